/*
 * Runs a one-shot task that checks whether the StringTables owner currently holds a zzgb client.
 * With a client, it passes the payload (or null when skipPayload is set) and the metadata to
 * uploadBatches, then calls startUploadTimer. Without one, it builds an error message character by
 * character and sends it to the error logger reached through zzj(). The mode field picks which
 * type the payload is cast to, and every field is final and set only in the constructors.
 */
package app.strings4;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzp;

// Hands a payload to the connected service, or logs an error when no service is connected
public final class ServiceCallTask implements Runnable {
	/**
	 * Owner whose service field is read on each run and whose uploadBatches, startUploadTimer and
	 * zzj are called.
	 */
	public final StringTables service;
	public final zzp metadata;
	/**
	 * When true, run passes null instead of the payload and never casts it, so the payload may
	 * then be of any type or null.
	 */
	public final boolean skipPayload;
	/**
	 * Held as the common parcelable base type; run casts it to the type chosen by mode.
	 */
	public final AbstractSafeParcelable payload;
	public final int mode; // 0 = zzok, 1 = zzaf, otherwise zzbh

	/**
	 * Takes mode as given, so the caller must pair it with a payload of the matching type or run
	 * throws ClassCastException when skipPayload is false; any value other than 0 or 1 selects the
	 * zzbh cast.
	 */
	public ServiceCallTask(StringTables service, zzp metadata, boolean skipPayload, AbstractSafeParcelable payload, int mode) {
		this.mode = mode;
		this.metadata = metadata;
		this.skipPayload = skipPayload;
		this.payload = payload;
		this.service = service;
	}
	
	/**
	 * Fixes mode at 1, so run takes the zzaf branch, matching this payload's declared type.
	 */
	public ServiceCallTask(StringTables service, zzp metadata, boolean skipPayload, zzaf payload, zzaf eventType) {
		this.mode = 1;
		this.metadata = metadata;
		this.skipPayload = skipPayload;
		this.payload = payload;
		this.service = service;
	}
	
