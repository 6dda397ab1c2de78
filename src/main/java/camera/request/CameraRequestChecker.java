/*
 * Decides once, at construction, whether flash-related checks apply, then scans lists of
 * CaptureRequests for auto-exposure flash modes or torch flash. A static helper rewrites a
 * CaptureConfig so that flash is forced off. Both scanning methods return false unless enabled and
 * the caller's active flag are both true.
 */
package camera.request;

import android.hardware.camera2.CaptureRequest;

import app.camera2.Camera2Option;
import app.camera2.CaptureConfig;
import app.camera2.CaptureConfigBuilder;
import app.camera2.ConfigEntry;
import app.camera2.ConfigSource;
import app.camera2.MutableConfig;
import app.lookup.AeModeQuirk;
import app.lookup.FlashQuirk;
import app.lookup.QuirkRegistry;

import quirks.FeatureRegistry;
import quirks.RawCameraQuirk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class CameraRequestChecker {
   public boolean enabled;

   /**
    * The type selects which registry lookup sets enabled. Type 1 disables outright. Types 2 and 3
    * ask QuirkRegistry for FlashQuirk or AeModeQuirk. Any other value asks FeatureRegistry for
    * RawCameraQuirk. The flag is true only when the lookup returns non-null.
    */
   public CameraRequestChecker(int type) {
      switch (type) {
         case 1:
            this.enabled = false;
            return;
         case 2:
            this.enabled = (FlashQuirk) QuirkRegistry.quirks.get(FlashQuirk.class) != null;
            return;
         case 3:
            this.enabled = QuirkRegistry.quirks.get(AeModeQuirk.class) != null;
            return;
         default:
            this.enabled = FeatureRegistry.quirks.get(RawCameraQuirk.class) != null;
            return;
      }
   }

   // Copies the capture config and adds an option that sets FLASH_MODE to 0
   public static CaptureConfig flashOffCaptureConfig(CaptureConfig config) {
      CaptureConfigBuilder builder = new CaptureConfigBuilder();
      builder.templateType = config.templateType;
      // Entries are copied one by one in list order, so the new config keeps the same entries in
      // the same sequence as the source.
      Iterator iterator = Collections.unmodifiableList(config.entries).iterator();

      while(iterator.hasNext()) {
         ConfigEntry entry = (ConfigEntry)iterator.next();
         builder.entries.add(entry);
      }

      builder.addOptions(config.options);
      MutableConfig options = MutableConfig.create();
      options.insert(Camera2Option.captureRequestOption(CaptureRequest.FLASH_MODE), 0);
      // The flash option is added after config.options, so it sits behind the copied options in
      // the builder.
      builder.addOptions(new Camera2Option(ConfigSource.from(options), 10));
      return builder.build();
   }

   public boolean hasAeFlashMode(ArrayList<CaptureRequest> requests, boolean active) {
      if (this.enabled && active) {
         Iterator iterator = requests.iterator();

         while(iterator.hasNext()) {
            CaptureRequest request = (CaptureRequest)iterator.next();
            // The value is unboxed straight to int, so every request scanned here must carry
            // CONTROL_AE_MODE.
            int aeMode = (Integer)request.get(CaptureRequest.CONTROL_AE_MODE);
            // Modes 2 and 3 are the Camera2 ON_AUTO_FLASH and ON_ALWAYS_FLASH constants. For
            // example, modes [1, 3] return true at the second request, and an empty list returns
            // false.
            if (aeMode != 2 && aeMode != 3) {
               continue;
            }

            return true;
         }
      }

      return false;
   }

   public boolean hasFlashOn(ArrayList<CaptureRequest> requests, boolean active) {
      if (this.enabled && active) {
         Iterator iterator = requests.iterator();

         while(iterator.hasNext()) {
            CaptureRequest request = (CaptureRequest)iterator.next();
            Integer flashMode = (Integer)request.get(CaptureRequest.FLASH_MODE);
            // A request without FLASH_MODE is skipped rather than failing. The first request whose
            // mode is 2, the Camera2 FLASH_MODE_TORCH value, makes the method return true.
            if (flashMode != null && flashMode == 2) {
               return true;
            }
         }
      }

      return false;
   }
}
