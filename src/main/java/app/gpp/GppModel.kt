package app.gpp

import bits.BitUtils
import bitstring.BitStringEncoder
import encoder.IntegerBitsEncoder
import errors.GppException
import io.sentry.config.a_2
import number.IntValue
import section.GppSection
import state.ConfigBuilder
import state.SectionConfig
import state.SectionEntry
import state.SectionOptions
import state.SectionSpec
import java.util.Collections

/**
 * Model for the GPP string, which is a collection of sections.
 */
class GppModel() {

    // Entries keyed by section id or by name
    val sections = LinkedHashMap<Any?, Any?>()

    constructor(gppString: String) : this()

    /**
     * Needs at least one id, because sortedIds[0] throws on an empty list; encode checks this
     * first. Consecutive ids merge into one range, so [2, 3, 4, 7] gives ranges (2, 4) and (7, 7).
     */
    private fun buildSectionIdFibonacciBitString(sectionIds: List<Int>): String {
        val sortedIds = sectionIds.sorted()
        val tempList = ArrayList<SectionRange>()
        var beginIndex = sortedIds[0]
        var lastEndIndex = sortedIds[0]
        for (sectionId in sortedIds.drop(1)) {
            if (sectionId == lastEndIndex + 1) {
                lastEndIndex = sectionId
            } else {
                tempList.add(SectionRange(beginIndex, lastEndIndex))
                beginIndex = sectionId
                lastEndIndex = sectionId
            }
        }
        tempList.add(SectionRange(beginIndex, lastEndIndex))

        // Second pass: build the GPP range definition
        val returnString = StringBuilder()
        // Number of ranges as a 12-bit integer
        val rangeCount = tempList.size
        // A range count the encoder cannot fit into 12 bits is rethrown as a GppException with the
        // cause attached.
        val rangeCountBits = try {
            IntegerBitsEncoder.encode(IntValue(rangeCount), 12)
        } catch (e: Exception) {
            throw GppException(1, "Failed to encode integer $rangeCount into 12 bits: ${e.message}", e)
        }
        returnString.append(rangeCountBits)
        // Each range start is written as an offset from the previous range's end. For (2, 4), (7,
        // 7) the output is "1", t(2), t(2), then "0", t(3).
        var currentValue = 0
        for (idx in 0..<tempList.size) {
            val currentRange = tempList[idx]
            if (currentRange.end > currentRange.start) {
                returnString.append("1")
                returnString.append(a_2.t(currentRange.start - currentValue))
                returnString.append(a_2.t(currentRange.end - currentRange.start))
                currentValue = currentRange.end
            } else {
                // Appends the character "0", marking a single-id range that carries only its start
                // offset.
                returnString.append(0)
                returnString.append(a_2.t(currentRange.start - currentValue))
                currentValue = currentRange.start
            }
        }
        return returnString.toString()
    }

    /**
     * Encodes the header and every section of the model into a GPP string.
     * @return GPP string representation of the section data
     * @throws GppException thrown when there are no sections, or when a part cannot be encoded.
     */
    fun encode(): String {
        // The header holds the type and version bits, followed by the section id ranges.
        val sectionIds = getSectionIds()
        // Fails before building the header, so an empty model never produces a string.
        if (sectionIds.isEmpty()) {
            throw GppException(1, "Cannot encode GPP string with no sections", null)
        }
        val returnList: MutableList<String> = ArrayList()
        val header = StringBuilder().append(BitUtils.encodeInt(3)).append(BitUtils.encodeInt(1))
        val sectionIdsBitString =
            if (sectionIds.isEmpty())
                try {
                    IntegerBitsEncoder.encode(IntValue(0), 12)
                } catch (e: Exception) {
                    throw GppException(1, "Failed to encode integer 0 into 12 bits: ${e.message}", e)
                }
            else
                buildSectionIdFibonacciBitString(sectionIds)
        val bitString = header.append(sectionIdsBitString).toString()
        val encodedHeader = try {
            BitStringEncoder.encode(bitString)
        } catch (e: Exception) {
            throw GppException(1, "Failed to encode bit string: ${e.message}", e)
        }
        returnList.add(encodedHeader)
        // Now iterate over each section and append its encoded string.
        for (sectionId in sectionIds) {
            // The value stored under an id must be a GppSection, or the cast in getSection fails.
            val sectionToEncode = getSection(sectionId)
                ?: throw GppException(1, "Section $sectionId not found in model", null)
            returnList.add(sectionToEncode.encode())
        }
        return returnList.joinToString("~")
    }

