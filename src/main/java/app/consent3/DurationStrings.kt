/*
 * Holds 32 fixed display strings and turns a count of seconds into a readable duration built from
 * some of them. formatDuration picks one of two unit ladders by size. On each rung the companion's
 * formatUnit turns a floored quotient into a count plus a singular or plural label, and the modulo
 * remainder feeds the next rung. The three parts then go through CompatUtils.filterNonEmpty and
 * StringSets.join. equals, hashCode and toString each walk all 32 fields in declaration order, so
 * a field added to the constructor has to be added to all three in the same place.
 */
package app.consent3

import app.collect.StringSets
import app.format.CompatUtils

/**
 * Every field is a non-null String held in a val, and the class has no var state, so an instance
 * never changes after construction. formatDuration reads only zeroText and the year, month, day,
 * hour, minute and second label pairs. Every field takes part in equals, hashCode and toString.
 */
class DurationStrings(
    val prefix: String,
    val daySingular: String,
    val dayPlural: String,
    val weekSingular: String,
    val weekPlural: String,
    val fortnightSingular: String,
    val hourSingular: String,
    val hourPlural: String,
    val halfHourSingular: String,
    val halfHourPlural: String,
    val quarterHourSingular: String,
    val minuteSingular: String,
    val minutePlural: String,
    val monthSingular: String,
    val monthPlural: String,
    val quarterSingular: String,
    val quarterPlural: String,
    val yearHalfSingular: String,
    val secondSingular: String,
    val secondPlural: String,
    val zeroText: String,
    val agoSuffix: String,
    val nowText: String,
    val lessThanText: String,
    val joinText: String,
    val yearSingular: String,
    val yearPlural: String,
    val unitAltOne: String,
    val unitAltTwo: String,
    val unitAltThree: String,
    val unitAltFour: String,
    val suffixText: String,
) {
    // A day or more is shown as years, months and days; anything shorter as hours, minutes and seconds.
    fun formatDuration(seconds: Double): String {
        // Zero, negative input and negative zero all return here, before any division. A NaN fails
        // this test and the next one, so it falls to the short branch, where every part comes out
        // empty.
        if (seconds <= 0) return zeroText
        // 86400 seconds is one day. From that size on, the output uses calendar-sized units and
        // anything below a whole day is dropped. Example: 90061 seconds (1 day, 1 hour, 1 minute,
        // 1 second) gives 0 years and 0 months, both empty, then 1 day, so only the day part is
        // non-empty.
        if (seconds >= 86400) {
            // 31536000 is 365 × 86400, so a year here is always exactly 365 days, with no leap-day
            // adjustment.
            val years = "" + formatUnit(seconds, 31536000.0, yearPlural, yearSingular)
            // The remainder after whole years feeds the month step. Double % keeps any fractional
            // seconds, so they flow through to the next rung.
            val afterYears = seconds % 31536000.0
            // 2628000 is exactly 31536000 / 12, about 30.42 days, so at most 11 whole months can
            // follow the year part.
            val months = "" + formatUnit(afterYears, 2628000.0, monthPlural, monthSingular)
            val afterMonths = afterYears % 2628000.0
            // After whole months, less than 2628000 seconds remain, so the day count ranges from 0
            // to 30. Whatever is left under 86400 never appears in the output.
            val days = "" + formatUnit(afterMonths, 86400.0, dayPlural, daySingular)
            // All three parts, empty ones included, go to CompatUtils.filterNonEmpty in year,
            // month, day order. Its result goes to StringSets.join together with three nulls and
            // 63.
            return StringSets.join(CompatUtils.filterNonEmpty(years, months, days), null, null, null, 63)
        } else {
            // Below one day the hour count ranges from 0 to 23. Example: 3725.5 seconds gives
            // floor(3725.5 / 3600) = 1, so the singular hour label is used.
            var hours = "" + formatUnit(seconds, 3600.0, hourPlural, hourSingular)
            // The seconds left after whole hours, 125.5 in the example.
            var afterHours = seconds % 3600.0
            // floor(125.5 / 60) = 2, so the plural minute label is used. At most 59 minutes can
            // appear here.
            val minutes = "" + formatUnit(afterHours, 60.0, minutePlural, minuteSingular)
            // The leftover seconds, 5.5 in the example, still carrying their fraction.
            val rest = afterHours % 60.0
            // Seconds skip formatUnit. toInt truncates toward zero, so 5.5 prints as 5 with the
            // plural label. A remainder of exactly 0 adds an empty part, and the plural/singular
            // choice uses the same greater-than-one rule as formatUnit.
            val secondsPart = if (rest >= 1) { val i = rest.toInt(); "" + i + " " + (if (i > 1) secondPlural else secondSingular) } else ""
            // Same filter-then-join call shape as the long branch, with parts in hour, minute,
            // second order.
            return StringSets.join(CompatUtils.filterNonEmpty(hours, minutes, secondsPart), null, null, null, 63)
        }
    }

    /**
     * Checks identity first, then type, then each field in declaration order, returning false at
     * the first mismatch. Kotlin's != on String compares content, so two instances built from
     * equal texts are equal even when the String objects differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final by default, so passing this check means other is exactly a
        // DurationStrings. The smart cast then lets its fields be read directly below.
        if (other !is DurationStrings) return false
        if (prefix != other.prefix) return false
        if (daySingular != other.daySingular) return false
        if (dayPlural != other.dayPlural) return false
        if (weekSingular != other.weekSingular) return false
        if (weekPlural != other.weekPlural) return false
        if (fortnightSingular != other.fortnightSingular) return false
        if (hourSingular != other.hourSingular) return false
        if (hourPlural != other.hourPlural) return false
        if (halfHourSingular != other.halfHourSingular) return false
        if (halfHourPlural != other.halfHourPlural) return false
        if (quarterHourSingular != other.quarterHourSingular) return false
        if (minuteSingular != other.minuteSingular) return false
        if (minutePlural != other.minutePlural) return false
        if (monthSingular != other.monthSingular) return false
        if (monthPlural != other.monthPlural) return false
        if (quarterSingular != other.quarterSingular) return false
        if (quarterPlural != other.quarterPlural) return false
        if (yearHalfSingular != other.yearHalfSingular) return false
        if (secondSingular != other.secondSingular) return false
        if (secondPlural != other.secondPlural) return false
        if (zeroText != other.zeroText) return false
        if (agoSuffix != other.agoSuffix) return false
        if (nowText != other.nowText) return false
        if (lessThanText != other.lessThanText) return false
        if (joinText != other.joinText) return false
        if (yearSingular != other.yearSingular) return false
        if (yearPlural != other.yearPlural) return false
        if (unitAltOne != other.unitAltOne) return false
        if (unitAltTwo != other.unitAltTwo) return false
        if (unitAltThree != other.unitAltThree) return false
        if (unitAltFour != other.unitAltFour) return false
        if (suffixText != other.suffixText) return false

        // Reached only when all 32 fields matched.
        return true
    }

    /**
     * Folds the same 32 fields in the same order as equals, so equal instances always produce
     * equal hashes. Int multiplication and addition wrap on overflow without error, so the result
     * can be any Int, including negative ones.
     */
    override fun hashCode(): Int {
        // The seed is the first field's hash rather than a constant. After the fold, that first
        // hash has been multiplied by 31 raised to the 31st power, modulo Int range.
        var result = prefix.hashCode()
        result = 31 * result + daySingular.hashCode()
        result = 31 * result + dayPlural.hashCode()
        result = 31 * result + weekSingular.hashCode()
        result = 31 * result + weekPlural.hashCode()
        result = 31 * result + fortnightSingular.hashCode()
        result = 31 * result + hourSingular.hashCode()
        result = 31 * result + hourPlural.hashCode()
        result = 31 * result + halfHourSingular.hashCode()
        result = 31 * result + halfHourPlural.hashCode()
        result = 31 * result + quarterHourSingular.hashCode()
        result = 31 * result + minuteSingular.hashCode()
        result = 31 * result + minutePlural.hashCode()
        result = 31 * result + monthSingular.hashCode()
        result = 31 * result + monthPlural.hashCode()
        result = 31 * result + quarterSingular.hashCode()
        result = 31 * result + quarterPlural.hashCode()
        result = 31 * result + yearHalfSingular.hashCode()
        result = 31 * result + secondSingular.hashCode()
        result = 31 * result + secondPlural.hashCode()
        result = 31 * result + zeroText.hashCode()
        result = 31 * result + agoSuffix.hashCode()
        result = 31 * result + nowText.hashCode()
        result = 31 * result + lessThanText.hashCode()
        result = 31 * result + joinText.hashCode()
        result = 31 * result + yearSingular.hashCode()
        result = 31 * result + yearPlural.hashCode()
        result = 31 * result + unitAltOne.hashCode()
        result = 31 * result + unitAltTwo.hashCode()
        result = 31 * result + unitAltThree.hashCode()
        result = 31 * result + unitAltFour.hashCode()
        result = 31 * result + suffixText.hashCode()
        return result
    }

    // The field labels are kept as XOR-encoded character arrays.
    override fun toString(): String {
        // The opening label is 46 characters. Slot 16 is the seed, taken from two Long literals
        // whose leading ffff halves cancel under xor, so toInt keeps only the low 16 bits. Every
        // other slot is the xor of a slot already filled with a small constant.
        val cs = CharArray(46)
        cs[16] = (0xffffd69f xor 0xffffd6f6).toInt().toChar()
        cs[3] = (cs[16].code xor 0xd).toChar()
        cs[37] = (cs[3].code xor 0xa).toChar()
        cs[5] = (cs[16].code xor 0xf).toChar()
        cs[14] = (cs[37].code xor 1).toChar()
        cs[22] = (cs[5].code xor 0x14).toChar()
        // Slots 22 and 1 come from the same source and constant, so they always hold the same
        // character. Slots 7 and 44 below are paired the same way.
        cs[1] = (cs[5].code xor 0x14).toChar()
        cs[29] = (cs[22].code xor 0x3e).toChar()
        cs[26] = (cs[3].code xor 0xd).toChar()
        cs[25] = (cs[3].code xor 0x10).toChar()
        cs[34] = (cs[1].code xor 1).toChar()
        cs[19] = (cs[22].code xor 0x1c).toChar()
        cs[40] = (cs[26].code xor 6).toChar()
        cs[23] = (cs[26].code xor 4).toChar()
        cs[45] = (cs[1].code xor 0x4f).toChar()
        cs[15] = (cs[34].code xor 0x18).toChar()
        cs[43] = (cs[5].code xor 0xf).toChar()
        cs[13] = (cs[34].code xor 0x1c).toChar()
        cs[32] = (cs[22].code xor 0x17).toChar()
        cs[17] = (cs[14].code xor 0xa).toChar()
        cs[0] = (cs[34].code xor 0x23).toChar()
        cs[36] = (cs[25].code xor 0x15).toChar()
        cs[27] = (cs[23].code xor 2).toChar()
        cs[35] = (cs[45].code xor 0x15).toChar()
        cs[39] = (cs[34].code xor 0x37).toChar()
        cs[20] = (cs[29].code xor 0x2a).toChar()
        cs[12] = (cs[34].code xor 0x30).toChar()
        cs[7] = (cs[29].code xor 0x22).toChar()
        cs[4] = (cs[27].code xor 0xa).toChar()
        cs[10] = (cs[5].code xor 0x33).toChar()
        cs[33] = (cs[25].code xor 0x18).toChar()
        cs[31] = (cs[39].code xor 0x26).toChar()
        cs[41] = (cs[3].code xor 9).toChar()
        cs[6] = (cs[17].code xor 0xc).toChar()
        cs[30] = (cs[29].code xor 0x2d).toChar()
        cs[24] = (cs[40].code xor 0xe).toChar()
        cs[2] = (cs[10].code xor 0x30).toChar()
        cs[11] = (cs[41].code xor 0x24).toChar()
        cs[44] = (cs[29].code xor 0x22).toChar()
        cs[28] = (cs[4].code xor 0xb).toChar()
        cs[38] = (cs[29].code xor 0x35).toChar()
        cs[8] = (cs[41].code xor 8).toChar()
        cs[18] = (cs[14].code xor 0x26).toChar()
        cs[9] = (cs[30].code xor 5).toChar()
        cs[42] = (cs[7].code xor 0xf).toChar()
        cs[21] = (cs[20].code xor 9).toChar()
        // String(cs) copies the filled array, and intern() returns the pooled instance of that
        // text, so repeated toString calls share one label String. The builder starts with this
        // label, and prefix follows it.
        val s = String(cs).intern()
        val builder = StringBuilder(s).append(prefix)

        // From here each field follows the same pattern: a fresh array sized to its label, one
        // seed slot from two constants, the rest chained by xor, then the label and the field
        // value appended in turn. This 6-character label precedes daySingular and is seeded in
        // slot 0 from plain Int literals.
        val cs1 = CharArray(6)
        cs1[0] = (0x289f xor 0x28b3).toChar()
        cs1[4] = (cs1[0].code xor 0x55).toChar()
        cs1[2] = (cs1[0].code xor 0x48).toChar()
        cs1[5] = (cs1[2].code xor 0x59).toChar()
        cs1[3] = (cs1[4].code xor 0x18).toChar()
        cs1[1] = (cs1[5].code xor 0x1d).toChar()
        // StringBuilder.append returns the same builder, so builder, builder1 and every later
        // builderN are one object. The numbered names only mark progress through the fields.
        val builder1 = builder.append(String(cs1).intern()).append(daySingular)

        // A 7-character label before dayPlural, seeded in slot 0 from Long literals narrowed by
        // toInt.
        val cs2 = CharArray(7)
        cs2[0] = (0xffff97b7 xor 0xffff979b).toInt().toChar()
        cs2[1] = (cs2[0].code xor 0xc).toChar()
        cs2[3] = (cs2[1].code xor 0x41).toChar()
        cs2[4] = (cs2[3].code xor 0x18).toChar()
        cs2[5] = (cs2[1].code xor 0x53).toChar()
        cs2[2] = (cs2[5].code xor 0x17).toChar()
        cs2[6] = (cs2[2].code xor 0x59).toChar()
        val builder2 = builder1.append(String(cs2).intern()).append(dayPlural)

        // A 9-character label before weekSingular. Slot 1 is the seed, and slot 0 is derived late
        // from slot 5.
        val cs3 = CharArray(9)
        cs3[1] = (0xffffd0a8 xor 0xffffd088).toInt().toChar()
        cs3[2] = (cs3[1].code xor 0x44).toChar()
        cs3[7] = (cs3[1].code xor 0x4e).toChar()
        cs3[3] = (cs3[2].code xor 0xb).toChar()
        cs3[6] = (cs3[2].code xor 0xd).toChar()
        cs3[8] = (cs3[7].code xor 0x53).toChar()
        cs3[5] = (cs3[6].code xor 8).toChar()
        cs3[0] = (cs3[5].code xor 0x4d).toChar()
        cs3[4] = (cs3[2].code xor 9).toChar()
        val builder3 = builder2.append(String(cs3).intern()).append(weekSingular)

        // An 11-character label before weekPlural, seeded in slot 8 from Int literals.
        val cs4 = CharArray(11)
        cs4[8] = (0x2a09 xor 0x2a66).toChar()
        cs4[1] = (cs4[8].code xor 0x4f).toChar()
        cs4[5] = (cs4[1].code xor 0x41).toChar()
        cs4[3] = (cs4[1].code xor 0x55).toChar()
        cs4[9] = (cs4[3].code xor 0x1b).toChar()
        cs4[10] = (cs4[9].code xor 0x53).toChar()
        cs4[0] = (cs4[3].code xor 0x59).toChar()
        cs4[6] = (cs4[9].code xor 0x1a).toChar()
        cs4[7] = (cs4[1].code xor 0x49).toChar()
        cs4[2] = (cs4[0].code xor 0x48).toChar()
        cs4[4] = (cs4[8].code xor 0x1d).toChar()
        val builder4 = builder3.append(String(cs4).intern()).append(weekPlural)

        // An 8-character label before fortnightSingular, seeded in slot 3.
        val cs5 = CharArray(8)
        cs5[3] = (0xe6e xor 0xe1c).toChar()
        cs5[0] = (cs5[3].code xor 0x5e).toChar()
        cs5[5] = (cs5[0].code xor 0x43).toChar()
        cs5[2] = (cs5[5].code xor 0xa).toChar()
        cs5[4] = (cs5[2].code xor 0x17).toChar()
        cs5[7] = (cs5[0].code xor 0x11).toChar()
        cs5[1] = (cs5[2].code xor 0x45).toChar()
        cs5[6] = (cs5[7].code xor 0x4f).toChar()
        val builder5 = builder4.append(String(cs5).intern()).append(fortnightSingular)

        // A 7-character label before hourSingular, seeded in slot 5.
        val cs6 = CharArray(7)
        cs6[5] = (0xfffff5a1 xor 0xfffff5d3).toInt().toChar()
        cs6[1] = (cs6[5].code xor 0x52).toChar()
        cs6[3] = (cs6[5].code xor 0x1d).toChar()
        cs6[2] = (cs6[3].code xor 7).toChar()
        cs6[0] = (cs6[3].code xor 0x43).toChar()
        cs6[6] = (cs6[2].code xor 0x55).toChar()
        cs6[4] = (cs6[6].code xor 0x48).toChar()
        val builder6 = builder5.append(String(cs6).intern()).append(hourSingular)

        // An 8-character label before hourPlural, seeded in slot 4.
        val cs7 = CharArray(8)
        cs7[4] = (0xffff8846 xor 0xffff8833).toInt().toChar()
        cs7[0] = (cs7[4].code xor 0x59).toChar()
        cs7[2] = (cs7[0].code xor 0x44).toChar()
        cs7[5] = (cs7[2].code xor 0x1a).toChar()
        cs7[3] = (cs7[5].code xor 0x1d).toChar()
        cs7[1] = (cs7[5].code xor 0x52).toChar()
        cs7[6] = (cs7[5].code xor 1).toChar()
        cs7[7] = (cs7[6].code xor 0x4e).toChar()
        val builder7 = builder6.append(String(cs7).intern()).append(hourPlural)

        // A 13-character label before halfHourSingular, seeded in slot 10. Slots 7 and 9 both come
        // from slot 11 xor 0x1b, so they always match.
        val cs8 = CharArray(13)
        cs8[10] = (0xffff96d5 xor 0xffff96b0).toInt().toChar()
        cs8[11] = (cs8[10].code xor 0x17).toChar()
        cs8[0] = (cs8[10].code xor 0x49).toChar()
        cs8[4] = (cs8[0].code xor 0x49).toChar()
        cs8[8] = (cs8[0].code xor 0x4a).toChar()
        cs8[3] = (cs8[8].code xor 2).toChar()
        cs8[5] = (cs8[8].code xor 8).toChar()
        cs8[7] = (cs8[11].code xor 0x1b).toChar()
        cs8[2] = (cs8[5].code xor 7).toChar()
        cs8[1] = (cs8[10].code xor 0x45).toChar()
        cs8[9] = (cs8[11].code xor 0x1b).toChar()
        cs8[6] = (cs8[11].code xor 6).toChar()
        cs8[12] = (cs8[4].code xor 0x58).toChar()
        val builder8 = builder7.append(String(cs8).intern()).append(halfHourSingular)

        // A 10-character label before halfHourPlural, seeded in slot 9.
        val cs9 = CharArray(10)
        cs9[9] = (0xffffc443 xor 0xffffc47e).toInt().toChar()
        cs9[6] = (cs9[9].code xor 0x54).toChar()
        cs9[4] = (cs9[9].code xor 0x5c).toChar()
        cs9[3] = (cs9[9].code xor 0x52).toChar()
        cs9[7] = (cs9[6].code xor 7).toChar()
        cs9[1] = (cs9[3].code xor 0x4f).toChar()
        cs9[2] = (cs9[4].code xor 0xd).toChar()
        cs9[0] = (cs9[7].code xor 0x42).toChar()
        cs9[8] = (cs9[3].code xor 8).toChar()
        cs9[5] = (cs9[0].code xor 0x48).toChar()
        val builder9 = builder8.append(String(cs9).intern()).append(halfHourPlural)

        // A 13-character label before quarterHourSingular, seeded in slot 5.
        val cs10 = CharArray(13)
        cs10[5] = (0x3e9d xor 0x3ef4).toChar()
        cs10[3] = (cs10[5].code xor 8).toChar()
        cs10[8] = (cs10[3].code xor 0xc).toChar()
        cs10[7] = (cs10[5].code xor 0x1c).toChar()
        cs10[0] = (cs10[8].code xor 0x41).toChar()
        cs10[9] = (cs10[3].code xor 0x20).toChar()
        cs10[2] = (cs10[7].code xor 0x18).toChar()
        cs10[4] = (cs10[0].code xor 0x54).toChar()
        cs10[12] = (cs10[4].code xor 0x45).toChar()
        // Xor with 0 copies slot 8 into slot 6 unchanged.
        cs10[6] = (cs10[8].code xor 0).toChar()
        cs10[1] = (cs10[6].code xor 0x4d).toChar()
        cs10[11] = (cs10[2].code xor 8).toChar()
        cs10[10] = (cs10[4].code xor 0x1f).toChar()
        val builder10 = builder9.append(String(cs10).intern()).append(quarterHourSingular)

        // A 9-character label before minuteSingular, seeded in slot 1.
        val cs11 = CharArray(9)
        cs11[1] = (0xffffbb0e xor 0xffffbb2e).toInt().toChar()
        cs11[6] = (cs11[1].code xor 0x54).toChar()
        cs11[8] = (cs11[6].code xor 0x49).toChar()
        cs11[2] = (cs11[1].code xor 0x4d).toChar()
        cs11[7] = (cs11[1].code xor 0x45).toChar()
        cs11[3] = (cs11[2].code xor 4).toChar()
        cs11[4] = (cs11[2].code xor 3).toChar()
        cs11[0] = (cs11[8].code xor 0x11).toChar()
        cs11[5] = (cs11[8].code xor 0x48).toChar()
        val builder11 = builder10.append(String(cs11).intern()).append(minuteSingular)

        // A 10-character label before minutePlural, seeded in slot 3.
        val cs12 = CharArray(10)
        cs12[3] = (0xfffffc69 xor 0xfffffc00).toInt().toChar()
        cs12[9] = (cs12[3].code xor 0x54).toChar()
        cs12[6] = (cs12[3].code xor 0x1d).toChar()
        cs12[1] = (cs12[3].code xor 0x49).toChar()
        cs12[5] = (cs12[3].code xor 0x1c).toChar()
        cs12[0] = (cs12[5].code xor 0x59).toChar()
        cs12[4] = (cs12[3].code xor 7).toChar()
        cs12[8] = (cs12[1].code xor 0x53).toChar()
        cs12[7] = (cs12[5].code xor 0x10).toChar()
        cs12[2] = (cs12[9].code xor 0x50).toChar()
        val builder12 = builder11.append(String(cs12).intern()).append(minutePlural)

        // An 8-character label before monthSingular, seeded in slot 4.
        val cs13 = CharArray(8)
        cs13[4] = (0xfffffbdf xor 0xfffffbb1).toInt().toChar()
        cs13[3] = (cs13[4].code xor 1).toChar()
        cs13[5] = (cs13[3].code xor 0x1b).toChar()
        cs13[1] = (cs13[3].code xor 0x4f).toChar()
        cs13[7] = (cs13[5].code xor 0x49).toChar()
        cs13[2] = (cs13[4].code xor 3).toChar()
        cs13[0] = (cs13[3].code xor 0x43).toChar()
        cs13[6] = (cs13[0].code xor 0x44).toChar()
        val builder13 = builder12.append(String(cs13).intern()).append(monthSingular)

        // A 9-character label before monthPlural, seeded in slot 8.
        val cs14 = CharArray(9)
        cs14[8] = (0xffffe085 xor 0xffffe0b8).toInt().toChar()
        cs14[4] = (cs14[8].code xor 0x53).toChar()
        cs14[7] = (cs14[4].code xor 0x1d).toChar()
        cs14[0] = (cs14[4].code xor 0x42).toChar()
        cs14[2] = (cs14[0].code xor 0x41).toChar()
        cs14[1] = (cs14[4].code xor 0x4e).toChar()
        cs14[3] = (cs14[8].code xor 0x52).toChar()
        cs14[5] = (cs14[0].code xor 0x58).toChar()
        cs14[6] = (cs14[1].code xor 0x48).toChar()
        val builder14 = builder13.append(String(cs14).intern()).append(monthPlural)

        // An 18-character label before quarterSingular, seeded in slot 7. Slot 14 later copies
        // slot 6 through xor 0.
        val cs15 = CharArray(18)
        cs15[7] = (0x17eb xor 0x179b).toChar()
        cs15[5] = (cs15[7].code xor 4).toChar()
        cs15[17] = (cs15[5].code xor 0x49).toChar()
        cs15[10] = (cs15[7].code xor 0x34).toChar()
        cs15[1] = (cs15[5].code xor 0x54).toChar()
        cs15[12] = (cs15[7].code xor 0x1d).toChar()
        cs15[15] = (cs15[17].code xor 0x53).toChar()
        cs15[3] = (cs15[1].code xor 0x55).toChar()
        cs15[6] = (cs15[10].code xor 0x2d).toChar()
        cs15[14] = (cs15[6].code xor 0).toChar()
        cs15[8] = (cs15[1].code xor 0x4c).toChar()
        cs15[11] = (cs15[12].code xor 2).toChar()
        cs15[13] = (cs15[5].code xor 0x15).toChar()
        cs15[2] = (cs15[10].code xor 0x29).toChar()
        cs15[16] = (cs15[12].code xor 0x1e).toChar()
        cs15[4] = (cs15[10].code xor 0x28).toChar()
        cs15[0] = (cs15[7].code xor 0x5c).toChar()
        cs15[9] = (cs15[13].code xor 4).toChar()
        val builder15 = builder14.append(String(cs15).intern()).append(quarterSingular)

        // A 5-character label before quarterPlural, seeded in slot 2. This is the shortest label
        // in toString.
        val cs16 = CharArray(5)
        cs16[2] = (0x45e xor 0x430).toChar()
        cs16[4] = (cs16[2].code xor 0x53).toChar()
        cs16[1] = (cs16[2].code xor 0x4e).toChar()
        cs16[3] = (cs16[4].code xor 0x52).toChar()
        cs16[0] = (cs16[3].code xor 0x43).toChar()
        val builder16 = builder15.append(String(cs16).intern()).append(quarterPlural)

        // A 19-character label before yearHalfSingular, seeded in slot 8. Slots 10 and 17 share
        // source and constant, so they hold the same character.
        val cs17 = CharArray(19)
        cs17[8] = (0x71ca xor 0x71a1).toChar()
        cs17[11] = (cs17[8].code xor 0x38).toChar()
        cs17[9] = (cs17[8].code xor 2).toChar()
        cs17[2] = (cs17[8].code xor 5).toChar()
        cs17[18] = (cs17[8].code xor 0x56).toChar()
        cs17[3] = (cs17[8].code xor 4).toChar()
        cs17[7] = (cs17[11].code xor 0x3c).toChar()
        cs17[0] = (cs17[11].code xor 0x7f).toChar()
        cs17[4] = (cs17[0].code xor 0x42).toChar()
        cs17[16] = (cs17[7].code xor 8).toChar()
        cs17[14] = (cs17[4].code xor 0x1c).toChar()
        cs17[6] = (cs17[18].code xor 0x52).toChar()
        cs17[1] = (cs17[8].code xor 0x4b).toChar()
        cs17[5] = (cs17[14].code xor 0x31).toChar()
        cs17[15] = (cs17[18].code xor 0x5c).toChar()
        cs17[12] = (cs17[5].code xor 0x37).toChar()
        cs17[10] = (cs17[18].code xor 0x58).toChar()
        cs17[13] = (cs17[5].code xor 0x2c).toChar()
        cs17[17] = (cs17[18].code xor 0x58).toChar()
        val builder17 = builder16.append(String(cs17).intern()).append(yearHalfSingular)

        // A 9-character label before secondSingular, seeded in slot 6.
        val cs18 = CharArray(9)
        cs18[6] = (0x2cb9 xor 0x2cd7).toChar()
        cs18[7] = (cs18[6].code xor 0xa).toChar()
        cs18[8] = (cs18[7].code xor 0x59).toChar()
        cs18[3] = (cs18[6].code xor 0xb).toChar()
        cs18[4] = (cs18[6].code xor 0xd).toChar()
        cs18[2] = (cs18[8].code xor 0x4e).toChar()
        cs18[5] = (cs18[7].code xor 0xb).toChar()
        cs18[0] = (cs18[8].code xor 0x11).toChar()
        cs18[1] = (cs18[3].code xor 0x45).toChar()
        val builder18 = builder17.append(String(cs18).intern()).append(secondSingular)

        // A 10-character label before secondPlural, seeded in slot 4.
        val cs19 = CharArray(10)
        cs19[4] = (0xffffd422 xor 0xffffd441).toInt().toChar()
        cs19[6] = (cs19[4].code xor 0xd).toChar()
        cs19[9] = (cs19[4].code xor 0x5e).toChar()
        cs19[5] = (cs19[6].code xor 1).toChar()
        cs19[1] = (cs19[5].code xor 0x4f).toChar()
        cs19[8] = (cs19[1].code xor 0x53).toChar()
        cs19[7] = (cs19[1].code xor 0x44).toChar()
        cs19[2] = (cs19[7].code xor 0x17).toChar()
        cs19[0] = (cs19[1].code xor 0xc).toChar()
        cs19[3] = (cs19[7].code xor 1).toChar()
        val builder19 = builder18.append(String(cs19).intern()).append(secondPlural)

        // A 10-character label before zeroText, seeded in slot 8. Slots 2 and 4 are both slot 8
        // xor 0x1d.
        val cs20 = CharArray(10)
        cs20[8] = (0x35f2 xor 0x359c).toChar()
        cs20[9] = (cs20[8].code xor 0x53).toChar()
        cs20[7] = (cs20[8].code xor 1).toChar()
        cs20[2] = (cs20[8].code xor 0x1d).toChar()
        cs20[1] = (cs20[2].code xor 0x53).toChar()
        cs20[4] = (cs20[8].code xor 0x1d).toChar()
        cs20[3] = (cs20[4].code xor 0x16).toChar()
        cs20[5] = (cs20[7].code xor 0x1c).toChar()
        cs20[6] = (cs20[2].code xor 0x1a).toChar()
        cs20[0] = (cs20[2].code xor 0x5f).toChar()
        val builder20 = builder19.append(String(cs20).intern()).append(zeroText)

        // An 8-character label before agoSuffix, seeded in slot 6.
        val cs21 = CharArray(8)
        cs21[6] = (0xfffffc37 xor 0xfffffc52).toInt().toChar()
        cs21[1] = (cs21[6].code xor 0x45).toChar()
        cs21[0] = (cs21[6].code xor 0x49).toChar()
        cs21[2] = (cs21[1].code xor 0x54).toChar()
        cs21[5] = (cs21[0].code xor 0x40).toChar()
        cs21[3] = (cs21[2].code xor 0x1d).toChar()
        cs21[4] = (cs21[3].code xor 0x1d).toChar()
        cs21[7] = (cs21[1].code xor 0x1d).toChar()
        val builder21 = builder20.append(String(cs21).intern()).append(agoSuffix)

        // A 16-character label before nowText, seeded in slot 9. Slots 6 and 8 are both slot 5 xor
        // 9.
        val cs22 = CharArray(16)
        cs22[9] = (0x5bae xor 0x5bda).toChar()
        cs22[10] = (cs22[9].code xor 0x15).toChar()
        cs22[5] = (cs22[10].code xor 0xd).toChar()
        cs22[4] = (cs22[10].code xor 0x15).toChar()
        cs22[13] = (cs22[4].code xor 0x11).toChar()
        cs22[0] = (cs22[13].code xor 0x49).toChar()
        cs22[3] = (cs22[0].code xor 0x45).toChar()
        cs22[2] = (cs22[0].code xor 0x58).toChar()
        cs22[14] = (cs22[3].code xor 0xd).toChar()
        cs22[1] = (cs22[2].code xor 0x54).toChar()
        cs22[12] = (cs22[14].code xor 8).toChar()
        cs22[7] = (cs22[13].code xor 0x21).toChar()
        cs22[8] = (cs22[5].code xor 9).toChar()
        cs22[6] = (cs22[5].code xor 9).toChar()
        cs22[11] = (cs22[6].code xor 0xc).toChar()
        cs22[15] = (cs22[3].code xor 0x54).toChar()
        val builder22 = builder21.append(String(cs22).intern()).append(nowText)

        // An 11-character label before lessThanText, seeded in slot 6.
        val cs23 = CharArray(11)
        cs23[6] = (0xffff99ff xor 0xffff9998).toInt().toChar()
        cs23[3] = (cs23[6].code xor 0x15).toChar()
        cs23[8] = (cs23[6].code xor 0xe).toChar()
        cs23[9] = (cs23[6].code xor 9).toChar()
        cs23[4] = (cs23[8].code xor 0x10).toChar()
        cs23[10] = (cs23[4].code xor 0x44).toChar()
        cs23[1] = (cs23[6].code xor 0x47).toChar()
        cs23[0] = (cs23[6].code xor 0x4b).toChar()
        cs23[7] = (cs23[4].code xor 0x18).toChar()
        cs23[2] = (cs23[4].code xor 0xd).toChar()
        cs23[5] = (cs23[8].code xor 0x28).toChar()
        val builder23 = builder22.append(String(cs23).intern()).append(lessThanText)

        // A 7-character label before joinText, seeded in slot 0.
        val cs24 = CharArray(7)
        cs24[0] = (0xffffc904 xor 0xffffc928).toInt().toChar()
        cs24[6] = (cs24[0].code xor 0x11).toChar()
        cs24[2] = (cs24[0].code xor 0x58).toChar()
        cs24[4] = (cs24[6].code xor 0x4d).toChar()
        cs24[5] = (cs24[2].code xor 0x11).toChar()
        cs24[1] = (cs24[5].code xor 0x45).toChar()
        cs24[3] = (cs24[0].code xor 0x55).toChar()
        val builder24 = builder23.append(String(cs24).intern()).append(joinText)

        // A 7-character label before yearSingular, seeded in slot 4.
        val cs25 = CharArray(7)
        cs25[4] = (0x11a8 xor 0x11c9).toChar()
        cs25[5] = (cs25[4].code xor 0x13).toChar()
        cs25[2] = (cs25[5].code xor 0xb).toChar()
        cs25[6] = (cs25[5].code xor 0x4f).toChar()
        cs25[0] = (cs25[5].code xor 0x5e).toChar()
        cs25[3] = (cs25[0].code xor 0x49).toChar()
        cs25[1] = (cs25[4].code xor 0x41).toChar()
        val builder25 = builder24.append(String(cs25).intern()).append(yearSingular)

        // An 8-character label before yearPlural, seeded in slot 7.
        val cs26 = CharArray(8)
        cs26[7] = (0xffffe4bd xor 0xffffe480).toInt().toChar()
        cs26[2] = (cs26[7].code xor 0x44).toChar()
        cs26[4] = (cs26[7].code xor 0x5c).toChar()
        cs26[5] = (cs26[4].code xor 0x13).toChar()
        cs26[6] = (cs26[5].code xor 1).toChar()
        cs26[3] = (cs26[6].code xor 0x16).toChar()
        cs26[0] = (cs26[6].code xor 0x5f).toChar()
        cs26[1] = (cs26[0].code xor 0xc).toChar()
        val builder26 = builder25.append(String(cs26).intern()).append(yearPlural)

        // A 6-character label before unitAltOne, seeded in slot 0.
        val cs27 = CharArray(6)
        cs27[0] = (0x3275 xor 0x3259).toChar()
        cs27[2] = (cs27[0].code xor 0x55).toChar()
        cs27[5] = (cs27[0].code xor 0x11).toChar()
        cs27[3] = (cs27[0].code xor 0x49).toChar()
        cs27[1] = (cs27[3].code xor 0x45).toChar()
        cs27[4] = (cs27[0].code xor 0x5f).toChar()
        val builder27 = builder26.append(String(cs27).intern()).append(unitAltOne)

        // A 32-character label before unitAltTwo, the longest after the opening one, seeded in
        // slot 1. Slots 12 and 19 are filled by xor 0 copies of slots 18 and 10.
        val cs28 = CharArray(32)
        cs28[1] = (0x4b00 xor 0x4b20).toChar()
        cs28[15] = (cs28[1].code xor 0x41).toChar()
        cs28[17] = (cs28[1].code xor 0x49).toChar()
        cs28[4] = (cs28[1].code xor 0x4f).toChar()
        cs28[22] = (cs28[17].code xor 0x1a).toChar()
        cs28[24] = (cs28[15].code xor 0x13).toChar()
        cs28[30] = (cs28[15].code xor 0xf).toChar()
        cs28[13] = (cs28[15].code xor 0x13).toChar()
        cs28[7] = (cs28[24].code xor 0x15).toChar()
        cs28[27] = (cs28[7].code xor 0x13).toChar()
        cs28[6] = (cs28[27].code xor 0x15).toChar()
        cs28[18] = (cs28[24].code xor 0x1d).toChar()
        cs28[23] = (cs28[1].code xor 0x43).toChar()
        cs28[2] = (cs28[24].code xor 1).toChar()
        cs28[9] = (cs28[6].code xor 0x28).toChar()
        cs28[29] = (cs28[2].code xor 0x1c).toChar()
        cs28[31] = (cs28[29].code xor 0x52).toChar()
        cs28[5] = (cs28[2].code xor 1).toChar()
        cs28[11] = (cs28[7].code xor 1).toChar()
        cs28[25] = (cs28[24].code xor 0x1b).toChar()
        cs28[14] = (cs28[30].code xor 3).toChar()
        cs28[12] = (cs28[18].code xor 0).toChar()
        cs28[10] = (cs28[31].code xor 0x53).toChar()
        cs28[28] = (cs28[9].code xor 0x20).toChar()
        cs28[0] = (cs28[24].code xor 0x5e).toChar()
        cs28[8] = (cs28[1].code xor 0x45).toChar()
        cs28[26] = (cs28[1].code xor 0x50).toChar()
        cs28[21] = (cs28[27].code xor 0x11).toChar()
        cs28[20] = (cs28[4].code xor 0x2b).toChar()
        cs28[3] = (cs28[14].code xor 0x19).toChar()
        cs28[19] = (cs28[10].code xor 0).toChar()
        cs28[16] = (cs28[25].code xor 0x1d).toChar()
        val builder28 = builder27.append(String(cs28).intern()).append(unitAltTwo)

        // A 16-character label before unitAltThree, seeded in slot 6.
        val cs29 = CharArray(16)
        cs29[6] = (0x59b9 xor 0x59d0).toChar()
        cs29[13] = (cs29[6].code xor 0xe).toChar()
        cs29[1] = (cs29[13].code xor 0x47).toChar()
        cs29[7] = (cs29[6].code xor 0xc).toChar()
        cs29[14] = (cs29[13].code xor 2).toChar()
        cs29[10] = (cs29[1].code xor 0x4f).toChar()
        cs29[11] = (cs29[10].code xor 0x1d).toChar()
        cs29[15] = (cs29[6].code xor 0x54).toChar()
        cs29[4] = (cs29[11].code xor 0x1d).toChar()
        cs29[9] = (cs29[10].code xor 0x1b).toChar()
        cs29[8] = (cs29[14].code xor 0x36).toChar()
        cs29[5] = (cs29[8].code xor 0x38).toChar()
        cs29[2] = (cs29[6].code xor 0xa).toChar()
        cs29[12] = (cs29[2].code xor 2).toChar()
        cs29[3] = (cs29[7].code xor 0xa).toChar()
        cs29[0] = (cs29[13].code xor 0x4b).toChar()
        val builder29 = builder28.append(String(cs29).intern()).append(unitAltThree)

        // A 16-character label before unitAltFour, seeded in slot 15 and filled from there.
        val cs30 = CharArray(16)
        cs30[15] = (0xffffaa5d xor 0xffffaa60).toInt().toChar()
        cs30[6] = (cs30[15].code xor 0x54).toChar()
        cs30[13] = (cs30[6].code xor 0x1a).toChar()
        cs30[2] = (cs30[6].code xor 0xa).toChar()
        cs30[0] = (cs30[15].code xor 0x11).toChar()
        cs30[4] = (cs30[13].code xor 0x1c).toChar()
        cs30[3] = (cs30[0].code xor 0x43).toChar()
        cs30[1] = (cs30[4].code xor 0x4f).toChar()
        cs30[10] = (cs30[4].code xor 9).toChar()
        cs30[8] = (cs30[10].code xor 0x34).toChar()
        cs30[7] = (cs30[0].code xor 0x49).toChar()
        cs30[11] = (cs30[15].code xor 0x4f).toChar()
        cs30[14] = (cs30[1].code xor 0x48).toChar()
        cs30[9] = (cs30[14].code xor 0xd).toChar()
        cs30[5] = (cs30[10].code xor 0xd).toChar()
        cs30[12] = (cs30[5].code xor 0xe).toChar()
        val builder30 = builder29.append(String(cs30).intern()).append(unitAltFour)

        // An 11-character label before suffixText, seeded in slot 6.
        val cs31 = CharArray(11)
        cs31[6] = (0xffffc04d xor 0xffffc022).toInt().toChar()
        cs31[4] = (cs31[6].code xor 0x1d).toChar()
        cs31[9] = (cs31[6].code xor 0x1c).toChar()
        cs31[2] = (cs31[6].code xor 0x1f).toChar()
        cs31[0] = (cs31[4].code xor 0x5e).toChar()
        cs31[10] = (cs31[9].code xor 0x4e).toChar()
        cs31[5] = (cs31[9].code xor 3).toChar()
        cs31[7] = (cs31[2].code xor 3).toChar()
        cs31[1] = (cs31[7].code xor 0x53).toChar()
        cs31[3] = (cs31[6].code xor 0x1a).toChar()
        cs31[8] = (cs31[6].code xor 0xa).toChar()
        // The closing ')' is the only piece kept as a plain literal. The shared builder becomes a
        // String only here, once all 32 fields are in.
        return builder30.append(String(cs31).intern()).append(suffixText).append(')').toString()
    }

    /**
     * The companion holds the one helper that needs no instance state, because its labels are
     * passed in as arguments.
     */
    companion object {
        @JvmStatic
        fun formatUnit(value: Double, unit: Double, plural: String, singular: String): String { val count = Math.floor(value / unit).toInt(); return if (count > 0) { "" + count + " " + (if (count > 1) plural else singular) } else "" }
    }
}
