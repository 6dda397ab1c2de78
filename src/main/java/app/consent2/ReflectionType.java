package app.consent2;

/**
 * The companion of SupportHolder (SupportHolder.Companion): it holds no state and offers no members.
 */
public final class ReflectionType {
}
