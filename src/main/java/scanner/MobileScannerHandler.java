package scanner;

import androidx.camera.core.Camera;
import androidx.camera.core.Preview;
import io.flutter.view.TextureRegistry;

/**
 * The barcode scanner's camera state: the bound camera and preview (null until started) and the
 * Flutter texture the preview draws into.
 */
public class MobileScannerHandler {
    public Camera camera;
    public Preview preview;
    public TextureRegistry.SurfaceTextureEntry textureEntry;
}
