/*
 * Rebuilds objects of 29 fixed classes from parcel data, plus a sparse boolean array for any other
 * index, with each creator instance bound to one class by its constructor argument.
 * createFromParcel and newArray each switch on the same type value, so the two mappings have to
 * agree index by index. Most branches walk a bounded run of field records: read a header, dispatch
 * on its field id into a typed local, then build the target object from those locals once the end
 * is reached. A few indices hand the whole parcel to a constructor or read plain positional values
 * instead. The companion writes GetServiceRequest in the record layout that index 28 reads back.
 */
package codec.parcel

import android.accounts.Account
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.util.SparseBooleanArray

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

import com.android.billingclient.api.l0_2
import com.google.android.gms.auth.AccountChangeEvent
import com.google.android.gms.auth.AccountChangeEventsRequest
import com.google.android.gms.auth.AccountChangeEventsResponse
import com.google.android.gms.auth.TokenData
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.data.DataHolder
import com.google.android.gms.common.images.WebImage
import com.google.android.gms.common.internal.BinderWrapper
import com.google.android.gms.common.internal.ClientIdentity
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration
import com.google.android.gms.common.internal.GetServiceRequest
import com.google.android.gms.common.internal.MethodInvocation
import com.google.android.gms.common.internal.RootTelemetryConfiguration
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.common.internal.zat
import com.google.android.gms.common.internal.zav
import com.google.android.gms.common.internal.zax
import com.google.android.gms.common.internal.zzai
import com.google.android.gms.common.internal.zzj
import com.google.android.gms.drive.DriveId
import com.google.android.gms.drive.DriveSpace
import com.google.android.gms.drive.events.ChangeEvent
import com.google.android.gms.drive.events.CompletionEvent
import com.google.android.gms.drive.events.zzb
import com.google.android.gms.drive.events.zze
import com.google.android.gms.drive.events.zzo
import com.google.android.gms.drive.events.zzr
import com.google.android.gms.drive.events.zzt
import com.google.android.gms.drive.events.zzv
import com.google.android.gms.drive.events.zzx
import com.google.android.gms.drive.metadata.internal.MetadataBundle
import com.google.android.gms.internal.drive.zzh
import com.google.android.gms.location.places.PlaceReport
import com.google.android.material.internal.ParcelableSparseBooleanArray
import com.google.android.play.core.appupdate.b_2

import java.util.ArrayList

// One creator for many parcelable classes; the type index picks the class.
class TypedParcelableCreator(@JvmField val type: Int) : Parcelable.Creator<Any>{

