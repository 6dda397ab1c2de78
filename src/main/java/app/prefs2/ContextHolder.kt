package app.prefs2

import android.content.Context

/** The application context as the SDK's services are handed it (null before it is known). */
class ContextHolder(val context: Context?)
