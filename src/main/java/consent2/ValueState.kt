/*
 * A PushValueRunnable that carries a single UiSettings value in value.
 */
package consent2

class ValueState(val value: UiSettings): PushValueRunnable()
