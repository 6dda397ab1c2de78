package model

/** The entry a ButtonModel gives for its identifier (app.util.TaggedWrapper.getStateEntry). */
interface StateEntry
