package consent2

/** A result handed on to whoever waits for the banner's settings: ValueState (the settings) or ErrorState (the failure). */
abstract class PushValueRunnable
