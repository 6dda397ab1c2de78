package initialview

import id.DeviceStorage
import logging.Logger

/**
 * Both variants store the logger and device storage the same way.
 */
class LoggerDeviceStorage(
    val logger: Logger,
    val deviceStorage: DeviceStorage,
    variant: Int,
)
