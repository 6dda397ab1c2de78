/*
 * Converts platform bubble metadata into a BubbleInfo. Null metadata or metadata with no intent
 * yields null; metadata with an intent yields a new BubbleInfo. The branch that throws
 * NullPointerException runs only if the intent turns out to be null when it is read again.
 */
package app.util3;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.IconCompat;

public abstract class BubbleMetadataMapper {

    @Nullable
    public static BubbleInfo fromBubbleMetadata(@Nullable Notification.BubbleMetadata bubbleMetadata) {
        // Null input is not an error; callers must handle a null result.
        if (bubbleMetadata == null) {
            return null;
        }
        // Checked before anything else is read, so metadata without an intent never reaches the
        // mapping below.
        if (bubbleMetadata.getIntent() == null) {
            return null;
        }
        // Read a second time, separately from the check above; the null test further down acts on
        // this second value.
        PendingIntent intent = bubbleMetadata.getIntent();
        Icon icon = bubbleMetadata.getIcon();
        PorterDuff.Mode defaultTintMode = PorterDuff.Mode.SRC_IN;
        IconCompat.createFromIcon(icon);
        if (intent != null) {
            bubbleMetadata.getAutoExpandBubble();
            bubbleMetadata.getDeleteIntent();
            bubbleMetadata.isNotificationSuppressed();
            if (bubbleMetadata.getDesiredHeight() != 0) {
                Math.max(bubbleMetadata.getDesiredHeight(), 0);
            }
            if (bubbleMetadata.getDesiredHeightResId() != 0) {
                bubbleMetadata.getDesiredHeightResId();
            }
            // Reached whenever the intent is present, so every metadata with an intent maps to a
            // result.
            return new BubbleInfo();
        }
        // Error text is assembled from encoded characters
        char[] cs = new char[39];
        // Only this slot comes from constants; the other 38 are chained XORs of earlier slots.
        cs[37] = (char) (0xfffff5f8 ^ 0xfffff596);
        cs[30] = (char) (cs[37] ^ 0);
        cs[38] = (char) (cs[37] ^ 0x1a);
        cs[2] = (char) (cs[30] ^ 0xc);
        cs[25] = (char) (cs[30] ^ 0x1e);
        cs[17] = (char) (cs[25] ^ 0x1f);
        cs[7] = (char) (cs[38] ^ 6);
        cs[34] = (char) (cs[37] ^ 0);
        cs[23] = (char) (cs[7] ^ 0x1e);
        cs[27] = (char) (cs[37] ^ 0);
        cs[15] = (char) (cs[7] ^ 0x52);
        cs[24] = (char) (cs[15] ^ 0);
        cs[9] = (char) (cs[17] ^ 0x1e);
        cs[3] = (char) (cs[7] ^ 0x10);
        cs[35] = (char) (cs[30] ^ 0x1a);
        cs[0] = (char) (cs[17] ^ 0x2d);
        cs[5] = (char) (cs[23] ^ 9);
        cs[19] = (char) (cs[23] ^ 0x41);
        cs[18] = (char) (cs[37] ^ 0);
        cs[29] = (char) (cs[37] ^ 7);
        cs[31] = (char) (cs[38] ^ 0x13);
        cs[21] = (char) (cs[29] ^ 0x1c);
        cs[13] = (char) (cs[15] ^ 0x45);
        cs[26] = (char) (cs[0] ^ 0x27);
        cs[36] = (char) (cs[19] ^ 0x48);
        cs[11] = (char) (cs[30] ^ 7);
        cs[10] = (char) (cs[23] ^ 0x19);
        cs[12] = (char) (cs[35] ^ 6);
        cs[8] = (char) (cs[31] ^ 2);
        cs[16] = (char) (cs[13] ^ 0xb);
        cs[14] = (char) (cs[25] ^ 3);
        cs[6] = (char) (cs[23] ^ 0x4c);
        cs[1] = (char) (cs[3] ^ 0x17);
        cs[4] = (char) (cs[30] ^ 2);
        cs[22] = (char) (cs[35] ^ 0x18);
        cs[20] = (char) (cs[0] ^ 0x2c);
        cs[32] = (char) (cs[16] ^ 0x4e);
        cs[33] = (char) (cs[8] ^ 0xc);
        cs[28] = (char) (cs[15] ^ 0x44);
        String s = new String(cs).intern();
        // NullPointerException carries the assembled message.
        throw new NullPointerException(s);
    }
}
