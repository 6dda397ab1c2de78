package app.support

/**
 * Where a holder's entries come from; the holder only records that it has one.
 */
interface Source
