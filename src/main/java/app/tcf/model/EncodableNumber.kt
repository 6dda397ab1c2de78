package app.tcf.model

/** A number field of the TC model (cmpId, cmpVersion, consentScreen, ...). */
class EncodableNumber(val value: Int)
