package app.banner

/** The banner's section alignment: the layer alignment of app.layout. */
typealias Alignment = app.layout.Alignment
