/*
 * Holds the display model for one consent entry in a vendor or category list, and builds it from
 * several source types. The primary constructor takes the raw fields. Each secondary constructor
 * maps one source object onto them: an EntryConfig, a CategoryConsent with or without a
 * precomputed body and sub-items, or a ConsentSettings2. The short CategoryConsent constructor
 * works out the body flag and the per-service items, then hands off to the longer one. toString
 * builds a debug line that alternates labels, decoded when it is called, with each field value.
 */
package app.consent3

import app.consent2.CategoryConsent
import app.format.CompatUtils

/**
 * tid and cmNm are the only non-null fields. panelShards and legalSubItems default to null, so a
 * constructor that omits them leaves no list at all rather than an empty one.
 */
data class UiVendorList(
    val tid: String,
    val cmNm: String,
    val urlId: String?,
    val body: KeyStatus?,
    val aside: CompatUtils?,
    val panelShards: List<NamedContent>? = null,
    val legalSubItems: List<NamedContent>? = null,
){
    // The labels are rebuilt from encoded character tables.
    override fun toString(): String {
        // Each label table is a fixed-size char array filled from one seed: the first slot comes
        // from an xor of two literals, and every later slot xors an already filled slot with a
        // small mask. The statements must therefore run in their written order; moving one above
        // the slot it reads would pick up the array's default zero char and corrupt the label.
        val cs = CharArray(22)
        cs[0] = (0x25fb xor 0x25ab).toChar()
        cs[3] = (cs[0].code xor 0x34).toChar()
        cs[20] = (cs[0].code xor 0x34).toChar()
        cs[17] = (cs[3].code xor 0x2d).toChar()
        cs[14] = (cs[20].code xor 0x16).toChar()
        cs[6] = (cs[0].code xor 0x39).toChar()
        cs[9] = (cs[17].code xor 0x2d).toChar()
        cs[2] = (cs[14].code xor 0x17).toChar()
        cs[13] = (cs[20].code xor 5).toChar()
        cs[5] = (cs[20].code xor 2).toChar()
        cs[19] = (cs[13].code xor 8).toChar()
        cs[10] = (cs[9].code xor 0x31).toChar()
        cs[15] = (cs[14].code xor 0x16).toChar()
        cs[12] = (cs[17].code xor 0xa).toChar()
        cs[7] = (cs[5].code xor 8).toChar()
        cs[11] = (cs[13].code xor 0x28).toChar()
        cs[21] = (cs[13].code xor 0x5c).toChar()
        cs[1] = (cs[6].code xor 0x1b).toChar()
        cs[18] = (cs[7].code xor 0x46).toChar()
        cs[16] = (cs[5].code xor 0x33).toChar()
        cs[4] = (cs[21].code xor 0x58).toChar()
        cs[8] = (cs[10].code xor 0x30).toChar()
        // The decoded label is interned, so repeated calls share one pooled String instance; the
        // builder starts with it, followed by tid.
        val builder = StringBuilder(String(cs).intern()).append(tid)

        val cs1 = CharArray(8)
        cs1[3] = (0x1529 xor 0x1540).toChar()
        cs1[0] = (cs1[3].code xor 0x45).toChar()
        cs1[7] = (cs1[0].code xor 0x11).toChar()
        cs1[4] = (cs1[7].code xor 0x49).toChar()
        cs1[5] = (cs1[4].code xor 0x18).toChar()
        cs1[2] = (cs1[7].code xor 0x49).toChar()
        cs1[6] = (cs1[3].code xor 0xc).toChar()
        cs1[1] = (cs1[4].code xor 0x54).toChar()
        builder.append(String(cs1).intern()).append(cmNm)

        val cs2 = CharArray(19)
        cs2[10] = (0xffffb72b.toInt() xor 0xffffb748.toInt()).toChar()
        cs2[6] = (cs2[10].code xor 0x17).toChar()
        cs2[16] = (cs2[10].code xor 0xc).toChar()
        cs2[14] = (cs2[16].code xor 0x1b).toChar()
        cs2[1] = (cs2[10].code xor 0x43).toChar()
        cs2[0] = (cs2[16].code xor 0x43).toChar()
        cs2[9] = (cs2[0].code xor 0x5f).toChar()
        cs2[7] = (cs2[1].code xor 0x64).toChar()
        cs2[12] = (cs2[0].code xor 0x45).toChar()
        cs2[18] = (cs2[7].code xor 0x79).toChar()
        cs2[17] = (cs2[18].code xor 0x53).toChar()
        cs2[11] = (cs2[18].code xor 0x4f).toChar()
        cs2[13] = (cs2[18].code xor 0x4d).toChar()
        cs2[8] = (cs2[12].code xor 0xc).toChar()
        cs2[5] = (cs2[9].code xor 1).toChar()
        cs2[4] = (cs2[13].code xor 0x1f).toChar()
        cs2[2] = (cs2[16].code xor 0x1c).toChar()
        cs2[15] = (cs2[17].code xor 7).toChar()
        cs2[3] = (cs2[14].code xor 0x1c).toChar()
        // urlId is nullable, and StringBuilder.append on a null reference writes the text null.
        // The line stays well-formed for entries built from an EntryConfig, which always pass null
        // here.
        builder.append(String(cs2).intern()).append(urlId)

        val cs3 = CharArray(21)
        cs3[5] = (0xffffa2ce.toInt() xor 0xffffa2a0.toInt()).toChar()
        cs3[7] = (cs3[5].code xor 0x19).toChar()
        cs3[4] = (cs3[7].code xor 0x1e).toChar()
        cs3[18] = (cs3[4].code xor 0xe).toChar()
        cs3[15] = (cs3[5].code xor 0x1a).toChar()
        cs3[14] = (cs3[7].code xor 3).toChar()
        cs3[17] = (cs3[5].code xor 0).toChar()
        cs3[1] = (cs3[15].code xor 0x54).toChar()
        cs3[11] = (cs3[15].code xor 0x1c).toChar()
        cs3[16] = (cs3[4].code xor 0).toChar()
        cs3[6] = (cs3[5].code xor 0x3d).toChar()
        cs3[9] = (cs3[1].code xor 0x54).toChar()
        cs3[10] = (cs3[16].code xor 0xa).toChar()
        cs3[2] = (cs3[11].code xor 5).toChar()
        cs3[19] = (cs3[14].code xor 7).toChar()
        cs3[8] = (cs3[14].code xor 0x1d).toChar()
        cs3[20] = (cs3[19].code xor 0x4e).toChar()
        cs3[0] = (cs3[7].code xor 0x5b).toChar()
        cs3[12] = (cs3[1].code xor 0x73).toChar()
        cs3[13] = (cs3[10].code xor 6).toChar()
        cs3[3] = (cs3[16].code xor 8).toChar()
        // body and aside are appended through their own toString, so this part of the output
        // depends on those classes.
        builder.append(String(cs3).intern()).append(body)

        val cs4 = CharArray(10)
        cs4[8] = (0x75da xor 0x75ae).toChar()
        cs4[6] = (cs4[8].code xor 0x11).toChar()
        cs4[4] = (cs4[8].code xor 0x1a).toChar()
        cs4[9] = (cs4[6].code xor 0x58).toChar()
        cs4[2] = (cs4[8].code xor 0x17).toChar()
        cs4[7] = (cs4[8].code xor 0x1a).toChar()
        cs4[0] = (cs4[7].code xor 0x42).toChar()
        cs4[1] = (cs4[9].code xor 0x1d).toChar()
        cs4[3] = (cs4[1].code xor 0x4f).toChar()
        cs4[5] = (cs4[4].code xor 0x1a).toChar()
        builder.append(String(cs4).intern()).append(aside)

        val cs5 = CharArray(17)
        cs5[1] = (0xffffd4c3.toInt() xor 0xffffd4e3.toInt()).toChar()
        cs5[14] = (cs5[1].code xor 0x47).toChar()
        cs5[7] = (cs5[1].code xor 0x48).toChar()
        cs5[11] = (cs5[14].code xor 0x13).toChar()
        cs5[2] = (cs5[11].code xor 7).toChar()
        cs5[8] = (cs5[11].code xor 0x27).toChar()
        cs5[9] = (cs5[14].code xor 2).toChar()
        cs5[12] = (cs5[14].code xor 0xe).toChar()
        cs5[15] = (cs5[2].code xor 0).toChar()
        cs5[4] = (cs5[8].code xor 0x3a).toChar()
        cs5[10] = (cs5[12].code xor 0x1d).toChar()
        cs5[5] = (cs5[14].code xor 0x13).toChar()
        cs5[0] = (cs5[8].code xor 0x7f).toChar()
        cs5[6] = (cs5[14].code xor 4).toChar()
        cs5[3] = (cs5[2].code xor 4).toChar()
        cs5[16] = (cs5[9].code xor 0x58).toChar()
        cs5[13] = (cs5[14].code xor 9).toChar()
        // Of the secondary constructors, only the EntryConfig one sets panelShards; the
        // CategoryConsent and ConsentSettings2 paths leave it null, which prints as null.
        builder.append(String(cs5).intern()).append(panelShards)

        val cs6 = CharArray(26)
        cs6[22] = (0x7b89 xor 0x7be7).toChar()
        cs6[18] = (cs6[22].code xor 0xb).toChar()
        cs6[25] = (cs6[18].code xor 0x58).toChar()
        cs6[2] = (cs6[22].code xor 0xa).toChar()
        cs6[11] = (cs6[2].code xor 0x37).toChar()
        cs6[9] = (cs6[18].code xor 0xb).toChar()
        cs6[3] = (cs6[22].code xor 0xb).toChar()
        cs6[8] = (cs6[3].code xor 4).toChar()
        cs6[6] = (cs6[22].code xor 0).toChar()
        cs6[20] = (cs6[18].code xor 0x11).toChar()
        cs6[15] = (cs6[11].code xor 0x30).toChar()
        cs6[24] = (cs6[8].code xor 0x12).toChar()
        cs6[4] = (cs6[20].code xor 4).toChar()
        cs6[5] = (cs6[18].code xor 0).toChar()
        cs6[0] = (cs6[9].code xor 0x42).toChar()
        cs6[7] = (cs6[20].code xor 0x10).toChar()
        cs6[12] = (cs6[5].code xor 0x12).toChar()
        cs6[13] = (cs6[24].code xor 0x1a).toChar()
        cs6[23] = (cs6[2].code xor 3).toChar()
        cs6[21] = (cs6[11].code xor 0x3a).toChar()
        cs6[19] = (cs6[6].code xor 0x1a).toChar()
        cs6[17] = (cs6[24].code xor 0x20).toChar()
        cs6[10] = (cs6[5].code xor 0x11).toChar()
        cs6[1] = (cs6[19].code xor 0x54).toChar()
        cs6[14] = (cs6[21].code xor 0x1d).toChar()
        cs6[16] = (cs6[25].code xor 0x55).toChar()
        // A list field prints through the list's own toString, one element after another, or as
        // null when the field is absent.
        return builder.append(String(cs6).intern()).append(legalSubItems).append(')').toString()
    }

    /**
     * tid and cmNm copy across, agreeBit becomes the body and extraItems becomes the sub-items,
     * while urlId is fixed at null and the caller supplies aside and panelShards.
     */
    constructor(
        c: EntryConfig,
        aside: CompatUtils?,
        panelShards: List<NamedContent>?,
    ) : this(
        tid = c.tid,
        cmNm = c.cmNm,
        urlId = null,
        body=c.agreeBit,
        aside=aside,
        panelShards=panelShards,
        legalSubItems = c.extraItems,
    )

    /**
     * The body flag is true when at least one service's consent status is true, so an empty
     * service list gives false; for example, statuses false and true give true. Each service also
     * becomes one sub-item keyed by JsonCsvFormatter.id, so three services yield three items in
     * service order.
     */
    constructor(c: CategoryConsent, aside: ItemList2?,identifierPronounFragment: String?) : this(
        c,
        KeyStatus(c.category.d, c.services.any { it.consent.status }),
        aside,
        identifierPronounFragment,
        c.services.map { svc -> NamedContent(JsonCsvFormatter.id(svc), KeyStatus(svc)) },
    )

    /**
     * The category's JsonCsvFormatter id becomes tid and its b field becomes cmNm.
     * identifierPronounFragment fills the urlId slot, and panelShards stays at its null default.
     */
    constructor(
        c: CategoryConsent,
        body: KeyStatus?,
        aside: ItemList2?,
        identifierPronounFragment: String?,
        legalSubItems: List<NamedContent>?,
    ) : this(
        JsonCsvFormatter.id(c.category),
        c.category.b,
        identifierPronounFragment,
        body,
        aside,
        legalSubItems = legalSubItems,
    )

    /**
     * A ConsentSettings2 contributes its formatter id, name and urlId, and both lists stay null.
     */
    constructor(c: ConsentSettings2, body: KeyStatus?, aside: ValueWrapper?) : this(
        JsonCsvFormatter.id(c),
        c.name,
        c.urlId,
        body,
        aside,
    )
}
