package c7

/** The second layer's text provider as the TCF section builder holds it (it reads no member of it). */
class Client
