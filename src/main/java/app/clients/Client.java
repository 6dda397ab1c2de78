package app.clients;

import com.google.android.gms.common.data.DataHolder;

/**
 * The result of a games request that answers with rows (app.games.TaskResultCallback, callback
 * O): the rows it answered with.
 */
public final class Client {
    public final DataHolder holder;

    public Client(DataHolder holder) {
        this.holder = holder;
    }
}
