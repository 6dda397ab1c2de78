/*
 * Runs TimeAlarm.handleLocalNotification on the task's worker thread, using the context, intent
 * and target class that were set on the public fields before execution.
 */
package com.sellerex.titan;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

public final class LocalNotificationTask extends AsyncTask {

   public Context context;
   public Class targetClass;
   public Intent intent;

   @Override
   public final Object doInBackground(Object[] objs) {
      TimeAlarm.handleLocalNotification(this.context, this.intent, this.targetClass);
      return null;
   }
}
