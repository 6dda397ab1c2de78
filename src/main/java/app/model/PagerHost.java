package app.model;

/**
 * The pager's owner as ProgressListener sees it: the page selected last (null before any).
 */
public final class PagerHost {
    public Integer selectedPage;
}
