/*
 * Turns games service callbacks into task outcomes. Each override acts only when callbackType
 * matches. It reads the status code the service reported, then either completes the target with a
 * result built from the returned data, or passes the code to StringDecoder.setStatusException to
 * fail it. Which codes count as success differs per callback: 0 alone, 0 or 3, 0 or 5, or 0 or
 * 3003. Data holders are closed on every failure path. On success they are closed or released
 * after an entity is read out of them, but left open when the result wraps the holder itself
 * (types 0, 1, 8 and 11).
 */
package app.games;

import app.buffer.IndexedDataHolder;
import app.clients.Client;
import app.gamedata.GameData;
import app.gamedata.RowOffsetBuffer;
import app.result.ResultWrapper;
import app.strings5.StringDecoder;
import app.support.DefaultFactory;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.PlayerRef;
import com.google.android.gms.games.internal.zza;
import com.google.android.gms.games.snapshot.SnapshotContentsEntity;
import com.google.android.gms.games.snapshot.SnapshotEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataRef;
import com.google.android.gms.games.stats.PlayerStatsEntity;
import com.google.android.gms.games.stats.zzb;
import com.google.android.gms.tasks.TaskCompletionSource;
import x6.a_2;

/**
 * Completes a pending task from a games service callback. Each instance handles one callback type,
 * and every override ignores calls whose type does not match. For type 14 the target is a
 * ResultHolder; for all other types it is a TaskCompletionSource.
 */
public final class TaskResultCallback extends zza {
    /**
     * Set once at construction; each value from 0 through 14 is handled by at least one override,
     * and any other value makes every override a no-op.
     */
    public final int callbackType;
    /**
     * Cast on each use to the type the matching override expects, so a target of the wrong type
     * fails with ClassCastException only when the callback arrives.
     */
    public final Object target;

    public TaskResultCallback(Object obj, int i) {
        this.callbackType = i;
        this.target = obj;
    }

