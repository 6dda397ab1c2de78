package com.sellerex.titan;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.spi.URLStreamHandlerProvider;

import sun.net.www.protocol.http.Handler;
import sun.net.www.protocol.http.HttpURLConnection;

/**
 * The host answers the protection stand-in's placeholder names when the code hands them to
 * HttpURLConnection as request methods: the JDK's http connection, which leaves a placeholder method
 * to the connection as it would an unset one (GET, POST once output is enabled; see PlaceholderHost).
 */
public final class PlaceholderMethods extends URLStreamHandlerProvider {
    @Override
    public URLStreamHandler createURLStreamHandler(String protocol) {
        return protocol.equals("http") ? new Handler() {
            @Override
            protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
                return new HttpURLConnection(url, proxy, this) {
                    @Override
                    public void setRequestMethod(String method) throws java.net.ProtocolException {
                        if (!method.startsWith("hidden_")) {
                            super.setRequestMethod(method);
                        }
                    }
                };
            }
        } : null;
    }
}
