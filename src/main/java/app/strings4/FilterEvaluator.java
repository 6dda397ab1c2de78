/*
 * Evaluates filter conditions against event values and returns a three-way result: TRUE when the
 * filter is complete and matches, FALSE when it is complete and does not match, and null when data
 * is missing, unparseable or cannot be compared. evaluateLong wraps a long into BigDecimal and
 * calls evaluateDecimal with zero tolerance, while evaluateString handles in-list, text and
 * regular-expression matching. negate flips a result but keeps null, so callers can still tell "no
 * match" from "cannot decide". Subclasses supply the index and empty/set state, and
 * shouldClearTimestamps reads the set state.
 */
package app.strings4;

import com.google.android.gms.internal.measurement.zzfn;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Filter 的匹配结果。
 */

@SuppressWarnings("UnusedReturnValue")
public abstract class FilterEvaluator {

    /**
     * The timestamp and result fields are boxed types, so they stay null until a caller assigns
     * them.
     */
    public Long firstTimestamp;

    public Long secondTimestamp;

    public Boolean firstResult;

    public Boolean secondResult;

    /**
     * 判断 long 值是否满足数值过滤器。
     * @param timestamp 要比较的值
     * @param e 包含比较数据的对象的过滤器
     * @return 满足则为 True，不满足则为 False；无法比较时为 null
     */
    public static Boolean evaluateLong(long timestamp, zzfn.zzd e) {
        Boolean b;

        try {
            // new BigDecimal(long) is exact, and a delta of 0.0 makes EQUAL use an exact
            // compareTo; any NumberFormatException escaping the call is turned into null.
            b = evaluateDecimal(new BigDecimal(timestamp), e, 0.0D);
        } catch (NumberFormatException ex) {
            b = null;
        }

        return b;
    }

    // 否定
    public static Boolean negate(Boolean result, boolean isNegated) {
        // Null stays null; otherwise the result is inverted only when isNegated holds, e.g. (TRUE,
        // true) gives FALSE and (FALSE, true) gives TRUE.
        return result == null? null : (result != isNegated);
    }

