// Stand-in for firebase-analytics-ktx (not served, see FirebaseAnalytics): Firebase.analytics, the one
// FirebaseAnalytics, on firebase-common's served Firebase object.
package com.google.firebase.analytics.ktx

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance()
