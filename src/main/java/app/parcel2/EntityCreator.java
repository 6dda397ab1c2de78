/*
 * Builds entities of seven types from one Parcelable.Creator and sizes arrays for them, with the
 * type number given at construction choosing the branch in both createFromParcel and newArray: 0
 * zzb, 1 RoomEntity, 2 SnapshotContentsEntity, 3 SnapshotEntity, 4 SnapshotMetadataChangeEntity, 5
 * SnapshotMetadataEntity, and any other value PlayerStatsEntity. Every reading branch except 0
 * gets an end position from l0_2.o0 and loops while the parcel's position is below it. Inside the
 * loop it casts each header int to char to get a field id, keeps known ids in locals and passes
 * the rest to l0_2.i0, then calls l0_2.E with the end before constructing. writePlayerStats writes
 * the same eleven field ids that the PlayerStatsEntity branch reads.
 */
package app.parcel2;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.billingclient.api.l0_2;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.DowngradeableSafeParcel;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.multiplayer.realtime.RoomEntity;
import com.google.android.gms.games.multiplayer.realtime.zzb;
import com.google.android.gms.games.snapshot.SnapshotContentsEntity;
import com.google.android.gms.games.snapshot.SnapshotEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;
import com.google.android.gms.games.stats.PlayerStatsEntity;
import com.google.android.play.core.appupdate.b_2;

public final class EntityCreator implements Parcelable.Creator {
    /**
     * Fixed at construction; every value other than 0 to 5, negative ones included, gets the
     * PlayerStatsEntity behavior.
     */
    public final int type;

