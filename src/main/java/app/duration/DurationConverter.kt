package app.duration

object DurationConverter {
    fun convertDouble(
        duration: Double,
        source: TimeUnitDays,
        target: TimeUnitDays,
    ): Double = if (target.unit.convert(1, source.unit) > 0)
        duration * target.unit.convert(1, source.unit)
    else
        duration / source.unit.convert(1, target.unit)

    /**
     * Truncates toward zero and saturates at Long limits.
     */
    fun convertLong(
        duration: Long,
        source: TimeUnitDays,
        target: TimeUnitDays,
    ): Long = target.unit.convert(duration, source.unit)
}
