/*
 * Holds one view ID resource constant as a non-final static int.
 */
package androidx.lifecycle.runtime;

public final class R$id {
    public static int view_tree_lifecycle_owner = 2131231330;

    private R$id() {
    }
}
