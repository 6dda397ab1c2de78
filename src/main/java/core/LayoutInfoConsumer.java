package core;

import layoutinfo.WindowLayoutInfo;

/**
 * Receives a window's layout info (window.layout.WindowLayoutAdapter hands it over on the
 * executor a caller registered with).
 */
public interface LayoutInfoConsumer {
    void accept(WindowLayoutInfo info);
}
