/*
 * Reads one Calendar field from its owner CalendarDate when invoked, so an instance can back a
 * Kotlin lazy value; the field code chooses the branch.
 */
package util.date

import java.util.Calendar

import kotlin.jvm.internal.Lambda

class CalendarField(private val owner: CalendarDate,
                    private val field: Int) : Function0<Int>, Lambda<Int>(0) {
  override operator fun invoke(): Int {
    return when (this.field) {
      0 -> owner.calendar.get(Calendar.DAY_OF_MONTH)
      1 -> owner.calendar.get(Calendar.HOUR_OF_DAY)
      2 -> owner.calendar.get(Calendar.MINUTE)
      // Calendar.MONTH is zero-based, so January yields 1.
      3 -> owner.calendar.get(Calendar.MONTH) + 1
      4 -> owner.calendar.get(Calendar.SECOND)
      else -> owner.calendar.get(Calendar.YEAR)
    }
  }

  companion object {
    const val DAY = 0
    const val HOUR = 1
    const val MINUTE = 2
    const val MONTH = 3
    const val SECOND = 4
    const val YEAR = 5
  }
}