	@Override
	public final void run() {
		// Reads the client once into a local, so the null check and the later uploadBatches call
		// see the same reference even if the owner's field changes in between.
		zzgb client = service.service;
		// All three branches share one shape and differ only in the cast applied to the payload
		// and in the logged message.
		switch(this.mode) {
			case 0:
				if (client == null) {
					// Builds the message in a fixed-size array: one entry is seeded from two
					// constants and each later entry is XORed from an entry already set, so these
					// assignments must keep this order.
					char[] cs = new char[44];
					// The (char) cast keeps only the low 16 bits of the XOR of the two int
					// constants.
					cs[11] = (char) (0xffffaf48 ^ 0xffffaf2c);
					cs[6] = (char) (cs[11] ^ 0);
					cs[36] = (char) (cs[6] ^ 0x14);
					cs[28] = (char) (cs[6] ^ 1);
					cs[22] = (char) (cs[11] ^ 0);
					cs[1] = (char) (cs[36] ^ 0x19);
					cs[15] = (char) (cs[11] ^ 0x4a);
					cs[14] = (char) (cs[28] ^ 4);
					cs[37] = (char) (cs[6] ^ 0x16);
					cs[41] = (char) (cs[14] ^ 0x13);
					cs[32] = (char) (cs[41] ^ 1);
					cs[26] = (char) (cs[15] ^ 0xe);
					cs[39] = (char) (cs[15] ^ 0x5e);
					cs[42] = (char) (cs[32] ^ 7);
					cs[33] = (char) (cs[41] ^ 0x17);
					cs[29] = (char) (cs[1] ^ 0x1d);
					cs[4] = (char) (cs[41] ^ 0x13);
					cs[12] = (char) (cs[41] ^ 0x13);
					cs[5] = (char) (cs[6] ^ 0x16);
					cs[20] = (char) (cs[32] ^ 0x1f);
					cs[16] = (char) (cs[15] ^ 0xe);
					cs[13] = (char) (cs[28] ^ 0x11);
					cs[35] = (char) (cs[5] ^ 0x52);
					cs[30] = (char) (cs[32] ^ 0x53);
					cs[9] = (char) (cs[37] ^ 0x15);
					cs[24] = (char) (cs[30] ^ 0x54);
					cs[43] = (char) (cs[41] ^ 0xb);
					cs[10] = (char) (cs[9] ^ 0x47);
					cs[27] = (char) (cs[28] ^ 0x16);
					cs[31] = (char) (cs[36] ^ 5);
					cs[8] = (char) (cs[12] ^ 0xf);
					cs[23] = (char) (cs[13] ^ 0x54);
					cs[0] = (char) (cs[37] ^ 0x36);
					cs[38] = (char) (cs[30] ^ 0x4f);
					cs[7] = (char) (cs[29] ^ 0x1d);
					cs[2] = (char) (cs[39] ^ 3);
					cs[34] = (char) (cs[5] ^ 0);
					cs[18] = (char) (cs[24] ^ 0x15);
					cs[25] = (char) (cs[15] ^ 0x41);
					cs[3] = (char) (cs[0] ^ 0x27);
					cs[19] = (char) (cs[26] ^ 0x49);
					cs[40] = (char) (cs[39] ^ 0x15);
					cs[17] = (char) (cs[16] ^ 0x66);
					cs[21] = (char) (cs[4] ^ 4);
					// intern returns the JVM's canonical String for these characters, so repeated
					// failures reuse one shared instance.
					String s = new String(cs).intern();
					// Logs only: the payload is dropped and startUploadTimer is not called when no
					// client is connected.
					service.zzj().errorLogger.log(s);
	            } else {
	                // When skipPayload is true the conditional yields null before the cast is
	                // evaluated; when false, a payload that is not a zzok throws
	                // ClassCastException here.
	                service.uploadBatches(client, this.skipPayload ? null : (zzok) this.payload, this.metadata);
	                // Runs only after uploadBatches returns normally, so an exception from
	                // uploadBatches skips it.
	                service.startUploadTimer();
	            }
				break;
			case 1:
				if (client == null) {
					// Same scheme as mode 0, with a longer array and a different seed.
					char[] cs = new char[68];
					cs[33] = (char) (0x3460 ^ 0x340f);
					cs[28] = (char) (cs[33] ^ 0xa);
					cs[39] = (char) (cs[33] ^ 0);
					cs[35] = (char) (cs[33] ^ 0xb);
					cs[7] = (char) (cs[35] ^ 0xd);
					cs[21] = (char) (cs[39] ^ 0xa);
					cs[29] = (char) (cs[28] ^ 0xb);
					cs[48] = (char) (cs[35] ^ 0x44);
					cs[24] = (char) (cs[33] ^ 0x1b);
					cs[12] = (char) (cs[24] ^ 0x15);
					cs[47] = (char) (cs[29] ^ 0x1c);
					cs[8] = (char) (cs[33] ^ 1);
					cs[1] = (char) (cs[33] ^ 6);
					cs[38] = (char) (cs[47] ^ 0x1b);
					cs[15] = (char) (cs[35] ^ 0x4a);
					cs[55] = (char) (cs[21] ^ 0x11);
					cs[60] = (char) (cs[8] ^ 0x4e);
					cs[19] = (char) (cs[21] ^ 0xc);
					cs[66] = (char) (cs[28] ^ 6);
					cs[30] = (char) (cs[35] ^ 0);
					cs[25] = (char) (cs[39] ^ 0);
					cs[49] = (char) (cs[39] ^ 0x1f);
					cs[51] = (char) (cs[33] ^ 0);
					cs[61] = (char) (cs[8] ^ 0x1d);
					cs[20] = (char) (cs[61] ^ 0x1f);
					cs[17] = (char) (cs[47] ^ 0x34);
					cs[4] = (char) (cs[12] ^ 0);
					cs[26] = (char) (cs[66] ^ 0x43);
					cs[43] = (char) (cs[33] ^ 0x4f);
					cs[2] = (char) (cs[38] ^ 0x1a);
					cs[10] = (char) (cs[20] ^ 0x4c);
					cs[41] = (char) (cs[47] ^ 0x13);
					cs[56] = (char) (cs[51] ^ 0x16);
					cs[50] = (char) (cs[39] ^ 0x1d);
					cs[40] = (char) (cs[12] ^ 0xf);
					cs[3] = (char) (cs[2] ^ 0x10);
					cs[22] = (char) (cs[39] ^ 0xb);
					cs[67] = (char) (cs[39] ^ 0xa);
					cs[9] = (char) (cs[60] ^ 0x47);
					cs[13] = (char) (cs[66] ^ 0x17);
					cs[42] = (char) (cs[21] ^ 9);
					cs[14] = (char) (cs[30] ^ 5);
					cs[63] = (char) (cs[40] ^ 0x1c);
					cs[5] = (char) (cs[30] ^ 0x16);
					cs[54] = (char) (cs[40] ^ 0x1c);
					cs[57] = (char) (cs[51] ^ 0x4f);
					cs[37] = (char) (cs[66] ^ 0x17);
					cs[18] = (char) (cs[4] ^ 0);
					cs[62] = (char) (cs[24] ^ 0x11);
					cs[23] = (char) (cs[54] ^ 0x52);
					cs[36] = (char) (cs[41] ^ 8);
					cs[11] = (char) (cs[5] ^ 0x16);
					cs[27] = (char) (cs[38] ^ 0x1a);
					cs[34] = (char) (cs[1] ^ 7);
					cs[0] = (char) (cs[29] ^ 0x2a);
					cs[59] = (char) (cs[5] ^ 0x1d);
					cs[64] = (char) (cs[42] ^ 0x1a);
					cs[32] = (char) (cs[60] ^ 0x43);
					cs[53] = (char) (cs[3] ^ 6);
					cs[31] = (char) (cs[50] ^ 0x52);
					cs[46] = (char) (cs[34] ^ 0xb);
					cs[16] = (char) (cs[54] ^ 0x52);
					cs[52] = (char) (cs[27] ^ 3);
					cs[58] = (char) (cs[38] ^ 0x1d);
					cs[45] = (char) (cs[46] ^ 0x16);
					cs[65] = (char) (cs[17] ^ 0x2f);
					cs[6] = (char) (cs[19] ^ 0xd);
					cs[44] = (char) (cs[59] ^ 0x1a);
					String s = new String(cs).intern();
					service.zzj().errorLogger.log(s);
				} else {
					// The zzaf cast is evaluated only when skipPayload is false; objects built
					// with the second constructor always reach this line.
					service.uploadBatches(client, this.skipPayload ? null : (zzaf) this.payload, this.metadata);
					service.startUploadTimer();
				}
				break;
			default:
				// Reached for any mode other than 0 or 1, including negative values.
				if (client == null) {
					char[] cs = new char[48];
					cs[34] = (char) (0x14ef ^ 0x148a);
					cs[22] = (char) (cs[34] ^ 1);
					cs[2] = (char) (cs[22] ^ 0x17);
					cs[33] = (char) (cs[34] ^ 0x13);
					cs[11] = (char) (cs[22] ^ 0);
					cs[32] = (char) (cs[22] ^ 1);
					cs[17] = (char) (cs[34] ^ 0x23);
					cs[26] = (char) (cs[22] ^ 0x44);
					cs[18] = (char) (cs[17] ^ 0x27);
					cs[7] = (char) (cs[33] ^ 0x1f);
					cs[13] = (char) (cs[34] ^ 0x11);
					cs[9] = (char) (cs[11] ^ 3);
					cs[6] = (char) (cs[2] ^ 0x17);
					cs[25] = (char) (cs[9] ^ 8);
					cs[37] = (char) (cs[13] ^ 0x54);
					cs[4] = (char) (cs[7] ^ 8);
					cs[35] = (char) (cs[34] ^ 0xb);
					cs[16] = (char) (cs[13] ^ 0x54);
					cs[5] = (char) (cs[22] ^ 0x16);
					cs[46] = (char) (cs[26] ^ 0x43);
					cs[0] = (char) (cs[7] ^ 0x2d);
					cs[44] = (char) (cs[34] ^ 0x13);
					cs[31] = (char) (cs[37] ^ 0);
					cs[40] = (char) (cs[2] ^ 0x53);
					cs[47] = (char) (cs[18] ^ 4);
					cs[42] = (char) (cs[40] ^ 0x45);
					cs[29] = (char) (cs[22] ^ 0xa);
					cs[19] = (char) (cs[17] ^ 0x2f);
					cs[3] = (char) (cs[37] ^ 0x43);
					cs[45] = (char) (cs[34] ^ 0xc);
					cs[43] = (char) (cs[22] ^ 0x16);
					cs[12] = (char) (cs[40] ^ 0x41);
					cs[23] = (char) (cs[34] ^ 0x45);
					cs[1] = (char) (cs[32] ^ 0xc);
					cs[8] = (char) (cs[19] ^ 7);
					cs[10] = (char) (cs[33] ^ 0x56);
					cs[30] = (char) (cs[17] ^ 0x22);
					cs[36] = (char) (cs[37] ^ 0x54);
					cs[15] = (char) (cs[31] ^ 0xe);
					cs[24] = (char) (cs[11] ^ 0x10);
					cs[38] = (char) (cs[15] ^ 0x5a);
					cs[20] = (char) (cs[8] ^ 2);
					cs[14] = (char) (cs[30] ^ 5);
					cs[41] = (char) (cs[43] ^ 1);
					cs[21] = (char) (cs[14] ^ 4);
					cs[27] = (char) (cs[37] ^ 0x53);
					cs[39] = (char) (cs[46] ^ 0xc);
					cs[28] = (char) (cs[40] ^ 0x45);
					String s = new String(cs).intern();
					service.zzj().errorLogger.log(s);
	            } else {
	                // A null payload passes the zzbh cast unchanged, so null reaches uploadBatches
	                // whether or not skipPayload is set.
	                service.uploadBatches(client, this.skipPayload ? null : (zzbh) this.payload, this.metadata);
	                service.startUploadTimer();
	            }
				break;
		}
	}
}
