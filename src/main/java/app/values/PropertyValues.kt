package app.values

/**
 * Platform-context values given by the caller, each as a function that returns it (LambdaDispatch
 * kind 18 fills them from a map: strings through scid_plugin.y0_2, property12 an IntConstant,
 * property14 a BooleanConstant, property16 a FloatConstant). Unset ones stay null.
 */
class PropertyValues {
    var property0: Function0<*>? = null
    var property1: Function0<*>? = null
    var property2: Function0<*>? = null
    var property3: Function0<*>? = null
    var property4: Function0<*>? = null
    var property5: Function0<*>? = null
    var property6: Function0<*>? = null
    var property7: Function0<*>? = null
    var property8: Function0<*>? = null
    var property9: Function0<*>? = null
    var property10: Function0<*>? = null
    var property11: Function0<*>? = null
    var property12: Function0<*>? = null
    var property13: Function0<*>? = null
    var property14: Function0<*>? = null
    var property15: Function0<*>? = null
    var property16: Function0<*>? = null
    var property17: Function0<*>? = null
    var property18: Function0<*>? = null
    var property19: Function0<*>? = null
}
