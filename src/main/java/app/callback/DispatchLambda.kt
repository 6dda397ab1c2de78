package app.callback

/**
 * The one-argument dispatch lambda (dispatch.DispatchLambda) under the name the consent data
 * source declares its success callback with.
 */
typealias DispatchLambda = dispatch.DispatchLambda
