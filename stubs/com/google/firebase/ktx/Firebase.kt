// Stand-in for firebase-common-ktx's Firebase entry point (not served): the receiver of the
// analytics/crashlytics extension properties the consent forwarders (app/consent11) read.
package com.google.firebase.ktx

object Firebase