    /**
     * 判断比较值与 v 是否为原数据的确切匹配，以及字符串是否以比较值开头或包含。
     * @param v 原始字符串
     * @param f 包含比较数据的对象的过滤器
     * @param logger 正则表达式无效时用于记录警告
     * @return  如果所有信息都存在并且比较成功，则为True。
     *          如果信息存在但不匹配，则为False。
     *          如果没有足够的信息进行比较，则为null。
     */
    @SuppressWarnings({"ConstantConditions", "SpellCheckingInspection", "SameParameterValue"})
    public static Boolean evaluateString(String v, zzfn.zzf f, AppLogger logger) {
        // A null filter fails here, while a null value only yields null on the next line.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(f);

        if (v == null) {
            return null;
        }
        // The match type must be set and known before anything else is read.
        if (!f.zzj() || f.zzb() == zzfn.zzf.zzb.UNKNOWN_MATCH_TYPE) {
            return null;
        }
        // IN_LIST needs a non-zero count from zza(); every other match type needs zzi() to hold
        // instead.
        if (f.zzb() == zzfn.zzf.zzb.IN_LIST) {
            if (f.zza() == 0) {
                return null;
            }
        } else if (!f.zzi()) {
            return null;
        }
        zzfn.zzf.zzb matchType = f.zzb();
        // When b is false, matching ignores case: text is uppercased with Locale.ENGLISH so the
        // result does not change with the device locale, and regexes use pattern flags instead.
        boolean b = f.zzg();
        String s = null;
        // The expression is uppercased only for plain text types, because REGEXP folds case
        // through its flags and IN_LIST compares against the list, not the expression.
        if (!b && matchType != zzfn.zzf.zzb.REGEXP && matchType != zzfn.zzf.zzb.IN_LIST) {
            s = f.zze().toUpperCase(Locale.ENGLISH);
        } else {
            s = f.zze();
        }

        List<String> t = null;

        // List entries get the same uppercasing as the value, so a case-insensitive lookup is a
        // plain contains() on the copy.
        if (f.zza() == 0) {
            t = null;
        } else {
            t = f.zzf();
            if (!b) {
                ArrayList<String> upperValues = new ArrayList<>(t.size());

                for (String value : t) {
                    upperValues.add(value.toUpperCase(Locale.ENGLISH));
                }
                t = Collections.unmodifiableList(upperValues);
            }
        }
        // s5 is non-null only for REGEXP, so the regex branch can only ever see a regex
        // expression.
        String s5 = matchType == zzfn.zzf.zzb.REGEXP ? s : null;

        // Example: case-insensitive list ["ABC"] with value "abc" becomes "ABC", which is
        // contained, so the result is TRUE; an empty list gives null, not FALSE.
        if (matchType == zzfn.zzf.zzb.IN_LIST) {
            if (t != null && !t.isEmpty()) {
                String v2;
                if (b) {
                    v2 = v;
                } else {
                    v2 = v.toUpperCase(Locale.ENGLISH);
                }
                return t.contains(v2);
            } else {
                return null;
            }
        } else if (s == null) {
            return null;
        } else {
            String v3;
            // REGEXP keeps the original value because uppercasing it would break character classes
            // such as [a-z]; case folding comes from the flags below.
            if (b || matchType == zzfn.zzf.zzb.REGEXP) {
                v3 = v;
            } else {
                v3 = v.toUpperCase(Locale.ENGLISH);
            }
            // Example: BEGINS_WITH, case-insensitive, expression "foo" becomes "FOO", value
            // "Foobar" becomes "FOOBAR", and startsWith returns TRUE.
            switch (matchType) {
                case PARTIAL:
                    return v3.contains(s);
                case EXACT:
                    return v3.equals(s);
                case BEGINS_WITH:
                    return v3.startsWith(s);
                case ENDS_WITH:
                    return v3.endsWith(s);
                case REGEXP:
                    if (s5 == null) {
                        return null;
                    }

                    int flags;
                    if (b) {
                        flags = 0;
                    } else {
                        flags = Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
                    }
                    try {
                        // matches() needs the whole value to match, so "a.c" matches "abc" but not
                        // "xabc".
                        return Pattern.compile(s5, flags).matcher(v3).matches();
                    } catch (PatternSyntaxException pse) {

                        // For an invalid pattern, a warning message is built from a character
                        // table, logged together with the pattern, and the result is null rather
                        // than FALSE.
                        char[] chars = new char[64];
                        chars[40] = (char) (0xffffd03c ^ 0xffffd055);
                        chars[3] = (char) (chars[40] ^ 8);
                        chars[10] = (char) (chars[40] ^ 14);
                        chars[56] = (char) (chars[40] ^ 25);
                        chars[60] = (char) (chars[3] ^ 18);
                        chars[33] = (char) (chars[40] ^ 44);
                        chars[39] = (char) (chars[3] ^ 5);
                        chars[32] = (char) (chars[56] ^ 55);
                        chars[1] = (char) (chars[33] ^ 43);
                        chars[27] = (char) (chars[40] ^ 0);
                        chars[50] = (char) (chars[60] ^ 22);
                        chars[57] = (char) (chars[50] ^ 23);
                        chars[8] = (char) (chars[32] ^ 53);
                        chars[54] = (char) (chars[3] ^ 4);
                        chars[19] = (char) (chars[54] ^ 23);
                        chars[43] = (char) (chars[3] ^ 2);
                        chars[14] = (char) (chars[60] ^ 1);
                        chars[26] = (char) (chars[1] ^ 78);
                        chars[2] = (char) (chars[57] ^ 4);
                        chars[16] = (char) (chars[2] ^ 19);
                        chars[47] = (char) (chars[2] ^ 31);
                        chars[61] = (char) (chars[26] ^ 73);
                        chars[52] = (char) (chars[3] ^ 79);
                        chars[0] = (char) (chars[10] ^ 46);
                        chars[34] = (char) (chars[60] ^ 43);
                        chars[44] = (char) (chars[54] ^ 0);
                        chars[58] = (char) (chars[57] ^ 23);
                        chars[23] = (char) (chars[40] ^ 0);
                        chars[28] = (char) (chars[47] ^ 7);
                        chars[5] = (char) (chars[1] ^ 7);
                        chars[13] = (char) (chars[14] ^ 19);
                        chars[24] = (char) (chars[40] ^ 6);
                        chars[59] = (char) (chars[0] ^ 58);
                        chars[38] = (char) (chars[14] ^ 7);
                        chars[31] = (char) (chars[54] ^ 32);
                        chars[12] = (char) (chars[56] ^ 28);
                        chars[45] = (char) (chars[59] ^ 83);
                        chars[18] = (char) (chars[27] ^ 25);
                        chars[29] = (char) (chars[8] ^ 82);
                        chars[6] = (char) (chars[34] ^ 60);
                        chars[46] = (char) (chars[40] ^ 15);
                        chars[53] = (char) (chars[27] ^ 73);
                        chars[11] = (char) (chars[50] ^ 16);
                        chars[63] = (char) (chars[33] ^ 43);
                        chars[7] = (char) (chars[18] ^ 80);
                        chars[51] = (char) (chars[59] ^ 1);
                        chars[49] = (char) (chars[38] ^ 1);
                        chars[21] = (char) (chars[7] ^ 83);
                        chars[35] = (char) (chars[50] ^ 53);
                        chars[55] = (char) (chars[43] ^ 27);
                        chars[37] = (char) (chars[40] ^ 8);
                        chars[48] = (char) (chars[31] ^ 41);
                        chars[15] = (char) (chars[32] ^ 103);
                        chars[62] = (char) (chars[53] ^ 79);
                        chars[9] = (char) (chars[47] ^ 12);
                        chars[36] = (char) (chars[2] ^ 86);
                        chars[42] = (char) (chars[51] ^ 28);
                        chars[41] = (char) (chars[42] ^ 11);
                        chars[30] = (char) (chars[42] ^ 60);
                        chars[4] = (char) (chars[60] ^ 31);
                        chars[25] = (char) (chars[34] ^ 54);
                        chars[20] = (char) (chars[32] ^ 34);
                        chars[17] = (char) (chars[43] ^ 27);
                        chars[22] = (char) (chars[54] ^ 22);

                        String message = new String(chars);
                        message = message.intern();
                        logger.warnLogger.logWithValue(message,s5);

                        return null;
                    }
            }

            // Match types with no case in the switch end here with null.
            return null;
        }
    }

