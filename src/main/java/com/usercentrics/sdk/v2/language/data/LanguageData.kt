package com.usercentrics.sdk.v2.language.data

import kotlinx.serialization.Serializable

/** The languages a settings version is available in (a); UsercentricsRepository.loadLanguages keeps only these. */
@Serializable
data class LanguageData(val a: List<String>)
