package app.progress;

import kotlin.NoWhenBranchMatchedException;

public enum CreativeType {
    Linear,
    NonLinear,
    Companion;

    /**
     * Lowercase names are the serialized form; an ordinal past Companion throws NoWhenBranchMatchedException.
     */
    @Override
    public final String toString() {
        int i = ordinal();
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    return "companion";
                }
                throw new NoWhenBranchMatchedException();
            }
            return "nonlinear";
        }
        return "linear";
    }
}
