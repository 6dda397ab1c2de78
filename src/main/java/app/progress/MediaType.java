package app.progress;

import kotlin.NoWhenBranchMatchedException;

public enum MediaType {
    Video,
    Audio;

    /**
     * Returns the lowercase name; an ordinal past Audio throws NoWhenBranchMatchedException.
     */
    @Override
    public final String toString() {
        int i = ordinal();
        if (i != 0) {
            if (i == 1) {
                return "audio";
            }
            throw new NoWhenBranchMatchedException();
        }
        return "video";
    }
}
