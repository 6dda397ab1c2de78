package app.consent.sync

/** The receiver of the blocks ConsentDispatchers runs on its async dispatcher (one per block). */
class AsyncTaskScope
