/*
 * Stand-in for the absent protection runtime (a native vendor library): it binds the fields that
 * the runtime fills natively. Fields of an R class get their ids from the resource table by the
 * field's name; static String fields that are still null get a placeholder naming the field,
 * which is no guess at the hidden text. Final fields are left as they are, and so are fields that
 * the class's own code assigns (a cache, such as ApplicationUtilBase.androidId): those are the
 * class's, not the runtime's.
 */
package protection;

import android.app.ActivityThread;
import android.app.Application;
import android.content.res.Resources;

import java.io.DataInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;

public final class FieldBinder {
    private FieldBinder() {
    }

    /**
     * The placeholder for hidden text number {@code index} of the table named {@code table}, such as
     * hidden_decode_0135: it names the entry only, and is long enough for the code that takes a
     * fixed number of bytes from a hidden string.
     */
    public static String placeholder(String table, int index) {
        return String.format(java.util.Locale.ROOT, "hidden_%s_%04d", table, index);
    }

    public static void bind(Class<?> cls) {
        Class<?> outer = cls.getEnclosingClass();
        boolean resources = outer != null && outer.getSimpleName().equals("R");
        Application app = ActivityThread.currentApplication();
        for (Field field : cls.getDeclaredFields()) {
            int mods = field.getModifiers();
            if (!Modifier.isStatic(mods) || Modifier.isFinal(mods)) {
                continue;
            }
            try {
                field.setAccessible(true);
                if (resources && field.getType() == int.class && app != null) {
                    Resources res = app.getResources();
                    int id = res.getIdentifier(field.getName(), cls.getSimpleName(), app.getPackageName());
                    if (id == 0) {
                        // a style such as Theme.Dialog stands in R as Theme_Dialog
                        id = res.getIdentifier(field.getName().replace('_', '.'), cls.getSimpleName(), app.getPackageName());
                    }
                    field.setInt(null, id);
                } else if (field.getType() == String.class && field.get(null) == null && !assigned(cls, field.getName())) {
                    field.set(null, cls.getSimpleName() + "." + field.getName());
                }
            } catch (IllegalAccessException | IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Each opcode's length with its operands (JVMS 6.5), 0 for the switches and wide, whose length varies. */
    private static final String SIZES = "1111111111111111232332222211111111111111111111111111112222211111111111111111"
            + "111111111111111111111111111111111111111111111111111111113111111111111111111113333333333333333200111111"
            + "333333355323113311043355";

    /** Whether a method of cls (its class file's code) stores into its static field {@code name}. */
    private static boolean assigned(Class<?> cls, String name) throws IOException {
        String self = cls.getName().replace('.', '/');
        try (DataInputStream in = new DataInputStream(cls.getResourceAsStream("/" + self + ".class"))) {
            in.skipBytes(8);
            int count = in.readUnsignedShort();
            String[] utf = new String[count];
            int[] first = new int[count];
            int[] second = new int[count];
            boolean[] fieldref = new boolean[count];
            for (int i = 1; i < count; i++) {
                int tag = in.readUnsignedByte();
                if (tag == 1) {
                    utf[i] = in.readUTF();
                } else if (tag == 5 || tag == 6) {
                    in.skipBytes(8);
                    i++;
                } else if (tag == 15) {
                    in.skipBytes(3);
                } else {
                    fieldref[i] = tag == 9;
                    first[i] = in.readUnsignedShort();
                    second[i] = tag == 7 || tag == 8 || tag == 16 || tag == 19 || tag == 20 ? 0 : in.readUnsignedShort();
                }
            }
            in.skipBytes(6);
            in.skipBytes(2 * in.readUnsignedShort());
            for (int members = 0; members < 2; members++) {
                for (int m = in.readUnsignedShort(); m > 0; m--) {
                    in.skipBytes(6);
                    for (int a = in.readUnsignedShort(); a > 0; a--) {
                        String attribute = utf[in.readUnsignedShort()];
                        int length = in.readInt();
                        if (!attribute.equals("Code")) {
                            in.skipBytes(length);
                            continue;
                        }
                        in.skipBytes(4);
                        byte[] code = new byte[in.readInt()];
                        in.readFully(code);
                        in.skipBytes(length - 8 - code.length);
                        for (int pc = 0; pc < code.length; pc += size(code, pc)) {
                            int ref = (code[pc] & 0xff) == 0xb3 ? (code[pc + 1] & 0xff) << 8 | code[pc + 2] & 0xff : 0;
                            if (fieldref[ref] && self.equals(utf[first[first[ref]]]) && name.equals(utf[first[second[ref]]])) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
    }

    private static int size(byte[] code, int pc) {
        int op = code[pc] & 0xff;
        if (op == 0xaa || op == 0xab) {
            // tableswitch, lookupswitch: padded to a multiple of 4, then default, bounds or count, and targets
            ByteBuffer buffer = ByteBuffer.wrap(code);
            int p = (pc + 4) & ~3;
            return p - pc + (op == 0xaa ? 12 + 4 * (buffer.getInt(p + 8) - buffer.getInt(p + 4) + 1) : 8 + 8 * buffer.getInt(p + 4));
        }
        if (op == 0xc4) {
            return (code[pc + 1] & 0xff) == 0x84 ? 6 : 4;
        }
        return SIZES.charAt(op) - '0';
    }
}