    // In the safe-parcel layout the low 16 bits of each field header hold the field id.
    override fun createFromParcel(parcel: Parcel): Any? {
        // Each index maps to one class, and newArray below uses the same numbers. A value outside
        // 0 to 28 is not rejected; it falls to the else branch and is read as a sparse boolean
        // array.
        when(type){
            // ActivityResult's own parcel constructor consumes its fields, so nothing here moves
            // the read position first.
            0 -> return ActivityResult(parcel)

            // Reads four values by position with no field headers, so the order IntentSender,
            // Intent, int, int must match how the data was written. The !! throws
            // NullPointerException when the IntentSender read comes back null, while the Intent
            // may stay null.
            1 -> return IntentSenderRequest(parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,parcel.readParcelable(
                Intent::class.java.classLoader),parcel.readInt(),parcel.readInt())

            2 ->{
                // The value from l0_2.o0 is the data position where this object's records stop,
                // and the loop reads records only while the position is before it. Every
                // record-based branch below starts the same way.
                val end = l0_2.o0(parcel)
                var int1 = 0
                var int2 = 0
                var int3 = 0
                var long = 0L
                var oStringName: String? = null
                var oStringEmail: String? = null
                // Each pass reads one header int and hands it, with the parcel, to a reader for
                // that field's type. Fields may arrive in any order. A field id seen twice
                // overwrites the earlier value, and a field never seen keeps the initial value set
                // above, here 0, 0L or null.
                while (parcel.dataPosition()<end){
                    val header = parcel.readInt()
                    when(header.toChar()){
                        '\u0001' -> int1 = l0_2.c0(header,parcel)
                        '\u0002' -> long = l0_2.e0(header,parcel)
                        '\u0003' -> oStringName = l0_2.v(header,parcel)
                        '\u0004' -> int2 = l0_2.c0(header,parcel)
                        '\u0005' -> int3 = l0_2.c0(header,parcel)
                        '\u0006' -> oStringEmail = l0_2.v(header,parcel)
                        else -> l0_2.i0(header,parcel)
                    }
                }
                // Called with the same end bound once the loop exits and before the object is
                // built. Every record-based branch does this step in the same place.
                l0_2.E(end, parcel)
                // Constructor arguments follow field ids 1 to 6 in order, so each id maps straight
                // to a parameter position.
                return AccountChangeEvent(int1,long,oStringName,int2,int3,oStringEmail)
            }

            3 ->{
                val end = l0_2.o0(parcel)
                var int1 = 0
                var int2 = 0
                var oStringEmail: String? = null
                var oAccount: Account? = null
                while (parcel.dataPosition()<end){
                    val header = parcel.readInt()
                    // Field 4 is read through Account.CREATOR and cast back, so a null result
                    // stays a null Account rather than failing the cast.
                    when(header.toChar()){
                        '\u0001' -> int1 = l0_2.c0(header,parcel)
                        '\u0002' -> int2 = l0_2.c0(header,parcel)
                        '\u0003' -> oStringEmail = l0_2.v(header,parcel)
                        '\u0004' -> oAccount = l0_2.u(parcel, header, Account.CREATOR) as Account?
                        else -> l0_2.i0(header,parcel)
                    }
                }
                l0_2.E(end, parcel)
                return AccountChangeEventsRequest(int1,int2,oStringEmail,oAccount)
            }

            4 ->{
                val end = l0_2.o0(parcel)
                var int = 0
                var goResponses: ArrayList<AccountChangeEvent>? = null
                while (parcel.dataPosition()<end){
                    val header = parcel.readInt()
                    // Field 2 yields a whole list, with each element read through
                    // AccountChangeEvent.CREATOR. Field 1 is the only int.
                    when(header.toChar()){
                        '\u0001' -> int = l0_2.c0(header,parcel)
                        '\u0002' -> goResponses = l0_2.z(parcel, header, AccountChangeEvent.CREATOR)
                        else -> l0_2.i0(header,parcel)
                    }
                }
                l0_2.E(end, parcel)
                return AccountChangeEventsResponse(int,goResponses)
            }

            5 ->{
                val end = l0_2.o0(parcel)
                var int = 0
                var oString: String? = null
                // oLong is a nullable Long read by l0_2.f0, unlike the plain long that l0_2.e0
                // gives in index 2. A record without field 3 therefore reaches TokenData as null
                // instead of 0.
                var oLong: Long? = null
                var bool1 = false
                var bool2 = false
                var oStringSetResponses: ArrayList<String>? = null
                var oStringEmail: String? = null
                while (parcel.dataPosition()<end){
                    val header = parcel.readInt()
                    // Fields 4 and 5 are booleans read by l0_2.X, field 6 is a string list read by
                    // l0_2.x, and fields 2 and 7 are single strings.
                    when(header.toChar()){
                        '\u0001' -> int = l0_2.c0(header,parcel)
                        '\u0002' -> oString = l0_2.v(header,parcel)
                        '\u0003' -> oLong = l0_2.f0(header,parcel)
                        '\u0004' -> bool1 = l0_2.X(header,parcel)
                        '\u0005' -> bool2 = l0_2.X(header,parcel)
                        '\u0006' -> oStringSetResponses = l0_2.x(header,parcel)
                        '\u0007' -> oStringEmail = l0_2.v(header,parcel)
                        else -> l0_2.i0(header,parcel)
                    }
                }
                l0_2.E(end, parcel)
                return TokenData(int,oString,oLong,bool1,bool2,oStringSetResponses,oStringEmail)
            }

            6 ->{
                val end = l0_2.o0(parcel)
                var oParcelableDriveId: DriveId? = null
                var int = 0
                while (parcel.dataPosition()<end){
                    val header = parcel.readInt()
                    // Branches start at id 2. A header with id 1 has no branch, goes to l0_2.i0
                    // and leaves both locals at their defaults.
                    when(header.toChar()){
                        '\u0002' -> oParcelableDriveId = l0_2.u(parcel, header, DriveId.CREATOR) as DriveId?
                        '\u0003' -> int = l0_2.c0(header,parcel)
                        else -> l0_2.i0(header,parcel)
                    }
                }
                l0_2.E(end, parcel)
                return ChangeEvent(oParcelableDriveId,int)
            }

            7 ->{
                val end = l0_2.o0(parcel)
                var oParcelablezze: zze? = null
                while (parcel.dataPosition()<end){
                    val header = parcel.readInt()
                    // Only id 3 is handled, so the zzb built below receives null whenever that
                    // field is absent.
                    when(header.toChar()){
                        '\u0003' -> oParcelablezze = l0_2.u(parcel, header, zze.CREATOR) as zze?
                        else -> l0_2.i0(header,parcel)
                    }
                }
                l0_2.E(end, parcel)
                return zzb(oParcelablezze)
            }

            8 -> {
                val end = l0_2.o0(parcel)
                var int = 0
                var oParcelableDriveSpace: ArrayList<DriveSpace>? = null
                var bool = false
                while (parcel.dataPosition()<end){
                    val header = parcel.readInt()
                    // Field ids 2, 3 and 4 carry an int, a boolean and a list, and the zze
                    // constructor takes them in that id order even though the locals are declared
                    // in a different one.
                    when(header.toChar()){
                        '\u0002' -> int = l0_2.c0(header,parcel)
                        '\u0003' -> bool = l0_2.X(header,parcel)
                        '\u0004' -> oParcelableDriveSpace = l0_2.z(parcel, header, DriveSpace.CREATOR)
                        else -> l0_2.i0(header,parcel)
                    }
                }
                l0_2.E(end, parcel)
                return zze(int,bool,oParcelableDriveSpace)
            }

            9 -> {
                val end = l0_2.o0(parcel)
                var oParcelableDriveId: DriveId? = null
                var oString: String? = null
                var oParcelable1: ParcelFileDescriptor? = null
                var oParcelable2: ParcelFileDescriptor? = null
                var oParcelableMetadataBundle: MetadataBundle? = null
                var oStringSetDriveFiles: ArrayList<String>? = null
                var int = 0
                var oIBinderCallbacks: IBinder? = null
                while (parcel.dataPosition()<end){
                    val header = parcel.readInt()
                    // Ids 2 to 9 are all handled; '\b' and '\t' are the escapes for 8 and 9.
                    // Fields 4 and 5 are both ParcelFileDescriptor and land in separate locals by
                    // id, so their order in the data does not matter but their ids do.
                    when(header.toChar()){
                        '\u0002' -> oParcelableDriveId = l0_2.u(parcel, header, DriveId.CREATOR) as DriveId?
                        '\u0003' -> oString = l0_2.v(header,parcel)
                        '\u0004' -> oParcelable1 = l0_2.u(parcel, header, ParcelFileDescriptor.CREATOR) as ParcelFileDescriptor?
                        '\u0005' -> oParcelable2 = l0_2.u(parcel, header, ParcelFileDescriptor.CREATOR) as ParcelFileDescriptor?
                        '\u0006' -> oParcelableMetadataBundle = l0_2.u(parcel, header, MetadataBundle.CREATOR) as MetadataBundle?
                        '\u0007' -> oStringSetDriveFiles = l0_2.x(header,parcel)
                        '\b' -> int = l0_2.c0(header,parcel)
                        '\t' -> oIBinderCallbacks = l0_2.b0(header,parcel)
                        else -> l0_2.i0(header,parcel)
                    }
                }
                l0_2.E(end, parcel)
                return CompletionEvent(oParcelableDriveId,oString,oParcelable1,oParcelable2,oParcelableMetadataBundle,oStringSetDriveFiles,int,oIBinderCallbacks)
            }

            10 -> {
                val end = l0_2.o0(parcel)
                var oParcelableDataHolder: DataHolder? = null
                var bool = false
                var int = 0
                while (parcel.dataPosition()<end){
                    val header = parcel.readInt()
                    // The DataHolder comes from field 2, a boolean from 3 and an int from 4. The
                    // constructor takes them in that id order.
                    when(header.toChar()){
                        '\u0002' -> oParcelableDataHolder = l0_2.u(parcel, header, DataHolder.CREATOR) as DataHolder?
                        '\u0003' -> bool = l0_2.X(header,parcel)
                        '\u0004' -> int = l0_2.c0(header,parcel)
                        else -> l0_2.i0(header,parcel)
                    }
                }
                l0_2.E(end, parcel)
                return zzo(oParcelableDataHolder,bool,int)
            }

            11 -> {
                val end = l0_2.o0(parcel)
                var oParcelable: zzh? = null
                // Only field 2 is read, so zzr receives null when that field is missing.
                while(parcel.dataPosition()<end){
                    val header = parcel.readInt()
                    when(header.toChar()){
                        '\u0002' -> oParcelable = l0_2.u(parcel, header, zzh.CREATOR) as zzh?
                        else -> l0_2.i0(header,parcel)
                    }
                }
                l0_2.E(end, parcel)
                return zzr(oParcelable)
            }

            12 -> {
                val end = l0_2.o0(parcel)
                var int = 0
                // A single int field at id 2. An empty record gives zzt(0).
                while(parcel.dataPosition()<end){
                    val header = parcel.readInt()
                    when(header.toChar()){
                        '\u0002' -> int = l0_2.c0(header,parcel)
                        else -> l0_2.i0(header,parcel)
                    }
                }
                l0_2.E(end, parcel)
                return zzt(int)
            }

            13 -> {
                val end = l0_2.o0(parcel)
                var oParcelableMetadataBundleChangedHP: ArrayList<zzh>? = null
                // Field 3 holds a list read with zzh.CREATOR, the same creator index 11 uses for
                // its single value.
                while(parcel.dataPosition()<end){
                    val header = parcel.readInt()
                    when(header.toChar()){
                        '\u0003' -> oParcelableMetadataBundleChangedHP = l0_2.z(parcel, header, zzh.CREATOR)
                        else -> l0_2.i0(header,parcel)
                    }
                }
                l0_2.E(end, parcel)
                return zzv(oParcelableMetadataBundleChangedHP)
            }

            14 -> {
                val end = l0_2.o0(parcel)
                var oParcelableDriveOccupiedSpace: ArrayList<DriveSpace>? = null
                // One list of DriveSpace from field 2, read with the same reader call index 8 uses
                // for its id-4 list.
                while(parcel.dataPosition()<end){
                    val header = parcel.readInt()
                    when(header.toChar()){
                        '\u0002' -> oParcelableDriveOccupiedSpace = l0_2.z(parcel, header, DriveSpace.CREATOR)
                        else -> l0_2.i0(header,parcel)
                    }
                }
                l0_2.E(end, parcel)
                return zzx(oParcelableDriveOccupiedSpace)
            }

            15 -> {
                val end = l0_2.o0(parcel)
                var int = 0
                var oString1: String? = null
                var oString2: String? = null
                var oString3: String? = null
                while (parcel.dataPosition()<end){
                    val header = parcel.readInt()
                    // Field 1 is an int and fields 2 to 4 are strings, passed to PlaceReport in id
                    // order.
                    when(header.toChar()){
                        '\u0001' -> int = l0_2.c0(header,parcel)
                        '\u0002' -> oString1 = l0_2.v(header,parcel)
                        '\u0003' -> oString2 = l0_2.v(header,parcel)
                        '\u0004' -> oString3 = l0_2.v(header,parcel)
                        else -> l0_2.i0(header,parcel)
                    }
                }
                l0_2.E(end, parcel)
                return PlaceReport(int,oString1,oString2,oString3)
            }

            16 -> {
                val end = l0_2.o0(parcel)
                var int1 = 0
                var oUri: Uri? = null
                var int2 = 0
                var int3 = 0
                while(parcel.dataPosition()<end){
                    val header = parcel.readInt()
                    // The Uri at field 2 is read through Uri.CREATOR and cast, so a missing field
                    // passes null to WebImage. The ints at ids 1, 3 and 4 default to 0.
                    when(header.toChar()){
                        '\u0001' -> int1 = l0_2.c0(header,parcel)
                        '\u0002' -> oUri = l0_2.u(parcel, header, Uri.CREATOR) as Uri?
                        '\u0003' -> int2 = l0_2.c0(header,parcel)
                        '\u0004' -> int3 = l0_2.c0(header,parcel)
                        else -> l0_2.i0(header,parcel)
                    }
                }
                l0_2.E(end, parcel)
                return WebImage(int1,oUri,int2,int3)
            }

            17 -> {
                val end = l0_2.o0(parcel)
                var oString: String? = null
                var int = 0
                while(parcel.dataPosition()<end){
                    val header = parcel.readInt()
                    // The locals are declared string first, but ClientIdentity takes the field-1
                    // int first and the field-2 string second.
                    when(header.toChar()){
                        '\u0001' -> int = l0_2.c0(header,parcel)
                        '\u0002' -> oString = l0_2.v(header,parcel)
                        else -> l0_2.i0(header,parcel)
                    }
                }
                l0_2.E(end, parcel)
                return ClientIdentity(int,oString)
            }

            18 -> {
                val end = l0_2.o0(parcel)
                var int = 0
                var oParcelableMethodInvocationlst: ArrayList<MethodInvocation>? = null
                while(parcel.dataPosition()<end){
                    val header = parcel.readInt()
                    // Field 2 is a list of MethodInvocation, each element read through
                    // MethodInvocation.CREATOR, the class index 19 builds.
                    when(header.toChar()){
                        '\u0001' -> int = l0_2.c0(header,parcel)
                        '\u0002' -> oParcelableMethodInvocationlst = l0_2.z(parcel, header, MethodInvocation.CREATOR)
                        else -> l0_2.i0(header,parcel)
                    }
                }
                l0_2.E(end, parcel)
                return TelemetryData(int,oParcelableMethodInvocationlst)
            }

            19 -> {
                val end = l0_2.o0(parcel)
                // int1 holds field 9 and starts at -1 rather than 0, so a record with no field 9
                // reaches MethodInvocation as -1. Every other field defaults to 0, 0L or null.
                var int1 = -1
                var int2 = 0
                var int3 = 0
                var int4 = 0
                var int5 = 0
                var oString1: String? = null
                var oString2: String? = null
                var long1 = 0L
                var long2 = 0L
                while (parcel.dataPosition()<end){
                    val header = parcel.readInt()
                    // The branches follow field ids, but the locals are named out of that order:
                    // field 1 goes to int2, field 8 to int5 and field 9 to int1.
                    when(header.toChar()){
                        '\u0001' -> int2 = l0_2.c0(header,parcel)
                        '\u0002' -> int3 = l0_2.c0(header,parcel)
                        '\u0003' -> int4 = l0_2.c0(header,parcel)
                        '\u0004' -> long1 = l0_2.e0(header,parcel)
                        '\u0005' -> long2 = l0_2.e0(header,parcel)
                        '\u0006' -> oString1 = l0_2.v(header,parcel)
                        '\u0007' -> oString2 = l0_2.v(header,parcel)
                        '\b' -> int5 = l0_2.c0(header,parcel)
                        '\t' -> int1 = l0_2.c0(header,parcel)
                        else -> l0_2.i0(header,parcel)
                    }
                }
                l0_2.E(end, parcel)
                // Arguments run in field id order from 1 to 9: int2, int3, int4, long1, long2,
                // oString1, oString2, int5, and int1 last as field 9.
                return MethodInvocation(int2,int3,int4,long1,long2,oString1,oString2,int5,int1)
            }

            20 -> {
                val end = l0_2.o0(parcel)
                var int = 0
                var oAccount: Account? = null
                var int2 = 0
                var oParcelableGoogleSignInAccount: GoogleSignInAccount? = null
                while(parcel.dataPosition()<end){
                    val header = parcel.readInt()
                    // Fields 2 and 4 are parcelables read with their own CREATOR constants and
                    // stay null when absent. The ints at 1 and 3 default to 0.
                    when(header.toChar()){
                        '\u0001' -> int = l0_2.c0(header,parcel)
                        '\u0002' -> oAccount = l0_2.u(parcel, header, Account.CREATOR) as Account?
                        '\u0003' -> int2 = l0_2.c0(header,parcel)
                        '\u0004' -> oParcelableGoogleSignInAccount = l0_2.u(parcel, header, GoogleSignInAccount.CREATOR) as GoogleSignInAccount?
                        else -> l0_2.i0(header,parcel)
                    }
                }
                l0_2.E(end, parcel)
                return zat(int,oAccount,int2,oParcelableGoogleSignInAccount)
            }

            21 -> {
                val end = l0_2.o0(parcel)
                var int = 0
                var bool1 = false
                var bool2 = false
                var oIBinderReceiverBinder: IBinder? = null
                var oParcelableConnectionResult: ConnectionResult? = null
                while(parcel.dataPosition()<end){
                    val header = parcel.readInt()
                    // Field 2 is read as a raw IBinder by l0_2.b0, the same reader index 9 uses
                    // for field 9 and index 28 uses for field 5.
                    when(header.toChar()){
                        '\u0001' -> int = l0_2.c0(header,parcel)
                        '\u0002' -> oIBinderReceiverBinder = l0_2.b0(header,parcel)
                        '\u0003' -> oParcelableConnectionResult = l0_2.u(parcel, header, ConnectionResult.CREATOR) as ConnectionResult?
                        '\u0004' -> bool1 = l0_2.X(header,parcel)
                        '\u0005' -> bool2 = l0_2.X(header,parcel)
                        else -> l0_2.i0(header,parcel)
                    }
                }
                l0_2.E(end, parcel)
                // zav takes the binder and the ConnectionResult before the two booleans, which
                // matches ids 2 to 5.
                return zav(int,oIBinderReceiverBinder,oParcelableConnectionResult,bool1,bool2)
            }

            22 -> {
                val end = l0_2.o0(parcel)
                var int = 0
                var int1 = 0
                var int2 = 0
                var oParcelableScopelst: Array<Scope>? = null
                while(parcel.dataPosition()<end){
                    val header = parcel.readInt()
                    // Field 4 is an array of Scope rather than a list, read by l0_2.y and cast to
                    // Array<Scope>?.
                    when(header.toChar()){
                        '\u0001' -> int = l0_2.c0(header,parcel)
                        '\u0002' -> int1 = l0_2.c0(header,parcel)
                        '\u0003' -> int2 = l0_2.c0(header,parcel)
                        '\u0004' -> oParcelableScopelst = l0_2.y(parcel, header, Scope.CREATOR) as Array<Scope>?
                        else -> l0_2.i0(header,parcel)
                    }
                }
                l0_2.E(end, parcel)
                return zax(int,int1,int2,oParcelableScopelst)
            }

            23 -> {
                val end = l0_2.o0(parcel)
                var int = 0
                var bool1 = false
                var bool2 = false
                var int2 = 0
                var int3 = 0
                while(parcel.dataPosition()<end){
                    val header = parcel.readInt()
                    // The booleans at ids 2 and 3 sit between the int at 1 and the ints at 4 and
                    // 5, and RootTelemetryConfiguration takes all five in that id order.
                    when(header.toChar()){
                        '\u0001' -> int = l0_2.c0(header,parcel)
                        '\u0002' -> bool1 = l0_2.X(header,parcel)
                        '\u0003' -> bool2 = l0_2.X(header,parcel)
                        '\u0004' -> int2 = l0_2.c0(header,parcel)
                        '\u0005' -> int3 = l0_2.c0(header,parcel)
                        else -> l0_2.i0(header,parcel)
                    }
                }
                l0_2.E(end, parcel)
                return RootTelemetryConfiguration(int,bool1,bool2,int2,int3)
            }

            24 -> {
                val end = l0_2.o0(parcel)
                var int = 0
                while(parcel.dataPosition()<end){
                    val header = parcel.readInt()
                    // Only id 1 is read. An empty record gives zzai(0).
                    when(header.toChar()){
                        '\u0001' -> int = l0_2.c0(header,parcel)
                        else -> l0_2.i0(header,parcel)
                    }
                }
                l0_2.E(end, parcel)
                return zzai(int)
            }

            // BinderWrapper reads from the parcel through its own constructor, without the record
            // loop.
            25 -> return BinderWrapper(parcel)

            26 -> {
                val end = l0_2.o0(parcel)
                var int = 0
                var oBundle: Bundle? = null
                var oFeaturelst: Array<Feature>? = null
                var oParcelableConnectionTelemetryConfiguration: ConnectionTelemetryConfiguration? = null
                while(parcel.dataPosition()<end){
                    val header = parcel.readInt()
                    // Field 1 is a Bundle read by l0_2.r, field 2 an array of Feature, field 3 an
                    // int and field 4 a ConnectionTelemetryConfiguration, the class index 27
                    // builds.
                    when(header.toChar()){
                        '\u0001' -> oBundle = l0_2.r(header,parcel)
                        '\u0002' -> oFeaturelst = l0_2.y(parcel, header, Feature.CREATOR) as Array<Feature>?
                        '\u0003' -> int = l0_2.c0(header,parcel)
                        '\u0004' -> oParcelableConnectionTelemetryConfiguration = l0_2.u(parcel, header, ConnectionTelemetryConfiguration.CREATOR) as ConnectionTelemetryConfiguration?
                        else -> l0_2.i0(header,parcel)
                    }
                }
                l0_2.E(end, parcel)
                // zzj is built with no arguments and filled by assignment: a from field 1, b from
                // field 2, c from field 3 and d from field 4. The instance is created only after
                // the loop and l0_2.E have run.
                val instance = zzj()
                instance.a = oBundle
                instance.b = oFeaturelst
                instance.c = int
                instance.d = oParcelableConnectionTelemetryConfiguration
                return instance
            }

            27 -> {
                val end = l0_2.o0(parcel)
                var oParcelableRootTelemetryConfiguration: RootTelemetryConfiguration? = null
                var bool1 = false
                var bool2 = false
                var intArray1: IntArray? = null
                var int = 0
                var intArray2: IntArray? = null
                while (parcel.dataPosition()<end){
                    val header = parcel.readInt()
                    // Fields 4 and 6 are int arrays read by l0_2.t and stay null when absent.
                    // Field 1 holds a RootTelemetryConfiguration, the class index 23 builds.
                    when(header.toChar()){
                        '\u0001' -> oParcelableRootTelemetryConfiguration = l0_2.u(parcel, header, RootTelemetryConfiguration.CREATOR) as RootTelemetryConfiguration?
                        '\u0002' -> bool1 = l0_2.X(header,parcel)
                        '\u0003' -> bool2 = l0_2.X(header,parcel)
                        '\u0004' -> intArray1 = l0_2.t(header,parcel)
                        '\u0005' -> int = l0_2.c0(header,parcel)
                        '\u0006' -> intArray2 = l0_2.t(header,parcel)
                        else -> l0_2.i0(header,parcel)
                    }
                }
                l0_2.E(end, parcel)
                return ConnectionTelemetryConfiguration(oParcelableRootTelemetryConfiguration,bool1,bool2,intArray1,int,intArray2)
            }

            28 -> {
                val end = l0_2.o0(parcel)
                var int1 = 0
                var int2 = 0
                var int3 = 0
                var oString: String? = null
                var oStringIBinderIBinder: IBinder? = null
                // Fields 6, 10 and 11 start from GetServiceRequest.Y and GetServiceRequest.Z
                // instead of null. Field 11 starts from the same value as field 10, so each keeps
                // that value unless its own field appears in the data.
                var oParcelableScopelst: Array<Scope>? = GetServiceRequest.Y
                var oFeaturelst: Array<Feature>? = GetServiceRequest.Z
                var oFeaturelst2: Array<Feature>? = oFeaturelst
                // A missing field 7 leaves a new empty Bundle rather than null.
                var oBundle: Bundle? = Bundle()
                var oParcelableAccount: Account? = null
                var bool1 = false
                var int4 = 0
                var bool2 = false
                var oString2: String? = null
                while(parcel.dataPosition()<end){
                    val header = parcel.readInt()
                    when(header.toChar()){
                        '\u0001' -> int1 = l0_2.c0(header,parcel)
                        '\u0002' -> int2 = l0_2.c0(header,parcel)
                        '\u0003' -> int3 = l0_2.c0(header,parcel)
                        '\u0004' -> oString = l0_2.v(header,parcel)
                        '\u0005' -> oStringIBinderIBinder = l0_2.b0(header,parcel)
                        '\u0006' -> oParcelableScopelst = l0_2.y(parcel, header, Scope.CREATOR) as Array<Scope>?
                        '\u0007' -> oBundle = l0_2.r(header,parcel)
                        '\b' -> oParcelableAccount = l0_2.u(parcel, header, Account.CREATOR) as Account?
                        '\n' -> oFeaturelst = l0_2.y(parcel, header, Feature.CREATOR) as Array<Feature>?
                        '\u000b' -> oFeaturelst2 = l0_2.y(parcel, header, Feature.CREATOR) as Array<Feature>?
                        '\u000c' -> bool1 = l0_2.X(header,parcel)
                        '\r' -> int4 = l0_2.c0(header,parcel)
                        '\u000e' -> bool2 = l0_2.X(header,parcel)
                        '\u000f' -> oString2 = l0_2.v(header,parcel)
                        else -> l0_2.i0(header,parcel)
                    }
                }
                l0_2.E(end, parcel)
                // Arguments follow ids 1 to 8 and then 10 to 15, the same order in which
                // writeGetServiceRequest writes them.
                return GetServiceRequest(int1,int2,int3,oString,oStringIBinderIBinder,oParcelableScopelst,oBundle,oParcelableAccount,oFeaturelst,oFeaturelst2,bool1,int4,bool2,oString2)
            }

            else -> {
                // Any type without its own index reads a count, then an int array and a boolean
                // array of that count, and pairs them by position into keys and values. A negative
                // count makes IntArray throw NegativeArraySizeException.
                val n = parcel.readInt()
                val array: SparseBooleanArray = ParcelableSparseBooleanArray(n)
                val intArray = IntArray(n)
                val boolArray = BooleanArray(n)
                // Parcel.readIntArray and readBooleanArray each read a stored length that has to
                // equal n, and they throw when it does not. All the keys are read before any
                // value.
                parcel.readIntArray(intArray)
                parcel.readBooleanArray(boolArray)
                // put replaces an existing key, so a repeated key keeps its last value: keys [5,
                // 5] with values [true, false] leave key 5 false. A count of 0 returns an empty
                // array.
                for (index in 0 until n)
                    array.put(intArray[index],boolArray[index])
                return array
            }
        }
    }

