package io.sentry.transport;

import app.consent3.DurationStrings;
import app.consent3.LabelledValue;
import com.usercentrics.sdk.v2.settings.data.ConsentDisclosure;
import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject;
import java.util.ArrayList;
import java.util.Map;

/**
 * Carried code under a shrunk name (no sentry release has it; one shrunk class, several roles).
 * The disclosure role (app.tagged.TaggedHolder.build): turns a service's device-storage
 * disclosure into the entries of its storage details, one per stored item, titled by the item's
 * identifier, with its lifetime, whether it is refreshed and its domain. The map caches the
 * lifetime texts by seconds.
 */
public final class m_2 {
    public final ConsentDisclosureObject disclosureObject;
    public final DurationStrings labels;
    public final Map<Object, Object> cache;

    /** The row role (MeasurementConfigStore.ensureLoaded): a stored config row's values b, c, d; kind tells the role. */
    public Object b;
    public Object c;
    public Object d;
    public int kind;

    public m_2(Object b, Object c, Object d, int kind) {
        this(null, null, null);
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    /** The disposables role (app.consent2.BannerController): b listeners, c/d bindings grouped by view and by type. */
    public m_2() {
        this(new java.util.LinkedHashMap<>(), new java.util.LinkedHashMap<>(), new java.util.LinkedHashMap<>(), 0);
    }

    /** The pending-result role (app.flow.RequestBroker.execute): b the outcome, c/d the failure/success callbacks. */
    public m_2(int kind) {
        this(null, null, null);
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public m_2(ConsentDisclosureObject disclosureObject, DurationStrings labels, Map<?, ?> cache) {
        this.disclosureObject = disclosureObject;
        this.labels = labels;
        this.cache = (Map<Object, Object>) cache;
    }

    /** The entries, in the disclosure's order. */
    public ArrayList<LabelledValue> w() {
        ArrayList<LabelledValue> entries = new ArrayList<>();
        for (ConsentDisclosure disclosure : disclosureObject.getDisclosures()) {
            StringBuilder text = new StringBuilder();
            Long maxAge = disclosure.getMaxAgeSeconds();
            if (maxAge != null) {
                Object duration = cache.get(maxAge);
                if (duration == null) {
                    duration = labels.formatDuration(maxAge.doubleValue());
                    cache.put(maxAge, duration);
                }
                text.append(labels.getQuarterHourSingular()).append(": ").append(duration).append('\n');
            }
            Boolean refresh = disclosure.getCookieRefresh();
            if (refresh != null) {
                text.append(labels.getUnitAltFour()).append(": ")
                        .append(refresh ? labels.getUnitAltOne() : labels.getQuarterPlural()).append('\n');
            }
            String domain = disclosure.getDomain();
            if (domain != null) {
                text.append(domain).append('\n');
            }
            String identifier = disclosure.getIdentifier();
            entries.add(new LabelledValue(identifier != null ? identifier : "", text.toString().trim()));
        }
        return entries;
    }

    /**
     * The toggle role (app.model.SecondLayerPresenter, on the banner's m_2()): the switches the
     * second layer shows, by key (a card's id for its main switch, "cardId/switchId" for the
     * others). Their values change when the user flips them; s() reads the decisions from here.
     */
    public final java.util.LinkedHashMap<String, app.model.SwitchSettings> toggles = new java.util.LinkedHashMap<>();

    /** The state of a card's main switch (registering it); a card without one counts as off. */
    public boolean o(app.model.CardSettings card) {
        app.model.SwitchSettings main = card.getMainSwitch();
        if (main == null) {
            return false;
        }
        toggles.put(card.getId(), main);
        return main.getCurrentValue();
    }

    /** The state of one of a card's other switches (registering it). */
    public boolean q(String cardId, app.model.SwitchSettings sw) {
        toggles.put(cardId + "/" + sw.getId(), sw);
        return sw.getCurrentValue();
    }

    /** The user's decisions: each registered card's id to the state of its main switch. */
    public java.util.Map<String, Boolean> s() {
        java.util.LinkedHashMap<String, Boolean> decisions = new java.util.LinkedHashMap<>();
        for (java.util.Map.Entry<String, app.model.SwitchSettings> e : toggles.entrySet()) {
            if (e.getKey().indexOf('/') < 0) {
                decisions.put(e.getKey(), e.getValue().getCurrentValue());
            }
        }
        return decisions;
    }

    /** Tells the listeners in b (Runnables or Function0s) that the layer's content was handed over. */
    public void d() {
        if (!(b instanceof Map)) {
            return;
        }
        for (Object listener : new ArrayList<>(((Map<?, ?>) b).values())) {
            if (listener instanceof Runnable) {
                ((Runnable) listener).run();
            } else if (listener instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0<?>) listener).invoke();
            }
        }
    }
}
