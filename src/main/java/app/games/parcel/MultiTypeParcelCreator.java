/*
 * Rebuilds objects of thirty types from a Parcel, picking the type from the index passed to the
 * constructor, and writes two of those types back out in the same field-id layout. Both newArray
 * and createFromParcel switch on that index with the same mapping, so indices 0 to 28 each select
 * one class and every other value, negative ones included, falls to WakeLockEvent. Except for
 * index 7, which hands the whole parcel to ParcelImpl, each read follows one pattern: get an end
 * value from l0_2.o0, read int headers until the parcel position reaches it, route each header by
 * the field id in its low 16 bits into a local, call l0_2.E, then build the result from the
 * locals. The two static writers emit the id layouts that cases 18 and 5 read back.
 */
package app.games.parcel;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.android.billingclient.api.l0_2;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.DowngradeableSafeParcel;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;
import com.google.android.gms.common.server.response.zan;
import com.google.android.gms.common.stats.WakeLockEvent;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.PlayerLevel;
import com.google.android.gms.games.PlayerLevelInfo;
import com.google.android.gms.games.achievement.AchievementEntity;
import com.google.android.gms.games.event.EventEntity;
import com.google.android.gms.games.internal.experience.ExperienceEventEntity;
import com.google.android.gms.games.internal.game.GameBadgeEntity;
import com.google.android.gms.games.internal.game.ScreenshotEntity;
import com.google.android.gms.games.internal.player.MostRecentGameInfoEntity;
import com.google.android.gms.games.internal.player.ProfileSettingsEntity;
import com.google.android.gms.games.internal.player.StockProfileImageEntity;
import com.google.android.gms.games.multiplayer.ParticipantEntity;
import com.google.android.gms.games.zza;
import com.google.android.gms.games.zzt;
import com.google.android.play.core.appupdate.b_2;

import java.util.ArrayList;

/**
 * Parcelable creator shared by several safe-parcelable types; the type index picks which one is read.
 * Local names carry the safe-parcel field id they are read from.
 */
public final class MultiTypeParcelCreator implements Parcelable.Creator {

    /**
     * Index into both switches below; it is final, so one creator instance only ever yields one
     * type, and any value above 28 or below 0 selects WakeLockEvent.
     */
    public final int type;

    /**
     * No range check is made here, so an out-of-range index is not rejected but quietly selects
     * the WakeLockEvent branch in both methods.
     */
    public MultiTypeParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Writes the six ids that case 18 reads: entity.a and entity.b as ids 1 and 2, which case 18
     * reads into Strings, the long entity.c as id 3, and entity.d to entity.f as ids 4 to 6, which
     * case 18 reads as Uri values. Changing an id here without changing case 18 sends that field
     * to the reader's default branch, leaving its local at the initial value. flags is passed only
     * to the id 4 to 6 writes.
     */
    public static void writeMostRecentGameInfo(MostRecentGameInfoEntity entity, Parcel parcel, int flags) {
        // The value returned here is kept and handed to b_2.Q at the end, so every field write for
        // this entity must sit between these two calls.
        int start = b_2.P(20293, parcel);
        b_2.J(parcel, 1, entity.a, false);
        b_2.J(parcel, 2, entity.b, false);
        // The long is copied to a local, then b_2.O is called with id 3 and 8, then writeLong
        // writes the value; the header call and the write must stay adjacent and in this order,
        // since nothing else writes id 3.
        long field3 = entity.c;
        b_2.O(parcel, 3, 8);
        parcel.writeLong(field3);
        b_2.I(parcel, 4, entity.d, flags, false);
        b_2.I(parcel, 5, entity.e, flags, false);
        b_2.I(parcel, 6, entity.f, flags, false);
        // Uses the start value saved from b_2.P; no further field of this entity may be written
        // after this call.
        b_2.Q(start, parcel);
    }

    /**
     * Writes the layout case 5 reads: the int value.a as id 1, then value.b, value.c and value.d
     * as ids 2 to 4, which case 5 reads into String locals. There is no flags parameter because
     * none of these writes takes one.
     */
    public static void writeIntAndStrings(zzt value, Parcel parcel) {
        int start = b_2.P(20293, parcel);
        // As with id 3 in writeMostRecentGameInfo, b_2.O is called for id 1 with 4 and is directly
        // followed by writeInt; keep the pair together and in this order.
        int field1 = value.a;
        b_2.O(parcel, 1, 4);
        parcel.writeInt(field1);
        b_2.J(parcel, 2, value.b, false);
        b_2.J(parcel, 3, value.c, false);
        b_2.J(parcel, 4, value.d, false);
        // Paired with the start value from b_2.P at the top of the method; the three string writes
        // must come before it.
        b_2.Q(start, parcel);
    }

