package app.compat;

import imaging.TagSet;

/** What is known of a camera image: the tags that go with it and its timestamp. */
public final class ServiceDetails {
    public final Object source;
    public final TagSet tags;
    public final long timestamp;

    public ServiceDetails(Object source, TagSet tags, long timestamp) {
        this.source = source;
        this.tags = tags;
        this.timestamp = timestamp;
    }

    public TagSet getTags() {
        return tags;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
