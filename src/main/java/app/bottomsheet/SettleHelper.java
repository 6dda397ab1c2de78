package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.iterators.ViewCompatHelper;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

/**
 * Queues TaskRunnable kind 0 on the sheet view's next animation frame and remembers the requested
 * state. The posted flag keeps at most one task queued; the task clears it and may call postSettle
 * again.
 */
public final class SettleHelper {
   public final BottomSheetBehavior bottomSheet;
   public int targetState;
   public final TaskRunnable settleTask;
   public boolean posted;

   public SettleHelper(BottomSheetBehavior bottomSheet) {
      this.bottomSheet = bottomSheet;
      this.settleTask = new TaskRunnable(this, 0);
   }

   public final void postSettle(int state) {
      BottomSheetBehavior sheet = this.bottomSheet;
      Reference viewRef = sheet.R_2;
      // Nothing happens when R_2 is null or cleared. targetState is updated even while a post is
      // pending, so the queued task reads the latest value.
      if(viewRef != null && viewRef.get() != null) {
         this.targetState = state;
         if(!this.posted) {
            View view = (View)sheet.R_2.get();
            TaskRunnable task = this.settleTask;
            WeakHashMap animatorMap = ViewCompatHelper.animatorMap;
            view.postOnAnimation(task);
            this.posted = true;
         }

      }
   }
}
