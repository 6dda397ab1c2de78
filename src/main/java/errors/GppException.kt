package errors

/** A GPP string or section that can't be encoded; [code] tells the kind (1: encoding). */
class GppException(val code: Int, message: String, cause: Throwable?) : Exception(message, cause)
