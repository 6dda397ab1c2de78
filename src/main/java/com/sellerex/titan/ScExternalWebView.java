package com.sellerex.titan;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import runtime.StringDecoder;
import tasks.ShowSingleFaqTask;
import web.WebViewHandle;
import web.WebViewListener;

/**
 * setObjPtr stores objPtr and close resets it to 0. UI work is always posted to the main thread.
 */
public class ScExternalWebView
{
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long objPtr = 0L;
    public long timeout = 60000L;
    public WebViewHandle webView;
    public WebViewListener webViewListener;
    public ShowSingleFaqTask timeoutTask;
    public ExternalNavigationCallback navigationListener;
    public CustomTabsConnection serviceConnection;
    public boolean visible = false;

    public final void cancelTimeout()
    {
        // Removing the callback before dropping the reference keeps a pending timeout from firing
        // after cancellation.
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
        // The timeout is cancelled first. A failure to finish the activity or to unbind is
        // reported and does not stop the rest of the cleanup.
        cancelTimeout();
        objPtr = 0;
        visible = false;
        try
        {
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
            // The field is cleared even when unbinding failed, so a second close does not unbind
            // again.
            serviceConnection = null;
        }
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
