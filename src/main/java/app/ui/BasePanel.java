package app.ui;

import java.nio.ByteBuffer;

/**
 * A table inside a flat binary buffer: where the table starts, and where its field table (vtable)
 * starts and how long it is.
 */
public abstract class BasePanel {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}
