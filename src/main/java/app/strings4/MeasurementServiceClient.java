package app.strings4;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.GmsClientSupervisor;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgd;

public final class MeasurementServiceClient extends BaseGmsClient<IInterface> {
    private static char[] decodeServiceDescriptor(int seed) {
        char[] cArr = new char[63];
        cArr[7] = (char) ((-16562) ^ seed);
        cArr[31] = (char) (cArr[7] ^ '\u0002');
        cArr[29] = (char) (cArr[31] ^ 0);
        cArr[33] = (char) (cArr[29] ^ 17);
        cArr[34] = (char) (cArr[33] ^ 'Z');
        cArr[23] = (char) (cArr[7] ^ '\n');
        cArr[19] = (char) (cArr[29] ^ 2);
        cArr[43] = (char) (cArr[33] ^ 'Z');
        cArr[46] = (char) (cArr[29] ^ 0);
        cArr[14] = (char) (cArr[29] ^ 23);
        cArr[49] = (char) (cArr[23] ^ 24);
        cArr[13] = (char) (cArr[49] ^ 17);
        cArr[24] = (char) (cArr[19] ^ 2);
        cArr[0] = (char) (cArr[7] ^ 4);
        cArr[5] = (char) (cArr[49] ^ 26);
        cArr[52] = (char) (cArr[14] ^ 31);
        cArr[47] = (char) (cArr[13] ^ 5);
        cArr[18] = (char) (cArr[19] ^ 'I');
        cArr[30] = (char) (cArr[13] ^ 9);
        cArr[58] = (char) (cArr[34] ^ '\\');
        cArr[3] = (char) (cArr[49] ^ '[');
        cArr[61] = (char) (cArr[18] ^ 'M');
        cArr[21] = (char) (cArr[30] ^ 30);
        cArr[32] = (char) (cArr[46] ^ 11);
        cArr[53] = (char) (cArr[24] ^ 0);
        cArr[35] = (char) (cArr[52] ^ 4);
        cArr[25] = (char) (cArr[49] ^ 20);
        cArr[10] = (char) (cArr[32] ^ '@');
        cArr[38] = (char) (cArr[33] ^ 17);
        cArr[44] = (char) (cArr[58] ^ ';');
        cArr[62] = (char) (cArr[52] ^ '\b');
        cArr[45] = (char) (cArr[62] ^ '(');
        cArr[54] = (char) (cArr[25] ^ 15);
        cArr[16] = (char) (cArr[14] ^ 27);
        cArr[57] = (char) (cArr[7] ^ 2);
        cArr[12] = (char) (cArr[13] ^ '\n');
        cArr[6] = (char) (cArr[10] ^ 'A');
        cArr[39] = (char) (cArr[47] ^ 19);
        cArr[11] = (char) (cArr[38] ^ 4);
        cArr[42] = (char) (cArr[25] ^ 13);
        cArr[2] = (char) (cArr[13] ^ '\t');
        cArr[37] = (char) (cArr[5] ^ 27);
        cArr[56] = (char) (cArr[30] ^ '>');
        cArr[22] = (char) (cArr[57] ^ 'K');
        cArr[9] = (char) (cArr[2] ^ '\b');
        cArr[26] = (char) (cArr[33] ^ 7);
        cArr[51] = (char) (cArr[56] ^ '6');
        cArr[40] = (char) (cArr[33] ^ 26);
        cArr[50] = (char) (cArr[32] ^ 28);
        cArr[60] = (char) (cArr[22] ^ 'G');
        cArr[17] = (char) (cArr[32] ^ '\n');
        cArr[27] = (char) (cArr[61] ^ 22);
        cArr[28] = (char) (cArr[22] ^ '\\');
        cArr[41] = (char) (cArr[33] ^ 21);
        cArr[36] = (char) (cArr[21] ^ 29);
        cArr[59] = (char) (cArr[56] ^ '%');
        cArr[8] = (char) (cArr[35] ^ 5);
        cArr[15] = (char) (cArr[57] ^ '\n');
        cArr[55] = (char) (cArr[32] ^ 26);
        cArr[48] = (char) (cArr[26] ^ 0);
        cArr[4] = (char) (cArr[44] ^ '.');
        cArr[20] = (char) (cArr[45] ^ ' ');
        cArr[1] = (char) (cArr[34] ^ 'A');
        return cArr;
    }

