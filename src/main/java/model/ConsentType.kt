package model

/** How a consent was given: implicitly (without the user acting). */
enum class ConsentType {
    IMPLICIT,
}
