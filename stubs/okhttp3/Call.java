// Stand-in for OkHttp (not served): a prepared request that can be executed once.
package okhttp3;

import java.io.IOException;

public interface Call {
    Request request();

    Response execute() throws IOException;
}
