package chat;

/**
 * The support chat's web bridge state as its runnables read it (a shrunk holder; other callers
 * add the fields they use): holder the install's preference holder (app.holder.TaggedHolder),
 * fragmentRef a WeakReference to the chat fragment, parent the bridge it hangs under, taggedHolder
 * and delegateHolder its stores, pickerHolder and sessionHolder the session's helpers.
 */
public class ChatHost {
    public Object holder;
    public Object fragmentRef;
    public Object parent;
    public Object taggedHolder;
    public Object delegateHolder;
    public Object pickerHolder;
    public Object sessionHolder;
}
