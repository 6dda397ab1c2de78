/*
 * Sets up tables when a SQLite database opens and checks the database file when one is first
 * created, for whichever owner object it wraps. Each callback switches on the same variant field
 * and casts the same delegate, so the pair must be set consistently. For each table group, onOpen
 * calls three static decode methods, turns each char array into an interned String, gets a fresh
 * logger from the owner, and passes the database, the three strings and an optional String[] to
 * StringTables2.migrateColumns. The groups run one after another on the same SQLiteDatabase, and a
 * failure in one stops the rest.
 */
package app.strings4;

import android.database.sqlite.SQLiteDatabase;

import app.database.core.ConsentServiceBase;
import com.google.android.gms.internal.measurement.zzck;
import com.google.android.gms.internal.measurement.zzrl;

// Database open helper shared by two stores; variant 0 serves DatabaseHelper, any other value
// serves SqliteRecordStore.
public final class EncodedStrings extends zzck {

    /**
     * The owner whose logger is used in every callback; its runtime type must match variant, or
     * the casts in onOpen and onCreate throw ClassCastException.
     */
    public final ConsentServiceBase delegate;
    /**
     * Selects the branch in every callback: only 0 takes the DatabaseHelper path, and every other
     * value, including negatives, takes the SqliteRecordStore path.
     */
    public final int variant;

