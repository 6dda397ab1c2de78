// Stand-in for the Flutter embedding's FlutterRenderer (engine not served): nothing is drawn; it hands
// out surface textures for camera previews and records memory trim levels.
package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;

import io.flutter.view.TextureRegistry;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class FlutterRenderer implements TextureRegistry {
    private final AtomicLong nextTextureId = new AtomicLong(0L);
    private final Map<Long, SurfaceTextureEntry> textures = new HashMap<>();
    private int lastTrimLevel = -1;

    @Override
    public SurfaceTextureEntry createSurfaceTexture() {
        SurfaceTexture texture = new SurfaceTexture(0);
        long id = nextTextureId.getAndIncrement();
        SurfaceTextureEntry entry = new SurfaceTextureEntry() {
            private boolean released;

            @Override
            public SurfaceTexture surfaceTexture() {
                return texture;
            }

            @Override
            public long id() {
                return id;
            }

            @Override
            public void release() {
                if (released) {
                    return;
                }
                released = true;
                texture.release();
                synchronized (textures) {
                    textures.remove(id);
                }
            }
        };
        synchronized (textures) {
            textures.put(id, entry);
        }
        return entry;
    }

    /** The live texture entry with this id, or null. */
    public SurfaceTextureEntry getTexture(long id) {
        synchronized (textures) {
            return textures.get(id);
        }
    }

    public void onTrimMemory(int level) {
        lastTrimLevel = level;
    }

    public int getLastTrimLevel() {
        return lastTrimLevel;
    }
}
