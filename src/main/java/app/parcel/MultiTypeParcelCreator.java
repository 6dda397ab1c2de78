/*
 * Rebuilds parcelable objects from an android.os.Parcel. One int chosen at construction decides
 * which of 29 numbered layouts (0 to 28), or the DataHolder layout for any other value, both
 * createFromParcel and newArray use. Most branches walk a field-tagged block: they loop until the
 * parcel position reaches a bound from l0_2.o0, read an int header per field, and switch on its
 * low 16 bits as a field id. Each matching header goes to an l0_2 reader, unmatched headers go to
 * l0_2.i0, and the bound goes to l0_2.E before the target constructor runs. Branches 0, 4, 9, 18
 * and 21 instead read raw values in a fixed order with no headers.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.android.billingclient.api.l0_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.zzt;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier;
import com.google.android.gms.fido.fido2.api.common.ErrorCode;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.FidoCredentialDetails;
import com.google.android.gms.fido.fido2.api.common.zzn;
import com.google.android.gms.fido.fido2.api.common.zzp;
import com.google.android.gms.fido.fido2.api.common.zzr;
import com.google.android.gms.fido.fido2.api.common.zzw;
import com.google.android.gms.fido.fido2.api.common.zzy;
import com.google.android.gms.fido.sourcedevice.SourceDirectTransferResult;
import com.google.android.gms.fido.sourcedevice.SourceStartDirectTransferOptions;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.ErrorResponseData;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.ProtocolVersion;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.RegisterResponseData;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;
import com.google.android.gms.fido.u2f.api.common.SignResponseData;
import com.google.android.material.badge.BadgeState;

import java.util.ArrayList;
import java.util.Locale;

// Parcelable.Creator shared by several parcelable types; the type passed to the constructor picks which one.
public final class MultiTypeParcelCreator implements Parcelable.Creator {
   /**
    * Set once by the constructor and read by both createFromParcel and newArray. Values 0 to 28
    * each have their own branch in both methods, and every other value, negatives included, lands
    * in the DataHolder branch of each.
    */
   public final int type;

   /**
    * Accepts any int without checking it; an out-of-range value does not fail here but quietly
    * selects the DataHolder layout later.
    */
   public MultiTypeParcelCreator(int i) {
      this.type = i;
   }

   /**
    * Returns a plain Object because the creator is raw, so callers cast the result to the type
    * that matches this creator's type value. Reading starts at the parcel's current data position,
    * and each branch leaves the position after the data it consumed.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Case order in this switch is irrelevant to behavior; only the value of type matters, and
      // each branch returns directly, so no branch falls through into another.
      switch (type) {
         // This branch reads raw values with no field ids, so its sequence of reads is positional
         // and must match the writing side call for call; one missing or extra read shifts every
         // later value.
         case 9: {
            // The constructor is given 0 and a few fields get starting values before any read; the
            // reads below then assign fields one by one in a fixed order.
            BadgeState.State state = new BadgeState.State(0);
            state.d = 255;
            state.e = -2;
            state.f = -2;
            state.V = Boolean.TRUE;
            state.a = parcel.readInt();
            // readSerializable returns a Serializable, so the Integer cast throws
            // ClassCastException if the parcel holds another serializable type at this position; a
            // null that was written comes back as null.
            state.b = (Integer) parcel.readSerializable();
            state.c = (Integer) parcel.readSerializable();
            state.d = parcel.readInt();
            state.e = parcel.readInt();
            state.f = parcel.readInt();
            state.v = parcel.readString();
            state.w = parcel.readInt();
            state.U = (Integer) parcel.readSerializable();
            state.W = (Integer) parcel.readSerializable();
            state.X = (Integer) parcel.readSerializable();
            state.Y = (Integer) parcel.readSerializable();
            state.Z = (Integer) parcel.readSerializable();
            state.a0 = (Integer) parcel.readSerializable();
            state.b0 = (Integer) parcel.readSerializable();
            // The Boolean read here replaces the Boolean.TRUE assigned before the reads.
            state.V = (Boolean) parcel.readSerializable();
            // The last read is a Locale, again through readSerializable with a cast, so a
            // non-Locale value at this point throws ClassCastException.
            state.i = (Locale) parcel.readSerializable();
            return state;
         }
         // Reads one bare int with no header and passes it to COSEAlgorithmIdentifier.a.
         case 0: {
            try {
               return COSEAlgorithmIdentifier.a(parcel.readInt());
            } catch (InvalidAlgorithmException e) {
               // Wrapping the checked InvalidAlgorithmException in a RuntimeException lets it
               // leave createFromParcel, whose signature declares no checked exceptions; the read
               // then ends with an unchecked exception rather than a null result.
               throw new RuntimeException(e);
            }
         }
         // Field-tagged block with ids 1 to 4: id 1 fills the long, ids 2, 3 and 4 fill the three
         // byte arrays in that order. Fields that never appear keep their starting values, 0 for
         // the long and null for the arrays.
         case 1: {
            // The int returned here is used only as the loop bound and as the argument to l0_2.E
            // after the loop.
            int end = l0_2.o0(parcel);
            long value = 0;
            byte[] firstBytes = null;
            byte[] secondBytes = null;
            byte[] thirdBytes = null;
            // Fields may arrive in any order because each is matched by id, not position; a
            // repeated id simply overwrites the earlier value, since each case is a plain
            // assignment.
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               // The char cast keeps only the low 16 bits of the header as the field id; for
               // example a header of 65538 (65536 plus 2) gives id 2. The whole header, upper bits
               // included, is still passed to the reader.
               switch ((char) header) {
                  case 1: {
                     value = l0_2.e0(header, parcel);
                     break;
                  }
                  case 2: {
                     firstBytes = l0_2.s(header, parcel);
                     break;
                  }
                  case 3: {
                     secondBytes = l0_2.s(header, parcel);
                     break;
                  }
                  case 4: {
                     thirdBytes = l0_2.s(header, parcel);
                     break;
                  }
                  // Any id without a case, including 0 and ids above 4, is handed to l0_2.i0
                  // together with the header, so an unexpected field does not stop the loop.
                  default: {
                     l0_2.i0(header, parcel);
                     break;
                  }
               }
            }
            // Runs after the loop with the same bound; it must come before the constructor call so
            // that it sees the parcel in its final position.
            l0_2.E(end, parcel);
            return new zzn(value, firstBytes, secondBytes, thirdBytes);
         }
         // One field only: id 1 becomes an ArrayList built with zzn.CREATOR; without that id the
         // list stays null and zzp is built with null.
         case 2: {
            int end = l0_2.o0(parcel);
            ArrayList list = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               if ((char) header != 1) {
                  l0_2.i0(header, parcel);
               } else {
                  list = l0_2.z(parcel, header, zzn.CREATOR);
               }
            }
            l0_2.E(end, parcel);
            return new zzp(list);
         }
         // One boolean under id 1, defaulting to false when absent.
         case 3: {
            int end = l0_2.o0(parcel);
            boolean flag = false;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               if ((char) header != 1) {
                  l0_2.i0(header, parcel);
               } else {
                  flag = l0_2.X(header, parcel);
               }
            }
            l0_2.E(end, parcel);
            return new zzr(flag);
         }
         // Like branch 0, a bare int with no header is looked up through ErrorCode.a.
         case 4: {
            try {
               return ErrorCode.a(parcel.readInt());
            } catch (InvalidErrorCodeException e2) {
               // Unlike branches 0 and 21, a failed lookup here is wrapped in
               // IllegalArgumentException, so code catching a specific exception type must expect
               // a different one per branch.
               throw new IllegalArgumentException(e2);
            }
         }
         // The only handled id is 2; a field tagged 1 is not read as the app id but passed to
         // l0_2.i0, and appId stays null.
         case 5: {
            int end = l0_2.o0(parcel);
            String appId = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               if ((char) header != 2) {
                  l0_2.i0(header, parcel);
               } else {
                  appId = l0_2.v(header, parcel);
               }
            }
            l0_2.E(end, parcel);
            return new FidoAppIdExtension(appId);
         }
         // Ids 1 to 6 map in order to the two strings, the two byte arrays and the two booleans,
         // which is also the constructor's argument order.
         case 6: {
            int end = l0_2.o0(parcel);
            boolean firstFlag = false;
            boolean secondFlag = false;
            String firstText = null;
            String secondText = null;
            byte[] firstBytes = null;
            byte[] secondBytes = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1: {
                     firstText = l0_2.v(header, parcel);
                     break;
                  }
                  case 2: {
                     secondText = l0_2.v(header, parcel);
                     break;
                  }
                  case 3: {
                     firstBytes = l0_2.s(header, parcel);
                     break;
                  }
                  case 4: {
                     secondBytes = l0_2.s(header, parcel);
                     break;
                  }
                  case 5: {
                     firstFlag = l0_2.X(header, parcel);
                     break;
                  }
                  case 6: {
                     secondFlag = l0_2.X(header, parcel);
                     break;
                  }
                  default: {
                     l0_2.i0(header, parcel);
                     break;
                  }
               }
            }
            l0_2.E(end, parcel);
            return new FidoCredentialDetails(firstText, secondText, firstBytes, secondBytes, firstFlag, secondFlag);
         }
         // Same one-boolean-under-id-1 layout as branch 3, but the result is a zzw.
         case 7: {
            int end = l0_2.o0(parcel);
            boolean flag = false;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               if ((char) header != 1) {
                  l0_2.i0(header, parcel);
               } else {
                  flag = l0_2.X(header, parcel);
               }
            }
            l0_2.E(end, parcel);
            return new zzw(flag);
         }
         // A single long under id 1, default 0, is all that zzy receives.
         case 8: {
            int end = l0_2.o0(parcel);
            long value = 0;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               if ((char) header != 1) {
                  l0_2.i0(header, parcel);
               } else {
                  value = l0_2.e0(header, parcel);
               }
            }
            l0_2.E(end, parcel);
            return new zzy(value);
         }
         // Ids 1 to 5 fill, in id order, the int, the first boolean, the Account list, the second
         // boolean and the string, which are then stored into fields a to e of a new
         // SourceStartDirectTransferOptions in that same order.
         case 11: {
            int end = l0_2.o0(parcel);
            String text = null;
            ArrayList accounts = null;
            int number = 0;
            boolean firstFlag = false;
            boolean secondFlag = false;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               // The nested if chain checks ids 1 to 5 from the outside in; the innermost else
               // hands any other id to l0_2.i0.
               char fieldId = (char) header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        if (fieldId != 4) {
                           if (fieldId != 5) {
                              l0_2.i0(header, parcel);
                           } else {
                              text = l0_2.v(header, parcel);
                           }
                        } else {
                           secondFlag = l0_2.X(header, parcel);
                        }
                     } else {
                        // Elements are built with Account.CREATOR, so the list holds Account
                        // objects or stays null if id 3 never appears.
                        accounts = l0_2.z(parcel, header, Account.CREATOR);
                     }
                  } else {
                     firstFlag = l0_2.X(header, parcel);
                  }
               } else {
                  number = l0_2.c0(header, parcel);
               }
            }
            l0_2.E(end, parcel);
            // No constructor takes these values; each field is set after creation, so a field
            // whose id was absent keeps the local's default, 0, false or null.
            SourceStartDirectTransferOptions options = new SourceStartDirectTransferOptions();
            options.a = number;
            options.b = firstFlag;
            options.c = accounts;
            options.d = secondFlag;
            options.e = text;
            return options;
         }
         // Id 1 is a nested Status read through Status.CREATOR and id 2 an int; a missing status
         // leaves null in the result.
         case 10: {
            int end = l0_2.o0(parcel);
            Status status = null;
            int number = 0;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char fieldId = (char) header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     l0_2.i0(header, parcel);
                  } else {
                     number = l0_2.c0(header, parcel);
                  }
               } else {
                  // The cast to Status relies on Status.CREATOR producing a Status; the value
                  // returned by l0_2.u is typed only as Object here.
                  status = (Status) l0_2.u(parcel, header, Status.CREATOR);
               }
            }
            l0_2.E(end, parcel);
            return new SourceDirectTransferResult(status, number);
         }
         // Ids 1 and 2 are ints, id 3 a PendingIntent, id 4 a string and id 5 a boxed Integer; all
         // five go to ConnectionResult in id order.
         case 12: {
            int end = l0_2.o0(parcel);
            int firstNumber = 0;
            int secondNumber = 0;
            PendingIntent pendingIntent = null;
            String text = null;
            Integer boxedNumber = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char fieldId = (char) header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        if (fieldId != 4) {
                           if (fieldId != 5) {
                              l0_2.i0(header, parcel);
                           } else {
                              // Kept as an Integer so that an absent id 5 stays null, distinct
                              // from any int value.
                              boxedNumber = l0_2.d0(header, parcel);
                           }
                        } else {
                           text = l0_2.v(header, parcel);
                        }
                     } else {
                        pendingIntent = (PendingIntent) l0_2.u(parcel, header, PendingIntent.CREATOR);
                     }
                  } else {
                     secondNumber = l0_2.c0(header, parcel);
                  }
               } else {
                  firstNumber = l0_2.c0(header, parcel);
               }
            }
            l0_2.E(end, parcel);
            return new ConnectionResult(firstNumber, secondNumber, pendingIntent, text, boxedNumber);
         }
         // Ids 1 to 4 are a string, an int, a long and a boolean, passed to Feature in that id
         // order.
         case 13: {
            int end = l0_2.o0(parcel);
            // The long starts at -1 rather than 0, so a Feature whose id 3 is missing gets -1.
            long longValue = -1;
            String text = null;
            boolean flag = false;
            int number = 0;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char fieldId = (char) header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        if (fieldId != 4) {
                           l0_2.i0(header, parcel);
                        } else {
                           flag = l0_2.X(header, parcel);
                        }
                     } else {
                        longValue = l0_2.e0(header, parcel);
                     }
                  } else {
                     number = l0_2.c0(header, parcel);
                  }
               } else {
                  text = l0_2.v(header, parcel);
               }
            }
            l0_2.E(end, parcel);
            return new Feature(text, number, longValue, flag);
         }
         // Ids 1 to 6 and 8 are handled, while id 7 has no case and falls to l0_2.i0 like any
         // other unknown id.
         case 14: {
            int end = l0_2.o0(parcel);
            String text = null;
            IBinder binder = null;
            boolean firstFlag = false;
            boolean secondFlag = false;
            boolean thirdFlag = false;
            boolean fourthFlag = false;
            boolean fifthFlag = false;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1: {
                     text = l0_2.v(header, parcel);
                     break;
                  }
                  case 2: {
                     firstFlag = l0_2.X(header, parcel);
                     break;
                  }
                  case 3: {
                     secondFlag = l0_2.X(header, parcel);
                     break;
                  }
                  case 4: {
                     // The binder under id 4 sits between the second and third booleans in the
                     // constructor call below, matching its id position.
                     binder = l0_2.b0(header, parcel);
                     break;
                  }
                  case 5: {
                     thirdFlag = l0_2.X(header, parcel);
                     break;
                  }
                  case 6: {
                     fourthFlag = l0_2.X(header, parcel);
                     break;
                  }
                  case 8: {
                     fifthFlag = l0_2.X(header, parcel);
                     break;
                  }
                  default: {
                     l0_2.i0(header, parcel);
                     break;
                  }
               }
            }
            l0_2.E(end, parcel);
            // The fully qualified name is needed because zzp from the fido package is imported and
            // used by branch 2.
            return new com.google.android.gms.common.zzp(text, firstFlag, secondFlag, binder, thirdFlag, fourthFlag, fifthFlag);
         }
         // Id 1 is a boolean, id 2 a string, ids 3 and 4 ints and id 5 a long; zzr receives them
         // in id order.
         case 15: {
            int end = l0_2.o0(parcel);
            String text = null;
            boolean flag = false;
            // As in branch 13, the long defaults to -1 when id 5 is absent.
            long longValue = -1;
            int secondNumber = 0;
            int firstNumber = 0;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char fieldId = (char) header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        if (fieldId != 4) {
                           if (fieldId != 5) {
                              l0_2.i0(header, parcel);
                           } else {
                              longValue = l0_2.e0(header, parcel);
                           }
                        } else {
                           secondNumber = l0_2.c0(header, parcel);
                        }
                     } else {
                        firstNumber = l0_2.c0(header, parcel);
                     }
                  } else {
                     text = l0_2.v(header, parcel);
                  }
               } else {
                  flag = l0_2.X(header, parcel);
               }
            }
            l0_2.E(end, parcel);
            // Fully qualified for the same reason as branch 14, since the fido zzr is imported for
            // branch 3.
            return new com.google.android.gms.common.zzr(flag, text, firstNumber, secondNumber, longValue);
         }
         // Id 1 is a string, id 2 a binder, ids 3 and 4 booleans; zzt takes them in that id order
         // even though the locals are declared in another order.
         case 16: {
            int end = l0_2.o0(parcel);
            boolean firstFlag = false;
            String text = null;
            IBinder binder = null;
            boolean secondFlag = false;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char fieldId = (char) header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        if (fieldId != 4) {
                           l0_2.i0(header, parcel);
                        } else {
                           secondFlag = l0_2.X(header, parcel);
                        }
                     } else {
                        firstFlag = l0_2.X(header, parcel);
                     }
                  } else {
                     binder = l0_2.b0(header, parcel);
                  }
               } else {
                  text = l0_2.v(header, parcel);
               }
            }
            l0_2.E(end, parcel);
            return new zzt(text, binder, firstFlag, secondFlag);
         }
         // Ids start at 2: id 2 is an int and ids 3 and 4 are strings, and a field tagged 1 goes
         // to l0_2.i0.
         case 17: {
            int end = l0_2.o0(parcel);
            int number = 0;
            String firstText = null;
            String secondText = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char fieldId = (char) header;
               if (fieldId != 2) {
                  if (fieldId != 3) {
                     if (fieldId != 4) {
                        l0_2.i0(header, parcel);
                     } else {
                        secondText = l0_2.v(header, parcel);
                     }
                  } else {
                     firstText = l0_2.v(header, parcel);
                  }
               } else {
                  number = l0_2.c0(header, parcel);
               }
            }
            l0_2.E(end, parcel);
            return new ChannelIdValue(number, firstText, secondText);
         }
         // Reads a bare int and scans every constant of the u2f ErrorCode enum, comparing the int
         // with each constant's a field.
         case 18: {
            int code = parcel.readInt();
            // The scan walks values() in declaration order and returns on the first match, so if
            // two constants shared a value, the earlier one would win.
            for (com.google.android.gms.fido.u2f.api.common.ErrorCode errorCode : com.google.android.gms.fido.u2f.api.common.ErrorCode.values()) {
               if (code == errorCode.a) {
                  return errorCode;
               }
            }
            // No exception is thrown for an unmatched int; OTHER_ERROR is returned instead, unlike
            // branches 0, 4 and 21.
            return com.google.android.gms.fido.u2f.api.common.ErrorCode.OTHER_ERROR;
         }
         // Id 2 is an int and id 3 a string; ErrorResponseData gets 0 and null for either one that
         // is missing.
         case 19: {
            int end = l0_2.o0(parcel);
            String text = null;
            int number = 0;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char fieldId = (char) header;
               if (fieldId != 2) {
                  if (fieldId != 3) {
                     l0_2.i0(header, parcel);
                  } else {
                     text = l0_2.v(header, parcel);
                  }
               } else {
                  number = l0_2.c0(header, parcel);
               }
            }
            l0_2.E(end, parcel);
            return new ErrorResponseData(number, text);
         }
         // Ids 1 to 4 are an int, a string, a byte array and a second string, passed to
         // RegisterRequest in id order.
         case 22: {
            int end = l0_2.o0(parcel);
            String firstText = null;
            String secondText = null;
            int number = 0;
            byte[] bytes = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char fieldId = (char) header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        if (fieldId != 4) {
                           l0_2.i0(header, parcel);
                        } else {
                           secondText = l0_2.v(header, parcel);
                        }
                     } else {
                        bytes = l0_2.s(header, parcel);
                     }
                  } else {
                     firstText = l0_2.v(header, parcel);
                  }
               } else {
                  number = l0_2.c0(header, parcel);
               }
            }
            l0_2.E(end, parcel);
            return new RegisterRequest(number, firstText, bytes, secondText);
         }
         // Ids 1 to 4 are an int, a byte array, a string and a Transport list; KeyHandle takes
         // them in id order.
         case 20: {
            int end = l0_2.o0(parcel);
            int number = 0;
            byte[] bytes = null;
            String text = null;
            ArrayList transports = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char fieldId = (char) header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        if (fieldId != 4) {
                           l0_2.i0(header, parcel);
                        } else {
                           // List elements come from Transport.CREATOR; when id 4 is absent the
                           // list passed to KeyHandle is null.
                           transports = l0_2.z(parcel, header, Transport.CREATOR);
                        }
                     } else {
                        text = l0_2.v(header, parcel);
                     }
                  } else {
                     bytes = l0_2.s(header, parcel);
                  }
               } else {
                  number = l0_2.c0(header, parcel);
               }
            }
            l0_2.E(end, parcel);
            return new KeyHandle(number, bytes, text, transports);
         }
         // Unlike the other header-free branches, this one reads a String, not an int, and hands
         // it to ProtocolVersion.a.
         case 21: {
            try {
               return ProtocolVersion.a(parcel.readString());
            } catch (app.u2f.UnknownProtocolVersionException e3) {
               // The UnknownProtocolVersionException is wrapped in a RuntimeException, so a
               // rejected string ends createFromParcel with an unchecked exception.
               throw new RuntimeException(e3);
            }
         }
         // Ids 2 to 8 carry a boxed Integer, a Double, a Uri, a RegisterRequest list, a
         // RegisteredKey list, a ChannelIdValue and a string. Id 1 is not read and goes to
         // l0_2.i0.
         case 23: {
            int end = l0_2.o0(parcel);
            Uri uri = null;
            Integer boxedNumber = null;
            ArrayList registerRequests = null;
            ArrayList registeredKeys = null;
            ChannelIdValue channelIdValue = null;
            Double doubleValue = null;
            String text = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 2: {
                     boxedNumber = l0_2.d0(header, parcel);
                     break;
                  }
                  case 3: {
                     doubleValue = l0_2.Z(header, parcel);
                     break;
                  }
                  case 4: {
                     uri = (Uri) l0_2.u(parcel, header, Uri.CREATOR);
                     break;
                  }
                  case 5: {
                     registerRequests = l0_2.z(parcel, header, RegisterRequest.CREATOR);
                     break;
                  }
                  case 6: {
                     registeredKeys = l0_2.z(parcel, header, RegisteredKey.CREATOR);
                     break;
                  }
                  case 7: {
                     channelIdValue = (ChannelIdValue) l0_2.u(parcel, header, ChannelIdValue.CREATOR);
                     break;
                  }
                  case 8: {
                     text = l0_2.v(header, parcel);
                     break;
                  }
                  default: {
                     l0_2.i0(header, parcel);
                     break;
                  }
               }
            }
            l0_2.E(end, parcel);
            // The constructor's argument order differs from the locals' declaration order but
            // follows ids 2 to 8 in turn.
            return new RegisterRequestParams(boxedNumber, doubleValue, uri, registerRequests, registeredKeys, channelIdValue, text);
         }
         // Id 2 is a byte array and ids 3 and 4 are strings; RegisterResponseData receives them in
         // id order.
         case 24: {
            int end = l0_2.o0(parcel);
            byte[] bytes = null;
            String firstText = null;
            String secondText = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char fieldId = (char) header;
               if (fieldId != 2) {
                  if (fieldId != 3) {
                     if (fieldId != 4) {
                        l0_2.i0(header, parcel);
                     } else {
                        secondText = l0_2.v(header, parcel);
                     }
                  } else {
                     firstText = l0_2.v(header, parcel);
                  }
               } else {
                  bytes = l0_2.s(header, parcel);
               }
            }
            l0_2.E(end, parcel);
            return new RegisterResponseData(bytes, firstText, secondText);
         }
         // Id 2 is a nested KeyHandle built through KeyHandle.CREATOR, and ids 3 and 4 are
         // strings.
         case 25: {
            int end = l0_2.o0(parcel);
            KeyHandle keyHandle = null;
            String firstText = null;
            String secondText = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char fieldId = (char) header;
               if (fieldId != 2) {
                  if (fieldId != 3) {
                     if (fieldId != 4) {
                        l0_2.i0(header, parcel);
                     } else {
                        secondText = l0_2.v(header, parcel);
                     }
                  } else {
                     firstText = l0_2.v(header, parcel);
                  }
               } else {
                  keyHandle = (KeyHandle) l0_2.u(parcel, header, KeyHandle.CREATOR);
               }
            }
            l0_2.E(end, parcel);
            return new RegisteredKey(keyHandle, firstText, secondText);
         }
         // Same id layout as branch 23 except that id 5 is a byte array rather than a
         // RegisterRequest list.
         case 26: {
            int end = l0_2.o0(parcel);
            Uri uri = null;
            Integer boxedNumber = null;
            ArrayList registeredKeys = null;
            ChannelIdValue channelIdValue = null;
            Double doubleValue = null;
            String text = null;
            byte[] bytes = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 2: {
                     boxedNumber = l0_2.d0(header, parcel);
                     break;
                  }
                  case 3: {
                     doubleValue = l0_2.Z(header, parcel);
                     break;
                  }
                  case 4: {
                     uri = (Uri) l0_2.u(parcel, header, Uri.CREATOR);
                     break;
                  }
                  case 5: {
                     bytes = l0_2.s(header, parcel);
                     break;
                  }
                  case 6: {
                     registeredKeys = l0_2.z(parcel, header, RegisteredKey.CREATOR);
                     break;
                  }
                  case 7: {
                     channelIdValue = (ChannelIdValue) l0_2.u(parcel, header, ChannelIdValue.CREATOR);
                     break;
                  }
                  case 8: {
                     text = l0_2.v(header, parcel);
                     break;
                  }
                  default: {
                     l0_2.i0(header, parcel);
                     break;
                  }
               }
            }
            l0_2.E(end, parcel);
            // Arguments follow ids 2 to 8 in order, with the byte array from id 5 in fourth place.
            return new SignRequestParams(boxedNumber, doubleValue, uri, bytes, registeredKeys, channelIdValue, text);
         }
         // Id 2 is a byte array, id 3 a string, and ids 4 and 5 more byte arrays; the string sits
         // second in the SignResponseData call.
         case 27: {
            int end = l0_2.o0(parcel);
            String text = null;
            byte[] firstBytes = null;
            byte[] secondBytes = null;
            byte[] thirdBytes = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char fieldId = (char) header;
               if (fieldId != 2) {
                  if (fieldId != 3) {
                     if (fieldId != 4) {
                        if (fieldId != 5) {
                           l0_2.i0(header, parcel);
                        } else {
                           thirdBytes = l0_2.s(header, parcel);
                        }
                     } else {
                        secondBytes = l0_2.s(header, parcel);
                     }
                  } else {
                     text = l0_2.v(header, parcel);
                  }
               } else {
                  firstBytes = l0_2.s(header, parcel);
               }
            }
            l0_2.E(end, parcel);
            return new SignResponseData(firstBytes, text, secondBytes, thirdBytes);
         }
         // Id 1 is an int, id 2 a ParcelFileDescriptor and id 3 another int, passed to
         // BitmapTeleporter in id order.
         case 28: {
            int end = l0_2.o0(parcel);
            ParcelFileDescriptor parcelFileDescriptor = null;
            int firstNumber = 0;
            int secondNumber = 0;
            while (parcel.dataPosition() < end) {
               final int header = parcel.readInt();
               final char fieldId = (char) header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        l0_2.i0(header, parcel);
                     } else {
                        secondNumber = l0_2.c0(header, parcel);
                     }
                  } else {
                     parcelFileDescriptor = (ParcelFileDescriptor) l0_2.u(parcel, header, ParcelFileDescriptor.CREATOR);
                  }
               } else {
                  firstNumber = l0_2.c0(header, parcel);
               }
            }
            l0_2.E(end, parcel);
            return new BitmapTeleporter(firstNumber, parcelFileDescriptor, secondNumber);
         }
         // Reached for every type outside 0 to 28. Ids 1 to 4 are a String array, a CursorWindow
         // array, an int and a Bundle; id 1000 is a further int. After the block is read, lookup
         // data is derived from the new DataHolder.
         default: {
            int holderEnd = l0_2.o0(parcel);
            String[] columns = null;
            CursorWindow[] windows = null;
            Bundle bundle = null;
            int secondNumber = 0;
            int firstNumber = 0;
            while (parcel.dataPosition() < holderEnd) {
               final int header = parcel.readInt();
               final char fieldId = (char) header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        if (fieldId != 4) {
                           // Id 1000 is checked last in the chain but becomes the first
                           // constructor argument.
                           if (fieldId != 1000) {
                              l0_2.i0(header, parcel);
                           } else {
                              firstNumber = l0_2.c0(header, parcel);
                           }
                        } else {
                           bundle = l0_2.r(header, parcel);
                        }
                     } else {
                        secondNumber = l0_2.c0(header, parcel);
                     }
                  } else {
                     // The array comes back typed as Object and is cast to CursorWindow[], with
                     // each element built by CursorWindow.CREATOR.
                     windows = (CursorWindow[]) l0_2.y(parcel, header, CursorWindow.CREATOR);
                  }
               } else {
                  columns = l0_2.w(header, parcel);
               }
            }
            l0_2.E(holderEnd, parcel);
            // The post-processing below reads dataHolder.b and dataHolder.d, so both must be
            // non-null after construction, because their lengths are taken.
            DataHolder dataHolder = new DataHolder(firstNumber, columns, windows, secondNumber, bundle);
            // map each column name to its index
            dataHolder.c = new Bundle();
            int columnIndex = 0;
            while (true) {
               String[] columnNames = dataHolder.b;
               if (columnIndex >= columnNames.length) {
                  break;
               } else {
                  // putInt replaces an existing key, so if two columns share a name the later
                  // index wins; for columns x and y the bundle ends with x mapped to 0 and y to 1.
                  dataHolder.c.putInt(columnNames[columnIndex], columnIndex);
                  columnIndex++;
               }
            }
            // record the row offset of each window and the total row count
            CursorWindow[] cursorWindows = dataHolder.d;
            // The array has one slot per window; with no windows it is empty and the total stays
            // 0.
            dataHolder.i = new int[cursorWindows.length];
            int rowCount = 0;
            for (int windowIndex = 0; windowIndex < cursorWindows.length; windowIndex++) {
               dataHolder.i[windowIndex] = rowCount;
               // This local holds the running count minus the window's start position; subtracting
               // it below makes the new count equal the window's start position plus its row
               // count.
               int startPosition = rowCount - cursorWindows[windowIndex].getStartPosition();
               // For windows starting at 0 with 10 rows and at 10 with 5 rows, the offsets are 0
               // and 10 and the count ends at 15. If the second window started at 12, its offset
               // is still 10 while the count ends at 17.
               rowCount += cursorWindows[windowIndex].getNumRows() - startPosition;
            }
            // The value stored is the count after the last window, which by the arithmetic above
            // is that window's start position plus its number of rows.
            dataHolder.v = rowCount;
            return dataHolder;
         }
      }
   }

   /**
    * Must be kept in step with createFromParcel: each type value has to yield an array of the
    * class that the same value builds there.
    */
   @Override // android.os.Parcelable.Creator
   public final Object[] newArray(int i) {
      // A negative length makes the array creation throw NegativeArraySizeException, as Java does
      // for any array; a length of 0 gives an empty array.
      switch (this.type) {
         case 0: return new COSEAlgorithmIdentifier[i];
         case 1: return new zzn[i];
         case 2: return new zzp[i];
         case 3: return new zzr[i];
         case 4: return new ErrorCode[i];
         case 5: return new FidoAppIdExtension[i];
         case 6: return new FidoCredentialDetails[i];
         case 7: return new zzw[i];
         case 8: return new zzy[i];
         case 9: return new BadgeState.State[i];
         case 10: return new SourceDirectTransferResult[i];
         case 11: return new SourceStartDirectTransferOptions[i];
         case 12: return new ConnectionResult[i];
         case 13: return new Feature[i];
         case 14: return new com.google.android.gms.common.zzp[i];
         case 15: return new com.google.android.gms.common.zzr[i];
         case 16: return new zzt[i];
         case 17: return new ChannelIdValue[i];
         case 18: return new com.google.android.gms.fido.u2f.api.common.ErrorCode[i];
         case 19: return new ErrorResponseData[i];
         case 20: return new KeyHandle[i];
         case 21: return new ProtocolVersion[i];
         case 22: return new RegisterRequest[i];
         case 23: return new RegisterRequestParams[i];
         case 24: return new RegisterResponseData[i];
         case 25: return new RegisteredKey[i];
         case 26: return new SignRequestParams[i];
         case 27: return new SignResponseData[i];
         case 28: return new BitmapTeleporter[i];
         // Any type outside 0 to 28 gets a DataHolder array, matching the default branch of
         // createFromParcel.
         default: return new DataHolder[i];
      }
   }
}
