/*
 * Runs HTTP requests on a background thread pool and exposes their status, headers and streamed
 * body through a Transaction that other threads poll. Client.startTransaction pairs a Request with
 * the shared Config, submits the Transaction to the pool and returns it at once. run then opens an
 * HttpURLConnection, applies the config and request headers, writes any body, records the
 * Response, and copies the body into a ByteFIFO while advancing State. The fields that callers
 * poll are volatile, and abort only sets a flag that readBody checks between reads.
 */
package com.sellerex.titan;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import io.sentry.android.core.SentryLogcatAdapter;
import protection.StringDecoder;

public class ScHTTP {

    /**
     * Immutable description of one call; URI.create throws IllegalArgumentException for a
     * malformed string, so a bad uri fails here in the caller's thread rather than in the worker.
     */
    public static class Request {
        public final String method;
        public final URI uri;
        public final Headers headers;
        public final byte[] body;

        public Request(String method, String uri, String[] fieldNames, String[] fieldValues, byte[] body) {
            this.method = method;
            this.uri = URI.create(uri);
            this.headers = new Headers(fieldNames, fieldValues);
            this.body = body;
        }
    }

    /**
     * Keeps parallel name and value arrays plus an unmodifiable name-to-value map built from the
     * same data.
     */
    public static class Headers {
        public final String[] fieldNames;
        public final String[] fieldValues;
        public final Map<String, String> fields;

        public Headers(String[] fieldNames, String[] fieldValues) {
            // Names and values pair by index, so for example two names with one value are
            // rejected.
            if (fieldNames.length != fieldValues.length) {
                throw new IllegalArgumentException("Different numbers of field names and values");
            }

            // Cloning keeps later changes to the caller's arrays from reaching this object.
            this.fieldNames = fieldNames.clone();
            this.fieldValues = fieldValues.clone();
            Map<String, String> fields = new HashMap<>();
            // On a duplicate name the later value wins in the map while the arrays keep both, e.g.
            // names {"A","A"} with values {"1","2"} give A=2 in fields.
            for (int i = 0; i < fieldNames.length; i++) {
                fields.put(fieldNames[i], fieldValues[i]);
            }
            this.fields = Collections.unmodifiableMap(fields);


        }

        /**
         * Returns a copy so callers cannot alter the stored array.
         */
        public String[] getFieldNames() {
            return fieldNames.clone();
        }

        public String[] getFieldValues() {
            return fieldValues.clone();
        }

        /**
         * Returned directly because the map was wrapped as unmodifiable in the constructor.
         */
        public Map<String, String> getFields() {
            return fields;
        }

        /**
         * Takes the shape returned by HttpURLConnection.getHeaderFields; its null key for the
         * status line is kept in both the map and the name array.
         */
        public Headers(Map<String, List<String>> fields) {
            // Merge each field's values into one comma-separated string.
            Map<String, String> deduplicatedFields = new HashMap<>();
            List<String> fieldNames = new ArrayList<>();
            List<String> fieldValues = new ArrayList<>();

            for (Map.Entry<String, List<String>> entry : fields.entrySet()) {
                StringBuilder concatenatedValues = new StringBuilder();
                for (String value : entry.getValue()) {
                    // Adds the separator before every value except when nothing has been appended
                    // yet: ["a","b"] gives "a, b", but ["","b"] gives "b".
                    concatenatedValues.append(concatenatedValues.length() == 0 ? "" : ", ");
                    concatenatedValues.append(value);
                }
                // The map and arrays get the same merged value, and the array order follows the
                // map's iteration order.
                deduplicatedFields.put(entry.getKey(), concatenatedValues.toString());
                fieldNames.add(entry.getKey());
                fieldValues.add(concatenatedValues.toString());
            }

            this.fieldNames = fieldNames.toArray(new String[0]);
            this.fieldValues = fieldValues.toArray(new String[0]);
            this.fields = Collections.unmodifiableMap(deduplicatedFields);
        }
    }

    /**
     * Status line and headers only; the body is held separately by the Transaction.
     */
    public static class Response {
        public final int statusCode;
        public final String statusMessage;
        public final Headers headers;

        public Response(int statusCode, String statusMessage, Headers headers) {
            this.statusCode = statusCode;
            this.statusMessage = statusMessage;
            this.headers = headers;
        }
    }

    /**
     * Shared by every transaction of a Client; timeoutMillis is used for both the connect and the
     * read timeout.
     */
    public static class Config {
        public final String clientName;
        public final int timeoutMillis;
        public final boolean useCaches;
        public final boolean followRedirects;

        public Config(String clientName, int timeoutMillis, boolean useCaches, boolean followRedirects) {
            this.clientName = clientName;
            this.timeoutMillis = timeoutMillis;
            this.useCaches = useCaches;
            this.followRedirects = followRedirects;
        }
    }

    public static class Client {
        public final Config config;

        /**
         * A cached pool creates threads on demand and reuses idle ones, so each transaction starts
         * without waiting for another.
         */
        public final ExecutorService executor = Executors.newCachedThreadPool();

        public Client(Config config) {
            this.config = config;
            SentryLogcatAdapter.d("ScHTTP", "Executor: " + executor);
        }

        /**
         * Returns before the request has run; callers poll getState, getResponse and getBody.
         */
        public Transaction startTransaction(Request request) {
            Transaction transaction = new Transaction(config, request);
            executor.execute(transaction);
            return transaction;
        }

    }

    public static class Transaction implements Runnable {
        public final Config config;
        public final Request request;