    private static char[] decodeInterfaceName(int seed) {
        char[] cArr = new char[63];
        cArr[58] = (char) (5266 ^ seed);
        cArr[0] = (char) (cArr[58] ^ 17);
        cArr[17] = (char) (cArr[0] ^ 7);
        cArr[53] = (char) (cArr[58] ^ 23);
        cArr[50] = (char) (cArr[58] ^ 0);
        cArr[2] = (char) (cArr[50] ^ 31);
        cArr[6] = (char) (cArr[58] ^ 29);
        cArr[49] = (char) (cArr[53] ^ 16);
        cArr[29] = (char) (cArr[53] ^ 0);
        cArr[38] = (char) (cArr[53] ^ 0);
        cArr[15] = (char) (cArr[38] ^ '\n');
        cArr[56] = (char) (cArr[50] ^ '!');
        cArr[11] = (char) (cArr[38] ^ 4);
        cArr[42] = (char) (cArr[6] ^ 3);
        cArr[33] = (char) (cArr[49] ^ 1);
        cArr[9] = (char) (cArr[11] ^ 4);
        cArr[34] = (char) (cArr[33] ^ 'Z');
        cArr[13] = (char) (cArr[15] ^ 11);
        cArr[41] = (char) (cArr[34] ^ 'O');
        cArr[40] = (char) (cArr[58] ^ 28);
        cArr[31] = (char) (cArr[0] ^ 6);
        cArr[18] = (char) (cArr[49] ^ '[');
        cArr[7] = (char) (cArr[2] ^ '\n');
        cArr[23] = (char) (cArr[53] ^ '\b');
        cArr[14] = (char) (cArr[41] ^ 19);
        cArr[36] = (char) (cArr[50] ^ 28);
        cArr[1] = (char) (cArr[31] ^ '\n');
        cArr[27] = (char) (cArr[58] ^ 7);
        cArr[37] = (char) (cArr[14] ^ 6);
        cArr[4] = (char) (cArr[0] ^ 4);
        cArr[61] = (char) (cArr[37] ^ 23);
        cArr[10] = (char) (cArr[61] ^ 'M');
        cArr[62] = (char) (cArr[53] ^ 0);
        cArr[30] = (char) (cArr[33] ^ 25);
        cArr[60] = (char) (cArr[61] ^ '\n');
        cArr[54] = (char) (cArr[62] ^ 11);
        cArr[43] = (char) (cArr[18] ^ 0);
        cArr[3] = (char) (cArr[56] ^ '}');
        cArr[45] = (char) (cArr[62] ^ '(');
        cArr[48] = (char) (cArr[30] ^ 30);
        cArr[51] = (char) (cArr[36] ^ 11);
        cArr[25] = (char) (cArr[56] ^ '2');
        cArr[16] = (char) (cArr[17] ^ 13);
        cArr[26] = (char) (cArr[60] ^ 26);
        cArr[39] = (char) (cArr[25] ^ 19);
        cArr[8] = (char) (cArr[30] ^ 1);
        cArr[46] = (char) (cArr[18] ^ 'K');
        cArr[47] = (char) (cArr[31] ^ 4);
        cArr[44] = (char) (cArr[53] ^ ',');
        cArr[5] = (char) (cArr[18] ^ 'A');
        cArr[59] = (char) (cArr[29] ^ 19);
        cArr[19] = (char) (cArr[60] ^ '\016');
        cArr[12] = (char) (cArr[6] ^ 1);
        cArr[20] = (char) (cArr[11] ^ '\f');
        cArr[24] = (char) (cArr[10] ^ 'K');
        cArr[28] = (char) (cArr[7] ^ 21);
        cArr[21] = (char) (cArr[28] ^ 1);
        cArr[52] = (char) (cArr[44] ^ '$');
        cArr[22] = (char) (cArr[7] ^ 'I');
        cArr[35] = (char) (cArr[59] ^ 31);
        cArr[32] = (char) (cArr[34] ^ '@');
        cArr[57] = (char) (cArr[12] ^ 11);
        cArr[55] = (char) (cArr[43] ^ 'Z');
        return cArr;
    }

