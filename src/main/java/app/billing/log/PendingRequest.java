/*
 * Represents one outgoing request: an int code, an int action, a Bundle payload and a kind, paired
 * with a TaskCompletionSource whose Task the caller observes. The kind decides whether the request
 * is single-shot. setError completes the task with an error, and toString renders the action, code
 * and single-shot flag as text.
 */
package app.billing.log;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.play.games.internal.a0_2;

public final class PendingRequest {
	public final int kind;
	/**
	 * Created in the constructor; within this class it is completed only through setError.
	 */
	public final TaskCompletionSource taskSource;
	public final int code;
	public final int action;
	public final Bundle data;

	public PendingRequest(int code, int action, Bundle data, int kind) {
		this.kind = kind;
		taskSource = new TaskCompletionSource<>();
		this.code = code;
		this.action = action;
		this.data = data;
	}
	/**
	 * Only kind 0 counts as single-shot: kind 0 returns true, while 1 or any other value,
	 * negatives included, returns false.
	 */
	public final boolean isSingleShot() {
		switch (kind) {
			case 0:
				return true;
			default:
				return false;
		}
	}
	/**
	 * The tag passed to Log.isLoggable at level 3, which is Log.DEBUG, is assembled one character
	 * at a time by XOR steps, so changing any constant changes the tag.
	 */
	public final void setError(a0_2 error) {
		char[] cs = new char[18];
		cs[8] = (char) (20871 ^ 0x51f5);
		cs[2] = (char) (cs[8] ^ 1);
		cs[10] = (char) (cs[2] ^ 3);
		cs[11] = (char) (cs[10] ^ 0x13);
		cs[15] = (char) (cs[2] ^ 0x16);
		cs[3] = (char) (cs[11] ^ 0x10);
		cs[14] = (char) (cs[11] ^ 0xa);
		cs[6] = (char) (cs[14] ^ 0xe);
		cs[9] = (char) (cs[3] ^ 0x3a);
		cs[7] = (char) (cs[10] ^ 0x15);
		cs[12] = (char) (cs[8] ^ 0x31);
		cs[13] = (char) (cs[14] ^ 5);
		cs[16] = (char) (cs[8] ^ 0x1c);
		cs[5] = (char) (cs[12] ^ 0x2d);
		cs[4] = (char) (cs[6] ^ 2);
		cs[17] = (char) (cs[12] ^ 0x37);
		cs[0] = (char) (cs[12] ^ 0xe);
		cs[1] = (char) (cs[13] ^ 9);
		String s4 = new String(cs).intern();
		if (Log.isLoggable(s4, 3)) {
			this.toString();
			error.toString();
		}
		// setException on an already completed task throws IllegalStateException, so a request
		// must be failed at most once.
		taskSource.setException(error);
	}
	@Override
	public final String toString() {
		char[] cs = new char[15];
		cs[14] = (char) (26234 ^ 26183);
		cs[9] = (char) (cs[14] ^ 0x1d);
		cs[13] = (char) (cs[14] ^ 0x49);
		cs[12] = (char) (cs[9] ^ 0x41);
		cs[4] = (char) (cs[13] ^ 0x11);
		cs[3] = (char) (cs[13] ^ 1);
		cs[10] = (char) (cs[3] ^ 2);
		cs[2] = (char) (cs[13] ^ 5);
		cs[8] = (char) (cs[13] ^ 0xf);
		cs[1] = (char) (cs[12] ^ 4);
		cs[6] = (char) (cs[10] ^ 3);
		cs[0] = (char) (cs[10] ^ 0x25);
		cs[7] = (char) (cs[2] ^ 0x51);
		cs[11] = (char) (cs[9] ^ 0x48);
		cs[5] = (char) (cs[11] ^ 0x1b);
		String s4 = new String(cs).intern();
		// Output order is a fixed prefix, the action, a separator, the code, another fixed label,
		// the single-shot flag and a one-character suffix; action 2, code 5, kind 0 shows 2, 5 and
		// true in that order.
		StringBuilder builder = new StringBuilder(s4).append(this.action);
		char[] cs13 = new char[0x4];
		cs13[2] = (char) (0x5d62 ^ 0x5d06);
		cs13[0] = (char) (cs13[2] ^ 0x44);
		cs13[1] = (char) (cs13[2] ^ 0xd);
		cs13[3] = (char) (cs13[1] ^ 0x54);
		String separator = new String(cs13).intern();
		StringBuilder builder1 = builder.append(separator).append(this.code);
		char[] cs8 = new char[0x8];
		cs8[3] = (char) (6616 ^ 6589);
		cs8[2] = (char) (cs8[3] ^ 0xb);
		cs8[6] = (char) (cs8[3] ^ 0x1c);
		cs8[1] = (char) (cs8[3] ^ 0xa);
		cs8[5] = (char) (cs8[3] ^ 4);
		cs8[4] = (char) (cs8[1] ^ 0x38);
		cs8[0] = (char) (cs8[1] ^ 0x4f);
		cs8[7] = (char) (cs8[0] ^ 0x1d);
		String s3 = new String(cs8).intern();
		StringBuilder builder2 = builder1.append(s3).append(this.isSingleShot());
		char[] cs7 = new char[0x1];
		cs7[0] = (char) (4000 ^ 0xfdd);
		String s2 = new String(cs7).intern();
		return builder2.append(s2).toString();
	}

}
