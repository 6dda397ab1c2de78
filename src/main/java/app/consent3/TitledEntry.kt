package app.consent3

import app.collect.ListUtils2
import app.format.CompatUtils

class TitledEntry(
	val title: String,
	val summary: String,
	val path: String,
) : ListUtils2() {
	/**
	 * This constructor derives path from items through CompatUtils.filterBy, while the primary one
	 * stores path unchanged.
	 */
	constructor(
		title: String,
		summary: String,
		items: List<*>,
	) : this(
		title,
		summary,
		CompatUtils.filterBy(
			items,
			run {
				// Separator is assembled from XOR-encoded characters at runtime
				val cs3 = CharArray(2)
				cs3[0] = (0x2eb0 xor 0x2eba).toChar()
				cs3[1] = (cs3[0].code xor 0).toChar()
				String(cs3).intern()
			},
			null,
			null,
			ActivityHolder.INSTANCE,
			30
		)
	)
}
