package model

/** A value kept by identifier in app.util.TaggedWrapper kind 5; read back as its entry. */
interface ButtonModel {
    fun toEntry(): StateEntry
}