    /**
     * Returns an array of nulls typed to the class that createFromParcel builds for the same
     * index, so both switches have to change together. Any other index gives a
     * ParcelableSparseBooleanArray array, matching the else branch above.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when(type){
            0 -> arrayOfNulls<ActivityResult>(size)

            1 -> arrayOfNulls<IntentSenderRequest>(size)

            2 -> arrayOfNulls<AccountChangeEvent>(size)

            3 -> arrayOfNulls<AccountChangeEventsRequest>(size)

            4 -> arrayOfNulls<AccountChangeEventsResponse>(size)

            5 -> arrayOfNulls<TokenData>(size)

            6 -> arrayOfNulls<ChangeEvent>(size)

            7 -> arrayOfNulls<zzb>(size)

            8 -> arrayOfNulls<zze>(size)

            9 -> arrayOfNulls<CompletionEvent>(size)

            10 -> arrayOfNulls<zzo>(size)

            11 -> arrayOfNulls<zzr>(size)

            12 -> arrayOfNulls<zzt>(size)

            13 -> arrayOfNulls<zzv>(size)

            14 -> arrayOfNulls<zzx>(size)

            15 -> arrayOfNulls<PlaceReport>(size)

            16 -> arrayOfNulls<WebImage>(size)

            17 -> arrayOfNulls<ClientIdentity>(size)

            18 -> arrayOfNulls<TelemetryData>(size)

            19 -> arrayOfNulls<MethodInvocation>(size)

            20 -> arrayOfNulls<zat>(size)

            21 -> arrayOfNulls<zav>(size)

            22 -> arrayOfNulls<zax>(size)

            23 -> arrayOfNulls<RootTelemetryConfiguration>(size)

            24 -> arrayOfNulls<zzai>(size)

            25 -> arrayOfNulls<BinderWrapper>(size)

            26 -> arrayOfNulls<zzj>(size)

            27 -> arrayOfNulls<ConnectionTelemetryConfiguration>(size)

            28 -> arrayOfNulls<GetServiceRequest>(size)

            else -> arrayOfNulls<ParcelableSparseBooleanArray>(size)
        }
    }

    companion object{

        // Writes a GetServiceRequest field by field in the safe-parcel layout.
        @JvmStatic
        fun writeGetServiceRequest(getServiceRequest: GetServiceRequest, parcel: Parcel, int : Int){
            // The start value from b_2.P goes back to b_2.Q after the last field, so every field
            // write has to sit between these two calls. The field ids used here mirror the
            // index-28 branch in createFromParcel.
            val start = b_2.P(20293, parcel)
            val int1 = getServiceRequest.a
            // Each int field is written as b_2.O with its field id and 4, then one writeInt, which
            // writes four bytes. The reader takes these ids back with l0_2.c0.
            b_2.O(parcel,1,4)
            parcel.writeInt(int1)
            val int2 = getServiceRequest.b
            b_2.O(parcel,2,4)
            parcel.writeInt(int2)
            val int3 = getServiceRequest.c_3
            b_2.O(parcel,3,4)
            parcel.writeInt(int3)
            val oString = getServiceRequest.d
            // The strings at ids 4 and 15 go through b_2.J, and the index-28 reader takes them
            // back with l0_2.v.
            b_2.J(parcel,4,oString,false)
            val oBinder = getServiceRequest.e
            b_2.E(parcel,5,oBinder)
            val oScopes = getServiceRequest.f
            // The int parameter is forwarded unchanged to b_2.M for each array field and to b_2.I
            // for the Account. No other call uses it.
            b_2.M(parcel,6,oScopes,int)
            val oBundle = getServiceRequest.i
            b_2.B(parcel,7,oBundle,false)
            val oAccount = getServiceRequest.v
            b_2.I(parcel,8,oAccount,int,false)
            val oFeatures = getServiceRequest.w
            // No field 9 is written, so the ids jump from 8 to 10, which matches the reader having
            // no branch for 9.
            b_2.M(parcel,10,oFeatures,int)
            val oFeatures2 = getServiceRequest.T
            b_2.M(parcel,11,oFeatures2,int)
            val bool1 = getServiceRequest.U
            b_2.O(parcel,12,4)
            // Booleans are stored as int 1 or 0 under the same O-then-writeInt pattern, and the
            // reader takes fields 12 and 14 back with l0_2.X.
            parcel.writeInt(if(bool1) 1 else 0)
            val int4 = getServiceRequest.V
            b_2.O(parcel,13,4)
            parcel.writeInt(int4)
            val bool2 = getServiceRequest.W
            b_2.O(parcel,14,4)
            parcel.writeInt(if (bool2) 1 else 0)
            val oString2 = getServiceRequest.X
            b_2.J(parcel,15,oString2,false)
            // Called once, after field 15, with the start value from the first call.
            b_2.Q(start, parcel)
        }

    }

}
