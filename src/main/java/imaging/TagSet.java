package imaging;

import java.util.Collections;
import java.util.Map;

/** The tags that go with an image; EMPTY when there are none. */
public final class TagSet {
    public static final TagSet EMPTY = new TagSet(Collections.emptyMap());

    private final Map<String, Object> tags;

    public TagSet(Map<String, Object> tags) {
        this.tags = tags;
    }

    public Object getTag(String key) {
        return tags.get(key);
    }
}
