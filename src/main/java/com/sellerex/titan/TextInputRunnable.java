/*
 * Runs one text-related job, chosen by mode. Modes 0 to 2 log a message and hand a task to the
 * bootstrap executors if bootstrap is initialised, catching every exception. Mode 3 writes the
 * text into the active keyboard dialog's field, or parks it in KeyboardDialog.pendingText when
 * there is no dialog or field. Any other mode, such as InputTextWatcher's mode 4, forwards the
 * text to VirtualKeyboardHandler.inputTextChanged.
 */
package com.sellerex.titan;

import android.text.Editable;

import app.bootstrap.AppBootstrap;

import app.dispatch4.StringUtils;

import logging.DebugLog;

import app.shield.StringDecryptor;

import app.strings.CharTableDecoder;

import app.support2.LogUploadTask;

public final class TextInputRunnable implements Runnable {
    public final int mode;
    public final String text;

    public TextInputRunnable(final String text, final int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    final String text = this.text;
                    if (AppBootstrap.isInitialized()) {
                        // Only whether the text is blank goes into the log message; the full text
                        // still goes to the CharTableDecoder task.
                        final String message = new StringBuilder(StringDecryptor.decrypt(382)).append(StringUtils.isBlank(text)).toString();
                        DebugLog.log(StringDecryptor.decrypt(383), message, null);
                        AppBootstrap instance = AppBootstrap.instance;
                        instance.executors.D(new CharTableDecoder(28, instance, text));
                    }
                    return;
                } catch (Exception e1) {
                    io.sentry.android.core.p_2.d(StringDecryptor.decrypt(384), StringDecryptor.decrypt(385), e1);
                    return;
                }
            case 1:
                try {
                    String text = this.text;
                    if (AppBootstrap.isInitialized()) {
                        final String message = new StringBuilder(StringDecryptor.decrypt(378)).append(text).toString();
                        DebugLog.log(StringDecryptor.decrypt(379), message, null);
                        // Unlike mode 2, a blank text is logged here but not queued.
                        if (!StringUtils.isBlank(text)) {
                            AppBootstrap instance = AppBootstrap.instance;
                            instance.executors.D(new LogUploadTask(instance, text, 0));
                        }
                    }
                    return;
                } catch (Exception e2) {
                    io.sentry.android.core.p_2.d(StringDecryptor.decrypt(380), StringDecryptor.decrypt(381), e2);
                    return;
                }
            case 2:
                try {
                    String text = this.text;
                    if (AppBootstrap.isInitialized()) {
                        final String message = new StringBuilder(StringDecryptor.decrypt(374)).append(text).toString();
                        DebugLog.log(StringDecryptor.decrypt(375), message, null);
                        AppBootstrap instance = AppBootstrap.instance;
                        instance.executors.D(new LogUploadTask(instance, text, 1));
                    }
                    return;
                } catch (Exception e3) {
                    io.sentry.android.core.p_2.d(StringDecryptor.decrypt(376), StringDecryptor.decrypt(377), e3);
                    return;
                }
            case 3:
                KeyboardDialog keyboardDialog = KeyboardDialog.activeDialog;
                String str = this.text;
                if (keyboardDialog != null) {
                    VirtualKeyboardEditText virtualKeyboardEditText = keyboardDialog.editText;
                    if (virtualKeyboardEditText != null) {
                        // suppressChanges is raised around the replace so InputTextWatcher does
                        // not send this change made by code back to the game as mode 4 input.
                        virtualKeyboardEditText.suppressChanges = true;
                        final Editable editTextCache = virtualKeyboardEditText.getEditableText();
                        // Replacing the whole range sets the field to exactly str: for example,
                        // "abc" replaced by "xy" leaves "xy".
                        editTextCache.replace(0, editTextCache.length(), str);
                        virtualKeyboardEditText.suppressChanges = false;
                        return;
                    }
                }
                // With no dialog or field, the static pendingText takes the text, overwriting any
                // earlier pending value.
                KeyboardDialog.pendingText = str;
                return;
            default:
                VirtualKeyboardHandler.inputTextChanged(this.text);
        }
    }
}
