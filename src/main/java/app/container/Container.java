package app.container;

import android.content.Context;

/**
 * Holder shared by several stores of the support-chat bootstrap; which fields mean what depends on
 * how it was built:
 * - Container(kind): a preference store filled field by field (second = application context,
 *   third = diagnostics, fourth = buffer, sixth = executors).
 * - Container(holder, statusSource, settings, reporter, messaging, kind): the storage helper that
 *   the periodic status check reads (buffer, session, settings, reporter, executor group).
 * - Container(a, b, c, d, e): five values in order (the shared defaults).
 */
public final class Container {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;

    public Object holder;
    public Object statusSource;
    public Object settings;
    public Object reporter;
    public Object messaging;
    public Object fragmentRef;

    public Container(int kind) {
        this.kind = kind;
    }

    public Container(Object holder, Object statusSource, Object settings, Object reporter, Object messaging, int kind) {
        this.kind = kind;
        this.holder = this.first = holder;
        this.statusSource = this.second = statusSource;
        this.settings = this.third = settings;
        this.reporter = this.fourth = reporter;
        this.messaging = this.fifth = messaging;
    }

    public Container(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.kind = -1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /** The application context of a preference store. */
    public Context context() {
        return (Context) second;
    }

    /**
     * Starts the activity from the preference store's context (in a new task), with text as its
     * "source" extra (app.task2.RunnableTask opens the chat library's debug screen this way).
     */
    public static void launch(Container container, String text, Class<?> activity) {
        Context context = container.context();
        context.startActivity(new android.content.Intent(context, activity)
                .putExtra("source", text)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