    @Override
    public final void C(DataHolder dataHolder) {
        switch (this.callbackType) {
            case 3:
                // Codes 0 and 3 both count as success here; any other code fails the task.
                int i = dataHolder.getStatusCode();
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                if (i == 0 || i == 3) {
                    Object playerEntity;
                    try {
                        // When the row count is not positive, the task still succeeds, wrapping a
                        // null entity.
                        if (dataHolder.getCount() > 0) {
                            playerEntity = new PlayerEntity(new PlayerRef(dataHolder, 0));
                        } else {
                            playerEntity = null;
                        }
                    } finally {
                        // The finally block closes the holder even if building the entity throws;
                        // the entity is copied out of row 0 first, so it does not depend on the
                        // open holder.
                        dataHolder.close();
                    }
                    taskCompletionSource.setResult(new ResultWrapper(playerEntity));
                    return;
                } else {
                    // The failure path reports the error first and closes the holder afterwards,
                    // since nothing is read from it.
                    StringDecoder.setStatusException(i, taskCompletionSource);
                    dataHolder.close();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void E(int i, String str) {
        switch (this.callbackType) {
            case 10:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                if (i == 0) {
                    // Only code 0 succeeds here, delivering the string unchanged; code 3 is
                    // treated as a failure, unlike in the data callbacks.
                    taskCompletionSource.setResult(str);
                    return;
                } else {
                    StringDecoder.setStatusException(i, taskCompletionSource);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void I(DataHolder dataHolder) {
        switch (this.callbackType) {
            case 2:
                int i = dataHolder.getStatusCode();
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                Object playerStatsEntity;
                // Same success rule as type 3: codes 0 and 3 succeed, with a null entity when
                // there are no rows.
                if (i == 0 || i == 3) {
                    try {
                        if (dataHolder.getCount() > 0) {
                            playerStatsEntity = new PlayerStatsEntity(new zzb(dataHolder, 0));
                        } else {
                            playerStatsEntity = null;
                        }
                    } catch (Throwable th) {
                        // If building the entity throws, the holder is closed. If closing also
                        // throws, that second throwable is passed reflectively to a Throwable
                        // method on th, whose name is assembled at runtime. Any reflection failure
                        // is swallowed, and th is rethrown either way.
                        try {
                            dataHolder.close();
                        } catch (Throwable th2) {
                            try {
                                Object[] objArr = new Object[1];
                                objArr[0] = th2;
                                Class[] clsArr = new Class[1];
                                clsArr[0] = Throwable.class;
                                Class cls = Throwable.class;
                                char[] cArr = new char[13];
                                cArr[5] = (char) (0xffffa396 ^ 0xffffa3e6);
                                cArr[3] = (char) (cArr[5] ^ 0x23);
                                cArr[2] = (char) (cArr[5] ^ 0x14);
                                cArr[11] = (char) (cArr[5] ^ 0x15);
                                cArr[12] = (char) (cArr[2] ^ 0);
                                cArr[0] = (char) (cArr[11] ^ 4);
                                cArr[8] = (char) (cArr[5] ^ 0x15);
                                cArr[7] = (char) (cArr[0] ^ 0x13);
                                cArr[9] = (char) (cArr[3] ^ 0x20);
                                cArr[10] = (char) (cArr[0] ^ 0x12);
                                cArr[4] = (char) (cArr[11] ^ 0x10);
                                cArr[6] = (char) (cArr[7] ^ 2);
                                cArr[1] = (char) (cArr[12] ^ 0);
                                cls.getDeclaredMethod(new String(cArr).intern(), clsArr).invoke(th, objArr);
                            } catch (Exception e) {
                            }
                        }
                        throw th;
                    }
                    // The holder is closed only after the entity has been built, because building
                    // it reads row 0.
                    dataHolder.close();
                    taskCompletionSource.setResult(new ResultWrapper(playerStatsEntity));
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
    public final void L(DataHolder dataHolder) {
        switch (this.callbackType) {
            case 1:
                int i = dataHolder.getStatusCode();
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                if (i == 0 || i == 3) {
                    // On success the holder is not closed, because IndexedDataHolder (selector 2)
                    // wraps it; whoever consumes the result takes over closing it.
                    taskCompletionSource.setResult(new ResultWrapper(new IndexedDataHolder(dataHolder, 2)));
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
    public final void O(DataHolder dataHolder) {
        switch (this.callbackType) {
            case 4:
                int i = dataHolder.getStatusCode();
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                // This callback accepts codes 0 and 5 as success, not 3.
                if (i == 0 || i == 5) {
                    try {
                        taskCompletionSource.setResult(new Client(dataHolder));
                        return;
                    } finally {
                        // Runs after setResult returns, so the holder is closed as soon as the
                        // Client result is delivered; the Client cannot rely on the holder staying
                        // open after that.
                        dataHolder.close();
                    }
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
    public final void T(DataHolder dataHolder, Contents contents) {
        switch (this.callbackType) {
            case 5:
                // Unlike the other data callbacks, the snapshot is built before the status is
                // checked. So a non-zero status that still returns rows yields an entity, which
                // the 4002 check below inspects.
                int i2 = dataHolder.getStatusCode();
                SnapshotEntity snapshotEntity;
                try {
                    if (dataHolder.getCount() > 0) {
                        // Row 0 supplies the metadata and the contents argument supplies the data,
                        // giving one combined SnapshotEntity.
                        SnapshotMetadataEntity snapshotMetadataEntity = new SnapshotMetadataEntity(new SnapshotMetadataRef(dataHolder, 0));
                        SnapshotContentsEntity snapshotContentsEntity = new SnapshotContentsEntity(contents);
                        snapshotEntity = new SnapshotEntity(snapshotMetadataEntity, snapshotContentsEntity);
                    } else {
                        snapshotEntity = null;
                    }
                } catch (Throwable th) {
                    // Same error pattern as in I: close the holder, pass any close failure
                    // reflectively to th, swallow reflection errors, and rethrow th.
                    try {
                        dataHolder.close();
                    } catch (Throwable th2) {
                        Object[] objArr = new Object[1];
                        objArr[0] = th2;
                        try {
                            Class[] clsArr = new Class[1];
                            clsArr[0] = Throwable.class;
                            Class cls = Throwable.class;
                            char[] cArr = new char[13];
                            cArr[3] = (char) (0x7d7 ^ 0x784);
                            cArr[11] = (char) (cArr[3] ^ 0x36);
                            cArr[4] = (char) (cArr[3] ^ 0x26);
                            cArr[10] = (char) (cArr[4] ^ 6);
                            cArr[12] = (char) (cArr[3] ^ 0x37);
                            cArr[8] = (char) (cArr[3] ^ 0x36);
                            cArr[5] = (char) (cArr[12] ^ 0x14);
                            cArr[2] = (char) (cArr[12] ^ 0);
                            cArr[0] = (char) (cArr[4] ^ 0x14);
                            cArr[6] = (char) (cArr[8] ^ 0x15);
                            cArr[7] = (char) (cArr[6] ^ 2);
                            cArr[1] = (char) (cArr[3] ^ 0x37);
                            cArr[9] = (char) (cArr[8] ^ 0x16);
                            cls.getDeclaredMethod(new String(cArr).intern(), clsArr).invoke(th, objArr);
                        } catch (Exception e) {
                        }
                    }
                    throw th;
                }
                dataHolder.close();
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                // Only code 0 completes successfully; the snapshot may still be null when no rows
                // were returned.
                if (i2 == 0) {
                    taskCompletionSource.setResult(new DefaultFactory(snapshotEntity));
                    return;
                }
                // Code 4002 gets a dedicated a_2 exception only when a snapshot was built and its
                // field a is non-null. For example, 4002 with zero rows leaves the snapshot null
                // and falls through to the generic mapping below.
                if (i2 == 4002 && snapshotEntity != null && snapshotEntity.a != null) {
                    taskCompletionSource.setException(new a_2(new Status(4002, StringDecoder.decrypt(4002), null)));
                    return;
                }
                StringDecoder.setStatusException(i2, taskCompletionSource);
                return;
            default:
                return;
        }
    }

    @Override
    public final void f0(DataHolder dataHolder, String str, Contents contents, Contents contents2, Contents contents3) {
        switch (this.callbackType) {
            case 5:
                // A null holder counts as zero rows. No status code is consulted at all; the
                // outcome depends only on the row count and on which arguments are non-null.
                int i2 = dataHolder == null ? 0 : dataHolder.getCount();
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                // A conflict needs a row count of at least 2 plus non-null str and contents3.
                boolean hasConflict = i2 >= 2 && str != null && contents3 != null;
                SnapshotEntity snapshot = null;
                SnapshotEntity conflictingSnapshot = null;
                try {
                    if (hasConflict) {
                        // Row 0 pairs with contents and row 1 with contents2, so the holder's row
                        // order decides which snapshot is which.
                        snapshot = new SnapshotEntity(new SnapshotMetadataEntity(new SnapshotMetadataRef(dataHolder, 0)), new SnapshotContentsEntity(contents));
                        conflictingSnapshot = new SnapshotEntity(new SnapshotMetadataEntity(new SnapshotMetadataRef(dataHolder, 1)), new SnapshotContentsEntity(contents2));
                    } else {
                        // Without a conflict the task succeeds with null. For example, a holder
                        // with one row, or a null str, gives a null result.
                        taskCompletionSource.setResult(null);
                    }
                } catch (Throwable th) {
                    // The null check is needed here because the holder may be null when there is
                    // no conflict.
                    if (dataHolder != null) {
                        try {
                            dataHolder.close();
                        } catch (Throwable th2) {
                            Object[] objArr = new Object[1];
                            objArr[0] = th2;
                            try {
                                Class[] clsArr = new Class[1];
                                clsArr[0] = Throwable.class;
                                Class cls = Throwable.class;
                                char[] cArr = new char[13];
                                cArr[0] = (char) (0xffffecba ^ 0xffffecdb);
                                cArr[8] = (char) (cArr[0] ^ 4);
                                cArr[2] = (char) (cArr[0] ^ 5);
                                cArr[3] = (char) (cArr[2] ^ 0x37);
                                cArr[12] = (char) (cArr[3] ^ 0x37);
                                cArr[5] = (char) (cArr[2] ^ 0x14);
                                cArr[7] = (char) (cArr[12] ^ 0x16);
                                cArr[11] = (char) (cArr[2] ^ 1);
                                cArr[9] = (char) (cArr[8] ^ 0x16);
                                cArr[1] = (char) (cArr[7] ^ 0x16);
                                cArr[4] = (char) (cArr[12] ^ 0x11);
                                cArr[10] = (char) (cArr[7] ^ 1);
                                cArr[6] = (char) (cArr[10] ^ 3);
                                cls.getDeclaredMethod(new String(cArr).intern(), clsArr).invoke(th, objArr);
                            } catch (Exception e) {
                            }
                        }
                    }
                    throw th;
                }
                if (!hasConflict) {
                    // The non-conflict path still closes a non-null holder, because no entity was
                    // built to take its data.
                    if (dataHolder != null) {
                        dataHolder.close();
                    }
                    return;
                }
                // No null check is needed here because a conflict implies a row count of 2 or
                // more, which implies a non-null holder.
                dataHolder.close();
                // The result carries the conflict: the snapshot, the conflict id, the conflicting
                // snapshot and the contents to resolve it with.
                taskCompletionSource.setResult(new DefaultFactory(new Object[]{snapshot, str, conflictingSnapshot, new SnapshotContentsEntity(contents3)}));
                return;
            default:
                return;
        }
    }

    @Override
    public final void g(Status status, String str) {
        switch (this.callbackType) {
            case 12:
                // Success is decided by the Status object, not an integer code, and failures go
                // through ApiExceptionUtil.fromStatus instead of setStatusException.
                if (status.isSuccess()) {
                    ((TaskCompletionSource) this.target).setResult(str);
                    return;
                } else {
                    ((TaskCompletionSource) this.target).setException(ApiExceptionUtil.fromStatus(status));
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void g0(DataHolder dataHolder) {
        switch (this.callbackType) {
            case 0:
                int i = dataHolder.getStatusCode();
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                if (i == 0 || i == 3) {
                    // On success the RowOffsetBuffer wraps the open holder, so it is not closed
                    // here and the consumer of the result owns it.
                    taskCompletionSource.setResult(new ResultWrapper(new RowOffsetBuffer(dataHolder)));
                    return;
                } else {
                    StringDecoder.setStatusException(i, taskCompletionSource);
                    dataHolder.close();
                    return;
                }
            case 13:
                int i2 = dataHolder.getStatusCode();
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.target;
                Object obj;
                if (i2 == 0 || i2 == 3) {
                    // The buffer takes over the holder, so every exit from this success branch
                    // releases the buffer instead of closing the holder directly.
                    RowOffsetBuffer rowOffsetBuffer = new RowOffsetBuffer(dataHolder);
                    try {
                        if (rowOffsetBuffer.getCount() > 0) {
                            // freeze copies the first row so the result stays usable after the
                            // buffer is released; with zero rows the result wraps null.
                            obj = ((GameData) rowOffsetBuffer.get(0)).freeze();
                        } else {
                            obj = null;
                        }
                    } catch (Throwable th) {
                        try {
                            // Same error pattern as above, but the buffer is released instead of
                            // closing the holder.
                            rowOffsetBuffer.release();
                        } catch (Throwable th2) {
                            try {
                                Object[] objArr = new Object[1];
                                objArr[0] = th2;
                                Class[] clsArr = new Class[1];
                                clsArr[0] = Throwable.class;
                                Class cls = Throwable.class;
                                char[] cArr = new char[13];
                                cArr[4] = (char) (0xffffcc7d ^ 0xffffcc08);
                                cArr[0] = (char) (cArr[4] ^ 0x14);
                                cArr[9] = (char) (cArr[0] ^ 0x12);
                                cArr[10] = (char) (cArr[9] ^ 0);
                                cArr[6] = (char) (cArr[4] ^ 5);
                                cArr[2] = (char) (cArr[4] ^ 0x11);
                                cArr[7] = (char) (cArr[6] ^ 2);
                                cArr[1] = (char) (cArr[7] ^ 0x16);
                                cArr[8] = (char) (cArr[0] ^ 4);
                                cArr[12] = (char) (cArr[2] ^ 0);
                                cArr[5] = (char) (cArr[1] ^ 0x14);
                                cArr[11] = (char) (cArr[7] ^ 0x17);
                                cArr[3] = (char) (cArr[7] ^ 0x21);
                                cls.getDeclaredMethod(new String(cArr).intern(), clsArr).invoke(th, objArr);
                            } catch (Exception e) {
                            }
                        }
                        throw th;
                    }
                    // Released only after freeze has copied row 0 out.
                    rowOffsetBuffer.release();
                    taskCompletionSource2.setResult(new ResultWrapper(obj));
                    return;
                } else {
                    StringDecoder.setStatusException(i2, taskCompletionSource2);
                    dataHolder.close();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void j0(DataHolder dataHolder) {
        switch (this.callbackType) {
            case 8:
                int i = dataHolder.getStatusCode();
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                if (i == 0 || i == 3) {
                    // Selector 0 here, 1 for type 11 and 2 for type 1; in all three the holder
                    // stays open inside the result instead of being closed.
                    taskCompletionSource.setResult(new ResultWrapper(new IndexedDataHolder(dataHolder, 0)));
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
    public final void t(DataHolder dataHolder) {
        switch (this.callbackType) {
            case 11:
                int i = dataHolder.getStatusCode();
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                if (i == 0 || i == 3) {
                    taskCompletionSource.setResult(new ResultWrapper(new IndexedDataHolder(dataHolder, 1)));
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
    public final void v(DataHolder dataHolder) {
        switch (this.callbackType) {
            case 9:
                int i = dataHolder.getStatusCode();
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                // Only code 0 succeeds, and the result is the metadata entity itself, not a
                // ResultWrapper; zero rows give a null result.
                if (i == 0) {
                    Object snapshotMetadataEntity;
                    try {
                        if (dataHolder.getCount() > 0) {
                            snapshotMetadataEntity = new SnapshotMetadataEntity(new SnapshotMetadataRef(dataHolder, 0));
                        } else {
                            snapshotMetadataEntity = null;
                        }
                    } catch (Throwable th) {
                        try {
                            // Same error pattern as above: close the holder, pass any close
                            // failure reflectively to th, and rethrow th.
                            dataHolder.close();
                        } catch (Throwable th2) {
                            try {
                                Object[] objArr = new Object[1];
                                objArr[0] = th2;
                                Class[] clsArr = new Class[1];
                                clsArr[0] = Throwable.class;
                                Class cls = Throwable.class;
                                char[] cArr = new char[13];
                                cArr[7] = (char) (0x23ec ^ 0x239e);
                                cArr[10] = (char) (cArr[7] ^ 1);
                                cArr[2] = (char) (cArr[7] ^ 0x16);
                                cArr[9] = (char) (cArr[2] ^ 0x17);
                                cArr[8] = (char) (cArr[10] ^ 0x16);
                                cArr[3] = (char) (cArr[10] ^ 0x20);
                                cArr[6] = (char) (cArr[10] ^ 3);
                                cArr[5] = (char) (cArr[3] ^ 0x23);
                                cArr[12] = (char) (cArr[2] ^ 0);
                                cArr[11] = (char) (cArr[8] ^ 0);
                                cArr[0] = (char) (cArr[11] ^ 4);
                                cArr[1] = (char) (cArr[7] ^ 0x16);
                                cArr[4] = (char) (cArr[8] ^ 0x10);
                                cls.getDeclaredMethod(new String(cArr).intern(), clsArr).invoke(th, objArr);
                            } catch (Exception e) {
                            }
                        }
                        throw th;
                    }
                    // Closed after the metadata has been copied from row 0, then the task is
                    // completed.
                    dataHolder.close();
                    taskCompletionSource.setResult(snapshotMetadataEntity);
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
    public final void zzb(int i) {
        switch (this.callbackType) {
            case 6:
                // Codes 0 and 3003 both succeed; the result is true only for 3003. For example,
                // code 0 yields false and code 3003 yields true.
                if (i == 0 || i == 3003) {
                    ((TaskCompletionSource) this.target).setResult(Boolean.valueOf(i == 3003));
                    return;
                } else {
                    StringDecoder.setStatusException(i, (TaskCompletionSource) this.target);
                    return;
                }
            case 7:
                // Same success codes as type 6, but the result is always null, so the caller
                // learns only success or failure.
                if (i == 0 || i == 3003) {
                    ((TaskCompletionSource) this.target).setResult(null);
                    return;
                } else {
                    StringDecoder.setStatusException(i, (TaskCompletionSource) this.target);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void zzm() {
        switch (this.callbackType) {
            case 14:
                ((BaseImplementation.ResultHolder) this.target).setResult(new Status(0, StringDecoder.decrypt(0), null));
                return;
            default:
                return;
        }
    }
}
