/*
 * Holds one deferred action: an owner, three untyped slots and a timestamp, all fixed at
 * construction, and performs it when run() is called. Every branch casts owner and slots to the
 * types its kind expects, so a mismatched kind and payload fails with ClassCastException only at
 * run time. Kind 0 edits two fields of the owner's StringDecoder after a thread check. The other
 * branch first rebuilds three strings from seeded char tables, then strips and filters a Bundle
 * before handing it on.
 */
package app.strings4;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzia;

/**
 * Runnable whose fields mean different things per kind: 0 updates consent state on a zzia owner, 1
 * logs an event through a StringTable owner, and any other value logs a screen view through
 * an ActivityScreenTracker owner.
 */
public final class EventTask2 implements Runnable {

	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object owner;
	public final long time;

	/**
	 * Argument order differs from field order: owner comes first and kind last, so callers must
	 * follow this signature rather than the field layout.
	 */
	public EventTask2(Object owner, Object first, Object second, Object third, long time, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.time = time;
		this.owner = owner;
	}

	/**
	 * Seeds one slot from the argument XOR a constant and derives each other slot by XOR from a
	 * slot already set, so the text depends wholly on the seed and the assignments must stay in
	 * this order.
	 */
	private static char[] decodeSecondParamKey(int seed) {

			 char[] chars = new char[12];
		     chars[2] = (char)(0xffff858e ^ seed);
		     chars[6] = (char)(chars[2] ^ 0x2d);
		     chars[0] = (char)(chars[2] ^ 1);
		     chars[9] = (char)(chars[2] ^ 0x13);
		     chars[8] = (char)(chars[9] ^ 0xd);
		     chars[11] = (char)(chars[0] ^ 0);
		     chars[5] = (char)(chars[11] ^ 0x1d);
		     chars[3] = (char)(chars[9] ^ 4);
		     chars[4] = (char)(chars[6] ^ 0x3a);
		     chars[7] = (char)(chars[11] ^ 0x10);
		     chars[1] = (char)(chars[9] ^ 2);
		     chars[10] = (char)(chars[0] ^ 0);
		return chars;
	}

	/**
	 * Same scheme as decodeSecondParamKey with 11 slots and its own constant; supplies the first
	 * key removed from the Bundle.
	 */
	private static char[] decodeFirstParamKey(int seed) {

			 char[] chars = new char[11];
		     chars[2] = (char)(0x1a9c ^ seed);
		     chars[7] = (char)(chars[2] ^ 0x1c);
		     chars[0] = (char)(chars[2] ^ 1);
		     chars[4] = (char)(chars[0] ^ 0x16);
		     chars[10] = (char)(chars[7] ^ 0xb);
		     chars[9] = (char)(chars[2] ^ 0x1f);
		     chars[1] = (char)(chars[0] ^ 0x10);
		     chars[6] = (char)(chars[9] ^ 0x32);
		     chars[5] = (char)(chars[7] ^ 0);
		     chars[3] = (char)(chars[4] ^ 0);
		     chars[8] = (char)(chars[2] ^ 0x13);
		return chars;
	}

	/**
	 * Same scheme again; supplies the event name passed to filterParams.
	 */
	private static char[] decodeEventName(int seed) {

			 char[] chars = new char[11];
		     chars[5] = (char)(0x37f6 ^ seed);
		     chars[6] = (char)(chars[5] ^ 0x31);
		     chars[0] = (char)(chars[5] ^ 0x1d);
		     chars[7] = (char)(chars[6] ^ 0x29);
		     chars[2] = (char)(chars[7] ^ 4);
		     chars[8] = (char)(chars[0] ^ 0x1a);
		     chars[3] = (char)(chars[0] ^ 0x16);
		     chars[1] = (char)(chars[5] ^ 0xd);
		     chars[4] = (char)(chars[6] ^ 0x3a);
		     chars[9] = (char)(chars[1] ^ 6);
		     chars[10] = (char)(chars[0] ^ 4);
		return chars;
	}

	@Override
	public final void run() {

	 switch(kind) {
	 case 0: {

		zzia zzia = (zzia) owner;
		String str = (String) second, s1 = str;
		String str2 = (String) first;
		// With first null, state changes only when no consent string is stored or the stored one
		// already equals second; a different stored string leaves both fields untouched.
		if (str2 == null) {
			StringDecoder stringDecoder = zzia.a;

			stringDecoder.getTaskExecutor().checkThread();
			if (stringDecoder.consentString == null || stringDecoder.consentString.equals(s1)) {
				stringDecoder.consentString = s1;
				stringDecoder.eventLogger = null;
				return;
			}
		} else {
			// With first set, both fields are always replaced. The new EventRecord2 takes third,
			// time and first.
			EventRecord2 e = new EventRecord2((String) third, time, str2);
			StringDecoder stringDecoder2 = zzia.a;
			String str4 = s1;

			stringDecoder2.getTaskExecutor().checkThread();
			if (stringDecoder2.consentString != null) {
				stringDecoder2.consentString.equals(str4);
			}
			stringDecoder2.consentString = str4;
			stringDecoder2.eventLogger = e;
		}
		break;
	 }
	 case 1: {
		Object obj = this.third;
		long j = time;

		((StringTable) this.owner).logEvent(j, obj, (String) first, (String) second);
		break;
	 }
	 default: {
		 Bundle bundle = (Bundle) first;

		 char[] chars = decodeFirstParamKey(729536296 + 424756282 - 116);
		 String str = new String(chars).intern();
         // Both keys are removed from the caller's own Bundle, so they are absent from what
         // filterParams receives and the caller's object is changed as well.
         bundle.remove(str);

         char[] chars2 = decodeSecondParamKey(1688821248 + 145172430 + 46);
         String str2 = new String(chars2).intern();
         bundle.remove(str2);

         ActivityScreenTracker tracker = (ActivityScreenTracker) owner;

				EventDispatcher dispatcher = tracker.getDispatcher();
				char[] chars3 = decodeEventName((0x6c8862e1 ^ 0x377b553a) - 67);
				String str3 = new String(chars3).intern();
				Bundle params = dispatcher.filterParams(str3, bundle, null, false);

				tracker.logScreenView((EventRecord2) second, (EventRecord2) third, time, true, params);

			break;
	 }
	 }
	}

}
