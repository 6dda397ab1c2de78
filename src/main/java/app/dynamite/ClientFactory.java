/*
 * Single factory method that builds a BackoffState from a Context, a string and ClientOptions.
 */
package app.dynamite;

import android.content.Context;

import camera.retry.BackoffState;

public interface ClientFactory {
    BackoffState create(Context context, String str, ClientOptions clientOptions);
}
