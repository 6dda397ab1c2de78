/*
 * Completes a TaskCompletionSource from DataHolder callbacks, and kind selects which callback is
 * live. Kind 1 handles C, which M forwards to. Kind 0 handles l0, and kind 2 handles p; every
 * other callback/kind pairing returns without touching the task or holders. Each live branch maps
 * the status code the same way. 10003 goes to ClientConnection.failWithClientError, 0 or 3 sets a
 * ResultWrapper result, and any other code goes to StringDecoder.setStatusException. Holders are
 * closed on the failure paths, and on success they are either handed to the result or closed,
 * depending on the branch.
 */
package app.games;

import android.os.Bundle;

import app.buffer.IndexedDataHolder;
import app.gamedata.DataBufferAdapter;
import app.gamedata.GameData;
import app.gamedata.GameDataResult;
import app.gamedata.RowOffsetBuffer;
import app.gamedata.ScoreBuffer;
import app.result.ResultWrapper;
import app.strings5.ReleasableClient;
import app.strings5.StringDecoder;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.zza;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskDataCallback extends zza {
    /**
     * Fixed at construction. It decides which single callback method does any work: 1 for C and M,
     * 0 for l0, 2 for p.
     */
    public final int kind;
    public final ClientConnection client;



    /**
     * Each live branch hands this task to exactly one of failWithClientError, setResult or
     * setStatusException.
     */
    public final TaskCompletionSource task;

    
    public TaskDataCallback(ClientConnection clientConnection, TaskCompletionSource taskCompletionSource, int i) {
        this.kind = i;
        this.client = clientConnection;
        this.task = taskCompletionSource;
    }

    @Override
    public void C(DataHolder dataHolder) {
        switch (this.kind) {
            case 1:
                ClientConnection clientConnection = this.client;
                int i = dataHolder.getStatusCode();
                TaskCompletionSource taskCompletionSource = this.task;
                // For 10003 no result takes the holder, so it is closed here after the
                // client-level failure is reported.
                if (i == 10003) {
                    ClientConnection.failWithClientError(clientConnection, taskCompletionSource);
                    dataHolder.close();
                    return;
                } else if (i == 0 || i == 3) {
                    taskCompletionSource.setResult(new ResultWrapper(new IndexedDataHolder(dataHolder, 3)));
                    return;
                } else {
                    StringDecoder.setStatusException(i, taskCompletionSource);
                    dataHolder.close();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void M(DataHolder dataHolder) {
        switch (this.kind) {
            case 1:
                // Routes M through C, so under kind 1 both callbacks behave identically. Under
                // other kinds M does nothing.
                C(dataHolder);
                return;
            default:
                return;
        }
    }

    @Override
    public void l0(DataHolder dataHolder, DataHolder dataHolder2) {
        switch (this.kind) {
            case 0:
                ClientConnection clientConnection = this.client;
                // The status is taken from the second holder only. The first holder's own status
                // is never checked.
                int i = dataHolder2.getStatusCode();
                TaskCompletionSource taskCompletionSource = this.task;
                if (i == 10003) {
                    ClientConnection.failWithClientError(clientConnection, taskCompletionSource);
                    dataHolder.close();
                    dataHolder2.close();
                    return;
                } else if (i == 0 || i == 3) {
                    // The first holder is wrapped only to call freeze on row 0 when at least one
                    // row exists. The value freeze returns is not kept.
                    RowOffsetBuffer dataBuffer = new RowOffsetBuffer(dataHolder);
                    try {
                        if (dataBuffer.getCount() > 0) {
                            ((GameData) dataBuffer.get(0)).freeze();
                        }
                    } catch (Throwable th) {
                        // If freezing throws, the buffer is still released before the original
                        // throwable is rethrown.
                        try {
                            dataBuffer.release();
                        } catch (Throwable th2) {
                            try {
                                char[] chars = new char[13];
                                chars[9] = (char) (0xffffad2a ^ 0xffffad59);
                                chars[1] = (char) (chars[9] ^ 0x17);
                                chars[12] = (char) (chars[9] ^ 0x17);
                                chars[0] = (char) (chars[1] ^ 5);
                                chars[7] = (char) (chars[12] ^ 0x16);
                                chars[8] = (char) (chars[1] ^ 1);
                                chars[5] = (char) (chars[7] ^ 2);
                                chars[10] = (char) (chars[9] ^ 0);
                                chars[3] = (char) (chars[1] ^ 0x37);
                                chars[2] = (char) (chars[8] ^ 1);
                                chars[11] = (char) (chars[12] ^ 1);
                                chars[4] = (char) (chars[11] ^ 0x10);
                                chars[6] = (char) (chars[2] ^ 0x14);
                                // A Throwable method that takes one Throwable is looked up
                                // reflectively by a name built from chars. It is invoked on th
                                // with th2, so the release failure travels with the original. Any
                                // failure of that reflective call is swallowed, and th is still
                                // thrown.
                                Throwable.class.getDeclaredMethod(new String(chars).intern(), Throwable.class).invoke(th, th2);
                            } catch (Exception e) {
                            }
                        }
                        throw th;
                    }
                    // On success the first buffer is released before the result is set. The second
                    // holder stays open inside ScoreBuffer and ReleasableClient for the consumer.
                    dataBuffer.release();
                    taskCompletionSource.setResult(new ResultWrapper(new ReleasableClient(new ScoreBuffer(dataHolder2))));
                    return;
                } else {
                    // On any other status both holders are closed, since neither reaches a result.
                    StringDecoder.setStatusException(i, taskCompletionSource);
                    dataHolder.close();
                    dataHolder2.close();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void p(DataHolder dataHolder) {
        switch (this.kind) {
            case 2:
                ClientConnection clientConnection = this.client;
                int i = dataHolder.getStatusCode();
                TaskCompletionSource taskCompletionSource = this.task;
                if (i == 10003) {
                    ClientConnection.failWithClientError(clientConnection, taskCompletionSource);
                    dataHolder.close();
                    return;
                } else if (i == 0 || i == 3) {
                    if (dataHolder.getMetadata() == null) {
                        new Bundle();
                    }
                    GameDataResult gameDataResult = null;
                    try {
                        // Only row 0 becomes a GameDataResult. With zero rows gameDataResult stays
                        // null, and the task still succeeds with a ResultWrapper around null.
                        if (dataHolder.getCount() > 0) {
                            gameDataResult = new GameDataResult(new DataBufferAdapter(dataHolder, 0));
                        }
                    } catch (Throwable th) {
                        // A failure while building the result closes the holder and rethrows the
                        // original throwable. A failing close is attached to it the same way as in
                        // l0.
                        try {
                            dataHolder.close();
                        } catch (Throwable th2) {
                            try {
                                char[] chars = new char[13];
                                chars[12] = (char) (0x5f9b ^ 0x5fff);
                                chars[0] = (char) (chars[12] ^ 5);
                                chars[6] = (char) (chars[12] ^ 0x14);
                                chars[9] = (char) (chars[6] ^ 3);
                                chars[8] = (char) (chars[0] ^ 4);
                                chars[11] = (char) (chars[9] ^ 0x16);
                                chars[10] = (char) (chars[0] ^ 0x12);
                                chars[3] = (char) (chars[12] ^ 0x37);
                                chars[4] = (char) (chars[11] ^ 0x10);
                                chars[2] = (char) (chars[4] ^ 0x11);
                                chars[7] = (char) (chars[12] ^ 0x16);
                                chars[1] = (char) (chars[10] ^ 0x17);
                                chars[5] = (char) (chars[10] ^ 3);
                                Throwable.class.getDeclaredMethod(new String(chars).intern(), Throwable.class).invoke(th, th2);
                            } catch (Exception e) {
                            }
                        }
                        throw th;
                    }
                    // Unlike kind 1, this branch closes the holder on success too, before the
                    // result is published.
                    dataHolder.close();
                    taskCompletionSource.setResult(new ResultWrapper(gameDataResult));
                    return;
                } else {
                    StringDecoder.setStatusException(i, taskCompletionSource);
                    dataHolder.close();
                    return;
                }
            default:
                return;
        }
    }
}
