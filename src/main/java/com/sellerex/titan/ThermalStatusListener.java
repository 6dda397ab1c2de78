/*
 * Foreground and background callbacks that add and remove one thermal status listener on the
 * monitor's PowerManager, with registered preventing a double add or remove.
 */
package com.sellerex.titan;

import android.content.Context;

/** Registers the thermal status listener only while the app is in the foreground. */
public final class ThermalStatusListener implements BackgroundObserver.Listener
{
  public final ThermalMonitor monitor;
  public final ThermalStatusListener2 listener;
  public boolean registered;

  public ThermalStatusListener(ThermalMonitor monitor, ThermalStatusListener2 listener)
  {
    this.monitor = monitor;
    this.listener = listener;
    this.registered = false;
  }

  @Override
  public final void onBackground(Context context)
  {
    if (this.registered)
    {
      this.monitor.powerManager.removeThermalStatusListener(this.listener);
      this.registered = false;
    }
  }

  @Override
  public final void onForeground(Context context)
  {
    System.nanoTime();
    int status = ThermalMonitor.getCurrentThermalStatus(context);
    ThermalMonitor localMonitor = this.monitor;
    // Each return to the foreground resets both peak and last status to the current reading, so a
    // peak recorded before backgrounding is dropped.
    localMonitor.peakStatus = status;
    localMonitor.lastStatus = status;
    if (!this.registered)
    {
      this.monitor.powerManager.addThermalStatusListener(this.listener);
      this.registered = true;
    }
  }
}