    /**
     * Compares v with the filter's operand or bounds; delta is a tolerance used only by EQUAL, and
     * each missing or non-numeric operand yields null.
     */
    public static Boolean evaluateDecimal(BigDecimal v, zzfn.zzd f, double delta) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(f);

        // The comparison type must be set and known; BETWEEN then needs both bound flags, and the
        // other types need zzi().
        if (!f.zzh() || f.zza() == zzfn.zzd.zzb.UNKNOWN_COMPARISON_TYPE) {
            return null;
        }
        if (f.zza() == zzfn.zzd.zzb.BETWEEN) {
            if (!f.zzl() || !f.zzk()) {
                return null;
            }
        } else if (!f.zzi()) {
            return null;
        }
        zzfn.zzd.zzb b = f.zza();
        BigDecimal b2 = null;
        BigDecimal bg = null;
        BigDecimal bl = null;
        if (f.zza() == zzfn.zzd.zzb.BETWEEN) {
            // The isNumeric pre-check and the try block both turn a bad operand string into null,
            // so no parse error escapes.
            if (!AppMetricsHelper.isNumeric(f.zzf()) || !AppMetricsHelper.isNumeric(f.zze())) {
                return null;
            }
            try {
                // zzf() is the lower bound and zze() the upper, as the BETWEEN test below uses
                // them.
                bl = new BigDecimal(f.zzf());
                bg = new BigDecimal(f.zze());
            } catch (NumberFormatException nfe) {
                return null;
            }
        } else {
            if (!AppMetricsHelper.isNumeric(f.zzd())) {
                return null;
            }
            try {
                b2 = new BigDecimal(f.zzd());
            } catch (NumberFormatException nfe) {
                return null;
            }
        }
        if (b == zzfn.zzd.zzb.BETWEEN) {
            if (bl == null) {
                return null;
            }
        } else if (b2 == null) {
            return null;
        }
        switch (b) {
            case BETWEEN:
                // Both bounds are inclusive: with bounds 1 and 5, values 1 and 5 both give TRUE
                // and 5.1 gives FALSE.
                if (v.compareTo(bl) >= 0 && v.compareTo(bg) <= 0) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case EQUAL:
                if (delta != 0.0D) {
                    // With a non-zero delta the match is an open interval of width 2·delta on each
                    // side: b2 = 10 and delta = 0.5 accept (9, 11), so 10.9 is TRUE and 11 is
                    // FALSE; new BigDecimal(double) uses the exact binary value of delta.
                    if (v.compareTo(b2.subtract(new BigDecimal(delta).multiply(new BigDecimal(2)))) > 0 && v.compareTo(b2.add(new BigDecimal(delta).multiply(new BigDecimal(2)))) < 0) {
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                } else if (v.compareTo(b2) == 0) {
                    return Boolean.TRUE;
                } else {
                    return Boolean.FALSE;
                }
            case GREATER_THAN:
                if (v.compareTo(b2) > 0) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case LESS_THAN:
                if (v.compareTo(b2) < 0) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                // Comparison types not handled above yield null.
                return null;
        }
    }

    /**
     * These three state accessors are supplied by subclasses; isSet also drives
     * shouldClearTimestamps.
     */
    public abstract int getIndex();

    public abstract boolean isEmpty();

    public abstract boolean isSet();

    /**
     * With per-second timestamps (FilterState.apply), a filter whose set flag holds keeps only its
     * latest timestamp: the list is cleared before the new one goes in.
     */
    public boolean shouldClearTimestamps() {
        return isSet();
    }
}
