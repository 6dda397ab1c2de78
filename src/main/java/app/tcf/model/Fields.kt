package app.tcf.model

/** A vector field of the TC model, as getFieldByName hands it out. */
class VectorField(val value: Vector) {
    override fun toString(): String = value.ids.toString()
}

/** A number field (cmpId, cmpVersion, consentScreen, vendorListVersion, policyVersion, segmentType). */
class NumberField(val value: EncodableNumber) {
    override fun toString(): String = value.value.toString()
}

/** A plain int field (version, numCustomPurposes). */
class IntField(val value: Int) {
    override fun toString(): String = value.toString()
}

/** A two-letter field (consentLanguage, publisherCountryCode). */
class StringField(val value: String) {
    override fun toString(): String = value
}

/** A flag (isServiceSpecific, useNonStandardStacks, purposeOneTreatment). */
class BooleanField(val value: Boolean) {
    override fun toString(): String = value.toString()
}

/** A time (created, lastUpdated) in epoch milliseconds. */
class DateField(val value: Long?) {
    override fun toString(): String = value.toString()
}

/** The publisher restrictions. */
class RestrictionsField(val value: PurposeRestrictionVector) {
    override fun toString(): String = value.map.keys.toString()
}
