package app.consent3

/** A tab listing services (categories or single services) in sections. */
class ServicesTabContent(val sections: List<SectionSettings>)
