/* Stand-in for the absent protection runtime's Application base: a plain Application. */
package protection;

import android.app.Application;

public class BaseApplication extends Application {
}
