/*
 * Static bridge between native code and the on-screen keyboard dialog: the native methods report
 * text, selection and key events, while the Java methods push state toward KeyboardDialog. Filters
 * are always stored as pending and are also applied to the active editor when one exists. Text
 * goes to the active dialog or to pendingText. showKeyboard records the multiline flag and text,
 * so the no-argument form reopens with the last values.
 */
package com.sellerex.titan;

import android.text.InputFilter;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;

import protection.StringDecoder;

public class VirtualKeyboardHandler
{
  public static KeyboardDialog keyboardDialog;
  public static boolean visible;

  public static String keyboardText;
  public static boolean keyboardMultiline;

  // Shared filter instance that rejects non-ASCII input.
  public static final AsciiInputFilter asciiFilter = new AsciiInputFilter();

  public static native void inputTextChanged(String text);
  public static native void inputSelectionChanged(int start, int end);
  public static native void inputKeyboardDismissed();
  public static native void inputOkPressed();
  public static native void inputEscPressed();
  public static native void keyboardSizeChanged(float width, float height);
  public static native String getFontPath(String fontName);

  public static void showKeyboard()
  {
    showKeyboard(keyboardMultiline, keyboardText);
  }

  public static void showKeyboard(boolean multiline, String text)
  {
    GameApp instance = GameApp.getInstance();
    VirtualKeyboardHandler.keyboardMultiline = multiline;
    VirtualKeyboardHandler.keyboardText = text;
    instance.runOnUiThread(new androidx.lifecycle.s0_2(instance, multiline, text));
  }

  public static void hideKeyboard()
  {
    if (keyboardDialog != null) {
      GameApp.getInstance().runOnUiThread(new KeyboardHideTask(false, true));
    }
    // visible is cleared at once, even though the hide itself runs later on the UI thread.
    visible = false;
  }

  public static void updateUIFlags()
  {
    KeyboardDialog dlg = keyboardDialog;
    if (dlg != null)
    {
      dlg.updateUIFlags();
    }
  }

  public static float getKeyboardSize(int type)
  {
    return KeyboardDialog.getKeyboardSize(type);
  }

  public static void setMaxTextLength(int length, int flags)
  {
    int numNotAsciiFilter;
    InputFilter filter;

    if (flags == 0) {
      numNotAsciiFilter = 1;
    } else {
      numNotAsciiFilter = 0;
    }
    // The array size counts only the filters in use. For example, length 20 with flags 0 gives two
    // slots, max length then ASCII, while length -1 with flags 1 gives an empty array.
    InputFilter[] filters = new InputFilter[(length >= 0 ? 1 : 0) + numNotAsciiFilter];
    int index;
    if (length >= 0) {
      filter = new MaxLengthInputFilter(length);
      index = 0;
      filters[index] = filter;
      index = 1;
    } else {
      index = 0;
    }
    if (flags == 0)
    {
      filter = VirtualKeyboardHandler.asciiFilter;
      filters[index] = filter;
      // IME action done, no extract UI, no fullscreen, force ASCII
      flags = -1845493754;
    } else {
      // IME action done, no extract UI, no fullscreen
      flags = 301989894;
    }
    KeyboardDialog.pendingFilters = filters;
    KeyboardDialog dialog = KeyboardDialog.activeDialog;
    if (dialog != null)
    {
      TextView editText = dialog.editText;
      if (editText != null) {
        editText.setFilters(filters);
      }
    }
    // setImeOptions receives the replaced constant rather than the caller's value, so only whether
    // flags is zero matters.
    KeyboardDialog.setImeOptions(flags);
    return;
  }

  public static void setText(byte[] text)
  {
    String string = null;
    try
    {
      // The bytes are decoded with a charset named by a decoded string; an unsupported name
      // reports the exception and drops the text.
      string = new String(text, StringDecoder.decode(34));
    }
    catch (UnsupportedEncodingException e)
    {
      GameApp.debuggerException(e);
      return;
    }
    KeyboardDialog dialog = KeyboardDialog.activeDialog;
    if (dialog != null)
    {
      final GameApp instance = GameApp.getInstance();
      // If a dialog exists but GameApp has no instance, the text is neither applied nor stored as
      // pending.
      if (instance != null)
      {
        instance.runOnUiThread(new TextInputRunnable(string, 3));
      }
    }
    else
    {
      KeyboardDialog.pendingText = string;
    }
    return;
  }
}
