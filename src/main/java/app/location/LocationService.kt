package app.location

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

/** Where the user is, as the settings' response (or the device) tells it. */
class LocationService(@Volatile var location: UsercentricsLocation)
