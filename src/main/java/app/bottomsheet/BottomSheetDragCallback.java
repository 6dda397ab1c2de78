/*
 * Turns drag events on the sheet's view into calls on the shared BottomSheetBehavior. Position
 * changes go to u. Vertical movement is kept between x() and either Q or E, depending on G, and
 * horizontal movement is pinned to the view's current left. On release, a state code is chosen
 * from the fling velocity and the view's top and handed to D. Capture is granted only for the view
 * held in R_2, and only while J is not 1 and X is unset.
 */
package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

import app.math.ColorDecoder;
import app.util4.Utils;

public final class BottomSheetDragCallback extends Utils {
   public final BottomSheetBehavior bottomSheet;

   public BottomSheetDragCallback(BottomSheetBehavior bottomSheet) {
      this.bottomSheet = bottomSheet;
   }

   @Override
   public final void onViewDragStateChanged(int state) {
      // Only drag state 1 is acted on, and only when sheet.I is set; every other state change is
      // ignored.
      if(state == 1) {
         BottomSheetBehavior sheet = this.bottomSheet;
         if(sheet.I) {
            sheet.B(1);
         }
      }

   }

   @Override
   public final void onViewPositionChanged(View view, int left, int top) {
      // Only the new top is forwarded; left is ignored because horizontal movement is pinned.
      this.bottomSheet.u(top);
   }

   @Override
   public final void onViewReleased(View view, float xVelocity, float yVelocity) {
      boolean movingUp = yVelocity < 0.0F;
      // The target starts at 6 and is overwritten only by the branches below, so any path that
      // assigns nothing settles on 6.
      int targetState = 6;
      BottomSheetBehavior sheet = this.bottomSheet;
      int top;
      if(!movingUp) {
         if(sheet.G && sheet.C(view, yVelocity)) {
            // A downward fling faster than 500 that is more vertical than horizontal picks 5 at
            // once, e.g. xVelocity 100 and yVelocity 800.
            if(Math.abs(xVelocity) < Math.abs(yVelocity) && yVelocity > 500.0F) {
               targetState = 5;
            } else if(view.getTop() > (sheet.Q + sheet.x()) / 2) {
               targetState = 5;
            } else if(sheet.b || Math.abs(view.getTop() - sheet.x()) < Math.abs(view.getTop() - sheet.C)) {
               targetState = 3;
            }
         } else if(yVelocity == 0.0F || Math.abs(xVelocity) > Math.abs(yVelocity)) {
            top = view.getTop();
            if(sheet.b) {
               int expandedOffset = sheet.B;
               int collapsedOffset = sheet.E;
               // Picks whichever of B and E is nearer, e.g. top 300, B 100 and E 800 give
               // distances 200 and 500, so 3.
               if(Math.abs(top - expandedOffset) < Math.abs(top - collapsedOffset)) {
                  targetState = 3;
               } else {
                  targetState = 4;
               }
            } else {
               int halfExpandedOffset = sheet.C;
               if(top < halfExpandedOffset) {
                  // This compares the raw top with its distance to E, e.g. top 150 and E 800 give
                  // 150 < 650, so 3; otherwise it stays 6.
                  if(top < Math.abs(top - sheet.E)) {
                     targetState = 3;
                  }
               } else if(Math.abs(top - halfExpandedOffset) < Math.abs(top - sheet.E)) {
                  targetState = 6;
               } else {
                  targetState = 4;
               }
            }
         } else if(sheet.b || Math.abs(view.getTop() - sheet.C) >= Math.abs(view.getTop() - sheet.E)) {
            targetState = 4;
         }
      } else if(sheet.b) {
         targetState = 3;
      } else {
         top = view.getTop();
         System.currentTimeMillis();
         sheet.getClass();
         // For an upward release without b, 3 is picked only when the top is at or above C; below
         // it, 6 stands.
         if(top <= sheet.C) {
            targetState = 3;
         }
      }

      sheet.getClass();
      // Hands the chosen state code, the released view and true to D.
      sheet.D(targetState, view, true);
   }

   @Override
   public final boolean tryCaptureView(int pointerId, View child) {
      boolean captured = false;
      BottomSheetBehavior sheet = this.bottomSheet;
      if(sheet.J != 1 && !sheet.X) {
         // The nested-child check below applies only while J is 3 and the pointer matches V.
         if(sheet.J == 3 && sheet.V == pointerId) {
            Reference scrollingChildRef = sheet.S;
            View scrollingChild;
            if(scrollingChildRef != null) {
               scrollingChild = (View)scrollingChildRef.get();
            } else {
               scrollingChild = null;
            }

            // Let a nested child that can still scroll up handle the gesture
            if(scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
               return false;
            }
         }

         System.currentTimeMillis();
         Reference viewRef = sheet.R_2;
         // Capture needs R_2 to be set, not cleared and holding this exact child; any other view
         // is refused.
         if(viewRef != null && viewRef.get() == child) {
            captured = true;
         }

         return captured;
      } else {
         return false;
      }
   }

   @Override
   public final int clampViewPositionHorizontal(int left, View child) {
      // Returning the current left cancels every horizontal drag.
      return child.getLeft();
   }

   @Override
   public final int clampViewPositionVertical(int top, View child) {
      BottomSheetBehavior sheet = this.bottomSheet;
      int minTop = sheet.x();
      int maxTop;
      // The upper bound uses the same G choice as getViewVerticalDragRange, so the clamp range and
      // the drag range stay in step.
      if(sheet.G) {
         maxTop = sheet.Q;
      } else {
         maxTop = sheet.E;
      }

      return ColorDecoder.clamp(top, minTop, maxTop);
   }

   @Override
   public final int getViewVerticalDragRange() {
      BottomSheetBehavior sheet = this.bottomSheet;
      int range;
      if(sheet.G) {
         range = sheet.Q;
      } else {
         range = sheet.E;
      }

      return range;
   }
}
