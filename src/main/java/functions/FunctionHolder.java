package functions;

import app.dispatch.CameraXConfig;
import kotlin.jvm.functions.Function1;

/** A function told apart by kind. Kind 15 gives the CameraX instance's init future (the next step of its init chain). */
public final class FunctionHolder implements Function1<Object, Object> {
    private final Object target;
    private final int kind;

    public FunctionHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        if (kind == 15) {
            return ((CameraXConfig) target).provider;
        }
        throw new IllegalStateException("unknown kind " + kind);
    }
}
