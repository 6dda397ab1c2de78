// Stand-in for AppsFlyer's invite link builder (AppsFlyer is not served), written from
// ShareInviteHelper's calls: a base URL (or a deep link set instead), the media source, the
// referrer's ids and the caller's parameters, joined into one link.
package com.appsflyer.share;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public class LinkGenerator {
    private final String mediaSource;
    private String baseUrl;
    private String baseDeeplink;
    private String referrerUid;
    private String referrerCustomerId;
    private final Map<String, String> parameters = new LinkedHashMap<>();
    private Map<String, String> userParams;

    public LinkGenerator(String mediaSource) {
        this.mediaSource = mediaSource;
    }

    /** The link's base: baseUrl, then the path, then the package name, each as a path segment. */
    public LinkGenerator setBaseURL(String baseUrl, String path, String packageName) {
        Uri.Builder builder = Uri.parse(baseUrl == null ? "" : baseUrl).buildUpon();
        if (path != null) {
            builder.appendPath(path);
        }
        if (packageName != null) {
            builder.appendPath(packageName);
        }
        this.baseUrl = builder.build().toString();
        return this;
    }

    /** A deep link used as the base instead of the one set through setBaseURL. */
    public LinkGenerator setBaseDeeplink(String baseDeeplink) {
        this.baseDeeplink = baseDeeplink;
        return this;
    }

    public LinkGenerator setReferrerUID(String referrerUid) {
        this.referrerUid = referrerUid;
        return this;
    }

    public LinkGenerator setReferrerCustomerId(String referrerCustomerId) {
        this.referrerCustomerId = referrerCustomerId;
        return this;
    }

    public LinkGenerator addParameter(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    /** The caller's own parameters: they go into the link and are kept as the user parameters. */
    public LinkGenerator addParameters(Map<String, String> params) {
        if (params != null) {
            parameters.putAll(params);
            if (userParams == null) {
                userParams = new LinkedHashMap<>();
            }
            userParams.putAll(params);
        }
        return this;
    }

    public String getMediaSource() {
        return mediaSource;
    }

    /** The parameters given through addParameters; null when none were given. */
    public Map<String, String> getUserParams() {
        return userParams;
    }

    /** The base (the deep link when set) with the media source, referrer ids and parameters as query. */
    public String generateLink() {
        String base = baseDeeplink != null ? baseDeeplink : (baseUrl == null ? "" : baseUrl);
        Uri.Builder builder = Uri.parse(base).buildUpon();
        if (mediaSource != null) {
            builder.appendQueryParameter("media_source", mediaSource);
        }
        if (referrerUid != null) {
            builder.appendQueryParameter("referrer_uid", referrerUid);
        }
        if (referrerCustomerId != null) {
            builder.appendQueryParameter("referrer_customer_id", referrerCustomerId);
        }
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }
}
