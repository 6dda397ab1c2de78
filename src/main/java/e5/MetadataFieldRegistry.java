package e5;

import d5.MetadataField;
import java.util.HashMap;
import java.util.Map;

/** The known Drive metadata fields by bundle key (read by app.util2.AppUtils.getPopulatedFieldType). */
public final class MetadataFieldRegistry {
    public static final Map<String, MetadataField<?>> fields = new HashMap<>();

    private MetadataFieldRegistry() {
    }
}