    /**
     * Allocates an array whose component class is the class createFromParcel builds for the same
     * index. The case numbers here and in createFromParcel must stay in step, so adding a type
     * means adding it at the same index in both switches, ahead of the default.
     */
    @Override
    public final Object[] newArray(int size) {
        // size is passed straight through; a negative size makes the array creation throw
        // NegativeArraySizeException whichever branch is taken.
        switch (type) {
            case 0:
                return new zza[size];
            case 1:
                return new GameEntity[size];
            case 2:
                return new PlayerEntity[size];
            case 3:
                return new PlayerLevel[size];
            case 4:
                return new PlayerLevelInfo[size];
            case 5:
                return new zzt[size];
            case 6:
                return new AchievementEntity[size];
            case 7:
                return new ParcelImpl[size];
            case 8:
                return new EventEntity[size];
            case 9:
                return new ModuleAvailabilityResponse[size];
            case 10:
                return new ModuleInstallIntentResponse[size];
            case 11:
                return new ModuleInstallResponse[size];
            case 12:
                return new ModuleInstallStatusUpdate[size];
            case 13:
                return new ExperienceEventEntity[size];
            case 14:
                return new ApiFeatureRequest[size];
            case 15:
                return new GameBadgeEntity[size];
            case 16:
                return new ScreenshotEntity[size];
            case 17:
                return new FavaDiagnosticsEntity[size];
            case 18:
                return new MostRecentGameInfoEntity[size];
            case 19:
                return new ProfileSettingsEntity[size];
            case 20:
                return new StockProfileImageEntity[size];
            case 21:
                return new zaa[size];
            case 22:
                return new StringToIntConverter[size];
            case 23:
                return new zac[size];
            case 24:
                return new zam[size];
            case 25:
                return new zan[size];
            case 26:
                return new zal[size];
            case 27:
                return new SafeParcelResponse[size];
            case 28:
                return new ParticipantEntity[size];
            // Every index not listed above, negative ones included, lands here, matching the
            // WakeLockEvent default of createFromParcel.
            default:
                return new WakeLockEvent[size];
        }
    }

