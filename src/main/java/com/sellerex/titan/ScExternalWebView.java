/*
 * Opens URLs in a browser Custom Tab and reports the outcome through the native onClosed,
 * onPageFailed and onPageFinished methods, with objPtr holding a handle set by the caller. init
 * and loadURL post to the UI thread, which runs the preparation and launch steps. launch starts
 * the tab with request code 41036 and arms a timeout task on the main-looper handler. close
 * cancels that task, clears objPtr and the visible flag, finishes the tab and unbinds the service.
 */
package com.sellerex.titan;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

import protection.StringDecoder;
import tasks.ShowSingleFaqTask;

public class ScExternalWebView
{
    /**
     * The handler is bound to the main looper, so the timeout task posted in launch runs on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long objPtr = 0L;
    /**
     * The default is 60000 ms. launch reads the field when it posts the task, so setTimeout
     * affects only later launches.
     */
    public long timeout = 60000L;
    public CustomTabsIntent webView;
    public CustomTabsClient webViewListener;
    public ShowSingleFaqTask timeoutTask;
    public ExternalNavigationCallback navigationListener;
    public CustomTabsConnection serviceConnection;
    public boolean visible = false;

    /**
     * The task is removed so it can't fire after a close or a relaunch; with no task pending, the
     * call does nothing.
     */
    public final void cancelTimeout()
    {
        if (timeoutTask != null)
        {
            if (handler != null)
            {
                handler.removeCallbacks(timeoutTask);
                timeoutTask = null;
            }
        }
    }

    public void close()
    {
        cancelTimeout();
        objPtr = 0;
        visible = false;
        try
        {
            // This finishes the tab started with request code 41036. If it fails, the error is
            // logged and the unbind below still runs.
            GameApp.getInstance().finishActivity(41036);
        }
        catch (Exception e)
        {
            io.sentry.android.core.m0_2.p(StringDecoder.decode(673), StringDecoder.decode(674) + e.getMessage());
        }
        if (serviceConnection != null)
        {
            try
            {
                GameApp.getInstance().getApplicationContext().unbindService(serviceConnection);
            }
            catch (Exception e)
            {
                io.sentry.android.core.m0_2.p(StringDecoder.decode(673), StringDecoder.decode(675) + e.getMessage());
            }
            // Clearing the field makes a second close skip the unbind.
            serviceConnection = null;
        }
    }

    /**
     * Runs on the UI thread (init). Binds the browser's custom tabs service; once connected,
     * CustomTabsConnection prepares the tab (webView) with a session whose navigation events go to
     * navigationListener. Without such a browser nothing is bound and launch uses a plain tab.
     */
    public final void bindService(Activity activity)
    {
        // The navigation callback is created even when no Custom Tabs browser is found, so launch
        // can reuse it.
        navigationListener = new ExternalNavigationCallback(this);
        String packageName = CustomTabsClient.getPackageName(activity, null);
        if (packageName == null)
        {
            return;
        }
        CustomTabsConnection connection = new CustomTabsConnection(this);
        // The connection is kept only when binding succeeds, so close unbinds only a bound
        // service.
        if (CustomTabsClient.bindCustomTabsService(activity.getApplicationContext(), packageName, connection))
        {
            serviceConnection = connection;
        }
    }

    /**
     * Runs on the UI thread (loadURL). Opens the page in the tab; the tab's close comes back
     * through ExternalWebActivityResultListener, and the page must report within timeout ms or it
     * counts as failed.
     */
    public final void launch(String url)
    {
        GameApp activity = GameApp.getInstance();
        if (navigationListener == null)
        {
            navigationListener = new ExternalNavigationCallback(this);
        }
        // Each launch resets the URL and done flag, so the callback tracks the new page from a
        // clean state.
        navigationListener.url = url;
        navigationListener.navigationDone = false;
        // If the service has not yet prepared a tab, a plain tab is built here.
        CustomTabsIntent tab = webView != null ? webView : new CustomTabsIntent.Builder().build();
        tab.intent.setData(Uri.parse(url));
        ExternalWebActivityResultListener resultListener = new ExternalWebActivityResultListener(this);
        activity.addActivityResultListener(resultListener);
        try
        {
            activity.startActivityForResult(tab.intent, 41036, tab.startAnimationBundle);
        }
        catch (ActivityNotFoundException e)
        {
            // When no activity can handle the intent, the result listener is removed and failure
            // is reported at once, without arming a timeout.
            activity.removeActivityResultListener(resultListener);
            onPageFailed(url);
            return;
        }
        visible = true;
        // The earlier timeout is cancelled before the new one is posted, so only the latest launch
        // can time out.
        cancelTimeout();
        timeoutTask = new ShowSingleFaqTask(5, this, url);
        handler.postDelayed(timeoutTask, timeout);
    }

    /** The page sent no navigation event within timeout ms. */
    public final void onTimeoutExpired(String url)
    {
        // The task has already run, so the field is cleared without calling removeCallbacks.
        timeoutTask = null;
        onPageFailed(url);
    }

    public long getObjPtr()
    {
        return objPtr;
    }

    public void init()
    {
        Activity activity = GameApp.getInstance();
        activity.runOnUiThread(new androidx.appcompat.app.q_2(8, this, activity));
    }

    public boolean isVisible()
    {
        return visible;
    }

    public void loadURL(String url)
    {
        GameApp.getInstance().runOnUiThread(new androidx.appcompat.app.q_2(7, this, url));
    }

    public native void onClosed();
    public native void onPageFailed(String url);
    public native void onPageFinished(String url);


    public void setObjPtr(long objPtr)
    {
        this.objPtr = objPtr;
    }

    public void setTimeout(long timeout)
    {
        this.timeout = timeout;
    }
}