        /**
         * Assigned before state becomes RECEIVING_BODY, and response is assigned before both, so a
         * reader that sees RECEIVING_BODY also sees both set.
         */
        public volatile ByteFIFO body = null;
        public volatile Response response = null;
        public volatile State state = State.WAITING_RESPONSE;
        public volatile boolean aborted = false;

        public Transaction(Config config, Request request) {
            this.config = config;
            this.request = request;
        }

        @Override
        public void run() {
            // Any exception ends in FAILED, including ClassCastException when the URI opens a
            // connection that is not HTTP.
            try {
                sendAndReceive((HttpURLConnection) request.uri.toURL().openConnection());
            } catch (Exception e) {
				String exceptionMessage = StringDecoder.decode(548) + e;
				SentryLogcatAdapter.e(StringDecoder.decode(549), exceptionMessage, e);
                state = State.FAILED;
            }
        }

        public final void sendAndReceive(HttpURLConnection connection) throws IOException {
            // Every setting must come before the body is written or the response is read, since
            // HttpURLConnection rejects changes once connected.
            connection.setRequestMethod(request.method);

            connection.setRequestProperty(StringDecoder.decode(539), config.clientName);
            connection.setConnectTimeout(config.timeoutMillis);
            connection.setReadTimeout(config.timeoutMillis);
            connection.setUseCaches(config.useCaches);
            connection.setInstanceFollowRedirects(config.followRedirects);

            // Request headers are applied after the client-name property, so a request header of
            // the same name replaces it.
            for (Map.Entry<String, String> entry : request.headers.getFields().entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
            String requestHeaderName = StringDecoder.decode(540);
            // True only when the request did not set this header itself; the code then supplies
            // the value and takes on decoding the body.
            boolean autoEncoding = connection.getRequestProperty(requestHeaderName) == null;

            if (autoEncoding) {
                connection.setRequestProperty(requestHeaderName, StringDecoder.decode(541));
            }

            // A null or zero-length body sends nothing and leaves output disabled.
            if (request.body != null && request.body.length > 0) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body);
                }
            }

            Map<String, List<String>> headerFields = connection.getHeaderFields();
            String responseHeaderName = StringDecoder.decode(542);
            // The body is decoded here, so that header is left out of the reported ones.
            if (autoEncoding) {
                // Copied because the connection's map cannot be changed; the match ignores case
                // and skips the null status-line key.
                Map<String, List<String>> headers = new HashMap<>(headerFields);
                for (String key : headerFields.keySet()) {
                    if (key != null && key.equalsIgnoreCase(responseHeaderName)) {
                        headers.remove(key);
                    }
                }
                headerFields = headers;
            }

            response = new Response(connection.getResponseCode(), connection.getResponseMessage(), new Headers(headerFields));
            // For error statuses the body comes from the error stream, otherwise from the input
            // stream; try-with-resources closes both.
            try (InputStream errorIn = connection.getErrorStream(); InputStream responseIn = errorIn != null
				? errorIn : connection.getInputStream()) {
                body = new ByteFIFO();
                state = State.RECEIVING_BODY;
                // The request set this header itself, so the body is passed through undecoded.
                if (!autoEncoding) {
                    readBody(responseIn);
                } else {
                    // The header value must match exactly; a missing header means a raw body, and
                    // any other value throws IOException, which run turns into FAILED.
                    String headerValue = connection.getHeaderField(responseHeaderName);
                    if (headerValue != null) {
                        String customValue = StringDecoder.decode(543);
                        InputStream decodedIn;
                        if (headerValue.equals(customValue)) {
                            decodedIn = new codec.DecodingInputStream(responseIn);
                        } else if (headerValue.equals(StringDecoder.decode(544))) {
                            decodedIn = new GZIPInputStream(responseIn);
                        } else {
                            throw new IOException(StringDecoder.decode(545) + headerValue);
                        }
                        try (InputStream decoder = decodedIn) {
                            readBody(decoder);
                        }
                    } else {
                        readBody(responseIn);
                    }
                }
                // Keeps the FAILED that readBody sets on abort; otherwise the transfer ended
                // normally.
                if (state != State.FAILED) {
                    state = State.COMPLETED;
                }
            }
        }

        /**
         * Only takes effect at readBody's next check, after the current read returns; a blocked
         * read is not interrupted.
         */
        public void abort() {
            aborted = true;
        }

        /**
         * Copies the stream into body in chunks of up to 16 KiB through one reused direct buffer
         * until read returns -1.
         */
        public final void readBody(InputStream in) throws IOException {

            ReadableByteChannel inChannel = Channels.newChannel(in);
            ByteBuffer buffer = ByteBuffer.allocateDirect(16 * 1024);
            while (inChannel.read(buffer) != -1) {
                // On abort, the chunk just read is not written and the loop ends; the caller still
                // closes the streams.
                if (aborted) {
					SentryLogcatAdapter.d(StringDecoder.decode(546), StringDecoder.decode(547));
                    state = State.FAILED;
                    break;
                }
				buffer.position();
                // flip exposes the bytes just read, from 0 up to the read count, for writing;
                // clear then resets the buffer for the next read.
                buffer.flip();
                body.write(buffer);
                buffer.clear();
            }
        }

        /**
         * Null until the response headers have arrived.
         */
        public ByteSource getBody() {
            return body;
        }

        public Response getResponse() {
            return response;
        }

        public State getState() {
            return state;
        }
    }

    /**
     * Normal order is WAITING_RESPONSE, RECEIVING_BODY, COMPLETED; FAILED can follow either
     * earlier state, through run's catch or an abort.
     */
    public enum State {
        WAITING_RESPONSE,
        RECEIVING_BODY,
        COMPLETED,
        FAILED,
        ;
    }
}
