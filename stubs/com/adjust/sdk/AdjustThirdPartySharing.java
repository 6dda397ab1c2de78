// Stand-in for the Adjust SDK's third-party sharing settings (not served): collects the partner
// sharing settings and granular options app.consent11.AdjustPrivacy adds, by partner and key.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdjustThirdPartySharing {
    public final Boolean isEnabled;
    public final Map<String, Map<String, Boolean>> partnerSharingSettings = new LinkedHashMap<>();
    public final Map<String, Map<String, String>> granularOptions = new LinkedHashMap<>();

    public AdjustThirdPartySharing(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void addPartnerSharingSetting(String partnerName, String key, boolean value) {
        partnerSharingSettings.computeIfAbsent(partnerName, k -> new LinkedHashMap<>()).put(key, value);
    }

    public void addGranularOption(String partnerName, String key, String value) {
        granularOptions.computeIfAbsent(partnerName, k -> new LinkedHashMap<>()).put(key, value);
    }
}
