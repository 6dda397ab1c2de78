package app.cache

import app.auth.Registry
import app.progress.DownloadProgress
import app.progress.Profile
import app.progress.Snapshot

/**
 * One media tracking of a tracker's EntryCache (util5.AppUtils.applyConfig reports a media event to
 * it by media id): the event with the player state, the ad and the ad break, each optional.
 * TelemetryReporter is the tracking that does it.
 */
interface MediaReporter {
    fun track(event: Registry?, state: DownloadProgress?, profile: Profile?, snapshot: Snapshot?)
}
