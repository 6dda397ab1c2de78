package app.tcf.encoder

/** The TC string's fixed-length fields: the encoder's name for codec.FieldLength. */
typealias FieldBitLength = codec.FieldLength
