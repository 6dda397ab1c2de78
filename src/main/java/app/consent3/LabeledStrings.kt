package app.consent3

// variant is part of the constructor's signature; the stored values do not depend on it
class LabeledStrings(
	val label: String,
	val detail: String,
	val hint: String,
	variant: Int,
)
