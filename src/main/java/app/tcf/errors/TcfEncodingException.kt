package app.tcf.errors

/** A TC model that can't be encoded (or a TC string that can't be decoded); code 1 for encoding. */
class TcfEncodingException(message: String, val code: Int) : Exception(message) {
    constructor(message: String) : this(message, 1)
}