    public EntityCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // Reads nothing from the parcel, so its position stays where the caller left it.
                return new zzb();
            case 1:
                DowngradeableSafeParcel.E1();
                DowngradeableSafeParcel.D1();
                // Every header in this loop goes to l0_2.i0 and no value is kept, so the
                // RoomEntity is built without any parcel data.
                int roomEnd = l0_2.o0(parcel);
                while (parcel.dataPosition() < roomEnd) {
                    l0_2.i0(parcel.readInt(), parcel);
                }
                l0_2.E(roomEnd, parcel);
                return new RoomEntity();
            case 2:
                int contentsEnd = l0_2.o0(parcel);
                Object contents = null;
                while (parcel.dataPosition() < contentsEnd) {
                    int readInt = parcel.readInt();
                    // Casting to char keeps the low 16 bits of the header, so for example
                    // 0x00100001 becomes 1, which here selects the Contents field; any other id
                    // goes to l0_2.i0.
                    if (((char) readInt) != 1) {
                        l0_2.i0(readInt, parcel);
                    } else {
                        contents = l0_2.u(parcel, readInt, Contents.CREATOR);
                    }
                }
                l0_2.E(contentsEnd, parcel);
                // If id 1 never appears, the entity receives null contents.
                return new SnapshotContentsEntity((Contents) contents);
            case 3:
                int snapshotEnd = l0_2.o0(parcel);
                Object metadata = null;
                Object snapshotContents = null;
                while (parcel.dataPosition() < snapshotEnd) {
                    int readInt2 = parcel.readInt();
                    char c = (char) readInt2;
                    // Ids 1 and 3 are kept; id 2 and every other id go to l0_2.i0, and an absent
                    // id leaves a null argument.
                    if (c == 1) {
                        metadata = l0_2.u(parcel, readInt2, SnapshotMetadataEntity.CREATOR);
                    } else if (c != 3) {
                        l0_2.i0(readInt2, parcel);
                    } else {
                        snapshotContents = l0_2.u(parcel, readInt2, SnapshotContentsEntity.CREATOR);
                    }
                }
                l0_2.E(snapshotEnd, parcel);
                return new SnapshotEntity((SnapshotMetadataEntity) metadata, (SnapshotContentsEntity) snapshotContents);
            case 4:
                int changeEnd = l0_2.o0(parcel);
                String str = null;
                Long l = null;
                BitmapTeleporter bitmapTeleporter = null;
                Uri uri = null;
                Long l2 = null;
                // Handles ids 1, 2, 4, 5 and 6, while id 3 and unknown ids go to l0_2.i0; the Long
                // fields stay null rather than zero when absent.
                while (parcel.dataPosition() < changeEnd) {
                    int readInt3 = parcel.readInt();
                    char c2 = (char) readInt3;
                    if (c2 != 1) {
                        if (c2 != 2) {
                            if (c2 != 4) {
                                if (c2 != 5) {
                                    if (c2 != 6) {
                                        l0_2.i0(readInt3, parcel);
                                    } else {
                                        l2 = l0_2.f0(readInt3, parcel);
                                    }
                                } else {
                                    bitmapTeleporter = (BitmapTeleporter) l0_2.u(parcel, readInt3, BitmapTeleporter.CREATOR);
                                }
                            } else {
                                uri = (Uri) l0_2.u(parcel, readInt3, Uri.CREATOR);
                            }
                        } else {
                            l = l0_2.f0(readInt3, parcel);
                        }
                    } else {
                        str = l0_2.v(readInt3, parcel);
                    }
                }
                l0_2.E(changeEnd, parcel);
                // Constructor order differs from id order: the BitmapTeleporter read as id 5 comes
                // before the Uri read as id 4.
                return new SnapshotMetadataChangeEntity(str, l, bitmapTeleporter, uri, l2);
            case 5:
                int metadataEnd = l0_2.o0(parcel);
                GameEntity gameEntity = null;
                PlayerEntity playerEntity = null;
                String str2 = null;
                Uri uri2 = null;
                String str3 = null;
                String str4 = null;
                String str5 = null;
                String str6 = null;
                String str7 = null;
                // When an id is absent from the parcel, its primitive field keeps 0 or false and
                // its object field keeps null.
                float f = 0.0f;
                long j = 0;
                long j2 = 0;
                long j3 = 0;
                boolean z = false;
                while (parcel.dataPosition() < metadataEnd) {
                    int readInt4 = parcel.readInt();
                    // Id 4 has no case and falls to default, so the ids kept are 1 to 3 and 5 to
                    // 15.
                    switch ((char) readInt4) {
                        case 1:
                            gameEntity = (GameEntity) l0_2.u(parcel, readInt4, GameEntity.CREATOR);
                            break;
                        case 2:
                            playerEntity = (PlayerEntity) l0_2.u(parcel, readInt4, PlayerEntity.CREATOR);
                            break;
                        case 3:
                            str2 = l0_2.v(readInt4, parcel);
                            break;
                        case 5:
                            uri2 = (Uri) l0_2.u(parcel, readInt4, Uri.CREATOR);
                            break;
                        case 6:
                            str3 = l0_2.v(readInt4, parcel);
                            break;
                        case 7:
                            str4 = l0_2.v(readInt4, parcel);
                            break;
                        case 8:
                            str5 = l0_2.v(readInt4, parcel);
                            break;
                        case 9:
                            j = l0_2.e0(readInt4, parcel);
                            break;
                        case 10:
                            j2 = l0_2.e0(readInt4, parcel);
                            break;
                        case 11:
                            f = l0_2.a0(readInt4, parcel);
                            break;
                        case 12:
                            str6 = l0_2.v(readInt4, parcel);
                            break;
                        case 13:
                            z = l0_2.X(readInt4, parcel);
                            break;
                        case 14:
                            j3 = l0_2.e0(readInt4, parcel);
                            break;
                        case 15:
                            str7 = l0_2.v(readInt4, parcel);
                            break;
                        default:
                            l0_2.i0(readInt4, parcel);
                            break;
                    }
                }
                l0_2.E(metadataEnd, parcel);
                // Arguments follow ascending id order, with id 4 skipped.
                return new SnapshotMetadataEntity(gameEntity, playerEntity, str2, uri2, str3, str4, str5, j, j2, f, str6, z, j3, str7);
            // Reached for every type other than 0 to 5, so this method and newArray agree on
            // PlayerStatsEntity as the fallback.
            default:
                int statsEnd = l0_2.o0(parcel);
                float f2 = 0.0f;
                float f3 = 0.0f;
                float f4 = 0.0f;
                float f5 = 0.0f;
                float f6 = 0.0f;
                float f7 = 0.0f;
                float f8 = 0.0f;
                int i = 0;
                int i2 = 0;
                int i3 = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < statsEnd) {
                    int readInt5 = parcel.readInt();
                    // Ids 1 to 11 each have a case: the float ids are 1, 2, 6, 7, 9, 10 and 11,
                    // the int ids are 3, 4 and 5, and id 8 is the Bundle, matching what
                    // writePlayerStats emits.
                    switch ((char) readInt5) {
                        case 1:
                            f2 = l0_2.a0(readInt5, parcel);
                            break;
                        case 2:
                            f3 = l0_2.a0(readInt5, parcel);
                            break;
                        case 3:
                            i = l0_2.c0(readInt5, parcel);
                            break;
                        case 4:
                            i2 = l0_2.c0(readInt5, parcel);
                            break;
                        case 5:
                            i3 = l0_2.c0(readInt5, parcel);
                            break;
                        case 6:
                            f4 = l0_2.a0(readInt5, parcel);
                            break;
                        case 7:
                            f5 = l0_2.a0(readInt5, parcel);
                            break;
                        case 8:
                            bundle = l0_2.r(readInt5, parcel);
                            break;
                        case 9:
                            f6 = l0_2.a0(readInt5, parcel);
                            break;
                        case 10:
                            f7 = l0_2.a0(readInt5, parcel);
                            break;
                        case 11:
                            f8 = l0_2.a0(readInt5, parcel);
                            break;
                        default:
                            l0_2.i0(readInt5, parcel);
                            break;
                    }
                }
                l0_2.E(statsEnd, parcel);
                // Arguments follow id order 1 to 11, the same order in which writePlayerStats
                // takes the entity's fields a, b, c, d, e, f, i, v, w, T and U.
                return new PlayerStatsEntity(f2, f3, i, i2, i3, f4, f5, bundle, f6, f7, f8);
        }
    }

    /**
     * Writes the PlayerStatsEntity fields under ids 1 to 11 in ascending order, between b_2.P,
     * whose result is kept as start, and b_2.Q, which receives that start at the end. Each float
     * or int write comes after a b_2.O call carrying its id and the value 4, and Parcel.writeFloat
     * and writeInt each write four bytes; the Bundle at id 8 goes through b_2.B instead. Changing
     * an id here without changing the reading branch in createFromParcel would put values into the
     * wrong fields.
     */
    public static void writePlayerStats(PlayerStatsEntity playerStatsEntity, Parcel parcel) {
        int start = b_2.P(20293, parcel);
        b_2.O(parcel, 1, 4);
        parcel.writeFloat(playerStatsEntity.a);
        b_2.O(parcel, 2, 4);
        parcel.writeFloat(playerStatsEntity.b);
        b_2.O(parcel, 3, 4);
        parcel.writeInt(playerStatsEntity.c);
        b_2.O(parcel, 4, 4);
        parcel.writeInt(playerStatsEntity.d);
        b_2.O(parcel, 5, 4);
        parcel.writeInt(playerStatsEntity.e);
        b_2.O(parcel, 6, 4);
        parcel.writeFloat(playerStatsEntity.f);
        b_2.O(parcel, 7, 4);
        parcel.writeFloat(playerStatsEntity.i);
        b_2.B(parcel, 8, playerStatsEntity.v, false);
        b_2.O(parcel, 9, 4);
        parcel.writeFloat(playerStatsEntity.w);
        b_2.O(parcel, 10, 4);
        parcel.writeFloat(playerStatsEntity.T);
        b_2.O(parcel, 11, 4);
        parcel.writeFloat(playerStatsEntity.U);
        b_2.Q(start, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Uses the same type mapping as createFromParcel; a negative length makes the array
        // creation throw NegativeArraySizeException.
        switch (this.type) {
            case 0:
                return new zzb[i];
            case 1:
                return new RoomEntity[i];
            case 2:
                return new SnapshotContentsEntity[i];
            case 3:
                return new SnapshotEntity[i];
            case 4:
                return new SnapshotMetadataChangeEntity[i];
            case 5:
                return new SnapshotMetadataEntity[i];
            default:
                return new PlayerStatsEntity[i];
        }
    }
}
