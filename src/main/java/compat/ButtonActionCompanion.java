package compat;

/**
 * Where a measurement consent status came from (DelegateHolder's consent-status role, tag 27).
 * code is the one character each source is written as in the holder's text form; UNSET stands
 * for a type with no entry.
 */
public enum ButtonActionCompanion {
    UNSET('0'),
    MANIFEST('1'),
    INITIALIZATION('2'),
    API('3'),
    TCF('4');

    public final char code;

    ButtonActionCompanion(char code) {
        this.code = code;
    }
}
