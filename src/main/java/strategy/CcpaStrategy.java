package strategy;

import android.content.Context;

import app.compat.CompatProvider;
import app.compat.PluginContext;

/**
 * What app.util.TaggedWrapper kind 4 builds from the application context: the context with the
 * two providers it is handed (PluginContext and CompatProvider, both kind 26), and its kind.
 */
public final class CcpaStrategy {
    public final Context context;
    public final PluginContext pluginContext;
    public final CompatProvider provider;
    public final int kind;

    public CcpaStrategy(Context context, PluginContext pluginContext, CompatProvider provider, int kind) {
        this.context = context;
        this.pluginContext = pluginContext;
        this.provider = provider;
        this.kind = kind;
    }
}
