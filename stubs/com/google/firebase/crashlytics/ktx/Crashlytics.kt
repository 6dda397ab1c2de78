// Stand-in for firebase-crashlytics-ktx (not served): Firebase.crashlytics, the one FirebaseCrashlytics,
// on firebase-common's served Firebase object.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.FirebaseCrashlytics

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
