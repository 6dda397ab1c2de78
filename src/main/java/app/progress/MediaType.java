package app.progress;

import runtime.IllegalStateError;

public enum MediaType {
    Video,
    Audio;

    /**
     * Returns the lowercase name; an ordinal past Audio throws IllegalStateError.
     */
    @Override
    public final String toString() {
        int i = ordinal();
        if (i != 0) {
            if (i == 1) {
                return "audio";
            }
            throw new IllegalStateError(0);
        }
        return "video";
    }
}