    /**
     * Runs every time the helper opens a database, not only after creation, so the column steps it
     * drives repeat on each open. Variant 0 runs seventeen groups, the sixteenth only under a
     * runtime condition, and the default branch runs a single group.
     */
    @Override
    public final void onOpen(SQLiteDatabase sQLiteDatabase) {
        // Both branches end in return, so the switch never falls through from the DatabaseHelper
        // groups into the record-store group.
        switch (variant) {
            case 0:
                // The cast happens once, and every later group reads its logger from this same
                // DatabaseHelper.
                DatabaseHelper databaseHelper = (DatabaseHelper) delegate;
                AppLogger logger = databaseHelper.getLogger();
                // This first group passes an extra column array from DatabaseHelper as the last
                // argument; groups that have no such array pass null there instead.
                String[] strArr = DatabaseHelper.firstTableColumns;
                char[] cArr = EncodedStrings.decodeFirstTableName(124494591 + 895065684 - 125);
                // intern() returns the canonical String for these characters, so every open after
                // the first gets back the same instances rather than new copies.
                String intern = new String(cArr).intern();
                char[] cArr2 = EncodedStrings.decodeFirstTableDefinition(285725535 - -712537554 - 82);
                String intern2 = new String(cArr2).intern();
                char[] cArr3 = EncodedStrings.decodeFirstTableColumnList(1582248834 - 585968784 + 6);
                String str = new String(cArr3).intern();
                // Every group uses the same argument order: logger, database, the decodeXTableName
                // string, the decodeXTableDefinition string, the decodeXTableColumnList string,
                // then the array or null. This stays true even where the decode calls run in a
                // different order, as in the next group.
                StringTables2.migrateColumns(logger, sQLiteDatabase, intern, intern2, str, strArr);
                AppLogger logger2 = databaseHelper.getLogger();
                char[] cArr4 = EncodedStrings.decodeSecondTableColumnList(20031694 + 2036219451 - 53);
                String intern3 = new String(cArr4).intern();
                char[] cArr5 = EncodedStrings.decodeSecondTableName(-116 - 1648454962 ^ 0xa6217804);
                String intern4 = new String(cArr5).intern();
                char[] cArr6 = EncodedStrings.decodeSecondTableDefinition(-126 - 1090217380 ^ 0xd6fa9072);
                String intern5 = new String(cArr6).intern();
                // Here the column-list string is decoded first but still goes in fifth place, and
                // null is passed because this group has no DatabaseHelper array.
                StringTables2.migrateColumns(logger2, sQLiteDatabase, intern4, intern5, intern3, null);
                AppLogger logger3 = databaseHelper.getLogger();
                char[] cArr7 = EncodedStrings.decodeThirdTableColumnList(772048042 - -829005597 - 60);
                String intern6 = new String(cArr7).intern();
                char[] cArr8 = EncodedStrings.decodeThirdTableName(66881550 + 1407873196 + 111);
                String intern7 = new String(cArr8).intern();
                char[] cArr9 = EncodedStrings.decodeThirdTableDefinition((0x48dded06 ^ 0xdbb07) - 34);
                String intern8 = new String(cArr9).intern();
                StringTables2.migrateColumns(logger3, sQLiteDatabase, intern7, intern8, intern6, null);
                AppLogger logger4 = databaseHelper.getLogger();
                // Like the first group, this one takes its last argument from a static array on
                // DatabaseHelper; the fifth, sixth, eighth, ninth, tenth, twelfth and fifteenth
                // groups follow the same pattern.
                String[] strArr2 = DatabaseHelper.fourthTableColumns;
                char[] cArr10 = EncodedStrings.decodeFourthTableName(-9 - 1225229637 ^ 0x9fe372ef);
                String intern9 = new String(cArr10).intern();
                char[] cArr11 = EncodedStrings.decodeFourthTableDefinition(2027447168 - 1257032135 + 14);
                String intern10 = new String(cArr11).intern();
                char[] cArr12 = EncodedStrings.decodeFourthTableColumnList(52 - 241995787 ^ 0xb218ef9d);
                String intern11 = new String(cArr12).intern();
                StringTables2.migrateColumns(logger4, sQLiteDatabase, intern9, intern10, intern11, strArr2);
                AppLogger logger5 = databaseHelper.getLogger();
                String[] strArr3 = DatabaseHelper.fifthTableColumns;
                char[] cArr13 = EncodedStrings.decodeFifthTableName(1567331022 - 984107112 + 118);
                String intern12 = new String(cArr13).intern();
                char[] cArr14 = EncodedStrings.decodeFifthTableDefinition(-73 - 381214373 ^ 0x8c042113);
                String intern13 = new String(cArr14).intern();
                char[] cArr15 = EncodedStrings.decodeFifthTableColumnList(1214051221 - -11819778 + 3);
                String intern14 = new String(cArr15).intern();
                StringTables2.migrateColumns(logger5, sQLiteDatabase, intern12, intern13, intern14, strArr3);
                AppLogger logger6 = databaseHelper.getLogger();
                String[] strArr4 = DatabaseHelper.sixthTableColumns;
                char[] cArr16 = EncodedStrings.decodeSixthTableName(60 - 1327485439 ^ 0xe3d14ee5);
                String intern15 = new String(cArr16).intern();
                char[] cArr17 = EncodedStrings.decodeSixthTableDefinition((0x667142a8 ^ 0x5b640cb2) - 2);
                String intern16 = new String(cArr17).intern();
                char[] cArr18 = EncodedStrings.decodeSixthTableColumnList(63 - 2028239677 ^ 0xd6dfe449);
                String intern17 = new String(cArr18).intern();
                StringTables2.migrateColumns(logger6, sQLiteDatabase, intern15, intern16, intern17, strArr4);
                AppLogger logger7 = databaseHelper.getLogger();
                char[] cArr19 = EncodedStrings.decodeSeventhTableColumnList((0x5563ddf3 ^ 0x6810a4e1) - 113);
                String intern18 = new String(cArr19).intern();
                char[] cArr20 = EncodedStrings.decodeSeventhTableName((0x6f52cc79 ^ 0x664f4328) + 115);
                String intern19 = new String(cArr20).intern();
                char[] cArr21 = EncodedStrings.decodeSeventhTableDefinition(1557703875 - 334796553 + 98);
                String intern20 = new String(cArr21).intern();
                StringTables2.migrateColumns(logger7, sQLiteDatabase, intern19, intern20, intern18, null);
                AppLogger logger8 = databaseHelper.getLogger();
                String[] strArr5 = DatabaseHelper.eighthTableColumns;
                char[] cArr22 = EncodedStrings.decodeEighthTableName((0x3ae93b37 ^ 0x485600ab) + 120);
                String intern21 = new String(cArr22).intern();
                char[] cArr23 = EncodedStrings.decodeEighthTableDefinition(73 - 1447676819 ^ 0xa64ede1c);
                String intern22 = new String(cArr23).intern();
                char[] cArr24 = EncodedStrings.decodeEighthTableColumnList((0x5cf77903 ^ 0x60e9eb69) - 71);
                String intern23 = new String(cArr24).intern();
                StringTables2.migrateColumns(logger8, sQLiteDatabase, intern21, intern22, intern23, strArr5);
                AppLogger logger9 = databaseHelper.getLogger();
                String[] strArr6 = DatabaseHelper.ninthTableColumns;
                char[] cArr25 = EncodedStrings.decodeNinthTableName(1834284843 + 290555463 + 54);
                String intern24 = new String(cArr25).intern();
                char[] cArr26 = EncodedStrings.decodeNinthTableDefinition(1868008514 - 295161046 + 105);
                String intern25 = new String(cArr26).intern();
                char[] cArr27 = EncodedStrings.decodeNinthTableColumnList(1376491850 - 1249643396 + 6);
                String intern26 = new String(cArr27).intern();
                StringTables2.migrateColumns(logger9, sQLiteDatabase, intern24, intern25, intern26, strArr6);
                AppLogger logger10 = databaseHelper.getLogger();
                String[] strArr7 = DatabaseHelper.tenthTableColumns;
                char[] cArr28 = EncodedStrings.decodeTenthTableName(1312022836 - 1041961466 + 13);
                String intern27 = new String(cArr28).intern();
                char[] cArr29 = EncodedStrings.decodeTenthTableDefinition(-44 - 1152032905 ^ 0xae712957);
                String intern28 = new String(cArr29).intern();
                char[] cArr30 = EncodedStrings.decodeTenthTableColumnList(764327948 - -1345003133 - 51);
                String intern29 = new String(cArr30).intern();
                StringTables2.migrateColumns(logger10, sQLiteDatabase, intern27, intern28, intern29, strArr7);
                AppLogger logger11 = databaseHelper.getLogger();
                char[] cArr31 = EncodedStrings.decodeEleventhTableColumnList((0x6df21ee6 ^ 0x74f114ac) - 89);
                String intern30 = new String(cArr31).intern();
                char[] cArr32 = EncodedStrings.decodeEleventhTableName(1724186376 - 1394238123 + 81);
                String intern31 = new String(cArr32).intern();
                char[] cArr33 = EncodedStrings.decodeEleventhTableDefinition((0x7b877263 ^ 0x675d567d) - 128);
                String intern32 = new String(cArr33).intern();
                // Null-array groups are the second, third, seventh, eleventh, thirteenth,
                // fourteenth and seventeenth; those that decode the column list first do so before
                // the name.
                StringTables2.migrateColumns(logger11, sQLiteDatabase, intern31, intern32, intern30, null);
                AppLogger logger12 = databaseHelper.getLogger();
                String[] strArr8 = DatabaseHelper.twelfthTableColumns;
                char[] cArr34 = EncodedStrings.decodeTwelfthTableName(-126 - 217894350 ^ 0xd26a6897);
                String intern33 = new String(cArr34).intern();
                char[] cArr35 = EncodedStrings.decodeTwelfthTableDefinition(-64 - 380284063 ^ 0x9ced5619);
                String intern34 = new String(cArr35).intern();
                char[] cArr36 = EncodedStrings.decodeTwelfthTableColumnList(7285347 - -436162292 - 79);
                String intern35 = new String(cArr36).intern();
                StringTables2.migrateColumns(logger12, sQLiteDatabase, intern33, intern34, intern35, strArr8);
                AppLogger logger13 = databaseHelper.getLogger();
                char[] cArr37 = EncodedStrings.decodeThirteenthTableColumnList(1055174135 - 696928521 + 109);
                String intern36 = new String(cArr37).intern();
                char[] cArr38 = EncodedStrings.decodeThirteenthTableName(532768104 + 1193491164 + 126);
                String intern37 = new String(cArr38).intern();
                char[] cArr39 = EncodedStrings.decodeThirteenthTableDefinition((0x25d19e40 ^ 0x2550cac3) + 56);
                String intern38 = new String(cArr39).intern();
                StringTables2.migrateColumns(logger13, sQLiteDatabase, intern37, intern38, intern36, null);
                AppLogger logger14 = databaseHelper.getLogger();
                char[] cArr40 = EncodedStrings.decodeFourteenthTableColumnList(-86 - 1544504504 ^ 0x855ed211);
                String intern39 = new String(cArr40).intern();
                char[] cArr41 = EncodedStrings.decodeFourteenthTableName(612702408 - 478494790 - 112);
                String intern40 = new String(cArr41).intern();
                char[] cArr42 = EncodedStrings.decodeFourteenthTableDefinition(1824012543 - -37859479 - 99);
                String intern41 = new String(cArr42).intern();
                StringTables2.migrateColumns(logger14, sQLiteDatabase, intern40, intern41, intern39, null);
                AppLogger logger15 = databaseHelper.getLogger();
                String[] strArr9 = DatabaseHelper.fifteenthTableColumns;
                char[] cArr43 = EncodedStrings.decodeFifteenthTableName(87348233 - -1781778014 + 50);
                String intern42 = new String(cArr43).intern();
                char[] cArr44 = EncodedStrings.decodeFifteenthTableDefinition(1267180815 - 1076070790 + 26);
                String intern43 = new String(cArr44).intern();
                char[] cArr45 = EncodedStrings.decodeFifteenthTableColumnList(1531483875 - -134747527 + 78);
                String intern44 = new String(cArr45).intern();
                StringTables2.migrateColumns(logger15, sQLiteDatabase, intern42, intern43, intern44, strArr9);
                // The sixteenth group runs only when zzrl.zza() returns true, and that check is
                // made again on each open. When it returns false, the group is skipped and the
                // seventeenth still runs.
                if (zzrl.zza()) {
                    AppLogger logger16 = databaseHelper.getLogger();
                    // Unlike the other array groups, this one takes DatabaseHelper.tableColumns6.
                    String[] strArr10 = DatabaseHelper.tableColumns6;
                    char[] cArr46 = EncodedStrings.decodeSixteenthTableName(1743876875 - 159280591 - 42);
                    String intern45 = new String(cArr46).intern();
                    char[] cArr47 = EncodedStrings.decodeSixteenthTableDefinition(-113 - 1272575477 ^ 0xa76b0471);
                    String intern46 = new String(cArr47).intern();
                    char[] cArr48 = EncodedStrings.decodeSixteenthTableColumnList(428269682 + 830906948 + 94);
                    String intern47 = new String(cArr48).intern();
                    StringTables2.migrateColumns(logger16, sQLiteDatabase, intern45, intern46, intern47, strArr10);
                }
                // The last group runs outside the condition, so it always runs after the fifteenth
                // and after the sixteenth when that one applies.
                AppLogger logger17 = databaseHelper.getLogger();
                char[] cArr49 = EncodedStrings.decodeSeventeenthTableColumnList((0x7f46202f ^ 0x2d8eaed4) + 107);
                String intern48 = new String(cArr49).intern();
                char[] cArr50 = EncodedStrings.decodeSeventeenthTableName(1203433501 + 800473344 + 76);
                String intern49 = new String(cArr50).intern();
                char[] cArr51 = EncodedStrings.decodeSeventeenthTableDefinition((0x51125a25 ^ 0x8ccd456) - 109);
                // The definition string is built inline inside the call, but it still fills the
                // fourth argument, after the table name and before the column list.
                StringTables2.migrateColumns(logger17, sQLiteDatabase, intern49, new String(cArr51).intern(), intern48, null);
                return;
            default:
                // Every variant other than 0 lands here, so delegate must be a SqliteRecordStore
                // for any such value.
                AppLogger recordLogger = ((SqliteRecordStore) this.delegate).getLogger();
                // The column list is decoded first but is passed fifth, the same slot the variant
                // 0 groups use.
                String recordColumns = new String(EncodedStrings.decodeRecordTableColumnList((0x205523b6 ^ 0x6833c8fc) + 17)).intern();
                String recordTableName = new String(EncodedStrings.decodeRecordTableName(1877970996 - 1490250856 - 84)).intern();
                // A single group with a null array, so the record store's open does far less work
                // than variant 0's seventeen groups.
                StringTables2.migrateColumns(recordLogger, sQLiteDatabase, recordTableName, new String(EncodedStrings.decodeRecordTableDefinition((0x301568b4 ^ 0x211060f1) + 39)).intern(), recordColumns, null);
                return;
        }
    }

