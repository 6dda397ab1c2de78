/*
 * Gives components typed access to parts of the AppMeasurementImpl passed to the constructor. Each
 * accessor casts host and null-checks the field before returning it.
 */
package app.strings4;

import app.database.core.ConsentServiceBase;

public abstract class BaseAppComponent extends ConsentServiceBase
{

  @Override
  public final void releaseResources()
  {
    // releaseResources does no more than null-check the task queue and call checkOnMainThread on
    // it.
    DualQueueExecutor queue = ((AppMeasurementImpl) host).taskQueue;
    AppMeasurementImpl.requireNotNull(queue);
    queue.checkOnMainThread();
  }

  public final StringTable getPreferences() {
    // Despite the getter name, this returns the lifecycleTracker field; likewise, getConnection
    // returns screenTracker and getMainHandlerComponent returns alarmManager.
    StringTable table = ((AppMeasurementImpl) host).lifecycleTracker;
    AppMeasurementImpl.checkNotNull(table);
    return table;
  }

  public final ActivityScreenTracker getConnection() {
    ActivityScreenTracker tracker = ((AppMeasurementImpl) host).screenTracker;
    AppMeasurementImpl.checkNotNull(tracker);
    return tracker;
  }

  public final MainHandlerComponent getMainHandlerComponent() {
    MainHandlerComponent component = ((AppMeasurementImpl) host).alarmManager;
    AppMeasurementImpl.checkNotNull(component);
    return component;
  }

  public BaseAppComponent(AppMeasurementImpl measurement)
  {
    super(measurement);
  }

  /** The measurement utilities. */
  public final EventDispatcher getDispatcher() {
    EventDispatcher dispatcher = ((AppMeasurementImpl) host).eventDispatcher;
    AppMeasurementImpl.requireNotNull(dispatcher);
    return dispatcher;
  }

  // The same accessors under the names other callers use: the frontend (getPreferences), the
  // screen tracker (getConnection) and the engagement timing component (getMainHandlerComponent).
  public final StringTable getEventTracker() {
    return getPreferences();
  }

  public final ActivityScreenTracker getScreenTracker() {
    return getConnection();
  }

  public final MainHandlerComponent getTimingState() {
    return getMainHandlerComponent();
  }

  public final StringTable getStringTable() {
    return getPreferences();
  }
}
