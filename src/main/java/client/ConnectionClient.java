package client;

/** A Play services client told when a status result for it arrived. */
public interface ConnectionClient {
    void onStatusResult();
}
