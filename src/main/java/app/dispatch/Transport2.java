/*
 * Settings source, plus dispatch of a named action with two lambda-typed arguments.
 */
package app.dispatch;

import app.consent3.DurationStrings;
import dispatch.DispatchLambda;

public interface Transport2 {
    DurationStrings getSettings();
    void dispatch(String action, DispatchLambda params, LambdaDispatch mainEventNodes2);
}
