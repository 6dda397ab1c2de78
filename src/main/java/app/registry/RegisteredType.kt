package app.registry

/**
 * The type under which CryptoServiceAdapter registers itself with a registry; only its class is
 * used, as the registry key.
 */
class RegisteredType
