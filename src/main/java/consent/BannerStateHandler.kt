package consent

import request.BannerRequest

/** Takes a banner request (DispatchLambda kind 7). */
fun interface BannerStateHandler {
    operator fun invoke(request: BannerRequest)
}
