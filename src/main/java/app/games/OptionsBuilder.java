/*
 * Mutable holder for the three flags that Options copies. Both constructors leave every flag
 * false, and the int argument is ignored.
 */
package app.games;

public final class OptionsBuilder {
    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;

    public OptionsBuilder(int unused) {
    }

    public OptionsBuilder() {
        this.flagOne = false;
        this.flagTwo = false;
        this.flagThree = false;
    }
}
