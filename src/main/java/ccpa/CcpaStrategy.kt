package ccpa

import id.DeviceStorage
import logging.Logger

/** What the CCPA first-view choice reads: the US privacy string, the device storage, the log. */
class CcpaStrategy(
    val dataReader: CcpaDataReader,
    val deviceStorage: DeviceStorage,
    val logger: Logger,
)
