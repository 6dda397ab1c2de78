package com.usercentrics.tcf.core.model.gvl

import kotlinx.serialization.Serializable

/**
 * One of a vendor's language-specific links in the global vendor list. Holds only what the callers
 * read so far: a the language code the links are written in.
 */
@Serializable
class VendorUrl(val a: String)
