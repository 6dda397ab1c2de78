/*
 * Drives one Android AudioTrack that plays short samples. init maps the channel count to a channel
 * mask, sizes the buffer from the block geometry, raising it to the platform minimum, then builds
 * the track and starts it. write then pushes sample arrays into the playing track, and close stops
 * and releases it. The track lives in a single field, so write and close need an earlier
 * successful init, and close leaves the object ready for another init. When the constructor
 * rejects its arguments or playback cannot start, init returns false instead of throwing; these
 * paths and a failed stop in close each pass a tag and a message string built at run time to a p_2
 * method.
 */
package org.fmod;

import android.media.AudioTrack;

import io.sentry.android.core.p_2;

public class AudioDevice {
    /**
     * The one track this object owns. It is null before init, after close and after a failed play,
     * and a throwing constructor in init leaves it unchanged. write and close use it without a
     * null check, so both depend on an earlier successful init.
     */
    private AudioTrack mTrack = null;

    // Maps a channel count to an AudioFormat channel mask, 0 if unsupported.
    private int fetchChannelConfigFromCount(int count) {
        if (count == 1) {
            return 2;
        }
        if (count == 2) {
            return 3;
        }
        if (count == 6) {
            return 252;
        }
        // Counts 1, 2, 6 and 8 are the only ones recognised. Any other count, such as 4, falls
        // through to 0, which init passes unchanged to getMinBufferSize and to the AudioTrack
        // constructor.
        return count == 8 ? 6396 : 0;
    }

    /**
     * Stops the track, then releases it and clears the field so a later init starts fresh. close
     * must follow a successful init, because with mTrack null the stop call throws
     * NullPointerException, which is not caught here.
     */
    public void close() {
        try {
            // AudioTrack.stop throws IllegalStateException when the track is not in a stoppable
            // state. Catching it lets the release below still run; any other exception from stop
            // skips the release.
            this.mTrack.stop();
        } catch (IllegalStateException unused) {
            // The tag and the 64-character message are built one char at a time. Each entry is
            // derived by XOR from a constant or from an entry set above it, so moving a line can
            // read a slot that is still zero and change the text.
            char[] tagChars = new char[4];
            tagChars[1] = (char) (0xffffc438 ^ 0xffffc455);
            tagChars[2] = (char) (tagChars[1] ^ 2);
            tagChars[3] = (char) (tagChars[1] ^ 9);
            tagChars[0] = (char) (tagChars[2] ^ 9);
            // intern returns the pooled instance of the string, so repeated failures reuse one
            // String object for the tag, and the same holds for the message.
            String tag = new String(tagChars).intern();
            char[] chars = new char[64];
            chars[55] = (char) (0x54e9 ^ 0x54ac);
            chars[3] = (char) (chars[55] ^ 0x2c);
            chars[16] = (char) (chars[3] ^ 0x1d);
            chars[27] = (char) (chars[3] ^ 8);
            chars[15] = (char) (chars[55] ^ 0x2c);
            chars[58] = (char) (chars[16] ^ 0x11);
            chars[9] = (char) (chars[16] ^ 0x17);
            chars[54] = (char) (chars[16] ^ 0x11);
            chars[4] = (char) (chars[58] ^ 0xa);
            chars[35] = (char) (chars[16] ^ 0x54);
            chars[39] = (char) (chars[54] ^ 0x16);
            chars[59] = (char) (chars[4] ^ 0x1f);
            chars[21] = (char) (chars[35] ^ 0x55);
            chars[51] = (char) (chars[54] ^ 0x11);
            chars[28] = (char) (chars[15] ^ 0xa);
            chars[17] = (char) (chars[4] ^ 0x4f);
            chars[30] = (char) (chars[35] ^ 0);
            chars[41] = (char) (chars[58] ^ 1);
            chars[22] = (char) (chars[3] ^ 0xd);
            chars[32] = (char) (chars[15] ^ 0x1d);
            chars[8] = (char) (chars[41] ^ 0xd);
            chars[24] = (char) (chars[51] ^ 0x1b);
            chars[63] = (char) (chars[35] ^ 0x4e);
            chars[57] = (char) (chars[41] ^ 7);
            chars[45] = (char) (chars[15] ^ 5);
            chars[5] = (char) (chars[27] ^ 0x25);
            chars[36] = (char) (chars[30] ^ 0x43);
            chars[53] = (char) (chars[36] ^ 0x17);
            chars[37] = (char) (chars[53] ^ 0x15);
            chars[25] = (char) (chars[41] ^ 0x30);
            chars[38] = (char) (chars[25] ^ 0x21);
            chars[29] = (char) (chars[8] ^ 2);
            chars[7] = (char) (chars[3] ^ 0x1f);
            chars[0] = (char) (chars[15] ^ 0x28);
            chars[43] = (char) (chars[3] ^ 0x20);
            chars[49] = (char) (chars[30] ^ 0x4c);
            chars[31] = (char) (chars[0] ^ 0x32);
            chars[12] = (char) (chars[15] ^ 0x53);
            chars[20] = (char) (chars[58] ^ 0x24);
            chars[61] = (char) (chars[53] ^ 0x1d);
            chars[46] = (char) (chars[15] ^ 0xc);
            chars[48] = (char) (chars[8] ^ 8);
            chars[10] = (char) (chars[39] ^ 0x16);
            chars[33] = (char) (chars[12] ^ 0x55);
            chars[23] = (char) (chars[4] ^ 6);
            chars[18] = (char) (chars[0] ^ 0x7b);
            chars[60] = (char) (chars[32] ^ 0);
            chars[50] = (char) (chars[12] ^ 0x69);
            chars[62] = (char) (chars[35] ^ 0x4f);
            chars[56] = (char) (chars[45] ^ 0x14);
            chars[52] = (char) (chars[5] ^ 0x25);
            chars[34] = (char) (chars[20] ^ 0x31);
            chars[26] = (char) (chars[48] ^ 0x13);
            chars[44] = (char) (chars[51] ^ 0x18);
            chars[13] = (char) (chars[33] ^ 6);
            chars[40] = (char) (chars[29] ^ 0xe);
            chars[19] = (char) (chars[56] ^ 0x58);
            chars[1] = (char) (chars[21] ^ 0);
            chars[42] = (char) (chars[35] ^ 0);
            chars[6] = (char) (chars[43] ^ 0x2c);
            chars[14] = (char) (chars[55] ^ 0x2b);
            chars[2] = (char) (chars[3] ^ 0xd);
            chars[47] = (char) (chars[20] ^ 0x26);
            chars[11] = (char) (chars[34] ^ 0x4a);
            // Only the tag and the message are passed to p_2.c; the caught exception itself is not
            // forwarded.
            p_2.c(tag, new String(chars).intern());
        }
        // This runs whether stop returned normally or threw IllegalStateException, so a track that
        // could not be stopped is still released.
        this.mTrack.release();
        // After clearing the field, write and close need a new successful init before they can be
        // called again.
        this.mTrack = null;
    }

