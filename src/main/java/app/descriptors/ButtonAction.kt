package app.descriptors

/**
 * The posted zero-argument action is DispatchFunction0: ButtonAction(f, 2), (handler, 3) and
 * (action, 22) run their target as a Function0, and (session, callback) reports a cleared session
 * (case 23), exactly as DispatchFunction0's cases do.
 */
typealias ButtonAction = DispatchFunction0
