package id

import persistence.KeyValueStorage

/** The SDK's device storage as the CCPA reader sees it: its general key-value storage. */
interface DeviceStorage {
    val generalStorage: KeyValueStorage
}
