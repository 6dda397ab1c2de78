/*
 * Sends errors and warnings to Sentry. captureException forwards an exception directly. addEvent
 * builds an event with an optional user id, a level and a fingerprint, then passes it with its
 * attachments to Sentry.withScope inside a TaggedDispatcher. captureWarning sends a warning event
 * tagged with a string built from the message. Two attachment types wrap a file path or an
 * in-memory byte array, convert to io.sentry.Attachment, and define equality over their fields.
 */
package com.sellerex.titan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.sentry.Hint;
import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.protocol.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Random;

import dispatch.TaggedDispatcher;
import protection.StringDecoder;

public class SentryTitan {

    public static final Random random = new Random();

    public static void captureException(Exception ex) {
        Sentry.captureException(ex, new Hint());
    }

    public static void addEvent(@Nullable String uid,
                                @NonNull SentryLogLevel level,
                                @Nullable Exception exception,
                                @Nullable SentryTitan.EventAttachment[] attachments,
                                @Nullable String message) {

        // With an exception the event carries it; otherwise a plain event is made.
        SentryEvent event = exception != null ? new SentryEvent(exception) : new SentryEvent();

        // A user is attached only for a non-empty uid.
        if(uid != null && !uid.isEmpty()) {
            User user = new User();
            user.setId(uid);
            event.setUser(user);
        }

        event.setLevel(level.sentryLevel);

        // The message is used only as the sole fingerprint, which Sentry uses to group events into
        // one issue; it is not set as event text.
        if (message != null && !message.isEmpty()) {
            event.setFingerprints(Collections.singletonList(message));
        }

        Sentry.withScope(new TaggedDispatcher(6, attachments, event));
    }

    public static void captureWarning(String message) {
        // The same string serves as user id, email and fingerprint, so warnings with the same
        // message group together.
        final String uid = android.support.v4.media.a_2.l(StringDecoder.decode(250), message);

        SentryEvent event = new SentryEvent();

        User user = new User();
        user.setEmail(uid);
        user.setId(uid);
        event.setUser(user);
        event.setLevel(SentryLogLevel.WARNING.sentryLevel);
        ArrayList<String> values = new ArrayList<>(1);
        values.add(uid);
        event.setFingerprints(values);

        // Sent straight to captureEvent, with no attachments and no scope callback.
        Sentry.captureEvent(event);
    }

    public interface EventAttachment {

        io.sentry.Attachment toSentryAttachment();
    }

    public static final class EventFileAttachment extends com.google.crypto.tink.shaded.protobuf.s0_2
            implements EventAttachment {

        public final String filePath;

        public EventFileAttachment(@NonNull String path) {
            filePath = path;
        }

        @NonNull
        public String path() {
            return filePath;
        }

        @Override
        public io.sentry.Attachment toSentryAttachment() {
            return new io.sentry.Attachment(filePath);
        }

        @Override
        public final String toString() {
            // Field names and values pair by index, so the decoded name list must not have more
            // entries than values holds.
            Object[] values = {filePath};
            // The field names come as one string that is split here.
            String names = StringDecoder.decode(292);
            String[] fieldNames;
            // Checked because splitting an empty string yields one empty element instead of none.
            if (names.length() == 0) {
                fieldNames = new String[0];
            } else {
                fieldNames = names.split(StringDecoder.decode(293));
            }
            StringBuilder builder = new StringBuilder();
            builder.append(EventFileAttachment.class.getSimpleName());
            builder.append(StringDecoder.decode(294));
            for (int i = 0; i < fieldNames.length; i++) {
                builder.append(fieldNames[i]);
                builder.append(StringDecoder.decode(295));
                builder.append(values[i]);
                if (i != fieldNames.length - 1) {
                    builder.append(StringDecoder.decode(296));
                }
            }
            return builder.append(StringDecoder.decode(297)).toString();
        }

        @Override
        public final int hashCode() {
            // Consistent with equals, which compares only filePath; a null path hashes to 0.
            return Objects.hashCode(filePath);
        }

        @Override
        public final boolean equals(Object o) {
            if (o instanceof EventFileAttachment) {
                EventFileAttachment other = (EventFileAttachment) o;
                if (Objects.equals(filePath, other.filePath)) {
                    return true;
                }
            }
            return false;
        }
    }

    public static final class EventBytesAttachment extends com.google.crypto.tink.shaded.protobuf.s0_2
            implements EventAttachment {

        public final String fileName;
        public final byte[] data;

        public EventBytesAttachment(@NonNull String filename, @NonNull byte[] value) {
            fileName = filename;
            data = value;
        }

        @NonNull
        public String filename() {
            return fileName;
        }

        @NonNull
        public byte[] bytes() {
            return data;
        }

        @Override
        public io.sentry.Attachment toSentryAttachment() {
            // The content type is passed as null.
            return new io.sentry.Attachment(data, fileName, null);
        }

        @Override
        public final String toString() {
            // The byte array is appended through its default toString, which shows an
            // identity-based text and not its contents.
            Object[] values = {fileName, data};
            // The field names come as one string that is split here.
            String names = StringDecoder.decode(515);
            String[] fieldNames;
            if (names.length() == 0) {
                fieldNames = new String[0];
            } else {
                fieldNames = names.split(StringDecoder.decode(516));
            }
            StringBuilder builder = new StringBuilder();
            builder.append(EventBytesAttachment.class.getSimpleName());
            builder.append(StringDecoder.decode(517));
            for (int i = 0; i < fieldNames.length; i++) {
                builder.append(fieldNames[i]);
                builder.append(StringDecoder.decode(518));
                builder.append(values[i]);
                if (i != fieldNames.length - 1) {
                    builder.append(StringDecoder.decode(519));
                }
            }
            return builder.append(StringDecoder.decode(520)).toString();
        }

        @Override
        public final int hashCode() {
            // Objects.hashCode on an array uses its identity, so equal bytes in two arrays usually
            // hash differently.
            return ((Objects.hashCode(fileName) * 31) + Objects.hashCode(data));
        }

        @Override
        public final boolean equals(Object o) {
            if (o instanceof EventBytesAttachment) {
                EventBytesAttachment other = (EventBytesAttachment) o;
                // Objects.equals compares the arrays by reference, so attachments with equal bytes
                // in different arrays are not equal.
                if (Objects.equals(fileName, other.fileName) && Objects.equals(data, other.data)) {
                    return true;
                }
            }
            return false;
        }
    }
}
