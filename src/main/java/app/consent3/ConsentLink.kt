package app.consent3

/** A consent link (name, url, type, event kind): the shape ConnectionHolder has. */
typealias ConsentLink = ConnectionHolder
