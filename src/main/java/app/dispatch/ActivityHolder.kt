package app.dispatch

/**
 * What the dialog's lazily built holder is read as (LambdaDispatch kind 27): current() gives the
 * object it holds now.
 */
interface ActivityHolder {
    fun current(): Any?
}
