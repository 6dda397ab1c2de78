package app.progress;

import runtime.IllegalStateError;

public enum CreativeType {
    Linear,
    NonLinear,
    Companion;

    /**
     * Lowercase names are the serialized form; an ordinal past Companion throws IllegalStateError.
     */
    @Override
    public final String toString() {
        int i = ordinal();
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    return "companion";
                }
                throw new IllegalStateError(0);
            }
            return "nonlinear";
        }
        return "linear";
    }
}
