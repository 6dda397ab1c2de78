package io.sentry;

/**
 * One entry of a chained description (a shrunk name; other callers add the members they use): b is
 * the value shown, c the next entry. debug.AnalyticsTracker builds the chain.
 */
public class j2_2 {
    public final int kind;
    public Object b;
    public Object c;

    public j2_2(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * The row-mapper role (app.model.SecondLayerPresenter): b opens a URL (a Function1 taking the
     * URL), c opens the dialog of a custom row (a Function1 taking its app.consent3.TitledItems).
     */
    public j2_2(Object openUrl, Object showItems) {
        this.kind = 0;
        this.b = openUrl;
        this.c = showItems;
    }

    /** A click action that opens the URL. */
    @SuppressWarnings("unchecked")
    public kotlin.jvm.functions.Function0<kotlin.Unit> i(String url) {
        return () -> {
            ((kotlin.jvm.functions.Function1<Object, Object>) b).invoke(url);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** The row of a custom entry: its label, and a button that opens the entry's dialog. */
    @SuppressWarnings("unchecked")
    public app.cards.CardEntry D(app.model.DetailEntry entry) {
        Object value = entry.getValue();
        if (!(value instanceof app.consent3.CustomEntryValue)) {
            return new app.cards.CardEntry(entry.getLabel(), String.valueOf(value), null, null);
        }
        app.consent3.CustomEntryValue custom = (app.consent3.CustomEntryValue) value;
        app.links.EntryLink link = new app.links.EntryLink(custom.getButtonLabel(), () -> {
            ((kotlin.jvm.functions.Function1<Object, Object>) c).invoke(custom.getItems());
            return kotlin.Unit.INSTANCE;
        });
        return new app.cards.CardEntry(entry.getLabel(), null, null, link);
    }

    // The summary rows of a service card (events.b holds the app.consent3.ServiceLabels); each is
    // null when the service has nothing for it.

    private static app.consent3.ServiceLabels labels(com.google.firebase.messaging.v_2 events) {
        return (app.consent3.ServiceLabels) events.b;
    }

    private static app.cards.CardEntry text(String title, String text) {
        return text == null || text.trim().isEmpty() ? null : new app.cards.CardEntry(title, text, null, null);
    }

    private static app.cards.CardEntry list(String title, java.util.List<String> values) {
        return values == null || values.isEmpty() ? null : new app.cards.CardEntry(title, null, values, null);
    }

    /** The description row. */
    public static app.cards.CardEntry u(app.model.ServiceDetails s, com.google.firebase.messaging.v_2 events) {
        return text(labels(events).getDescriptionLabel(), s.getDescription());
    }

    /** The processing company row. */
    public static app.cards.CardEntry t(app.model.ServiceDetails s, com.google.firebase.messaging.v_2 events) {
        return text(labels(events).getProcessingCompanyLabel(), s.getProcessingCompany());
    }

    /** The legal basis row. */
    public static app.cards.CardEntry o(app.model.ServiceDetails s, com.google.firebase.messaging.v_2 events) {
        return list(labels(events).getLegalBasisLabel(), s.getLegalBasis());
    }

    /** The retention period row. */
    public static app.cards.CardEntry m(app.model.ServiceDetails s, com.google.firebase.messaging.v_2 events) {
        return text(labels(events).getRetentionLabel(), s.getRetention());
    }

    /** The storage row: the storage information's title and subtitle. */
    public static app.cards.CardEntry q(app.model.ServiceDetails s, com.google.firebase.messaging.v_2 events) {
        app.consent3.TitledItems storage = s.getStorage();
        if (storage == null) {
            return null;
        }
        String subtitle = storage.getSubtitle();
        return text(labels(events).getStorageLabel(), subtitle != null ? storage.getTitle() + "\n" + subtitle : storage.getTitle());
    }

    /** The history row. */
    public static app.cards.CardEntry r(app.model.ServiceDetails s, com.google.firebase.messaging.v_2 events) {
        return list(labels(events).getHistoryLabel(), s.getHistory());
    }

    /** The state-holder role (app.consent8.ToggleGroup): b the shared on/off state, c the group. */
    public j2_2(int kind, Object b, Object c) {
        this.kind = kind;
        this.b = b;
        this.c = c;
    }
}
