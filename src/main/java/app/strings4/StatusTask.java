/*
 * A DelayedTask created for a StringTables owner with an integer mode that chooses what runTask
 * does when it fires. Mode 0 runs on the owner's worker thread: if the owner has a client, it logs
 * a verbose message and disconnects. Any other mode only logs a fixed warning through the owner's
 * logger. The task keeps no state of its own besides mode and owner, so the same instance does the
 * same thing every time it runs.
 */
package app.strings4;

public final class StatusTask extends DelayedTask {
    /**
     * Fixed at construction. 0 selects the disconnect branch, and every other value selects the
     * warning branch.
     */
    public final int mode;
    public final StringTables owner;

    public StatusTask(StringTables owner, AppMeasurementImpl app, int mode) {
        super(app);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void runTask() {
        // The default label comes first in the source, but a switch matches by value, so mode 0
        // still reaches case 0. Because case 0 is last, it has no break and nothing to fall
        // through to.
        switch(mode) {
            // Every mode except 0 ends here. It only logs and touches no owner state, so runs with
            // an unexpected mode have no further effect.
            default: {
                AppLogger logger = owner.zzj();
                // The warning text is assembled char by char; each slot is a constant or an
                // earlier slot combined by XOR, so each source slot must be written before it is
                // read.
                char[] cs = new char[38];
                cs[35] = (char) (0x61fb ^ 0x6192);
                cs[27] = (char) (cs[35] ^ 8);
                cs[15] = (char) (cs[27] ^ 0x41);
                cs[16] = (char) (cs[35] ^ 0x18);
                cs[34] = (char) (cs[15] ^ 0x54);
                cs[23] = (char) (cs[35] ^ 0xf);
                cs[7] = (char) (cs[23] ^ 7);
                cs[18] = (char) (cs[23] ^ 3);
                cs[0] = (char) (cs[16] ^ 0x25);
                cs[19] = (char) (cs[18] ^ 0x10);
                cs[20] = (char) (cs[19] ^ 0x10);
                cs[3] = (char) (cs[35] ^ 2);
                cs[32] = (char) (cs[34] ^ 0x13);
                cs[29] = (char) (cs[34] ^ 0x18);
                cs[21] = (char) (cs[19] ^ 0x11);
                cs[33] = (char) (cs[23] ^ 0x46);
                cs[8] = (char) (cs[18] ^ 0x13);
                cs[11] = (char) (cs[3] ^ 9);
                cs[25] = (char) (cs[29] ^ 0x1e);
                cs[2] = (char) (cs[35] ^ 0x1a);
                cs[10] = (char) (cs[0] ^ 0x74);
                cs[26] = (char) (cs[32] ^ 0x47);
                cs[1] = (char) (cs[10] ^ 0x41);
                cs[31] = (char) (cs[20] ^ 0xb);
                cs[17] = (char) (cs[20] ^ 0x10);
                cs[22] = (char) (cs[32] ^ 0x47);
                cs[14] = (char) (cs[3] ^ 5);
                cs[6] = (char) (cs[7] ^ 9);
                cs[13] = (char) (cs[10] ^ 0x45);
                cs[28] = (char) (cs[7] ^ 0x41);
                cs[24] = (char) (cs[29] ^ 3);
                cs[30] = (char) (cs[25] ^ 0x1d);
                cs[9] = (char) (cs[7] ^ 4);
                cs[5] = (char) (cs[23] ^ 0x46);
                cs[37] = (char) (cs[14] ^ 0xb);
                cs[12] = (char) (cs[17] ^ 0x10);
                cs[4] = (char) (cs[22] ^ 0x53);
                cs[36] = (char) (cs[14] ^ 3);
                logger.warnLogger.logMessage(new String(cs).intern());
                break;
            }
            case 0: {
                StringTables atom = owner;
                // Must run first: it asserts the task is on the owner's worker thread before
                // hasClient and disconnect read or change the owner's client state.
                atom.checkWorkerThread();
                // With no client, the case does nothing at all, so a repeated or late run after
                // disconnection logs nothing and calls no disconnect.
                if(atom.hasClient()){
                    AppLogger logger2 = atom.zzj();
                    char[] cs = new char[42];
                    cs[28] = (char) (0x3a10 ^ 0x3a7f);
                    cs[19] = (char) (cs[28] ^ 0xa);
                    cs[39] = (char) (cs[19] ^ 0xc);
                    cs[4] = (char) (cs[39] ^ 0x1d);
                    cs[21] = (char) (cs[4] ^ 0);
                    cs[16] = (char) (cs[4] ^ 0x1b);
                    cs[20] = (char) (cs[39] ^ 0xa);
                    cs[41] = (char) (cs[21] ^ 0x11);
                    cs[15] = (char) (cs[39] ^ 0xa);
                    cs[7] = (char) (cs[21] ^ 0x1d);
                    cs[14] = (char) (cs[15] ^ 0x10);
                    cs[1] = (char) (cs[28] ^ 1);
                    cs[12] = (char) (cs[16] ^ 0xb);
                    cs[29] = (char) (cs[15] ^ 0xe);
                    cs[40] = (char) (cs[19] ^ 6);
                    cs[11] = (char) (cs[19] ^ 0x45);
                    cs[38] = (char) (cs[12] ^ 0x12);
                    cs[35] = (char) (cs[41] ^ 0x16);
                    cs[13] = (char) (cs[11] ^ 0x49);
                    cs[8] = (char) (cs[21] ^ 0);
                    cs[2] = (char) (cs[7] ^ 8);
                    cs[5] = (char) (cs[40] ^ 0xa);
                    cs[32] = (char) (cs[35] ^ 0x1b);
                    cs[9] = (char) (cs[40] ^ 0x1a);
                    cs[31] = (char) (cs[35] ^ 7);
                    cs[27] = (char) (cs[32] ^ 0x1a);
                    cs[37] = (char) (cs[20] ^ 0x11);
                    cs[34] = (char) (cs[41] ^ 0x45);
                    cs[30] = (char) (cs[35] ^ 0x53);
                    cs[10] = (char) (cs[30] ^ 0xc);
                    cs[25] = (char) (cs[16] ^ 0x4f);
                    cs[33] = (char) (cs[27] ^ 0x17);
                    cs[36] = (char) (cs[32] ^ 0xd);
                    cs[3] = (char) (cs[7] ^ 0xa);
                    cs[18] = (char) (cs[41] ^ 0xb);
                    cs[24] = (char) (cs[36] ^ 2);
                    cs[22] = (char) (cs[11] ^ 0x49);
                    cs[23] = (char) (cs[33] ^ 0xb);
                    cs[0] = (char) (cs[22] ^ 0x20);
                    cs[6] = (char) (cs[15] ^ 0x15);
                    cs[17] = (char) (cs[21] ^ 0x1a);
                    cs[26] = (char) (cs[7] ^ 0xf);
                    // Logged at verbose level just before disconnecting, and only on the path
                    // where a client exists.
                    logger2.verboseLogger.logMessage(new String(cs).intern());
                    // The last step of this branch. Once it has run, a later run with mode 0 finds
                    // no client, assuming disconnect clears what hasClient checks.
                    atom.disconnect();
                }
            }
        }
    }
}
