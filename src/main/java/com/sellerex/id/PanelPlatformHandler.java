/*
 * Implements the Flutter platform-channel callbacks by passing each one, with its arguments, to
 * static methods of the held FlutterPanelPlatformPlugin. Return values from the plugin, such as
 * clipboard data, go straight back to the channel.
 */
package com.sellerex.id;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;

import java.util.List;

public final class PanelPlatformHandler implements PlatformChannel.PlatformMessageHandler {
    /**
     * Every callback acts on this one plugin instance, which is passed in the constructor and
     * never replaced.
     */
    public final FlutterPanelPlatformPlugin plugin;

    public PanelPlatformHandler(FlutterPanelPlatformPlugin plugin) {
        super();
        this.plugin = plugin;
    }

    @Override
    public boolean clipboardHasStrings() {
        // The boolean from the plugin is returned to the channel unchanged.
        return FlutterPanelPlatformPlugin.handleClipboardHasStrings(this.plugin);
    }

    @Override
    public CharSequence getClipboardData(PlatformChannel.ClipboardContentFormat contentFormat) {
        // The requested content format is passed on, and the plugin's text is returned as the
        // clipboard result.
        return FlutterPanelPlatformPlugin.handleGetClipboardData(this.plugin, contentFormat);
    }

    @Override
    public void playSystemSound(PlatformChannel.SoundType soundType) {
        FlutterPanelPlatformPlugin.handlePlaySystemSound(this.plugin, soundType);
    }

    @Override
    public void popSystemNavigator() {
        FlutterPanelPlatformPlugin.handlePopSystemNavigator(this.plugin);
    }

    @Override
    public void restoreSystemUiOverlays() {
        FlutterPanelPlatformPlugin.handleRestoreSystemUiOverlays(this.plugin);
    }

    @Override
    public void setApplicationSwitcherDescription(PlatformChannel.AppSwitcherDescription description) {
        FlutterPanelPlatformPlugin.handleSetApplicationSwitcherDescription(this.plugin, description);
    }

    @Override
    public void setClipboardData(String text) {
        FlutterPanelPlatformPlugin.handleSetClipboardData(this.plugin, text);
    }

    @Override
    public void setPreferredOrientations(int androidOrientation) {
        FlutterPanelPlatformPlugin.handleSetPreferredOrientations(this.plugin, androidOrientation);
    }

    @Override
    public void setSystemUiChangeListener() {
        FlutterPanelPlatformPlugin.handleSetSystemUiChangeListener(this.plugin);
    }

    @Override
    public void setSystemUiOverlayStyle(PlatformChannel.SystemChromeStyle chromeStyle) {
        FlutterPanelPlatformPlugin.handleSetSystemUiOverlayStyle(this.plugin, chromeStyle);
    }

    @Override
    public void share(String shareContent) {
        FlutterPanelPlatformPlugin.handleShare(this.plugin, shareContent);
    }

    @Override
    public void showSystemOverlays(List<PlatformChannel.SystemUiOverlay> overlaysToShow) {
        FlutterPanelPlatformPlugin.handleShowSystemOverlays(this.plugin, overlaysToShow);
    }

    @Override
    public void showSystemUiMode(PlatformChannel.SystemUiMode systemUiMode) {
        FlutterPanelPlatformPlugin.handleShowSystemUiMode(this.plugin, systemUiMode);
    }

    @Override
    public void vibrateHapticFeedback(PlatformChannel.HapticFeedbackType feedbackType) {
        // Haptic feedback is the only callback that calls an instance method on the plugin rather
        // than one of its static handlers.
        this.plugin.vibrateHapticFeedback(feedbackType);
    }
}
