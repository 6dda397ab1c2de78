package androidx.media;

import android.app.Service;
import android.os.IBinder;

import java.util.HashMap;

/**
 * Base of a media browser service: b holds the connected clients by their binder.
 */
public abstract class MediaBrowserServiceCompat extends Service {
    public final HashMap<IBinder, a_2> b = new HashMap<>();
}
