package app.config

/**
 * The companion of RecaptchaConfig; it holds no state.
 */
object BitCodec
