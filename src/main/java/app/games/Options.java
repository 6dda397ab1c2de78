/*
 * Immutable set of three boolean flags copied from an OptionsBuilder. Equality and hashing depend
 * only on those three flags. DEFAULT comes from a no-argument builder, so all of its flags are
 * false.
 */
package app.games;

public final class Options {
    public static final Options DEFAULT = new Options(new OptionsBuilder());
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;

    public Options(OptionsBuilder builder) {
        this.flagOne = builder.flagOne;
        this.flagTwo = builder.flagTwo;
        this.flagThree = builder.flagThree;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means only Options instances can ever
        // be equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Options other = (Options) obj;
        return this.flagOne == other.flagOne && this.flagTwo == other.flagTwo && this.flagThree == other.flagThree;
    }

    @Override
    public final int hashCode() {
        // Hashes the flags in order with multiplier 31; for example, flags true, false, true give
        // 1, then 1*31+0=31, then 31*31+1=962.
        int result = this.flagOne ? 1 : 0;
        result = (result * 31) + (this.flagTwo ? 1 : 0);
        return (result * 31) + (this.flagThree ? 1 : 0);
    }
}
