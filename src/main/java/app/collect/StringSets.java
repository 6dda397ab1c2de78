package app.collect;

/**
 * Kotlin's joinToString in its shrunk form: the parts joined with a separator between a prefix and
 * a postfix. Each bit set in defaults takes that argument's default instead (1 separator ", ",
 * 2 prefix "", 4 postfix ""); 63 takes all of them.
 */
public final class StringSets {
    private StringSets() {
    }

    public static String join(Object[] parts, CharSequence separator, CharSequence prefix, CharSequence postfix, int defaults) {
        CharSequence sep = (defaults & 1) != 0 ? ", " : separator;
        CharSequence pre = (defaults & 2) != 0 ? "" : prefix;
        CharSequence post = (defaults & 4) != 0 ? "" : postfix;
        StringBuilder out = new StringBuilder(pre);
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                out.append(sep);
            }
            out.append(parts[i]);
        }
        return out.append(post).toString();
    }
}
