package app.media

import bb.BreakExtras
import bb.PlayerSource

/** The ad-break type an event's "breakType" value names. */
internal fun String.toBreakExtras(): BreakExtras = BreakExtras(this)

/** The media kind an event's "mediaType" value names. */
internal fun String.toPlayerSource(): PlayerSource = PlayerSource(this)
