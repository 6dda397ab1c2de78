package app.cache

/**
 * No stored consent event matches the given category and service.
 */
class StorageTaskException(val categoryId: Int, val serviceId: Int) :
    Exception("No consent stored for category $categoryId and service $serviceId")
