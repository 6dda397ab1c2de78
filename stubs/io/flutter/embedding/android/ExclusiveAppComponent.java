// Stand-in for the Flutter embedding's ExclusiveAppComponent (engine not served): the one component
// (an activity) an engine is attached to at a time.
package io.flutter.embedding.android;

public interface ExclusiveAppComponent<T> {
    void detachFromFlutterEngine();

    T getAppComponent();
}
