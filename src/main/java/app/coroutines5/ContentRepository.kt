package app.coroutines5

import com.usercentrics.tcf.core.model.gvl.Declarations
import com.usercentrics.tcf.core.model.gvl.VendorList

/** Where VendorListRepository gets the global vendor list and its declarations in a language. */
interface ContentRepository {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchContent")
    suspend fun fetchContent(language: String?): Result<Declarations>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchSummary")
    suspend fun fetchSummary(): Result<VendorList>
}
