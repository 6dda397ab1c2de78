package geolocation

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

/** Where the user is, as the GPP sections are chosen from it. */
interface LocationService {
    val location: UsercentricsLocation
}
