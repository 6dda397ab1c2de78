/*
 * Runs one of three jobs, chosen by kind, with target cast to the type that job expects. Kind 0
 * drives one settle step for a SettleHelper. Kind 1 cancels a pending ScheduledRunnable on a
 * Handler. Any other kind drains a ConsentStatus queue on the calling thread. A target that does
 * not match its kind fails with ClassCastException when run.
 */
package app.bottomsheet;

import android.os.Handler;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.sentry.transport.m_2;

import app.analytics2.AppUtils;
import app.util6.ConsentStatus;
import app.util6.ScheduledRunnable;
import app.widget.SessionStore;

public final class TaskRunnable implements Runnable {
   public final int kind;
   public final Object target;

   public TaskRunnable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   // Runs queued tasks one after another until the queue is empty
   public void drainQueue() {
      // started makes the state check and the runCount increment happen on the first pass only;
      // later passes just poll.
      boolean started = false;
      boolean interrupted = false;

      try {
         while(true) {
            Runnable task;
            synchronized(((ConsentStatus)this.target).queue) {
               if(!started) {
                  ConsentStatus status = (ConsentStatus)this.target;
                  // A drain in progress sets state 4, so a second call sees it and returns without
                  // touching the queue.
                  if(status.state == 4) {
                     return;
                  }

                  // The count and the state change happen under the queue lock, so two threads
                  // cannot both pass the state-4 check and drain together.
                  status.runCount += 1L;
                  status.state = 4;
                  started = true;
               }

               task = (Runnable)((ConsentStatus)this.target).queue.poll();
               // An empty queue resets state to 1 while the lock is still held, letting the next
               // call start a fresh drain.
               if(task == null) {
                  ((ConsentStatus)this.target).state = 1;
                  return;
               }
            }

            // The interrupt flag is cleared and remembered before each task, so tasks run with it
            // clear; the finally block restores it.
            interrupted |= Thread.interrupted();

            try {
               // The task runs outside the lock, so the queue is not held while task code
               // executes.
               task.run();
            } catch (RuntimeException e) {
               // A RuntimeException from one task is logged with the task appended to the message,
               // and the loop moves on to the next task.
               char[] tagChars = new char[18];
               tagChars[5] = (char)(46049 ^ 46991);
               int base = tagChars[5];
               tagChars[4] = (char)(base ^ 11);
               tagChars[9] = (char)(base ^ 2);
               tagChars[1] = (char)(tagChars[5] ^ 11);
               tagChars[13] = (char)(tagChars[1] ^ 6);
               tagChars[6] = (char)(tagChars[13] ^ 23);
               tagChars[16] = (char)(tagChars[9] ^ 3);
               tagChars[3] = (char)(tagChars[5] ^ 27);
               tagChars[8] = (char)(tagChars[4] ^ 4);
               tagChars[14] = (char)(tagChars[8] ^ 20);
               tagChars[7] = (char)(tagChars[16] ^ 6);
               tagChars[10] = (char)(tagChars[16] ^ 42);
               tagChars[17] = (char)(tagChars[5] ^ 28);
               tagChars[12] = (char)(tagChars[5] ^ 11);
               tagChars[0] = (char)(tagChars[13] ^ 48);
               tagChars[15] = (char)(tagChars[17] ^ 6);
               tagChars[2] = (char)(tagChars[6] ^ 5);
               tagChars[11] = (char)(tagChars[7] ^ 17);
               String tag = (new String(tagChars)).intern();
               char[] messageChars = new char[35];
               messageChars[4] = (char)(24555 ^ 24475);
               messageChars[25] = (char)(messageChars[4] ^ 80);
               messageChars[14] = (char)(messageChars[25] ^ 69);
               messageChars[8] = (char)(messageChars[14] ^ 11);
               messageChars[19] = (char)(messageChars[14] ^ 6);
               messageChars[32] = (char)(messageChars[14] ^ 9);
               messageChars[34] = (char)(messageChars[25] ^ 0);
               messageChars[18] = (char)(messageChars[25] ^ 69);
               messageChars[30] = (char)(messageChars[14] ^ 4);
               messageChars[7] = (char)(messageChars[19] ^ 12);
               messageChars[5] = (char)(messageChars[25] ^ 84);
               messageChars[31] = (char)(messageChars[25] ^ 66);
               messageChars[6] = (char)(messageChars[25] ^ 73);
               messageChars[10] = (char)(messageChars[7] ^ 24);
               messageChars[1] = (char)(messageChars[25] ^ 88);
               messageChars[9] = (char)(messageChars[10] ^ 87);
               messageChars[29] = (char)(messageChars[5] ^ 26);
               messageChars[28] = (char)(messageChars[9] ^ 78);
               messageChars[27] = (char)(messageChars[9] ^ 85);
               messageChars[15] = (char)(messageChars[28] ^ 78);
               messageChars[3] = (char)(messageChars[8] ^ 11);
               messageChars[13] = (char)(messageChars[25] ^ 76);
               messageChars[23] = (char)(messageChars[10] ^ 25);
               messageChars[11] = (char)(messageChars[4] ^ 24);
               messageChars[20] = (char)(messageChars[29] ^ 27);
               messageChars[22] = (char)(messageChars[10] ^ 30);
               messageChars[26] = (char)(messageChars[22] ^ 27);
               messageChars[16] = (char)(messageChars[3] ^ 0);
               messageChars[21] = (char)(messageChars[19] ^ 23);
               messageChars[0] = (char)(messageChars[23] ^ 43);
               messageChars[33] = (char)(messageChars[8] ^ 11);
               messageChars[2] = (char)(messageChars[13] ^ 15);
               messageChars[12] = (char)(messageChars[7] ^ 6);
               messageChars[17] = (char)(messageChars[33] ^ 29);
               messageChars[24] = (char)(messageChars[8] ^ 9);
               String message = (new String(messageChars)).intern();
               AppUtils.logErrorWithThrowable(tag, message + task, e);
            }
         }
      } finally {
         if(interrupted) {
            Thread.currentThread().interrupt();
         }

      }

   }

   @Override
   public final void run() {
      int kind = this.kind;
      if(kind != 0) {
         if(kind != 1) {
            try {
               this.drainQueue();
            } catch (Error e) {
               synchronized(((ConsentStatus)this.target).queue) {
                  ((ConsentStatus)this.target).state = 1;
               }

               throw e;
            }
         } else {
            m_2 pending = (m_2)this.target;
            // getAndSet(null) reads and clears in one step, so removeCallbacks runs on the first
            // cancel only; a repeat finds null and does nothing.
            if(((ScheduledRunnable)pending.d).runnable.getAndSet(null) != null) {
               ((Handler)pending.b).removeCallbacks((ScheduledRunnable)pending.d);
            }

         }
      } else {
         SettleHelper helper = (SettleHelper)this.target;
         // posted is cleared first so the postSettle call below can queue the next frame.
         helper.posted = false;
         BottomSheetBehavior sheet = helper.bottomSheet;
         SessionStore dragHelper = sheet.K;
         // While continueSettling returns true the same state is posted again, one step per frame;
         // afterwards B(targetState) runs only if J is 2.
         if(dragHelper != null && dragHelper.continueSettling()) {
            helper.postSettle(helper.targetState);
         } else if(sheet.J == 2) {
            sheet.B(helper.targetState);
         }
      }

   }
}
