package app.consent2

/** The alignment of ConsentSettings' source: the layer alignment of app.layout. */
typealias Alignment = app.layout.Alignment
