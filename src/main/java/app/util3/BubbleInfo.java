package app.util3;

/**
 * The bubble settings BubbleMetadataMapper builds from a platform Notification.BubbleMetadata; its
 * callers read nothing from it.
 */
public final class BubbleInfo {
}
