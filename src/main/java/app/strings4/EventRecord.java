/*
 * Holds one event's name, origin, parameter Bundle and timestamp, and converts between that form
 * and the zzbh payload type in both directions. toString joins origin, name and params after fixed
 * labels into a readable summary.
 */
package app.strings4;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzbc;
import com.google.android.gms.measurement.internal.zzbh;

public final class EventRecord {

    /**
     * params is stored without copying, so later changes to the caller's Bundle show through this
     * record.
     */
    public EventRecord(String name, String origin, Bundle params, long timestamp) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
    }

    public static EventRecord fromEvent(zzbh event) {
        // Passes event.a, event.c, event.b.m1() and event.d into the name, origin, params and
        // timestamp slots, in that order.
        return new EventRecord(event.a, event.c, event.b.m1(), event.d);
    }

    public final zzbh toEventPayload() {
        // The Bundle copy constructor makes a shallow copy, so the payload does not share this
        // record's Bundle object; note the argument order name, bundle, origin, timestamp.
        return new zzbh(this.name,
                new zzbc(new android.os.Bundle(this.params)), this.origin, this.timestamp);
    }

    @Override
    public final String toString() {
        // String.valueOf yields "null" for a missing Bundle instead of throwing.
        String paramsText = String.valueOf(params);

        // Each of the three labels is rebuilt by XOR chains from one seeded slot and placed before
        // origin, name and params respectively.
        char[] prefixChars = new char[7];
        prefixChars[4] = (char) (0xffffb5db ^ 0xffffb5b2);
        prefixChars[5] = (char) (prefixChars[4] ^ 7);
        prefixChars[3] = (char) (prefixChars[5] ^ 9);
        prefixChars[6] = (char) (prefixChars[3] ^ 0x5a);
        prefixChars[2] = (char) (prefixChars[3] ^ 0xe);
        prefixChars[1] = (char) (prefixChars[4] ^ 0x1b);
        prefixChars[0] = (char) (prefixChars[1] ^ 0x1d);
        StringBuilder builder = new StringBuilder(new String(prefixChars).intern()).append(origin);

        char[] nameLabelChars = new char[6];
        nameLabelChars[0] = (char) (0xffff93e7 ^ 0xffff93cb);
        nameLabelChars[5] = (char) (nameLabelChars[0] ^ 0x11);
        nameLabelChars[4] = (char) (nameLabelChars[0] ^ 0x49);
        nameLabelChars[3] = (char) (nameLabelChars[4] ^ 8);
        nameLabelChars[1] = (char) (nameLabelChars[4] ^ 0xb);
        nameLabelChars[2] = (char) (nameLabelChars[0] ^ 0x4d);
        builder.append(new String(nameLabelChars).intern()).append(name);

        char[] paramsLabelChars = new char[8];
        paramsLabelChars[4] = (char) (0xffff8888 ^ 0xffff88e9);
        paramsLabelChars[3] = (char) (paramsLabelChars[4] ^ 0x13);
        paramsLabelChars[6] = (char) (paramsLabelChars[3] ^ 1);
        paramsLabelChars[2] = (char) (paramsLabelChars[3] ^ 0x13);
        paramsLabelChars[5] = (char) (paramsLabelChars[2] ^ 0xc);
        paramsLabelChars[0] = (char) (paramsLabelChars[3] ^ 0x5e);
        paramsLabelChars[1] = (char) (paramsLabelChars[5] ^ 0x1d);
        paramsLabelChars[7] = (char) (paramsLabelChars[0] ^ 0x11);
        return builder.append(new String(paramsLabelChars).intern()).append(paramsText).toString();
    }

    public final String name;
    public final String origin;
    /**
     * Only the reference is final; the Bundle contents can still change.
     */
    public final Bundle params;
    public final long timestamp;
}