    /**
     * Builds one object of the class chosen by type. Each branch keeps its own locals, so a field
     * absent from the parcel leaves its local at the initial value set in that branch, and an id
     * seen twice keeps only the later value because each read simply assigns. Unrecognised ids in
     * every header-reading branch go to l0_2.i0 and are left out of the result.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Only index 7 skips the header loop; all other branches below read headers themselves.
        switch (type) {
            case 0: {
                // The returned value is the bound for the header loop, and the same value is
                // passed to l0_2.E once the loop ends; this order of bound, loop, E, then
                // construction repeats in every header-reading branch.
                int end = l0_2.o0(parcel);
                int field1 = 0;
                // The position is sampled before the first header, so if it is already at or past
                // end no header is read and zza is built from 0.
                int dataPosition = parcel.dataPosition();
                while (dataPosition < end) {
                    // Each iteration starts with a full int header; casting it to char keeps its
                    // low 16 bits as the field id, so for example a header of 0x00040001 gives id
                    // 1.
                    int header = parcel.readInt();
                    // Inverted single-id test: anything but id 1 is handed to l0_2.i0, and id 1 is
                    // read as an int.
                    if (((char) header) != 1) {
                        l0_2.i0(header, parcel);
                    } else {
                        field1 = l0_2.c0(header, parcel);
                    }
                    // Refreshing the position after every header is what ends the loop, so each
                    // branch must leave the parcel past the field it handled or the loop never
                    // reaches end.
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                // With no id 1 in the parcel the result is built from 0.
                return new zza(field1);
            }
            case 1: {
                // Cases 1, 2, 15 and 28 call these two static methods before reading; nothing they
                // return is used, and both calls happen before any byte of the parcel is read.
                DowngradeableSafeParcel.E1();
                DowngradeableSafeParcel.D1();
                int end = l0_2.o0(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                Uri field7 = null;
                Uri field8 = null;
                Uri field9 = null;
                // Locals are declared grouped by type, not by id: ids 10, 11, 16, 17, 21 to 23 and
                // 25 are booleans read through l0_2.X, while the constructor call below restores
                // id order.
                String field12 = null;
                String field18 = null;
                String field19 = null;
                String field20 = null;
                String field24 = null;
                boolean field10 = false;
                boolean field11 = false;
                int field13 = 0;
                int field14 = 0;
                int field15 = 0;
                boolean field16 = false;
                boolean field17 = false;
                boolean field21 = false;
                boolean field22 = false;
                boolean field23 = false;
                boolean field25 = false;
                int dataPosition = parcel.dataPosition();
                // Headers may arrive in any order because each one names its own field; the loop
                // only stops once the parcel position reaches end.
                while (dataPosition < end) {
                    int header = parcel.readInt();
                    // Labels such as '\b', '\t', '\n', '\f' and '\r' are the char values 8, 9, 10,
                    // 12 and 13, so this switch covers ids 1 to 25 with no gaps.
                    switch ((char) header) {
                        case 1:
                            field1 = l0_2.v(header, parcel);
                            break;
                        case 2:
                            field2 = l0_2.v(header, parcel);
                            break;
                        case 3:
                            field3 = l0_2.v(header, parcel);
                            break;
                        case 4:
                            field4 = l0_2.v(header, parcel);
                            break;
                        case 5:
                            field5 = l0_2.v(header, parcel);
                            break;
                        case 6:
                            field6 = l0_2.v(header, parcel);
                            break;
                        case 7:
                            // Uri ids 7 to 9 are read through l0_2.u with Uri.CREATOR and cast;
                            // the cast throws ClassCastException if the returned object is not a
                            // Uri.
                            field7 = (Uri) l0_2.u(parcel, header, Uri.CREATOR);
                            break;
                        case '\b':
                            field8 = (Uri) l0_2.u(parcel, header, Uri.CREATOR);
                            break;
                        case '\t':
                            field9 = (Uri) l0_2.u(parcel, header, Uri.CREATOR);
                            break;
                        case '\n':
                            field10 = l0_2.X(header, parcel);
                            break;
                        case 11:
                            field11 = l0_2.X(header, parcel);
                            break;
                        case '\f':
                            field12 = l0_2.v(header, parcel);
                            break;
                        case '\r':
                            // Ids 13 to 15 are the only int fields of GameEntity and default to 0
                            // when absent.
                            field13 = l0_2.c0(header, parcel);
                            break;
                        case 14:
                            field14 = l0_2.c0(header, parcel);
                            break;
                        case 15:
                            field15 = l0_2.c0(header, parcel);
                            break;
                        case 16:
                            field16 = l0_2.X(header, parcel);
                            break;
                        case 17:
                            field17 = l0_2.X(header, parcel);
                            break;
                        case 18:
                            field18 = l0_2.v(header, parcel);
                            break;
                        case 19:
                            field19 = l0_2.v(header, parcel);
                            break;
                        case 20:
                            field20 = l0_2.v(header, parcel);
                            break;
                        case 21:
                            field21 = l0_2.X(header, parcel);
                            break;
                        case 22:
                            field22 = l0_2.X(header, parcel);
                            break;
                        case 23:
                            field23 = l0_2.X(header, parcel);
                            break;
                        case 24:
                            field24 = l0_2.v(header, parcel);
                            break;
                        case 25:
                            field25 = l0_2.X(header, parcel);
                            break;
                        // Id 0 and any id above 25 reach this branch and are not stored in any
                        // local.
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                    dataPosition = parcel.dataPosition();
                }
                // Nothing is checked for null or range before construction, so a GameEntity is
                // built from whatever subset of ids was present.
                l0_2.E(end, parcel);
                // Arguments follow id order 1 to 25; since many neighbours share a type (eleven
                // Strings, eight booleans, three ints, three Uris), swapping two of them still
                // compiles, so match positions against the ids when editing.
                return new GameEntity(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23, field24, field25);
            }
            case 2: {
                DowngradeableSafeParcel.E1();
                DowngradeableSafeParcel.D1();
                int end = l0_2.o0(parcel);
                String field1 = null;
                String field2 = null;
                Uri field3 = null;
                Uri field4 = null;
                String field8 = null;
                String field9 = null;
                String field14 = null;
                MostRecentGameInfoEntity field15 = null;
                PlayerLevelInfo field16 = null;
                String field20 = null;
                String field21 = null;
                Uri field22 = null;
                String field23 = null;
                Uri field24 = null;
                String field25 = null;
                // Ids 15, 16, 33 and 35 are nested values read through l0_2.u with the CREATOR of
                // MostRecentGameInfoEntity, PlayerLevelInfo, zzt and zza; each stays null when its
                // id is absent.
                zzt field33 = null;
                zza field35 = null;
                // Ids 5 and 7 are longs read through l0_2.e0 and default to 0.
                long field5 = 0;
                long field7 = 0;
                int field6 = 0;
                boolean field18 = false;
                boolean field19 = false;
                boolean field36 = false;
                // Unlike the other longs, id 29 starts at -1, so a parcel without id 29 yields -1
                // rather than 0, and code testing for an unset value has to compare against -1.
                long field29 = -1;
                int dataPosition = parcel.dataPosition();
                while (dataPosition < end) {
                    int header = parcel.readInt();
                    // Ids 10 to 13, 17, 26 to 28, 30 to 32 and 34 have no case and fall to the
                    // default, as does any id above 36.
                    switch ((char) header) {
                        case 1:
                            field1 = l0_2.v(header, parcel);
                            break;
                        case 2:
                            field2 = l0_2.v(header, parcel);
                            break;
                        case 3:
                            field3 = (Uri) l0_2.u(parcel, header, Uri.CREATOR);
                            break;
                        case 4:
                            field4 = (Uri) l0_2.u(parcel, header, Uri.CREATOR);
                            break;
                        case 5:
                            field5 = l0_2.e0(header, parcel);
                            break;
                        case 6:
                            field6 = l0_2.c0(header, parcel);
                            break;
                        case 7:
                            field7 = l0_2.e0(header, parcel);
                            break;
                        case '\b':
                            field8 = l0_2.v(header, parcel);
                            break;
                        case '\t':
                            field9 = l0_2.v(header, parcel);
                            break;
                        case 14:
                            field14 = l0_2.v(header, parcel);
                            break;
                        case 15:
                            field15 = (MostRecentGameInfoEntity) l0_2.u(parcel, header, MostRecentGameInfoEntity.CREATOR);
                            break;
                        case 16:
                            field16 = (PlayerLevelInfo) l0_2.u(parcel, header, PlayerLevelInfo.CREATOR);
                            break;
                        case 18:
                            field18 = l0_2.X(header, parcel);
                            break;
                        case 19:
                            field19 = l0_2.X(header, parcel);
                            break;
                        case 20:
                            field20 = l0_2.v(header, parcel);
                            break;
                        case 21:
                            field21 = l0_2.v(header, parcel);
                            break;
                        case 22:
                            field22 = (Uri) l0_2.u(parcel, header, Uri.CREATOR);
                            break;
                        case 23:
                            field23 = l0_2.v(header, parcel);
                            break;
                        case 24:
                            field24 = (Uri) l0_2.u(parcel, header, Uri.CREATOR);
                            break;
                        case 25:
                            field25 = l0_2.v(header, parcel);
                            break;
                        case 29:
                            field29 = l0_2.e0(header, parcel);
                            break;
                        case 33:
                            field33 = (zzt) l0_2.u(parcel, header, zzt.CREATOR);
                            break;
                        case 35:
                            field35 = (zza) l0_2.u(parcel, header, zza.CREATOR);
                            break;
                        case 36:
                            field36 = l0_2.X(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                // Arguments run in id order over the 24 ids that are read, with no slot for the
                // skipped ids, so a new field needs both a case above and a constructor position.
                return new PlayerEntity(field1, field2, field3, field4, field5, field6, field7, field8, field9, field14, field15, field16, field18, field19, field20, field21, field22, field23, field24, field25, field29, field33, field35, field36);
            }
            case 3: {
                int end = l0_2.o0(parcel);
                // Locals are declared in reverse id order; the constructor below still takes them
                // as ids 1, 2 and 3.
                long field3 = 0;
                long field2 = 0;
                int field1 = 0;
                int dataPosition = parcel.dataPosition();
                while (dataPosition < end) {
                    int header = parcel.readInt();
                    // Id 1 is an int and ids 2 and 3 are longs read through l0_2.e0; id 3 is
                    // handled by the final else, so a new id must be tested before the != 3 check
                    // or it would be passed to l0_2.i0.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = l0_2.c0(header, parcel);
                    } else if (fieldId == 2) {
                        field2 = l0_2.e0(header, parcel);
                    } else if (fieldId != 3) {
                        l0_2.i0(header, parcel);
                    } else {
                        field3 = l0_2.e0(header, parcel);
                    }
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                // A PlayerLevel made from a parcel holding none of these ids gets 0 for all three
                // values.
                return new PlayerLevel(field1, field2, field3);
            }
            case 4: {
                int end = l0_2.o0(parcel);
                long field1 = 0;
                long field2 = 0;
                // Both PlayerLevel slots stay null if ids 3 and 4 are absent, while the two longs
                // default to 0.
                PlayerLevel field3 = null;
                PlayerLevel field4 = null;
                int dataPosition = parcel.dataPosition();
                while (dataPosition < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = l0_2.e0(header, parcel);
                    } else if (fieldId == 2) {
                        field2 = l0_2.e0(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = (PlayerLevel) l0_2.u(parcel, header, PlayerLevel.CREATOR);
                    } else if (fieldId != 4) {
                        l0_2.i0(header, parcel);
                    } else {
                        field4 = (PlayerLevel) l0_2.u(parcel, header, PlayerLevel.CREATOR);
                    }
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                // PlayerLevelInfo gets the two longs, then the two nested levels, in id order.
                return new PlayerLevelInfo(field1, field2, field3, field4);
            }
            // Reads the layout that writeIntAndStrings writes: an int at id 1 and Strings at ids 2
            // to 4, passed to zzt in that id order.
            case 5: {
                int end = l0_2.o0(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                int dataPosition = parcel.dataPosition();
                // field1 is declared after the position is sampled; declaration order has no
                // effect on reading, only the header ids do.
                int field1 = 0;
                while (dataPosition < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = l0_2.c0(header, parcel);
                    } else if (fieldId == 2) {
                        field2 = l0_2.v(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = l0_2.v(header, parcel);
                    } else if (fieldId != 4) {
                        l0_2.i0(header, parcel);
                    } else {
                        field4 = l0_2.v(header, parcel);
                    }
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                return new zzt(field1, field2, field3, field4);
            }
            case 6: {
                int end = l0_2.o0(parcel);
                String field1 = null;
                String field3 = null;
                String field4 = null;
                Uri field5 = null;
                String field6 = null;
                Uri field7 = null;
                String field8 = null;
                String field10 = null;
                PlayerEntity field11 = null;
                String field14 = null;
                String field18 = null;
                int field12 = 0;
                int field13 = 0;
                long field15 = 0;
                long field16 = 0;
                // Ids 2, 9, 12 and 13 are ints, ids 15 and 16 are longs, and id 11 is a nested
                // PlayerEntity read with PlayerEntity.CREATOR.
                int field9 = 0;
                int field2 = 0;
                // Id 17 is a float read through l0_2.a0 and defaults to -1.0f rather than 0, so a
                // missing id 17 can be told apart from a stored 0.
                float field17 = -1.0f;
                int dataPosition = parcel.dataPosition();
                while (dataPosition < end) {
                    int header = parcel.readInt();
                    // Covers ids 1 to 18 with no gaps; the char labels '\b' to '\r' again stand
                    // for 8 to 13.
                    switch ((char) header) {
                        case 1:
                            field1 = l0_2.v(header, parcel);
                            break;
                        case 2:
                            field2 = l0_2.c0(header, parcel);
                            break;
                        case 3:
                            field3 = l0_2.v(header, parcel);
                            break;
                        case 4:
                            field4 = l0_2.v(header, parcel);
                            break;
                        case 5:
                            field5 = (Uri) l0_2.u(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            field6 = l0_2.v(header, parcel);
                            break;
                        case 7:
                            field7 = (Uri) l0_2.u(parcel, header, Uri.CREATOR);
                            break;
                        case '\b':
                            field8 = l0_2.v(header, parcel);
                            break;
                        case '\t':
                            field9 = l0_2.c0(header, parcel);
                            break;
                        case '\n':
                            field10 = l0_2.v(header, parcel);
                            break;
                        case 11:
                            field11 = (PlayerEntity) l0_2.u(parcel, header, PlayerEntity.CREATOR);
                            break;
                        case '\f':
                            field12 = l0_2.c0(header, parcel);
                            break;
                        case '\r':
                            field13 = l0_2.c0(header, parcel);
                            break;
                        case 14:
                            field14 = l0_2.v(header, parcel);
                            break;
                        case 15:
                            field15 = l0_2.e0(header, parcel);
                            break;
                        case 16:
                            field16 = l0_2.e0(header, parcel);
                            break;
                        case 17:
                            field17 = l0_2.a0(header, parcel);
                            break;
                        case 18:
                            field18 = l0_2.v(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                // Arguments follow id order 1 to 18 even though the locals were declared out of
                // order.
                return new AchievementEntity(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18);
            }
            // ParcelImpl takes the parcel directly, so for this index no end value is fetched, no
            // header loop runs and l0_2.E is not called.
            case 7:
                return new ParcelImpl(parcel);
            case 8: {
                int end = l0_2.o0(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                Uri field4 = null;
                String field5 = null;
                // Id 6 is a nested PlayerEntity read with PlayerEntity.CREATOR; id 7 is the only
                // long and id 9 the only boolean.
                PlayerEntity field6 = null;
                String field8 = null;
                long field7 = 0;
                boolean field9 = false;
                int dataPosition = parcel.dataPosition();
                while (dataPosition < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = l0_2.v(header, parcel);
                            break;
                        case 2:
                            field2 = l0_2.v(header, parcel);
                            break;
                        case 3:
                            field3 = l0_2.v(header, parcel);
                            break;
                        case 4:
                            field4 = (Uri) l0_2.u(parcel, header, Uri.CREATOR);
                            break;
                        case 5:
                            field5 = l0_2.v(header, parcel);
                            break;
                        case 6:
                            field6 = (PlayerEntity) l0_2.u(parcel, header, PlayerEntity.CREATOR);
                            break;
                        case 7:
                            field7 = l0_2.e0(header, parcel);
                            break;
                        case '\b':
                            field8 = l0_2.v(header, parcel);
                            break;
                        case '\t':
                            field9 = l0_2.X(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                // Nine arguments in id order 1 to 9, one for each case above.
                return new EventEntity(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
            // Two fields: id 1 is a boolean read with l0_2.X and id 2 an int; they keep false and
            // 0 when absent.
            case 9: {
                int end = l0_2.o0(parcel);
                int field2 = 0;
                boolean field1 = false;
                int dataPosition = parcel.dataPosition();
                while (dataPosition < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = l0_2.X(header, parcel);
                    } else if (fieldId != 2) {
                        l0_2.i0(header, parcel);
                    } else {
                        field2 = l0_2.c0(header, parcel);
                    }
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                // The constructor takes the boolean first, matching id order, although field2 was
                // declared first.
                return new ModuleAvailabilityResponse(field1, field2);
            }
            case 10: {
                int end = l0_2.o0(parcel);
                // The only field is id 1, a PendingIntent read with PendingIntent.CREATOR; a
                // parcel without it yields a response holding null.
                PendingIntent pendingIntent = null;
                int dataPosition = parcel.dataPosition();
                while (dataPosition < end) {
                    int header = parcel.readInt();
                    // Tests the cast header inline rather than through a fieldId local, with the
                    // same effect as the single-id check in case 0.
                    if ((char) header != 1) {
                        l0_2.i0(header, parcel);
                    } else {
                        pendingIntent = (PendingIntent) l0_2.u(parcel, header, PendingIntent.CREATOR);
                    }
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                return new ModuleInstallIntentResponse(pendingIntent);
            }
            // Same two-field shape as case 9 but with the types swapped: id 1 is the int and id 2
            // the boolean.
            case 11: {
                int end = l0_2.o0(parcel);
                int field1 = 0;
                boolean field2 = false;
                int dataPosition = parcel.dataPosition();
                while (dataPosition < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = l0_2.c0(header, parcel);
                    } else if (fieldId != 2) {
                        l0_2.i0(header, parcel);
                    } else {
                        field2 = l0_2.X(header, parcel);
                    }
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                return new ModuleInstallResponse(field1, field2);
            }
            case 12: {
                int end = l0_2.o0(parcel);
                int field1 = 0;
                int field2 = 0;
                int field5 = 0;
                // Ids 3 and 4 are boxed Long locals read through l0_2.f0, so unlike the primitive
                // ints they stay null, not 0, when their ids are absent.
                Long field3 = null;
                Long field4 = null;
                int dataPosition = parcel.dataPosition();
                while (dataPosition < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = l0_2.c0(header, parcel);
                    } else if (fieldId == 2) {
                        field2 = l0_2.c0(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = l0_2.f0(header, parcel);
                    } else if (fieldId == 4) {
                        field4 = l0_2.f0(header, parcel);
                    } else if (fieldId != 5) {
                        l0_2.i0(header, parcel);
                    } else {
                        field5 = l0_2.c0(header, parcel);
                    }
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                // Arguments are in id order 1 to 5, with the two nullable Longs in the middle.
                return new ModuleInstallStatusUpdate(field1, field2, field3, field4, field5);
            }
            case 13: {
                int end = l0_2.o0(parcel);
                String field1 = null;
                // Id 2 is a whole GameEntity nested inside, read with GameEntity.CREATOR, and
                // stays null if absent.
                GameEntity field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri field6 = null;
                // Ids 7 to 9 are longs and ids 10 and 11 ints; all default to 0.
                long field7 = 0;
                long field8 = 0;
                long field9 = 0;
                int field10 = 0;
                int field11 = 0;
                int dataPosition = parcel.dataPosition();
                while (dataPosition < end) {
                    int header = parcel.readInt();
                    // Ids 1 to 11 are all handled; '\b', '\t' and '\n' are 8, 9 and 10.
                    switch ((char) header) {
                        case 1:
                            field1 = l0_2.v(header, parcel);
                            break;
                        case 2:
                            field2 = (GameEntity) l0_2.u(parcel, header, GameEntity.CREATOR);
                            break;
                        case 3:
                            field3 = l0_2.v(header, parcel);
                            break;
                        case 4:
                            field4 = l0_2.v(header, parcel);
                            break;
                        case 5:
                            field5 = l0_2.v(header, parcel);
                            break;
                        case 6:
                            field6 = (Uri) l0_2.u(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = l0_2.e0(header, parcel);
                            break;
                        case '\b':
                            field8 = l0_2.e0(header, parcel);
                            break;
                        case '\t':
                            field9 = l0_2.e0(header, parcel);
                            break;
                        case '\n':
                            field10 = l0_2.c0(header, parcel);
                            break;
                        case 11:
                            field11 = l0_2.c0(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                // Eleven arguments in id order 1 to 11, with the nested GameEntity passed second.
                return new ExperienceEventEntity(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11);
            }
            case 14: {
                int end = l0_2.o0(parcel);
                // Id 1 is a list read by l0_2.z with Feature.CREATOR and held as a raw ArrayList;
                // it stays null, not empty, when id 1 is absent.
                ArrayList field1 = null;
                String field3 = null;
                String field4 = null;
                boolean field2 = false;
                int dataPosition = parcel.dataPosition();
                while (dataPosition < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = l0_2.z(parcel, header, Feature.CREATOR);
                    } else if (fieldId == 2) {
                        field2 = l0_2.X(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = l0_2.v(header, parcel);
                    } else if (fieldId != 4) {
                        l0_2.i0(header, parcel);
                    } else {
                        field4 = l0_2.v(header, parcel);
                    }
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                // ApiFeatureRequest receives the list, the boolean and the two Strings in id
                // order.
                return new ApiFeatureRequest(field1, field2, field3, field4);
            }
            case 15: {
                DowngradeableSafeParcel.E1();
                DowngradeableSafeParcel.D1();
                int end = l0_2.o0(parcel);
                String field2 = null;
                String field3 = null;
                Uri field4 = null;
                int dataPosition = parcel.dataPosition();
                int field1 = 0;
                while (dataPosition < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = l0_2.c0(header, parcel);
                    } else if (fieldId == 2) {
                        field2 = l0_2.v(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = l0_2.v(header, parcel);
                    } else if (fieldId != 4) {
                        l0_2.i0(header, parcel);
                    } else {
                        field4 = (Uri) l0_2.u(parcel, header, Uri.CREATOR);
                    }
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                // GameBadgeEntity is built with its no-argument constructor and then filled field
                // by field: id 1 goes to b, id 2 to c, id 3 to d and id 4 to e.
                GameBadgeEntity gameBadgeEntity = new GameBadgeEntity();
                gameBadgeEntity.b = field1;
                gameBadgeEntity.c = field2;
                gameBadgeEntity.d = field3;
                gameBadgeEntity.e = field4;
                return gameBadgeEntity;
            }
            case 16: {
                int end = l0_2.o0(parcel);
                // Id 1 is a Uri and ids 2 and 3 ints; the constructor takes them in that id order.
                Uri field1 = null;
                int field2 = 0;
                int field3 = 0;
                int dataPosition = parcel.dataPosition();
                while (dataPosition < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = (Uri) l0_2.u(parcel, header, Uri.CREATOR);
                    } else if (fieldId == 2) {
                        field2 = l0_2.c0(header, parcel);
                    } else if (fieldId != 3) {
                        l0_2.i0(header, parcel);
                    } else {
                        field3 = l0_2.c0(header, parcel);
                    }
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                return new ScreenshotEntity(field1, field2, field3);
            }
            // An int, String, int layout for ids 1 to 3; case 23 reads the same shape for zac.
            case 17: {
                int end = l0_2.o0(parcel);
                String field2 = null;
                int dataPosition = parcel.dataPosition();
                int field1 = 0;
                int field3 = 0;
                while (dataPosition < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = l0_2.c0(header, parcel);
                    } else if (fieldId == 2) {
                        field2 = l0_2.v(header, parcel);
                    } else if (fieldId != 3) {
                        l0_2.i0(header, parcel);
                    } else {
                        field3 = l0_2.c0(header, parcel);
                    }
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                return new FavaDiagnosticsEntity(field1, field2, field3);
            }
            // Reads what writeMostRecentGameInfo writes: Strings at ids 1 and 2, a long at id 3
            // and Uris at ids 4 to 6. An id the writer emits without a matching case here lands in
            // the default branch.
            case 18: {
                int end = l0_2.o0(parcel);
                String field1 = null;
                String field2 = null;
                Uri field4 = null;
                Uri field5 = null;
                Uri field6 = null;
                long field3 = 0;
                int dataPosition = parcel.dataPosition();
                while (dataPosition < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = l0_2.v(header, parcel);
                            break;
                        case 2:
                            field2 = l0_2.v(header, parcel);
                            break;
                        case 3:
                            field3 = l0_2.e0(header, parcel);
                            break;
                        case 4:
                            field4 = (Uri) l0_2.u(parcel, header, Uri.CREATOR);
                            break;
                        case 5:
                            field5 = (Uri) l0_2.u(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            field6 = (Uri) l0_2.u(parcel, header, Uri.CREATOR);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                return new MostRecentGameInfoEntity(field1, field2, field3, field4, field5, field6);
            }
            case 19: {
                int end = l0_2.o0(parcel);
                // Id 1 is a Status read with Status.CREATOR and id 6 a nested
                // StockProfileImageEntity; both stay null if absent.
                Status field1 = null;
                String field2 = null;
                StockProfileImageEntity field6 = null;
                boolean field3 = false;
                boolean field4 = false;
                boolean field5 = false;
                boolean field7 = false;
                boolean field8 = false;
                boolean field10 = false;
                // Ids 9, 12 and 13 are the only ints; every other id from 3 to 14 except 6 is a
                // boolean.
                int field12 = 0;
                boolean field11 = false;
                boolean field14 = false;
                int field13 = 0;
                int dataPosition = parcel.dataPosition();
                // field9 is declared after the position sample, like field1 in cases 5 and 15;
                // this has no effect on what is read.
                int field9 = 0;
                while (dataPosition < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = (Status) l0_2.u(parcel, header, Status.CREATOR);
                            break;
                        case 2:
                            field2 = l0_2.v(header, parcel);
                            break;
                        case 3:
                            field3 = l0_2.X(header, parcel);
                            break;
                        case 4:
                            field4 = l0_2.X(header, parcel);
                            break;
                        case 5:
                            field5 = l0_2.X(header, parcel);
                            break;
                        case 6:
                            field6 = (StockProfileImageEntity) l0_2.u(parcel, header, StockProfileImageEntity.CREATOR);
                            break;
                        case 7:
                            field7 = l0_2.X(header, parcel);
                            break;
                        case '\b':
                            field8 = l0_2.X(header, parcel);
                            break;
                        case '\t':
                            field9 = l0_2.c0(header, parcel);
                            break;
                        case '\n':
                            field10 = l0_2.X(header, parcel);
                            break;
                        case 11:
                            field11 = l0_2.X(header, parcel);
                            break;
                        case '\f':
                            field12 = l0_2.c0(header, parcel);
                            break;
                        case '\r':
                            field13 = l0_2.c0(header, parcel);
                            break;
                        case 14:
                            field14 = l0_2.X(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                // Fourteen arguments in id order 1 to 14.
                return new ProfileSettingsEntity(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14);
            }
            case 20: {
                int end = l0_2.o0(parcel);
                // Id 1 is a String and id 2 a Uri.
                String field1 = null;
                Uri field2 = null;
                int dataPosition = parcel.dataPosition();
                while (dataPosition < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = l0_2.v(header, parcel);
                    } else if (fieldId != 2) {
                        l0_2.i0(header, parcel);
                    } else {
                        field2 = (Uri) l0_2.u(parcel, header, Uri.CREATOR);
                    }
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                // The constructor takes the Uri from id 2 first and the String from id 1 second,
                // the reverse of id order; keep that order if either side is edited.
                return new StockProfileImageEntity(field2, field1);
            }
            case 21: {
                int end = l0_2.o0(parcel);
                int field1 = 0;
                // Id 2 nests a StringToIntConverter read with StringToIntConverter.CREATOR, the
                // same class case 22 constructs.
                StringToIntConverter field2 = null;
                int dataPosition = parcel.dataPosition();
                while (dataPosition < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = l0_2.c0(header, parcel);
                    } else if (fieldId != 2) {
                        l0_2.i0(header, parcel);
                    } else {
                        field2 = (StringToIntConverter) l0_2.u(parcel, header, StringToIntConverter.CREATOR);
                    }
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                // Arguments in id order: the int from id 1, then the nested converter or null.
                return new zaa(field1, field2);
            }
            case 22: {
                int end = l0_2.o0(parcel);
                int field1 = 0;
                // Id 2 is a list read by l0_2.z with zac.CREATOR, the class case 23 constructs; it
                // stays null if absent.
                ArrayList field2 = null;
                int dataPosition = parcel.dataPosition();
                while (dataPosition < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = l0_2.c0(header, parcel);
                    } else if (fieldId != 2) {
                        l0_2.i0(header, parcel);
                    } else {
                        field2 = l0_2.z(parcel, header, zac.CREATOR);
                    }
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                // The list is passed as read, so a parcel lacking id 2 gives the converter a null
                // list.
                return new StringToIntConverter(field1, field2);
            }
            case 23: {
                int end = l0_2.o0(parcel);
                // Same int, String, int layout as case 17; the constructor takes ids 1, 2 and 3 in
                // order.
                String field2 = null;
                int field1 = 0;
                int field3 = 0;
                int dataPosition = parcel.dataPosition();
                while (dataPosition < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = l0_2.c0(header, parcel);
                    } else if (fieldId == 2) {
                        field2 = l0_2.v(header, parcel);
                    } else if (fieldId != 3) {
                        l0_2.i0(header, parcel);
                    } else {
                        field3 = l0_2.c0(header, parcel);
                    }
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                return new zac(field1, field2, field3);
            }
            case 24: {
                int end = l0_2.o0(parcel);
                String field2 = null;
                int field1 = 0;
                // Id 3 nests a FastJsonResponse$Field read with its CREATOR.
                FastJsonResponse$Field field3 = null;
                int dataPosition = parcel.dataPosition();
                while (dataPosition < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = l0_2.c0(header, parcel);
                    } else if (fieldId == 2) {
                        field2 = l0_2.v(header, parcel);
                    } else if (fieldId != 3) {
                        l0_2.i0(header, parcel);
                    } else {
                        field3 = (FastJsonResponse$Field) l0_2.u(parcel, header, FastJsonResponse$Field.CREATOR);
                    }
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                // Arguments are in reverse id order: the field from id 3 first, then the String
                // from id 2, then the int from id 1.
                return new zam(field3, field2, field1);
            }
            case 25: {
                int end = l0_2.o0(parcel);
                int field1 = 0;
                String field3 = null;
                // Id 2 is a list read with zal.CREATOR, the class case 26 constructs, and id 3 is
                // a String.
                ArrayList field2 = null;
                int dataPosition = parcel.dataPosition();
                while (dataPosition < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = l0_2.c0(header, parcel);
                    } else if (fieldId == 2) {
                        field2 = l0_2.z(parcel, header, zal.CREATOR);
                    } else if (fieldId != 3) {
                        l0_2.i0(header, parcel);
                    } else {
                        field3 = l0_2.v(header, parcel);
                    }
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                // Argument order is id 1, id 3, id 2, so the String comes before the list, unlike
                // the id order.
                return new zan(field1, field3, field2);
            }
            case 26: {
                int end = l0_2.o0(parcel);
                String field2 = null;
                int field1 = 0;
                // Id 3 is a list read with zam.CREATOR, the class case 24 constructs; together
                // cases 22, 25 and 26 read lists of the classes that cases 23, 26 and 24
                // construct.
                ArrayList field3 = null;
                int dataPosition = parcel.dataPosition();
                while (dataPosition < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = l0_2.c0(header, parcel);
                    } else if (fieldId == 2) {
                        field2 = l0_2.v(header, parcel);
                    } else if (fieldId != 3) {
                        l0_2.i0(header, parcel);
                    } else {
                        field3 = l0_2.z(parcel, header, zam.CREATOR);
                    }
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                // Unlike cases 24 and 25, the arguments here follow id order 1, 2, 3.
                return new zal(field1, field2, field3);
            }
            case 27: {
                int end = l0_2.o0(parcel);
                int field1 = 0;
                // Id 2 is kept as a separate Parcel holding a copy of the nested bytes rather than
                // as a decoded object; it stays null when the id is absent or its size is 0.
                Parcel field2 = null;
                zan field3 = null;
                int dataPosition = parcel.dataPosition();
                while (dataPosition < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = l0_2.c0(header, parcel);
                    } else if (fieldId == 2) {
                        // Field 2 is a raw nested parcel: copy its bytes and skip past them.
                        int size = l0_2.g0(header, parcel);
                        // start is taken after l0_2.g0 returns, so the copy begins at the position
                        // that call leaves, and size is the number of bytes taken from there.
                        int start = parcel.dataPosition();
                        // A size of 0 gives null rather than an empty Parcel, and the position
                        // stays at start since there is nothing to step over.
                        if (size == 0) {
                            field2 = null;
                        } else {
                            // Parcel.obtain supplies a new Parcel that is passed into the
                            // SafeParcelResponse below; it is not recycled here.
                            Parcel copy = Parcel.obtain();
                            // Copies size bytes beginning at start; for example start 40 and size
                            // 24 copy bytes 40 to 63 of the source.
                            copy.appendFrom(parcel, start, size);
                            // Moving the source position to start + size, 64 in the example, puts
                            // the next header read right after the copied block whatever position
                            // appendFrom leaves behind, and the position refresh at the end of the
                            // loop then sees the progress.
                            parcel.setDataPosition(start + size);
                            field2 = copy;
                        }
                    } else if (fieldId != 3) {
                        l0_2.i0(header, parcel);
                    } else {
                        // Id 3 is a nested zan read with zan.CREATOR, the class case 25
                        // constructs.
                        field3 = (zan) l0_2.u(parcel, header, zan.CREATOR);
                    }
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                // Arguments follow id order: the int, the copied Parcel or null, then the zan.
                return new SafeParcelResponse(field1, field2, field3);
            }
            case 28: {
                DowngradeableSafeParcel.E1();
                DowngradeableSafeParcel.D1();
                int end = l0_2.o0(parcel);
                // No field is kept: every header, whatever its id, goes to l0_2.i0, and the loop
                // only walks the parcel to the same bound as the other branches before l0_2.E is
                // called.
                int dataPosition = parcel.dataPosition();
                while (dataPosition < end) {
                    l0_2.i0(parcel.readInt(), parcel);
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                // The result carries nothing read from the parcel; each ParticipantEntity from
                // this branch is constructed the same way regardless of the data.
                return new ParticipantEntity();
            }
            default: {
                // Reached for every index outside 0 to 28, the same fallback newArray uses.
                int end = l0_2.o0(parcel);
                int field1 = 0;
                int field11 = 0;
                int field5 = 0;
                int field14 = 0;
                boolean field18 = false;
                String field4 = null;
                // Id 6 is a list read by l0_2.x, not l0_2.z, with no CREATOR passed; it stays null
                // when absent.
                ArrayList field6 = null;
                String field12 = null;
                String field10 = null;
                String field13 = null;
                String field17 = null;
                long field2 = 0;
                long field8 = 0;
                long field16 = 0;
                // Id 15 is a float read through l0_2.a0 like id 17 of case 6, but here it defaults
                // to 0.0f, not -1.0f.
                float field15 = 0.0f;
                int dataPosition = parcel.dataPosition();
                while (dataPosition < end) {
                    int header = parcel.readInt();
                    // Ids 3, 7 and 9 have no case and fall to the default, as does every id above
                    // 18.
                    switch ((char) header) {
                        case 1:
                            field1 = l0_2.c0(header, parcel);
                            break;
                        case 2:
                            field2 = l0_2.e0(header, parcel);
                            break;
                        case 4:
                            field4 = l0_2.v(header, parcel);
                            break;
                        case 5:
                            field5 = l0_2.c0(header, parcel);
                            break;
                        case 6:
                            field6 = l0_2.x(header, parcel);
                            break;
                        case '\b':
                            field8 = l0_2.e0(header, parcel);
                            break;
                        case '\n':
                            field10 = l0_2.v(header, parcel);
                            break;
                        case 11:
                            field11 = l0_2.c0(header, parcel);
                            break;
                        case '\f':
                            field12 = l0_2.v(header, parcel);
                            break;
                        case '\r':
                            field13 = l0_2.v(header, parcel);
                            break;
                        case 14:
                            field14 = l0_2.c0(header, parcel);
                            break;
                        case 15:
                            field15 = l0_2.a0(header, parcel);
                            break;
                        case 16:
                            field16 = l0_2.e0(header, parcel);
                            break;
                        case 17:
                            field17 = l0_2.v(header, parcel);
                            break;
                        case 18:
                            field18 = l0_2.X(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                    dataPosition = parcel.dataPosition();
                }
                l0_2.E(end, parcel);
                // Arguments do not follow id order: after ids 1 and 2 come id 11, then ids 4, 5
                // and 6, then 12, 8, 14, 10 and 13, and finally 15 to 18. Many slots share a type
                // (ints 1, 11, 5 and 14; Strings 4, 12, 10, 13 and 17), so a swap compiles without
                // error; check positions against this order when editing.
                return new WakeLockEvent(field1, field2, field11, field4, field5, field6, field12, field8, field14, field10, field13, field15, field16, field17, field18);
            }
        }
    }
}
