package app.coroutines5

import com.usercentrics.tcf.core.model.gvl.Declarations
import com.usercentrics.tcf.core.model.gvl.VendorList

/** Where VendorListRepository gets the global vendor list and its declarations in a language. */
interface ContentRepository {
    suspend fun fetchContent(language: String?): Result<Declarations>

    suspend fun fetchSummary(): Result<VendorList>
}
