package app.tcf.model

import com.usercentrics.tcf.core.model.gvl.Vendor

/**
 * The global vendor list a TC model is built against: the vendors by id and the declarations
 * (purposes, special purposes, features, special features, stacks, data categories) by id, in
 * [language]. [loader] fills it for a language (load, changeLanguage).
 */
class Gvl(private val loader: (suspend (Gvl, String) -> Result<Unit>)? = null) {
    var vendors: Map<String, Vendor>? = null
    var purposes: Map<String, GvlPurpose>? = null
    var specialPurposes: Map<String, GvlFeature>? = null
    var features: Map<String, GvlFeature>? = null
    var specialFeatures: Map<String, GvlPurpose>? = null
    var stacks: Map<String, GvlStack>? = null
    var dataCategories: Map<String, GvlDataCategory>? = null
    var standardTexts: GvlStandardTexts? = null
    var vendorListVersion: Int? = null
    var policyVersion: Int? = null
    var language: String = "en"
    var isReady: Boolean = false

    /** Every vendor id of the list, ascending. */
    val vendorIds: List<Int> get() = vendors?.keys?.map { it.toInt() }?.sorted() ?: emptyList()

    suspend fun load(): Result<Unit> = changeLanguage(language)

    suspend fun changeLanguage(language: String): Result<Unit> {
        val load = loader ?: return Result.failure(IllegalStateException("The vendor list has no source"))
        val result = load(this, language)
        if (result.isSuccess) {
            this.language = language
            isReady = true
        }
        return result
    }

    /** Keeps only the vendors of [vendorIds] (the ones the settings chose). */
    fun narrowVendorsTo(vendorIds: List<Int>) {
        val ids = vendorIds.toSet()
        vendors = vendors?.filterKeys { ids.contains(it.toInt()) }
    }
}

/** A purpose or special feature of the vendor list: a description, b id, c name, d illustrations. */
class GvlPurpose(val a: String, val b: Int, val c: String, val d: List<String> = emptyList())

/** A feature or special purpose of the vendor list: a illustrations, b description, c id, d name. */
class GvlFeature(val a: List<String>, val b: String, val c: Int, val d: String)

/** A stack: a purpose ids, b special feature ids, c description, d id, e name. */
class GvlStack(val a: List<Int>, val b: List<Int>, val c: String, val d: Int, val e: String)

/** A data category: a id, b name. */
class GvlDataCategory(val a: Int, val b: String)

/** The vendor list's standard texts: a the title of the vendor section. */
class GvlStandardTexts(val a: String?)
