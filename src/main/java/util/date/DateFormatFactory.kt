/*
 * Supplies a new SimpleDateFormat on each invoke, so an instance can back a Kotlin lazy value. The
 * pattern text is assembled char by char. Kind 0 leaves the format's time zone at the JVM default,
 * while any other kind sets the shared CalendarDate.timeZone. Both use the default locale read at
 * call time.
 */
package util.date

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.jvm.internal.Lambda

class DateFormatFactory(arity: Int,
                        private val kind: Int) : Function0<DateFormat>,
    Lambda<DateFormat>(arity) {
  override fun invoke(): DateFormat {
    when (kind) {
      0 -> {
        // Each slot after the first is the xor of an already filled slot with a constant, so these
        // statements must keep an order in which every slot is written before it is read; all 17
        // slots get filled.
        val cs = CharArray(17)
        cs[7] = (0x5d1b xor 0x5d62).toChar()
        cs[13] = (cs[7].code xor 0x31).toChar()
        cs[16] = (cs[7].code xor 0x14).toChar()
        cs[8] = (cs[13].code xor 0x31).toChar()
        cs[4] = (cs[8].code xor 0x34).toChar()
        cs[3] = (cs[8].code xor 0x34).toChar()
        cs[12] = (cs[13].code xor 0).toChar()
        cs[15] = (cs[12].code xor 0x25).toChar()
        cs[2] = (cs[7].code xor 0x57).toChar()
        cs[14] = (cs[8].code xor 0x43).toChar()
        cs[9] = (cs[12].code xor 0x31).toChar()
        cs[1] = (cs[4].code xor 0x29).toChar()
        cs[10] = (cs[9].code xor 0x55).toChar()
        cs[11] = (cs[10].code xor 0xc).toChar()
        cs[5] = (cs[14].code xor 0x14).toChar()
        cs[6] = (cs[1].code xor 0x1d).toChar()
        cs[0] = (cs[1].code xor 0).toChar()
        val pattern = String(cs).intern()
        return createFormat(pattern)
      }
      else -> {
        // Same scheme over 24 slots; only the first statement uses two literals.
        val cs = CharArray(24)
        cs[17] = (0xfffffbfd.toInt() xor 0xfffffb90.toInt()).toChar()
        cs[23] = (cs[17].code xor 0x4a).toChar()
        cs[4] = (cs[17].code xor 0x40).toChar()
        cs[20] = (cs[23].code xor 0x54).toChar()
        cs[3] = (cs[20].code xor 0xa).toChar()
        cs[12] = (cs[3].code xor 0x5e).toChar()
        cs[22] = (cs[23].code xor 0x7d).toChar()
        cs[18] = (cs[17].code xor 0x57).toChar()
        cs[0] = (cs[17].code xor 0x14).toChar()
        cs[5] = (cs[4].code xor 0x60).toChar()
        cs[21] = (cs[12].code xor 0).toChar()
        cs[13] = (cs[12].code xor 0x6f).toChar()
        cs[11] = (cs[21].code xor 0x73).toChar()
        cs[10] = (cs[4].code xor 0xa).toChar()
        cs[1] = (cs[21].code xor 0x5e).toChar()
        cs[8] = (cs[17].code xor 9).toChar()
        cs[14] = (cs[23].code xor 0x6f).toChar()
        cs[19] = (cs[3].code xor 0xa).toChar()
        cs[15] = (cs[11].code xor 0x6e).toChar()
        cs[7] = (cs[14].code xor 0x65).toChar()
        cs[16] = (cs[23].code xor 0x4a).toChar()
        cs[2] = (cs[23].code xor 0x5e).toChar()
        cs[6] = (cs[21].code xor 0x6a).toChar()
        cs[9] = (cs[17].code xor 9).toChar()
        val pattern = String(cs).intern()
        val format: DateFormat = createFormat(pattern)
        // Reading CalendarDate.timeZone may trigger CalendarDate's companion initialization if it
        // has not yet run.
        format.setTimeZone(CalendarDate.timeZone)
        return format
      }
    }
  }

  private fun createFormat(pattern: String): SimpleDateFormat {
    val locale = Locale.getDefault()
    return SimpleDateFormat(pattern, locale)
  }

  companion object {
    /**
     * Shared factory instances that CalendarDate wraps in lazy; the arity passed to Lambda is 0
     * because invoke takes no arguments.
     */
    internal val basicFormat = DateFormatFactory(0, 0)
    internal val zonedFormat = DateFormatFactory(0, 1)
  }
}
