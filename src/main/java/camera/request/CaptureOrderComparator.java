/*
 * Orders capture request entries by the container class of their surface. LegacyDeviceTarget
 * outputs sort first, MediaCodec and SurfaceTargetHolder outputs sort last, and every other class
 * falls in between.
 */
package camera.request;

import android.media.MediaCodec;

import app.camera2.CaptureRequestEntry;
import app.dispatch4.LegacyDeviceTarget;
import app.dispatch4.SurfaceTargetHolder;

import java.util.Comparator;

public final class CaptureOrderComparator implements Comparator<CaptureRequestEntry> {
   public final CameraRequestChecker checker;

   public CaptureOrderComparator(CameraRequestChecker checker) {
      this.checker = checker;
   }

   // LegacyDeviceTarget outputs sort first, MediaCodec and SurfaceTargetHolder outputs last
   @Override
   public int compare(CaptureRequestEntry first, CaptureRequestEntry second) {
      Class containerClass = first.surface.containerClass;
      // Ranks are 0 for LegacyDeviceTarget, 2 for MediaCodec or SurfaceTargetHolder, and 1
      // otherwise. secondRank starts at 2 and is lowered only when second is neither rank-2 class.
      byte secondRank = 2;
      byte firstRank;
      if (containerClass != MediaCodec.class && containerClass != SurfaceTargetHolder.class) {
         if (containerClass == LegacyDeviceTarget.class) {
            firstRank = 0;
         } else {
            firstRank = 1;
         }
      } else {
         firstRank = 2;
      }

      containerClass = second.surface.containerClass;
      if (containerClass != MediaCodec.class && containerClass != SurfaceTargetHolder.class) {
         if (containerClass != LegacyDeviceTarget.class) {
            secondRank = 1;
         } else {
            secondRank = 0;
         }
      }

      // The difference stays within -2..2, so it cannot overflow. For example, LegacyDeviceTarget
      // against MediaCodec gives 0 - 2 = -2, putting first ahead. Equal ranks return 0.
      return firstRank - secondRank;
   }
}
