package pager;

/**
 * Hears a pager's page changes (app.model.ProgressListener): scroll state, the selected page and
 * scroll progress.
 */
public interface PageChangeCallback {
    void onPageScrollStateChanged(int state);

    void onPageSelected(int position);

    void onPageScrolled(float offset, int position);
}
