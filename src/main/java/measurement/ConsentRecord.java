package measurement;

/**
 * DMA consent settings as stored in the measurement preferences: value is the stored form,
 * "<priority>;<settings>", and priority the source that set them (100, the lowest precedence,
 * when nothing or something unreadable is stored). Lower priorities override higher ones.
 */
public final class ConsentRecord {
    public static final int DEFAULT_PRIORITY = 100;

    public final int priority;
    public final String value;

    public ConsentRecord(int priority, String settings) {
        this.priority = priority;
        this.value = priority + ";" + (settings == null ? "" : settings);
    }

    private ConsentRecord(String stored, int priority) {
        this.priority = priority;
        this.value = stored;
    }

    public static ConsentRecord parse(String stored) {
        if (stored == null) {
            return new ConsentRecord(DEFAULT_PRIORITY, null);
        }
        int separator = stored.indexOf(';');
        if (separator <= 0) {
            return new ConsentRecord(DEFAULT_PRIORITY, null);
        }
        try {
            return new ConsentRecord(stored, Integer.parseInt(stored.substring(0, separator)));
        } catch (NumberFormatException e) {
            return new ConsentRecord(DEFAULT_PRIORITY, null);
        }
    }

    @Override
    public String toString() {
        return this.value;
    }
}
