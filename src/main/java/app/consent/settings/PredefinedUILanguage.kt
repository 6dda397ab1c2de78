/*
 * Wraps an ISO language code and, once at construction, computes that language's name written in
 * the language itself, with its first letter title-cased. Equality and hashCode use only isoCode,
 * because displayName is declared in the class body rather than in the constructor.
 */
package app.consent.settings

import language.IsoCodes
import java.util.Locale

data class PredefinedUILanguage(
    val isoCode: String
) {
    val displayName: String = run {
        // Parts 0 and 1 of the split become the Locale's language and country; a missing part is
        // passed as empty.
        val locale = IsoCodes.split(isoCode).run {
            Locale(getOrNull(0) ?: "", getOrNull(1) ?: "")
        }
        // Passing the locale as its own display locale gives the language's native name rather
        // than a name in the device language.
        var name = locale.getDisplayName(locale)
        // This guard keeps name[0] from throwing on an empty name.
        if (name.isNotEmpty()) {
            name = buildString {
                val firstCharacter = name[0]
                if (firstCharacter.isLowerCase()) {
                    val firstCharacterAsUppercase = firstCharacter.toString().uppercase(locale)
                    // When uppercasing gives more than one char, the first stays upper and the
                    // rest is lowercased, so 'ß' gives "SS" and then "Ss"; 'ŉ' keeps its full
                    // uppercase form.
                    val char = if (firstCharacterAsUppercase.length > 1) {
                        if (firstCharacter != 'ŉ') firstCharacterAsUppercase[0] + firstCharacterAsUppercase.substring(1).lowercase()
                        else firstCharacterAsUppercase
                    } else {
                        // For a single char, the title-case form is used unless the locale's
                        // uppercase differs from the default one, as when Turkish 'i' becomes 'İ'.
                        if (firstCharacterAsUppercase == firstCharacter.toString().uppercase()) Character.toTitleCase(firstCharacter)
                        else firstCharacterAsUppercase
                    }
                    append(char)
                } else {
                    append(firstCharacter)
                }
                // Everything after the first character is appended unchanged.
                val lowerCaseForRest = name.subSequence(1, name.length)
                append(lowerCaseForRest)
            }
        }
        name
    }

    val code: String get() = isoCode

    /** The picker lists a language as (isoCode, displayName). */
    operator fun component2(): String = displayName
}
