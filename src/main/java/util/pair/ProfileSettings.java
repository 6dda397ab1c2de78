package util.pair;

/**
 * Receives one value at a time (a shrunk consumer type): the barcode scanner hands each result to
 * one (com.sellerex.id.scid_plugin.BarcodeResultConsumer), a sign-in flow forwards each result to
 * its collector (app.messaging.ResultConsumer).
 */
public interface ProfileSettings {
    void accept(Object value);
}
