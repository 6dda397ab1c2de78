package app.consent3


class TitledEntry(
	val title: String,
	val summary: String,
	val path: String,
) {
	/**
	 * This constructor derives path by joining items (each by its text) with the separator built below, while the primary one
	 * stores path unchanged.
	 */
	constructor(
		title: String,
		summary: String,
		items: List<*>,
	) : this(
		title,
		summary,
		items.joinToString(
			run {
				// Separator is assembled from XOR-encoded characters at runtime
				val cs3 = CharArray(2)
				cs3[0] = (0x2eb0 xor 0x2eba).toChar()
				cs3[1] = (cs3[0].code xor 0).toChar()
				String(cs3).intern()
			},
		)
	)
}
