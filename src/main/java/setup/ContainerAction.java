package setup;

import kotlin.jvm.functions.Function0;

/**
 * The lazily read part of a banner request (DispatchLambda kind 7 wraps it in a holder.LazyValue):
 * kind 0 gives the container's manager, the SDK instance the banner reads its settings from. The
 * tree's app.consent2.ConsentBannerAction (the name kind 7 used) is the copy-B banner builder with
 * another shape (holder, context, callback, layout, config).
 */
public final class ContainerAction implements Function0<Object> {

    private final Container container;
    private final int kind;

    public ContainerAction(Container container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return container.manager;
    }
}