    /**
     * Builder holding the config of every enabled entry.
     */
    val consentSet: ConfigBuilder
        get() {
            // A new builder is made on each access, filled in the insertion order of sections;
            // every value must be a SectionEntry, or the cast fails.
            val returnValue = ConfigBuilder()
            val enabledSectionNames: MutableList<String?> = ArrayList()
            for (sectionName in sections.keys) {
                val section = sections[sectionName] as SectionEntry
                if (section.enabled) {
                    returnValue.add(section.config)
                    enabledSectionNames.add(sectionName as String?)
                }
            }
            // The collected names are not used any further
            enabledSectionNames.toString()
            return returnValue
        }

    val enabledValues: MutableCollection<Any?>
        get() {
            val returnValue: MutableList<Any?> = ArrayList()
            for (sectionName in sections.keys) {
                val section = sections[sectionName] as SectionEntry
                if (section.enabled) {
                    returnValue.add(section.config)
                }
            }
            // A read-only view of a freshly built list, so callers cannot change the model through
            // it.
            return Collections.unmodifiableCollection<Any?>(returnValue)
        }

    val enabledNames: MutableCollection<Any?>
        get() {
            val returnValue: MutableList<Any?> = ArrayList()
            for (sectionName in sections.keys) {
                val section = sections[sectionName] as SectionEntry
                if (section.enabled) {
                    returnValue.add(section.options)
                }
            }
            return Collections.unmodifiableCollection<Any?>(returnValue)
        }

    /**
     * Gets GPP model section
     * @param sectionId
     * @return <section>, a GppSection object, or null.
    </section> */
    fun getSection(sectionId: Int): GppSection? {
        return sections[sectionId] as GppSection?
    }

    /**
     * Gets section ids of GPP Model
     * @return the included section ids in ascending order
     */
    fun getSectionIds(): List<Int> {
        // The ascending order set here fixes the order in which encode writes the sections.
        @Suppress("UNCHECKED_CAST")
        return (sections.keys as Set<Int>).sorted()
    }

    /**
     * Returns the enabled flag of the named entry.
     * @param sectionName
     * @return boolean Return the enabled flag, or false if the entry doesn't exist
     */
    fun isEnabled(sectionName: String?): Boolean {
        // Checked first so that a missing name returns false instead of casting null to
        // SectionEntry.
        if (!sections.containsKey(sectionName)) {
            return false
        }
        return (sections[sectionName] as SectionEntry).enabled
    }

    /**
     * Replaces an existing entry with a new one built from the given values,
     * keeping the flags of the replaced entry.
     */
    fun updateSection(
        sectionName: String?,
        classOverride: SectionConfig?,
        version: SectionOptions?,
        isEnabled: SectionSpec?,
        sectionRawString: List<Any?>
    ) {
        // If the entry isn't present, ignore it.
        if (!sections.containsKey(sectionName)) {
            // An unknown name adds nothing; updates only replace existing entries.
            return
        }
        val currentSection = SectionEntry(
            classOverride,
            version,
            isEnabled,
            sectionRawString
        )
        val existingSection = sections[sectionName] as SectionEntry
        // The enabled and gpcFlag values are carried over, so an update never changes them; all
        // other fields come from the arguments.
        currentSection.enabled = existingSection.enabled
        currentSection.gpcFlag = existingSection.gpcFlag
        // Reusing an existing key keeps its original position in the LinkedHashMap iteration
        // order.
        sections[sectionName] = currentSection
    }
}
