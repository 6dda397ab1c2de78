package com.usercentrics.tcf.core.model.gvl

/** A vendor of the global vendor list; h is set (its deletion date) once the vendor was deleted. */
class Vendor(val h: String?)
