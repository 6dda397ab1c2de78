/*
 * Carries a selection's start and end, counted in code points by VirtualKeyboardEditText, to
 * VirtualKeyboardHandler.inputSelectionChanged.
 */
package com.sellerex.titan;

public final class SelectionChangedRunnable implements Runnable {
    public final int start;
    public final int end;

    public SelectionChangedRunnable(final int start, final int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void run() {
        VirtualKeyboardHandler.inputSelectionChanged(this.start, this.end);
    }
}
