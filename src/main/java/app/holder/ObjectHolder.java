/*
 * Holds one final object and hands it out through the Supplier get method. The int constructor
 * always creates a fresh plain Object. For type 3 it also builds a main-looper Handler whose
 * MessageCallback receives this holder.
 */
package app.holder;

import android.os.Handler;
import android.os.Looper;

import callback.MessageCallback;
import provider.Supplier;

public final class ObjectHolder implements Supplier {
   public static ObjectHolder instance;
   public final Object value;

   public ObjectHolder(Object value) {
      this.value = value;
   }

   public ObjectHolder(int type) {
      switch (type) {
         case 3:
            this.value = new Object();
            // The handler is only bound to the main looper, it is not kept
            new Handler(Looper.getMainLooper(), new MessageCallback(this, 0));
            return;
         default:
            this.value = new Object();
            return;
      }
   }

   @Override
   public Object get() {
      return this.value;
   }
}
