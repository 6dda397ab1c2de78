/*
 * Keeps the host's selectedPage in step with the pager: each selection stores its position, and
 * scroll and scroll-state events do nothing.
 */
package app.model;

import pager.PageChangeCallback;

public final class ProgressListener implements PageChangeCallback {
    public final PagerHost host;

    public ProgressListener(PagerHost host) {
        this.host = host;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Boxed because selectedPage holds an Integer rather than an int.
        Integer num = position;
        this.host.selectedPage = num;
    }

    @Override
    public final void onPageScrolled(float offset, int position) {
    }
}
