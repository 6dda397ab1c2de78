package com.sellerex.id.scid_plugin

/** start() was called while the scanner runs. */
class AlreadyStarted : Exception()

/** stop() was called while the scanner was not running. */
class AlreadyStopped : Exception()

/** The camera provider or the preview texture could not be set up. */
class CameraError : Exception()

/** No camera could be bound. */
class NoCamera : Exception()
