/*
 * Wraps an existing View.AccessibilityDelegate so that each accessibility callback overridden here
 * runs a native method instead of Java logic. Each callback passes its own arguments plus the
 * wrapped delegate to one of the native overloads named a, b, c or d. Whether and how the original
 * delegate gets called is decided on the native side. The wrapper holds no state besides that
 * delegate, and overloads are chosen only by parameter types, so changing a callback's parameters
 * changes which native method it binds to.
 */
package app.shield;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

public class AccessibilityShield extends View.AccessibilityDelegate {
    /**
     * The wrapped delegate, passed unchanged as the last argument of every native call and never
     * read in Java otherwise. Nothing checks it for null, so a null from the constructor reaches
     * native code as is.
     */
    private final View.AccessibilityDelegate delegate;

    public AccessibilityShield(View.AccessibilityDelegate accessibilityDelegate) {
        this.delegate = accessibilityDelegate;
    }

    /**
     * The native overloads share the names a to d and are told apart only by their parameter
     * lists, and each return type matches the callback it serves. For example, this one returns
     * the node provider, and the ViewGroup overload below serves onRequestSendAccessibilityEvent.
     */
    public native AccessibilityNodeProvider a(View view, View.AccessibilityDelegate accessibilityDelegate);

    public native void a(View view, int i, View.AccessibilityDelegate accessibilityDelegate);

    public native void a(View view, AccessibilityNodeInfo accessibilityNodeInfo, View.AccessibilityDelegate accessibilityDelegate);

    public native void a(View view, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle, View.AccessibilityDelegate accessibilityDelegate);

    public native boolean a(View view, int i, Bundle bundle, View.AccessibilityDelegate accessibilityDelegate);

    public native boolean a(View view, AccessibilityEvent accessibilityEvent, View.AccessibilityDelegate accessibilityDelegate);

    public native boolean a(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent, View.AccessibilityDelegate accessibilityDelegate);

    public native void b(View view, AccessibilityEvent accessibilityEvent, View.AccessibilityDelegate accessibilityDelegate);

    public native void c(View view, AccessibilityEvent accessibilityEvent, View.AccessibilityDelegate accessibilityDelegate);

    public native void d(View view, AccessibilityEvent accessibilityEvent, View.AccessibilityDelegate accessibilityDelegate);

    @Override // android.view.View.AccessibilityDelegate
    public void addExtraDataToAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        a(view, accessibilityNodeInfo, str, bundle, this.delegate);
    }

    @Override // android.view.View.AccessibilityDelegate
    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // The boolean comes back from native code unchanged. Under the platform contract, true
        // means the event text is fully populated and dispatch stops.
        return a(view, accessibilityEvent, this.delegate);
    }

    @Override // android.view.View.AccessibilityDelegate
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        // Under the platform contract, a null provider from the native side makes the view fall
        // back to its default node handling.
        return a(view, this.delegate);
    }

    @Override // android.view.View.AccessibilityDelegate
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        c(view, accessibilityEvent, this.delegate);
    }

    @Override // android.view.View.AccessibilityDelegate
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        a(view, accessibilityNodeInfo, this.delegate);
    }

    @Override // android.view.View.AccessibilityDelegate
    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        d(view, accessibilityEvent, this.delegate);
    }

    @Override // android.view.View.AccessibilityDelegate
    public boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        return a(viewGroup, view, accessibilityEvent, this.delegate);
    }

    @Override // android.view.View.AccessibilityDelegate
    public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // The native call decides whether the action counts as handled, and its result is returned
        // as is.
        return a(view, i, bundle, this.delegate);
    }

    @Override // android.view.View.AccessibilityDelegate
    public void sendAccessibilityEvent(View view, int i) {
        a(view, i, this.delegate);
    }

    @Override // android.view.View.AccessibilityDelegate
    public void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        b(view, accessibilityEvent, this.delegate);
    }
}
