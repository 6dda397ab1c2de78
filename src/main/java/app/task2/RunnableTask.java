/*
 * Runnable that either refreshes the unread badge of a help-center fragment held through a weak
 * reference, or passes a built name and HSDebugActivity.class to Container.launch, depending on
 * the branch number chosen at construction.
 */
package app.task2;

import app.container.Container;

import app.helpcenter.HelpCenterFragment;

import com.helpshift.activities.HSDebugActivity;

import java.lang.ref.WeakReference;

public final class RunnableTask implements Runnable {
    public final int branch;
    /**
     * Used by both branches: branch 0 reads its fragmentRef, and the other branch passes the
     * container itself to Container.launch.
     */
    public final Container contextRef;

    public RunnableTask(Container contextRef, int branch) {
        this.branch = branch;
        this.contextRef = contextRef;
    }

    @Override
    public final void run() {
        // Branch 0 refreshes the fragment if it is still alive; any other value opens the debug screen.
        switch (branch) {
            case 0:
                HelpCenterFragment fragment = (HelpCenterFragment) ((WeakReference) contextRef.fragmentRef).get();
                // The weak reference yields null once the fragment has been garbage collected, and
                // returning here avoids a NullPointerException.
                if (fragment == null) {
                    return;
                }
                fragment.updateUnreadBadge();
                return;
            default:
                char[] data = new char[18];
                // The 18-character argument is rebuilt on every run from this seed through an XOR
                // chain.
                data[15] = (char) (0xffffe460 ^ 0xffffe407);
                data[10] = (char) (data[15] ^ 35);
                data[6] = (char) (data[15] ^ 14);
                data[4] = (char) (data[15] ^ 20);
                data[9] = (char) (data[6] ^ 73);
                data[12] = (char) (data[4] ^ 17);
                data[11] = (char) (data[9] ^ 69);
                data[1] = (char) (data[4] ^ 22);
                data[2] = (char) (data[12] ^ 14);
                data[16] = (char) (data[9] ^ 69);
                data[3] = (char) (data[12] ^ 18);
                data[13] = (char) (data[16] ^ 16);
                data[14] = (char) (data[16] ^ 2);
                data[0] = (char) (data[15] ^ 47);
                data[5] = (char) (data[3] ^ 24);
                data[8] = (char) (data[9] ^ 84);
                data[7] = (char) (data[16] ^ 3);
                data[17] = (char) (data[5] ^ 26);
                Container.launch(contextRef, new String(data).intern(), HSDebugActivity.class);
                return;
        }
    }
}
