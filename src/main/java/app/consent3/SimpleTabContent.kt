package app.consent3

/** A tab of plain cards (no service details) in sections. */
class SimpleTabContent(val sections: List<SectionSettings>)
