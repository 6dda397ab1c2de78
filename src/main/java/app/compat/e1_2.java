package app.compat;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

/**
 * One measurement instance: its context, clock and components. j/k/l check a component before use
 * (j: created; k and l: created and initialized).
 */
public final class e1_2 {
    public final Context a;
    public final Clock U;
    public final b1_2 i;
    public final j0_2 f;
    public final s0_2 e;
    public final a4_2 w;
    public final k3_2 v;
    public final e2_2 W;
    private final b3_2 serviceClient;

    public e1_2(Context context) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.U = app.compat.Clock.INSTANCE;
        // The worker and the logger come first: the other components check and log through them.
        this.i = new b1_2(this);
        this.f = new j0_2(this);
        this.e = new s0_2(this);
        this.w = new a4_2(this);
        this.v = new k3_2(this);
        this.W = new e2_2(this);
        this.serviceClient = new b3_2(this);
        this.i.initialize();
        this.f.initialize();
        this.e.initialize();
        this.w.initialize();
        this.v.initialize();
        this.W.initialize();
        this.serviceClient.initialize();
    }

    /** The client of the measurement service. */
    public final b3_2 o() {
        l(this.serviceClient);
        return this.serviceClient;
    }

    public static void j(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void k(ComponentBase component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(component.getClass())));
        }
    }

    public static void l(ComponentBase component) {
        k(component);
    }
}