    /**
     * Returns true once a track is built and playing. It returns false when the constructor throws
     * IllegalArgumentException or play throws IllegalStateException, and any other exception
     * propagates. A negative minimum buffer size does not end the call; it passes a message to
     * p_2.r and goes on with the computed size.
     */
    public boolean init(int channelCount, int sampleRate, int blockSize, int blockCount) {
        // The same mask feeds both the size query and the constructor, so an unrecognised count
        // reaches both as 0.
        int fetchChannelConfigFromCount = fetchChannelConfigFromCount(channelCount);
        // Returns the smallest buffer in bytes the platform accepts for this rate, mask and
        // encoding, or a negative error code when AudioTrack rejects the combination. The
        // constructor below is given the same encoding value 2.
        int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, fetchChannelConfigFromCount, 2);
        // This four-character tag is built once and shared by the three failure messages in init;
        // the XOR chain only reads entries already set above it.
        char[] tagChars = new char[4];
        tagChars[3] = (char) (0xffffb800 ^ 0xffffb864);
        tagChars[1] = (char) (tagChars[3] ^ 9);
        tagChars[0] = (char) (tagChars[3] ^ 2);
        tagChars[2] = (char) (tagChars[0] ^ 9);
        String tag = new String(tagChars).intern();
        // Only this branch uses p_2.r, and execution continues past it. With positive inputs the
        // requested size below is positive and so exceeds a negative minimum, which means the
        // computed size is the one used.
        if (minBufferSize < 0) {
            // The 105-character message is filled the same way as the tag, each slot XOR-derived
            // from a constant or an earlier slot, so the assignment order must be kept.
            char[] chars = new char[105];
            chars[88] = (char) (0x53bb ^ 0x539b);
            chars[73] = (char) (chars[88] ^ 0x54);
            chars[91] = (char) (chars[73] ^ 0x54);
            chars[17] = (char) (chars[88] ^ 0);
            chars[55] = (char) (chars[17] ^ 0);
            chars[72] = (char) (chars[91] ^ 0x52);
            chars[56] = (char) (chars[72] ^ 2);
            chars[97] = (char) (chars[56] ^ 0x15);
            chars[30] = (char) (chars[72] ^ 7);
            chars[29] = (char) (chars[88] ^ 0x51);
            chars[21] = (char) (chars[97] ^ 0xa);
            chars[4] = (char) (chars[30] ^ 0x1a);
            chars[79] = (char) (chars[29] ^ 0x1c);
            chars[18] = (char) (chars[72] ^ 0x48);
            chars[27] = (char) (chars[88] ^ 0x54);
            chars[5] = (char) (chars[27] ^ 0x30);
            chars[64] = (char) (chars[79] ^ 0x4d);
            chars[68] = (char) (chars[4] ^ 0x1a);
            chars[90] = (char) (chars[64] ^ 0x52);
            chars[93] = (char) (chars[68] ^ 0x1d);
            chars[33] = (char) (chars[27] ^ 0xd);
            chars[2] = (char) (chars[91] ^ 0x44);
            chars[60] = (char) (chars[55] ^ 0x49);
            chars[28] = (char) (chars[88] ^ 0);
            chars[20] = (char) (chars[79] ^ 0x2e);
            chars[71] = (char) (chars[72] ^ 0x1d);
            chars[104] = (char) (chars[28] ^ 0x54);
            chars[9] = (char) (chars[33] ^ 0x1a);
            chars[10] = (char) (chars[55] ^ 0x45);
            chars[46] = (char) (chars[27] ^ 0x12);
            chars[87] = (char) (chars[55] ^ 0x45);
            chars[25] = (char) (chars[79] ^ 3);
            chars[47] = (char) (chars[29] ^ 0x14);
            chars[13] = (char) (chars[21] ^ 6);
            chars[58] = (char) (chars[21] ^ 0x1c);
            chars[74] = (char) (chars[18] ^ 0x5f);
            chars[82] = (char) (chars[97] ^ 0);
            chars[7] = (char) (chars[73] ^ 2);
            chars[84] = (char) (chars[93] ^ 0x1a);
            chars[43] = (char) (chars[7] ^ 0x14);
            chars[31] = (char) (chars[64] ^ 0x45);
            chars[35] = (char) (chars[90] ^ 0x1f);
            chars[70] = (char) (chars[20] ^ 0x33);
            chars[0] = (char) (chars[21] ^ 0x2e);
            chars[19] = (char) (chars[56] ^ 0x50);
            chars[99] = (char) (chars[29] ^ 0x51);
            chars[38] = (char) (chars[99] ^ 0x49);
            chars[92] = (char) (chars[64] ^ 0x43);
            chars[37] = (char) (chars[88] ^ 0x4e);
            chars[34] = (char) (chars[55] ^ 0);
            chars[95] = (char) (chars[33] ^ 0x17);
            chars[15] = (char) (chars[4] ^ 6);
            chars[1] = (char) (chars[15] ^ 0x1c);
            chars[54] = (char) (chars[15] ^ 0x45);
            chars[50] = (char) (chars[74] ^ 0x16);
            chars[39] = (char) (chars[30] ^ 0x18);
            chars[59] = (char) (chars[99] ^ 0x53);
            chars[42] = (char) (chars[20] ^ 0x63);
            chars[14] = (char) (chars[37] ^ 0);
            chars[32] = (char) (chars[68] ^ 7);
            chars[8] = (char) (chars[87] ^ 0xc);
            chars[57] = (char) (chars[91] ^ 0x4f);
            chars[83] = (char) (chars[37] ^ 0x4e);
            chars[41] = (char) (chars[34] ^ 0x4d);
            chars[24] = (char) (chars[21] ^ 0xb);
            chars[12] = (char) (chars[42] ^ 0x1a);
            chars[103] = (char) (chars[34] ^ 0x4e);
            chars[66] = (char) (chars[1] ^ 0x1b);
            chars[23] = (char) (chars[17] ^ 0x4c);
            chars[75] = (char) (chars[20] ^ 0x27);
            chars[53] = (char) (chars[104] ^ 0x11);
            chars[100] = (char) (chars[103] ^ 0xd);
            chars[49] = (char) (chars[60] ^ 0x49);
            chars[62] = (char) (chars[13] ^ 5);
            chars[67] = (char) (chars[50] ^ 0);
            chars[3] = (char) (chars[68] ^ 0x1c);
            chars[63] = (char) (chars[29] ^ 8);
            chars[44] = (char) (chars[29] ^ 4);
            chars[76] = (char) (chars[49] ^ 0);
            chars[98] = (char) (chars[104] ^ 0x18);
            chars[80] = (char) (chars[91] ^ 0x50);
            chars[86] = (char) (chars[97] ^ 0x11);
            chars[85] = (char) (chars[91] ^ 0x41);
            chars[94] = (char) (chars[33] ^ 0x18);
            chars[101] = (char) (chars[68] ^ 0x1a);
            chars[11] = (char) (chars[29] ^ 0x4b);
            chars[45] = (char) (chars[35] ^ 0xb);
            chars[36] = (char) (chars[20] ^ 0x2a);
            chars[89] = (char) (chars[97] ^ 0xa);
            chars[65] = (char) (chars[2] ^ 0x11);
            chars[22] = (char) (chars[73] ^ 1);
            chars[77] = (char) (chars[55] ^ 0x53);
            chars[48] = (char) (chars[60] ^ 0x1b);
            chars[96] = (char) (chars[49] ^ 0x4e);
            chars[52] = (char) (chars[79] ^ 0x17);
            chars[81] = (char) (chars[79] ^ 1);
            chars[102] = (char) (chars[87] ^ 0x10);
            chars[78] = (char) (chars[8] ^ 8);
            chars[51] = (char) (chars[64] ^ 0x49);
            chars[61] = (char) (chars[29] ^ 0x13);
            chars[40] = (char) (chars[91] ^ 0x55);
            chars[26] = (char) (chars[57] ^ 0x48);
            chars[69] = (char) (chars[103] ^ 0x1e);
            chars[16] = (char) (chars[31] ^ 0x11);
            chars[6] = (char) (chars[5] ^ 0x21);
            // The tag built above and the message go to p_2.r, and the method then falls through
            // to sizing the buffer.
            p_2.r(tag, new String(chars).intern());
        }
        // The requested size in bytes is blocks times block length times channels times two bytes
        // per sample, matching the short samples that write passes on. For example, blockCount 4,
        // blockSize 512 and 2 channels give 4*512*2*2 = 8192.
        int bufferSize = blockCount * blockSize * channelCount * 2;
        // Raises the request to the platform minimum. With a minimum of 12288 the 8192 above
        // becomes 12288, while a minimum of 4096 leaves it at 8192; an equal value takes the
        // minimum, which is the same number.
        if (bufferSize <= minBufferSize) {
            bufferSize = minBufferSize;
        }
        try {
            // AudioTrack's constructor throws IllegalArgumentException for arguments it rejects,
            // and the outer catch handles that. In that case the assignment to mTrack below never
            // happens.
            AudioTrack audioTrack = new AudioTrack(3, sampleRate, fetchChannelConfigFromCount, 2, bufferSize, 1);
            // The track is stored before play so that the failure path below can release it
            // through the field.
            this.mTrack = audioTrack;
            try {
                // Playback starts inside init, so after a true result the caller can call write at
                // once with no further start step.
                audioTrack.play();
                return true;
            } catch (IllegalStateException unused) {
                // This 64-character message is built with the same XOR chain scheme, each slot
                // read only after it is set, and it goes to p_2.c with the shared tag.
                char[] chars = new char[64];
                chars[58] = (char) (0x3051 ^ 0x3034);
                chars[12] = (char) (chars[58] ^ 0x5f);
                chars[7] = (char) (chars[12] ^ 0x4c);
                chars[21] = (char) (chars[12] ^ 0x4f);
                chars[28] = (char) (chars[21] ^ 0x16);
                chars[61] = (char) (chars[21] ^ 0x1c);
                chars[2] = (char) (chars[7] ^ 0x12);
                chars[11] = (char) (chars[58] ^ 0x5f);
                chars[54] = (char) (chars[61] ^ 0xc);
                chars[27] = (char) (chars[61] ^ 8);
                chars[35] = (char) (chars[7] ^ 0x56);
                chars[31] = (char) (chars[58] ^ 0x15);
                chars[60] = (char) (chars[21] ^ 1);
                chars[56] = (char) (chars[58] ^ 0x1d);
                chars[23] = (char) (chars[54] ^ 0xc);
                chars[43] = (char) (chars[11] ^ 0x73);
                chars[16] = (char) (chars[58] ^ 0x11);
                chars[62] = (char) (chars[56] ^ 0x17);
                chars[0] = (char) (chars[62] ^ 0x2e);
                chars[32] = (char) (chars[16] ^ 0x18);
                chars[8] = (char) (chars[7] ^ 0x1f);
                chars[45] = (char) (chars[21] ^ 0x19);
                chars[37] = (char) (chars[54] ^ 4);
                chars[15] = (char) (chars[16] ^ 0x1d);
                chars[51] = (char) (chars[54] ^ 0x11);
                chars[57] = (char) (chars[32] ^ 0xf);
                chars[47] = (char) (chars[35] ^ 0x47);
                chars[33] = (char) (chars[12] ^ 0x5b);
                chars[1] = (char) (chars[15] ^ 0x1c);
                chars[30] = (char) (chars[27] ^ 0x41);
                chars[48] = (char) (chars[35] ^ 0x41);
                chars[55] = (char) (chars[45] ^ 0x29);
                chars[50] = (char) (chars[58] ^ 0x36);
                chars[24] = (char) (chars[0] ^ 0x2e);
                chars[22] = (char) (chars[60] ^ 0x10);
                chars[34] = (char) (chars[56] ^ 1);
                chars[26] = (char) (chars[51] ^ 6);
                chars[40] = (char) (chars[24] ^ 0xa);
                chars[4] = (char) (chars[31] ^ 0x1f);
                chars[9] = (char) (chars[2] ^ 7);
                chars[17] = (char) (chars[28] ^ 0x43);
                chars[53] = (char) (chars[57] ^ 0x17);
                chars[19] = (char) (chars[22] ^ 0x44);
                chars[39] = (char) (chars[55] ^ 0x36);
                chars[49] = (char) (chars[48] ^ 0xd);
                chars[14] = (char) (chars[35] ^ 0x4e);
                chars[29] = (char) (chars[7] ^ 0x1d);
                chars[25] = (char) (chars[23] ^ 0x3d);
                chars[52] = (char) (chars[55] ^ 0x24);
                chars[5] = (char) (chars[40] ^ 0x21);
                chars[18] = (char) (chars[39] ^ 0x49);
                chars[63] = (char) (chars[45] ^ 2);
                chars[42] = (char) (chars[16] ^ 0x54);
                chars[13] = (char) (chars[50] ^ 0x3a);
                chars[3] = (char) (chars[16] ^ 0x1d);
                chars[46] = (char) (chars[5] ^ 0x21);
                chars[10] = (char) (chars[61] ^ 0xc);
                chars[20] = (char) (chars[42] ^ 0x61);
                chars[38] = (char) (chars[42] ^ 0x55);
                chars[6] = (char) (chars[49] ^ 9);
                chars[59] = (char) (chars[42] ^ 0x50);
                chars[41] = (char) (chars[60] ^ 0x10);
                chars[44] = (char) (chars[10] ^ 9);
                chars[36] = (char) (chars[61] ^ 0xa);
                p_2.c(tag, new String(chars).intern());
                // A track that could not start is released and dropped, so the field never keeps a
                // track that failed to play. write and close then need a new successful init.
                this.mTrack.release();
                this.mTrack = null;
                // Returning false here tells the caller that no usable track exists.
                return false;
            }
        } catch (IllegalArgumentException unused2) {
            // Here mTrack was not assigned by this call, so nothing is released and the field
            // keeps whatever it held before init was entered.
            char[] chars = new char[71];
            chars[46] = (char) (0x2d8b ^ 0x2dab);
            chars[29] = (char) (chars[46] ^ 0x4b);
            chars[45] = (char) (chars[46] ^ 0x44);
            chars[36] = (char) (chars[29] ^ 2);
            chars[5] = (char) (chars[46] ^ 0x64);
            chars[54] = (char) (chars[5] ^ 5);
            chars[7] = (char) (chars[45] ^ 0x12);
            chars[32] = (char) (chars[45] ^ 0x16);
            chars[61] = (char) (chars[46] ^ 0x54);
            chars[69] = (char) (chars[54] ^ 0x2e);
            chars[15] = (char) (chars[29] ^ 2);
            chars[64] = (char) (chars[61] ^ 0x17);
            chars[37] = (char) (chars[32] ^ 0x1d);
            chars[65] = (char) (chars[37] ^ 0xa);
            chars[60] = (char) (chars[64] ^ 0xd);
            chars[70] = (char) (chars[61] ^ 0x1a);
            chars[51] = (char) (chars[65] ^ 2);
            chars[49] = (char) (chars[32] ^ 0x1e);
            chars[41] = (char) (chars[70] ^ 0xf);
            chars[3] = (char) (chars[32] ^ 0x1b);
            chars[26] = (char) (chars[70] ^ 0x1c);
            chars[24] = (char) (chars[7] ^ 0x19);
            chars[57] = (char) (chars[69] ^ 0x1a);
            chars[50] = (char) (chars[29] ^ 0xe);
            chars[11] = (char) (chars[50] ^ 0x5f);
            chars[13] = (char) (chars[61] ^ 0x1d);
            chars[30] = (char) (chars[15] ^ 0x49);
            chars[10] = (char) (chars[11] ^ 0x5f);
            chars[55] = (char) (chars[61] ^ 6);
            chars[16] = (char) (chars[50] ^ 0x11);
            chars[23] = (char) (chars[41] ^ 8);
            chars[48] = (char) (chars[30] ^ 0x4c);
            chars[0] = (char) (chars[45] ^ 0x25);
            chars[40] = (char) (chars[61] ^ 0x17);
            chars[58] = (char) (chars[61] ^ 0x19);
            chars[62] = (char) (chars[50] ^ 0x20);
            chars[12] = (char) (chars[62] ^ 0x7f);
            chars[19] = (char) (chars[54] ^ 0x61);
            chars[28] = (char) (chars[48] ^ 0xf);
            chars[39] = (char) (chars[24] ^ 0x4f);
            chars[18] = (char) (chars[60] ^ 0x54);
            chars[4] = (char) (chars[54] ^ 0x2e);
            chars[43] = (char) (chars[49] ^ 0x1f);
            chars[1] = (char) (chars[54] ^ 0x34);
            chars[66] = (char) (chars[19] ^ 0x50);
            chars[25] = (char) (chars[55] ^ 0x26);
            chars[42] = (char) (chars[32] ^ 7);
            chars[20] = (char) (chars[65] ^ 0x24);
            chars[63] = (char) (chars[18] ^ 0x42);
            chars[47] = (char) (chars[29] ^ 0x22);
            chars[35] = (char) (chars[39] ^ 0x54);
            chars[22] = (char) (chars[1] ^ 0x11);
            chars[52] = (char) (chars[58] ^ 0xc);
            chars[68] = (char) (chars[63] ^ 0x11);
            chars[31] = (char) (chars[16] ^ 0x17);
            chars[44] = (char) (chars[62] ^ 0x20);
            chars[17] = (char) (chars[42] ^ 0x55);
            chars[14] = (char) (chars[60] ^ 0);
            chars[9] = (char) (chars[31] ^ 0);
            chars[67] = (char) (chars[17] ^ 0x54);
            chars[8] = (char) (chars[41] ^ 8);
            chars[59] = (char) (chars[69] ^ 0xa);
            chars[33] = (char) (chars[40] ^ 6);
            chars[21] = (char) (chars[17] ^ 0x55);
            chars[2] = (char) (chars[18] ^ 0x5e);
            chars[34] = (char) (chars[7] ^ 0x17);
            chars[27] = (char) (chars[47] ^ 0x28);
            chars[53] = (char) (chars[30] ^ 0x4c);
            chars[6] = (char) (chars[16] ^ 0x11);
            chars[56] = (char) (chars[48] ^ 0xb);
            chars[38] = (char) (chars[3] ^ 7);
            // The 71-character message built above goes to p_2.c with the shared tag. The caught
            // exception is not forwarded.
            p_2.c(tag, new String(chars).intern());
            // A rejected argument set becomes a false result instead of an exception, the same
            // outcome as a failed play.
            return false;
        }
    }

    /**
     * Hands the first length shorts of samples to the playing track, starting at index 0. length
     * counts shorts, not bytes, so it must not exceed samples.length.
     */
    public void write(short[] samples, int length) {
        // The count or error code that AudioTrack.write returns is discarded, so a partial write
        // or a write error is not reported to the caller.
        this.mTrack.write(samples, 0, length);
    }
}
