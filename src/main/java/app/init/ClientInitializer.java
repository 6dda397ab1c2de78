/*
 * Contract for setting up a client from a context, alphabet holder and result consumer, then
 * passing results on.
 */
package app.init;

import app.alphabet.AlphabetHolder;

import android.content.Context;

import app.messaging.ResultConsumer;

public interface ClientInitializer {
    void initialize(Context context, AlphabetHolder alphabetHolder, ResultConsumer resultConsumer);
    void handleResult(ResultConsumer resultConsumer);
}
