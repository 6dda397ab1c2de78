package app.consent3

/** DebugImageInfo's meta entry: the syvotro holder (c_2) under the name its fields carry elsewhere (SyvoTroTask.syvoTro). */
typealias SyvoTro = io.sentry.internal.syvotro.c_2
