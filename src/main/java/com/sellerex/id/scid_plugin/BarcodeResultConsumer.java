package com.sellerex.id.scid_plugin;

import app.dispatch4.BarcodeResult;
import util.pair.ProfileSettings;

public final class BarcodeResultConsumer implements ProfileSettings {
    @Override
    public final void accept(Object obj) {
        // Every accepted value must be a BarcodeResult; any other type fails the cast.
        FenreNo.onPreviewFinished((BarcodeResult) obj);
    }
}