    /**
     * Runs only when the database is first created, before onOpen, and calls
     * StringTables2.checkDatabaseFilePermissions rather than any column step. Table setup is still
     * left to onOpen.
     */
    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        // Copies the fields into locals first; the switch then reads only these copies.
        int i = this.variant;
        ConsentServiceBase consentServiceBase = this.delegate;
        switch (i) {
            case 0:
                // The logger comes from the owner that matches the variant, so messages from the
                // check land in that owner's log.
                StringTables2.checkDatabaseFilePermissions(((DatabaseHelper) consentServiceBase).getLogger(), sQLiteDatabase);
                return;
            default:
                StringTables2.checkDatabaseFilePermissions(((SqliteRecordStore) consentServiceBase).getLogger(), sQLiteDatabase);
                return;
        }
    }

    /**
     * Neither variant acts on a version decrease; the old and new version numbers in i and i2 are
     * never read.
     */
    @Override
    public final void onDowngrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        switch (this.variant) {
            case 0:
                return;
            default:
                return;
        }
    }

    /**
     * Neither variant acts on a version increase either; i and i2 go unread. Setup of all tables
     * therefore comes only from the onOpen groups, which run on each open whatever the version.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        switch (this.variant) {
            case 0:
                return;
            default:
                return;
        }
    }
}
