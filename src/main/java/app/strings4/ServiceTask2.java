/*
 * Runs one call against the host's service client on whatever thread executes it, with kind
 * choosing the call: 0 calls F, 1 calls k, and any other value calls n, each given the stored
 * metadata. Every branch first reads host.service into a local and, when it is null, logs through
 * host.getLogger() and returns without calling the client or starting the upload timer. A
 * RemoteException from the call is logged together with the exception. In kind 0 startUploadTimer
 * runs after the call whether it succeeded or threw; in the other branches it runs only after a
 * normal return.
 */
package app.strings4;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzp;

/**
 * Sends one of three calls to the host's service client; {@code kind} picks which one.
 */
public final class ServiceTask2 implements Runnable {
    /**
     * Selects the branch in run(). Only 0 and 1 are matched explicitly, so every other value,
     * negative ones included, goes to the default branch that calls n.
     */
    public final int kind;
    /**
     * Passed unchanged as the only argument to whichever client method run() picks; nothing here
     * checks it for null.
     */
    public final zzp metadata;
    /**
     * Supplies the service client, the logger and startUploadTimer. run() reads host.service when
     * it executes, not at construction, so the client used is whatever the host holds at that
     * moment.
     */
    public final StringTables host;

    /**
     * Only stores the arguments; no call happens until run() executes. The parameter order (host,
     * metadata, kind) differs from the field order, so positional callers must follow this
     * signature.
     */
    public ServiceTask2(StringTables host, zzp metadata, int kind) {
        this.kind = kind;
        this.metadata = metadata;
        this.host = host;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case copies the fields into locals and ends in its own return, so no case falls
        // through into the next.
        switch (this.kind) {
            case 0:
                zzp metadata = this.metadata;
                StringTables host = this.host;
                // The service reference is read once into a local, so the null check and the call
                // below see the same object even if host.service is reassigned meanwhile.
                zzgb client = host.service;
                // No client: log an error and return, which skips startUploadTimer, unlike the
                // RemoteException path further down.
                if (client == null) {
                    AppLogger logger = host.getLogger();
                    // The message is built in a 61-char array: one slot is seeded from two
                    // constants and each later slot is the XOR of a constant with a slot already
                    // filled. The assignments must keep this order, because a line moved ahead of
                    // the slot it reads would read the array's default zero char and produce
                    // different text.
                    char[] chars = new char[61];
                    // Seed slot; the cast keeps the low 16 bits of the XOR, and it must be set
                    // first since the lines below read it directly or through other slots.
                    chars[53] = (char) (0x6fb0 ^ 0x6f90);
                    chars[15] = (char) (0 ^ chars[53]);
                    chars[57] = (char) (0x56 ^ chars[15]);
                    chars[21] = (char) (0x4f ^ chars[15]);
                    chars[17] = (char) (0xe ^ chars[21]);
                    chars[9] = (char) (0 ^ chars[15]);
                    chars[35] = (char) (0x4c ^ chars[57]);
                    chars[19] = (char) (0x41 ^ chars[15]);
                    chars[49] = (char) (0x44 ^ chars[15]);
                    chars[38] = (char) (0x55 ^ chars[35]);
                    chars[30] = (char) (4 ^ chars[57]);
                    chars[42] = (char) (0x19 ^ chars[57]);
                    chars[2] = (char) (8 ^ chars[17]);
                    chars[46] = (char) (2 ^ chars[17]);
                    chars[32] = (char) (6 ^ chars[38]);
                    chars[51] = (char) (0x1d ^ chars[2]);
                    chars[18] = (char) (0x54 ^ chars[9]);
                    chars[33] = (char) (0 ^ chars[46]);
                    chars[10] = (char) (4 ^ chars[57]);
                    chars[37] = (char) (0x4e ^ chars[9]);
                    chars[59] = (char) (0x43 ^ chars[53]);
                    chars[7] = (char) (0x54 ^ chars[15]);
                    chars[31] = (char) (0x17 ^ chars[19]);
                    chars[48] = (char) (0xa ^ chars[42]);
                    chars[1] = (char) (0x41 ^ chars[9]);
                    chars[24] = (char) (0x10 ^ chars[49]);
                    chars[41] = (char) (0xc ^ chars[21]);
                    chars[36] = (char) (0x4f ^ chars[42]);
                    chars[60] = (char) (0xb ^ chars[37]);
                    chars[45] = (char) (6 ^ chars[33]);
                    chars[43] = (char) (0 ^ chars[37]);
                    chars[20] = (char) (0x45 ^ chars[48]);
                    chars[29] = (char) (0xc ^ chars[2]);
                    chars[4] = (char) (0x17 ^ chars[10]);
                    chars[3] = (char) (3 ^ chars[38]);
                    chars[39] = (char) (0x1b ^ chars[21]);
                    chars[13] = (char) (0xc ^ chars[32]);
                    chars[0] = (char) (0x25 ^ chars[33]);
                    chars[22] = (char) (0xd ^ chars[41]);
                    chars[50] = (char) (0x54 ^ chars[18]);
                    chars[27] = (char) (0 ^ chars[9]);
                    chars[23] = (char) (0x4e ^ chars[43]);
                    chars[58] = (char) (6 ^ chars[38]);
                    chars[5] = (char) (0x44 ^ chars[36]);
                    chars[55] = (char) (6 ^ chars[33]);
                    chars[16] = (char) (0x10 ^ chars[7]);
                    chars[28] = (char) (7 ^ chars[51]);
                    chars[8] = (char) (0 ^ chars[42]);
                    chars[34] = (char) (1 ^ chars[16]);
                    chars[54] = (char) (0x1a ^ chars[2]);
                    chars[47] = (char) (0x1a ^ chars[37]);
                    chars[11] = (char) (0x45 ^ chars[15]);
                    chars[40] = (char) (0x54 ^ chars[47]);
                    chars[12] = (char) (0x1a ^ chars[58]);
                    chars[52] = (char) (0xb ^ chars[49]);
                    chars[26] = (char) (0x16 ^ chars[12]);
                    chars[14] = (char) (0x11 ^ chars[4]);
                    chars[56] = (char) (0x17 ^ chars[55]);
                    chars[6] = (char) (0x53 ^ chars[12]);
                    chars[25] = (char) (0xb ^ chars[33]);
                    chars[44] = (char) (1 ^ chars[21]);
                    // new String copies the finished array, and intern() returns the pooled
                    // instance for equal text, so repeated failures share one String object.
                    String text = new String(chars).intern();
                    // Logged without an exception argument, since no remote call was attempted.
                    logger.errorLogger.log(text);
                    return;
                }
                try {
                    // Kind 0 passes the metadata to F; a RemoteException from it is caught below
                    // and does not end this branch.
                    client.F(metadata);
                } catch (RemoteException e) {
                    AppLogger logger2 = this.host.getLogger();
                    // Same construction as the first message, here with 53 slots and its own seed;
                    // every slot again depends only on slots assigned earlier.
                    char[] chars2 = new char[53];
                    chars2[28] = (char) (0x4b72 ^ 0x4b01);
                    chars2[6] = (char) (0x53 ^ chars2[28]);
                    chars2[12] = (char) (0x53 ^ chars2[6]);
                    chars2[41] = (char) (7 ^ chars2[28]);
                    chars2[8] = (char) (0x4f ^ chars2[6]);
                    chars2[13] = (char) (0x11 ^ chars2[41]);
                    chars2[37] = (char) (0x1d ^ chars2[8]);
                    chars2[10] = (char) (0x1d ^ chars2[8]);
                    chars2[9] = (char) (0x52 ^ chars2[37]);
                    chars2[32] = (char) (0x49 ^ chars2[6]);
                    chars2[31] = (char) (0x56 ^ chars2[9]);
                    chars2[30] = (char) (0 ^ chars2[37]);
                    chars2[7] = (char) (0x1b ^ chars2[8]);
                    chars2[18] = (char) (0x54 ^ chars2[9]);
                    chars2[26] = (char) (0 ^ chars2[13]);
                    chars2[3] = (char) (0x18 ^ chars2[18]);
                    chars2[43] = (char) (0x4c ^ chars2[3]);
                    chars2[16] = (char) (1 ^ chars2[13]);
                    chars2[19] = (char) (4 ^ chars2[13]);
                    chars2[33] = (char) (0x11 ^ chars2[30]);
                    chars2[47] = (char) (0x45 ^ chars2[9]);
                    chars2[50] = (char) (0x1d ^ chars2[7]);
                    chars2[39] = (char) (0x1f ^ chars2[30]);
                    chars2[4] = (char) (0 ^ chars2[13]);
                    chars2[23] = (char) (0x4d ^ chars2[39]);
                    chars2[38] = (char) (0x17 ^ chars2[37]);
                    chars2[11] = (char) (0x16 ^ chars2[12]);
                    chars2[35] = (char) (0x1a ^ chars2[43]);
                    chars2[34] = (char) (0x13 ^ chars2[31]);
                    chars2[36] = (char) (0 ^ chars2[43]);
                    chars2[5] = (char) (0xd ^ chars2[50]);
                    chars2[40] = (char) (0xa ^ chars2[13]);
                    chars2[2] = (char) (0x1b ^ chars2[37]);
                    chars2[20] = (char) (0x49 ^ chars2[2]);
                    chars2[44] = (char) (0xc ^ chars2[50]);
                    chars2[46] = (char) (0x15 ^ chars2[31]);
                    chars2[51] = (char) (0xb ^ chars2[5]);
                    chars2[14] = (char) (0 ^ chars2[7]);
                    chars2[22] = (char) (7 ^ chars2[32]);
                    chars2[29] = (char) (0x17 ^ chars2[37]);
                    chars2[0] = (char) (0x29 ^ chars2[51]);
                    chars2[21] = (char) (6 ^ chars2[2]);
                    chars2[1] = (char) (4 ^ chars2[38]);
                    chars2[15] = (char) (0x45 ^ chars2[13]);
                    chars2[27] = (char) (0x4f ^ chars2[40]);
                    chars2[42] = (char) (0x45 ^ chars2[9]);
                    chars2[45] = (char) (0x16 ^ chars2[22]);
                    chars2[48] = (char) (0x1f ^ chars2[8]);
                    chars2[24] = (char) (0x17 ^ chars2[33]);
                    chars2[49] = (char) (6 ^ chars2[37]);
                    chars2[25] = (char) (0x52 ^ chars2[35]);
                    chars2[17] = (char) (0x41 ^ chars2[6]);
                    chars2[52] = (char) (0xb ^ chars2[29]);
                    String text2 = new String(chars2).intern();
                    // logWithArg passes the caught exception along with the message; execution
                    // then leaves the catch and continues to the timer call.
                    logger2.errorLogger.logWithArg(text2, e);
                }
                // Reached after both a normal return and a RemoteException in kind 0, so the
                // upload timer starts even when the remote call failed; it is not reached when the
                // client was null.
                this.host.startUploadTimer();
                return;
            case 1:
                zzp metadata2 = this.metadata;
                StringTables host3 = this.host;
                // Same single read of host.service as in kind 0, with the same effect on the null
                // check.
                zzgb client2 = host3.service;
                // Kind 1 logs a missing client at warning level rather than error, but still
                // returns without calling k or starting the timer.
                if (client2 == null) {
                    AppLogger logger3 = host3.getLogger();
                    // A 31-slot message built by the same XOR chain; the order of assignments
                    // matters here for the same reason as above.
                    char[] chars3 = new char[31];
                    chars3[9] = (char) (0xffffedc3 ^ 0xffffede3);
                    chars3[22] = (char) (0x4b ^ chars3[9]);
                    chars3[26] = (char) (0x1e ^ chars3[22]);
                    chars3[10] = (char) (0x18 ^ chars3[22]);
                    chars3[28] = (char) (0x17 ^ chars3[10]);
                    chars3[2] = (char) (0x1c ^ chars3[26]);
                    chars3[25] = (char) (0x1a ^ chars3[26]);
                    chars3[3] = (char) (0x19 ^ chars3[26]);
                    chars3[11] = (char) (9 ^ chars3[3]);
                    chars3[21] = (char) (0xf ^ chars3[3]);
                    chars3[5] = (char) (0x17 ^ chars3[10]);
                    chars3[23] = (char) (0xb ^ chars3[3]);
                    chars3[19] = (char) (1 ^ chars3[21]);
                    chars3[14] = (char) (0x4b ^ chars3[22]);
                    chars3[6] = (char) (0x44 ^ chars3[5]);
                    chars3[0] = (char) (0x22 ^ chars3[5]);
                    chars3[1] = (char) (0x41 ^ chars3[6]);
                    chars3[30] = (char) (5 ^ chars3[1]);
                    chars3[20] = (char) (0xa ^ chars3[22]);
                    chars3[13] = (char) (0xd ^ chars3[2]);
                    chars3[29] = (char) (0x23 ^ chars3[0]);
                    chars3[17] = (char) (3 ^ chars3[10]);
                    chars3[15] = (char) (5 ^ chars3[5]);
                    chars3[27] = (char) (0xd ^ chars3[21]);
                    chars3[4] = (char) (2 ^ chars3[23]);
                    chars3[7] = (char) (0x16 ^ chars3[19]);
                    chars3[18] = (char) (0 ^ chars3[9]);
                    chars3[8] = (char) (6 ^ chars3[2]);
                    chars3[16] = (char) (0 ^ chars3[17]);
                    chars3[24] = (char) (0x16 ^ chars3[5]);
                    chars3[12] = (char) (0x1e ^ chars3[17]);
                    String text3 = new String(chars3).intern();
                    // The only message in this class sent to warnLogger; every other branch uses
                    // errorLogger.
                    logger3.warnLogger.log(text3);
                    return;
                }
                try {
                    // Kind 1 passes the metadata to k; the timer start sits inside the try, so it
                    // runs only if k returns without throwing.
                    client2.k(metadata2);
                    this.host.startUploadTimer();
                } catch (RemoteException e2) {
                    // On RemoteException the error is logged with the exception and the method
                    // returns, leaving the upload timer unstarted.
                    AppLogger logger4 = this.host.getLogger();
                    // A 46-slot message, seeded from its own constant pair and filled in
                    // dependency order like the others.
                    char[] chars4 = new char[46];
                    chars4[27] = (char) (0x56e1 ^ 0x568f);
                    chars4[4] = (char) (0xb ^ chars4[27]);
                    chars4[0] = (char) (0x28 ^ chars4[27]);
                    chars4[7] = (char) (0x1a ^ chars4[27]);
                    chars4[41] = (char) (6 ^ chars4[7]);
                    chars4[16] = (char) (0x36 ^ chars4[0]);
                    chars4[30] = (char) (0x22 ^ chars4[0]);
                    chars4[33] = (char) (0xa ^ chars4[4]);
                    chars4[32] = (char) (0x1a ^ chars4[27]);
                    chars4[28] = (char) (0x10 ^ chars4[7]);
                    chars4[39] = (char) (7 ^ chars4[7]);
                    chars4[2] = (char) (0xd ^ chars4[30]);
                    chars4[24] = (char) (0 ^ chars4[41]);
                    chars4[26] = (char) (5 ^ chars4[16]);
                    chars4[45] = (char) (0x17 ^ chars4[41]);
                    chars4[18] = (char) (0x4f ^ chars4[33]);
                    chars4[29] = (char) (0x11 ^ chars4[32]);
                    chars4[17] = (char) (0x36 ^ chars4[0]);
                    chars4[43] = (char) (7 ^ chars4[27]);
                    chars4[42] = (char) (2 ^ chars4[7]);
                    chars4[15] = (char) (0x17 ^ chars4[42]);
                    chars4[5] = (char) (0x16 ^ chars4[24]);
                    chars4[6] = (char) (0x54 ^ chars4[32]);
                    chars4[14] = (char) (0x45 ^ chars4[4]);
                    chars4[38] = (char) (0x56 ^ chars4[42]);
                    chars4[13] = (char) (0xd ^ chars4[43]);
                    chars4[35] = (char) (0x54 ^ chars4[6]);
                    chars4[9] = (char) (0 ^ chars4[38]);
                    chars4[44] = (char) (0x25 ^ chars4[0]);
                    chars4[20] = (char) (5 ^ chars4[28]);
                    chars4[1] = (char) (0x15 ^ chars4[7]);
                    chars4[25] = (char) (0x4f ^ chars4[6]);
                    chars4[21] = (char) (7 ^ chars4[13]);
                    chars4[10] = (char) (1 ^ chars4[24]);
                    chars4[22] = (char) (0xf ^ chars4[5]);
                    chars4[37] = (char) (0xc ^ chars4[43]);
                    chars4[23] = (char) (0x14 ^ chars4[10]);
                    chars4[11] = (char) (0xe ^ chars4[22]);
                    chars4[31] = (char) (0x44 ^ chars4[5]);
                    chars4[40] = (char) (0x11 ^ chars4[35]);
                    chars4[8] = (char) (0xe ^ chars4[20]);
                    chars4[36] = (char) (0xc ^ chars4[5]);
                    chars4[19] = (char) (0x10 ^ chars4[24]);
                    chars4[34] = (char) (0x54 ^ chars4[32]);
                    chars4[3] = (char) (7 ^ chars4[22]);
                    chars4[12] = (char) (0x1b ^ chars4[26]);
                    String text4 = new String(chars4).intern();
                    logger4.errorLogger.logWithArg(text4, e2);
                    return;
                }
                return;
            // Any kind other than 0 or 1 ends up here, so an unexpected value still makes a remote
            // call, to n.
            default:
                zzp metadata3 = this.metadata;
                StringTables host4 = this.host;
                // host.service is read once into a local here as well, so the check and the call
                // cannot see different clients.
                zzgb client3 = host4.service;
                // A null client is logged at error level, and the branch returns before calling n
                // or starting the timer.
                if (client3 == null) {
                    AppLogger logger5 = host4.getLogger();
                    // A 44-slot message built from one seeded slot and an XOR chain over earlier
                    // slots; reordering the lines changes the resulting text.
                    char[] chars5 = new char[44];
                    chars5[20] = (char) (0xffffb3a4 ^ 0xffffb3d6);
                    chars5[41] = (char) (0x1b ^ chars5[20]);
                    chars5[28] = (char) (0x13 ^ chars5[20]);
                    chars5[32] = (char) (0x16 ^ chars5[20]);
                    chars5[23] = (char) (4 ^ chars5[28]);
                    chars5[6] = (char) (0x49 ^ chars5[41]);
                    chars5[42] = (char) (0x43 ^ chars5[6]);
                    chars5[11] = (char) (6 ^ chars5[42]);
                    chars5[15] = (char) (8 ^ chars5[11]);
                    chars5[33] = (char) (0x45 ^ chars5[23]);
                    chars5[29] = (char) (6 ^ chars5[32]);
                    chars5[4] = (char) (0x45 ^ chars5[6]);
                    chars5[43] = (char) (0x45 ^ chars5[33]);
                    chars5[36] = (char) (0x52 ^ chars5[20]);
                    chars5[2] = (char) (8 ^ chars5[28]);
                    chars5[0] = (char) (0x66 ^ chars5[33]);
                    chars5[17] = (char) (8 ^ chars5[41]);
                    chars5[8] = (char) (0xa ^ chars5[11]);
                    chars5[38] = (char) (0x45 ^ chars5[36]);
                    chars5[35] = (char) (6 ^ chars5[41]);
                    chars5[7] = (char) (0x11 ^ chars5[23]);
                    chars5[39] = (char) (0x1d ^ chars5[8]);
                    chars5[24] = (char) (1 ^ chars5[35]);
                    chars5[5] = (char) (0xb ^ chars5[8]);
                    chars5[16] = (char) (6 ^ chars5[42]);
                    chars5[9] = (char) (0x66 ^ chars5[0]);
                    chars5[14] = (char) (0x41 ^ chars5[28]);
                    chars5[30] = (char) (9 ^ chars5[43]);
                    chars5[34] = (char) (0x1d ^ chars5[2]);
                    chars5[19] = (char) (0x55 ^ chars5[6]);
                    chars5[12] = (char) (0xd ^ chars5[42]);
                    chars5[25] = (char) (0x54 ^ chars5[36]);
                    chars5[13] = (char) (0xd ^ chars5[2]);
                    chars5[40] = (char) (4 ^ chars5[20]);
                    chars5[27] = (char) (0 ^ chars5[12]);
                    chars5[31] = (char) (0xa ^ chars5[35]);
                    chars5[22] = (char) (8 ^ chars5[16]);
                    chars5[1] = (char) (4 ^ chars5[4]);
                    chars5[18] = (char) (0x35 ^ chars5[0]);
                    chars5[3] = (char) (0x4c ^ chars5[9]);
                    chars5[26] = (char) (0x24 ^ chars5[28]);
                    chars5[10] = (char) (6 ^ chars5[19]);
                    chars5[37] = (char) (0x1a ^ chars5[2]);
                    chars5[21] = (char) (0x11 ^ chars5[25]);
                    // intern() again yields the shared pooled instance for this text.
                    String text5 = new String(chars5).intern();
                    logger5.errorLogger.log(text5);
                    return;
                }
                try {
                    // As in kind 1, startUploadTimer follows n inside the try, so it runs only
                    // when n returns normally, and the return ends the task there.
                    client3.n(metadata3);
                    this.host.startUploadTimer();
                    return;
                } catch (RemoteException e3) {
                    AppLogger logger6 = this.host.getLogger();
                    // A 48-slot message following the same seeded XOR-chain scheme; each slot
                    // reads only one already assigned above it.
                    char[] chars6 = new char[48];
                    chars6[20] = (char) (0xfffff8ef ^ 0xfffff89d);
                    chars6[43] = (char) (0 ^ chars6[20]);
                    chars6[39] = (char) (0x17 ^ chars6[43]);
                    chars6[29] = (char) (0x10 ^ chars6[43]);
                    chars6[25] = (char) (6 ^ chars6[43]);
                    chars6[11] = (char) (0 ^ chars6[39]);
                    chars6[1] = (char) (4 ^ chars6[39]);
                    chars6[30] = (char) (0x1e ^ chars6[43]);
                    chars6[9] = (char) (0x54 ^ chars6[25]);
                    chars6[13] = (char) (0x16 ^ chars6[43]);
                    chars6[26] = (char) (0x31 ^ chars6[25]);
                    chars6[24] = (char) (0x2b ^ chars6[26]);
                    chars6[45] = (char) (0xb ^ chars6[29]);
                    chars6[22] = (char) (1 ^ chars6[30]);
                    chars6[0] = (char) (0x32 ^ chars6[25]);
                    chars6[4] = (char) (0x45 ^ chars6[9]);
                    chars6[23] = (char) (0x17 ^ chars6[43]);
                    chars6[17] = (char) (0x15 ^ chars6[25]);
                    chars6[14] = (char) (0x66 ^ chars6[0]);
                    chars6[12] = (char) (0x2b ^ chars6[26]);
                    chars6[19] = (char) (0x18 ^ chars6[22]);
                    chars6[16] = (char) (0xb ^ chars6[24]);
                    chars6[32] = (char) (0x16 ^ chars6[20]);
                    chars6[47] = (char) (0 ^ chars6[4]);
                    chars6[7] = (char) (0x16 ^ chars6[29]);
                    chars6[6] = (char) (0x66 ^ chars6[0]);
                    chars6[44] = (char) (0x13 ^ chars6[47]);
                    chars6[3] = (char) (0x19 ^ chars6[19]);
                    chars6[37] = (char) (2 ^ chars6[44]);
                    chars6[40] = (char) (0x66 ^ chars6[0]);
                    chars6[46] = (char) (2 ^ chars6[17]);
                    chars6[35] = (char) (0x4f ^ chars6[14]);
                    chars6[33] = (char) (0x44 ^ chars6[32]);
                    chars6[8] = (char) (6 ^ chars6[45]);
                    chars6[5] = (char) (0xb ^ chars6[35]);
                    chars6[36] = (char) (0x45 ^ chars6[16]);
                    chars6[42] = (char) (0x10 ^ chars6[19]);
                    chars6[31] = (char) (0xc ^ chars6[45]);
                    chars6[18] = (char) (0x16 ^ chars6[31]);
                    chars6[15] = (char) (3 ^ chars6[12]);
                    chars6[21] = (char) (0x45 ^ chars6[6]);
                    chars6[34] = (char) (0 ^ chars6[7]);
                    chars6[28] = (char) (0x41 ^ chars6[6]);
                    chars6[10] = (char) (0x35 ^ chars6[0]);
                    chars6[41] = (char) (0x12 ^ chars6[17]);
                    chars6[2] = (char) (6 ^ chars6[35]);
                    chars6[38] = (char) (0x2e ^ chars6[0]);
                    chars6[27] = (char) (2 ^ chars6[30]);
                    String text6 = new String(chars6).intern();
                    // Logged at error level together with the caught exception, matching the
                    // failure handling of kind 1.
                    logger6.errorLogger.logWithArg(text6, e3);
                    return;
                }
        }
    }
}
