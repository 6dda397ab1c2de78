/*
 * Wraps either a no-argument callback or a Throwable callback behind one (Any?) -> Unit function,
 * so both kinds can be passed where a single-argument callback is expected; the no-argument form
 * ignores the value.
 */
package usercentrics.consent

class CallbackAdapter private constructor(
  private val type: Type,
  private val callback: Any
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (type) {
      Type.TypeFun0 -> {
        (callback as () -> Unit).invoke()
      }
      Type.TypeFun1Throwable -> {
        (callback as (Throwable) -> Unit).invoke(value as Throwable)
      }
    }
  }

  constructor(callback: (Throwable) -> Unit) : this(Type.TypeFun1Throwable, callback)
  constructor(callback: () -> Unit) : this(Type.TypeFun0, callback)

  private enum class Type {
    TypeFun0,
    TypeFun1Throwable
  }
}