    private static char[] decodeStartAction(int seed) {
        char[] cArr = new char[40];
        cArr[8] = (char) (22042 ^ seed);
        cArr[28] = (char) (cArr[8] ^ 30);
        cArr[7] = (char) (cArr[28] ^ 21);
        cArr[13] = (char) (cArr[28] ^ 22);
        cArr[24] = (char) (cArr[13] ^ 1);
        cArr[10] = (char) (cArr[7] ^ 'I');
        cArr[35] = (char) (cArr[10] ^ '}');
        cArr[15] = (char) (cArr[7] ^ '\b');
        cArr[19] = (char) (cArr[35] ^ '4');
        cArr[26] = (char) (cArr[28] ^ 1);
        cArr[1] = (char) (cArr[15] ^ 0);
        cArr[5] = (char) (cArr[35] ^ '<');
        cArr[23] = (char) (cArr[35] ^ '>');
        cArr[30] = (char) (cArr[35] ^ '>');
        cArr[21] = (char) (cArr[7] ^ 20);
        cArr[20] = (char) (cArr[30] ^ 0);
        cArr[39] = (char) (cArr[30] ^ '9');
        cArr[31] = (char) (cArr[19] ^ 2);
        cArr[29] = (char) (cArr[20] ^ '\b');
        cArr[27] = (char) (cArr[39] ^ '!');
        cArr[33] = (char) (cArr[23] ^ 25);
        cArr[34] = (char) (cArr[29] ^ 'K');
        cArr[0] = (char) (cArr[35] ^ '0');
        cArr[32] = (char) (cArr[30] ^ 3);
        cArr[25] = (char) (cArr[8] ^ '\r');
        cArr[12] = (char) (cArr[5] ^ 1);
        cArr[3] = (char) (cArr[23] ^ 'C');
        cArr[2] = (char) (cArr[28] ^ 31);
        cArr[37] = (char) (cArr[12] ^ '/');
        cArr[38] = (char) (cArr[3] ^ '|');
        cArr[36] = (char) (cArr[0] ^ '7');
        cArr[6] = (char) (cArr[26] ^ 28);
        cArr[9] = (char) (cArr[10] ^ 'K');
        cArr[4] = (char) (cArr[8] ^ 11);
        cArr[18] = (char) (cArr[24] ^ 'K');
        cArr[11] = (char) (cArr[7] ^ 6);
        cArr[14] = (char) (cArr[37] ^ '3');
        cArr[17] = (char) (cArr[19] ^ 3);
        cArr[16] = (char) (cArr[29] ^ '\f');
        cArr[22] = (char) (cArr[18] ^ 0);
        return cArr;
    }

    @Override // BaseGmsClient
    public final IInterface createServiceInterface(IBinder iBinder) {
        zzgb serviceInterface;
        if (iBinder == null) {
            return null;
        }
        char[] decodeInterfaceName = decodeInterfaceName(301198751 - 58644689 + 18);
        IInterface queryLocalInterface = iBinder.queryLocalInterface(new String(decodeInterfaceName).intern());
        if (queryLocalInterface instanceof zzgb) {
            serviceInterface = (zzgb) queryLocalInterface;
        } else {
            serviceInterface = new zzgd(iBinder);
        }
        return serviceInterface;
    }

    @Override // BaseGmsClient
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override // BaseGmsClient
    public final String getServiceDescriptor() {
        char[] decodeServiceDescriptor = decodeServiceDescriptor(1828561934 - 766960916 + 47);
        return new String(decodeServiceDescriptor).intern();
    }

    @Override // BaseGmsClient
    public final String getStartServiceAction() {
        char[] decodeStartAction = decodeStartAction(366537221 - (-693726259) + 62);
        return new String(decodeStartAction).intern();
    }

    public MeasurementServiceClient(Context context, Looper looper, GmsClientSupervisor supervisor, GoogleApiAvailabilityLight playServicesAvailability, int serviceId, BaseGmsClient.BaseConnectionCallbacks callbacks, BaseGmsClient.BaseOnConnectionFailedListener failureListener, String str) {
        super(context, looper, supervisor, playServicesAvailability, serviceId, callbacks, failureListener, str);
    }
}
