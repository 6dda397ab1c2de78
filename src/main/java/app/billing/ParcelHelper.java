/*
 * Reads optional Parcelables from an Android Parcel and checks that a parcel was fully consumed. A
 * leading int flag marks absence. The check reports leftover bytes as a BadParcelableException.
 */
package app.billing;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.media.a_2;

public abstract class ParcelHelper {
  public static final int NULL_FLAG;

  static {
    NULL_FLAG = 0;
    ParcelHelper.class.getClassLoader();
  }

  public static Parcelable readParcelable(Parcel in, Parcelable.Creator creator) {
    // The leading int is consumed either way. Zero means null and nothing else is read. Any other
    // value means the creator reads the object from the bytes that follow, so the writer must emit
    // a non-zero int before a present object.
    if (in.readInt() == NULL_FLAG) {
      return null;
    }
    return (Parcelable) creator.createFromParcel(in);
  }

  public static void checkDataAvail(Parcel parcel) {
    // dataAvail is the count of unread bytes. Zero, or a negative value, returns quietly. Any
    // positive count, e.g. 8 leftover bytes, throws with a message built by a_2.h from that count
    // and a fixed 45-character text.
    int dataAvail = parcel.dataAvail();
    if (dataAvail <= 0) {
      return;
    }
    char[] cArr = new char[45];
    cArr[1] = (char) (0xffffdb89 ^ 0xffffdbe8);
    cArr[44] = (char) (cArr[1] ^ 0x41);
    cArr[35] = (char) (cArr[1] ^ 4);
    cArr[4] = (char) (cArr[35] ^ 0);
    cArr[9] = (char) (cArr[35] ^ 0x11);
    cArr[38] = (char) (cArr[1] ^ 0x41);
    cArr[39] = (char) (cArr[1] ^ 0x12);
    cArr[33] = (char) (cArr[1] ^ 0xf);
    cArr[18] = (char) (cArr[4] ^ 9);
    cArr[10] = (char) (cArr[33] ^ 0xf);
    cArr[15] = (char) (cArr[35] ^ 0x45);
    cArr[16] = (char) (cArr[44] ^ 0x46);
    cArr[31] = (char) (cArr[1] ^ 0x41);
    cArr[21] = (char) (cArr[39] ^ 0x53);
    cArr[0] = (char) (cArr[16] ^ 0x36);
    cArr[29] = (char) (cArr[38] ^ 0x44);
    cArr[27] = (char) (cArr[0] ^ 0x3d);
    cArr[42] = (char) (cArr[33] ^ 0xb);
    cArr[11] = (char) (cArr[18] ^ 0x4c);
    cArr[36] = (char) (cArr[1] ^ 0);
    cArr[23] = (char) (cArr[0] ^ 0x3f);
    cArr[14] = (char) (cArr[1] ^ 0x15);
    cArr[5] = (char) (cArr[0] ^ 0x3c);
    cArr[20] = (char) (cArr[39] ^ 0xa);
    cArr[12] = (char) (cArr[1] ^ 0xf);
    cArr[43] = (char) (cArr[1] ^ 0x5b);
    cArr[41] = (char) (cArr[9] ^ 0xe);
    cArr[7] = (char) (cArr[1] ^ 5);
    cArr[17] = (char) (cArr[31] ^ 0x55);
    cArr[19] = (char) (cArr[23] ^ 3);
    cArr[40] = (char) (cArr[17] ^ 0x1c);
    cArr[24] = (char) (cArr[35] ^ 0xb);
    cArr[22] = (char) (cArr[36] ^ 2);
    cArr[26] = (char) (cArr[1] ^ 0x14);
    cArr[30] = (char) (cArr[33] ^ 0x42);
    cArr[32] = (char) (cArr[4] ^ 0x10);
    cArr[34] = (char) (cArr[43] ^ 0x48);
    cArr[2] = (char) (cArr[17] ^ 7);
    cArr[13] = (char) (cArr[44] ^ 0x4f);
    cArr[6] = (char) (cArr[36] ^ 0x41);
    cArr[3] = (char) (cArr[0] ^ 0x33);
    cArr[25] = (char) (cArr[10] ^ 0x12);
    cArr[28] = (char) (cArr[42] ^ 0);
    cArr[37] = (char) (cArr[18] ^ 8);
    cArr[8] = (char) (cArr[39] ^ 0x12);
    throw new BadParcelableException(a_2.h(dataAvail, new String(cArr).intern()));
  }
}
