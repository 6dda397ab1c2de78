/*
 * Holds the title, message, kind and click handler for an info box and posts its show and dismiss
 * work to the app's UI thread. make fills a new instance and, on first use, allocates one view id
 * shared by all boxes; show hands the box to ShowInfoBoxTask, and dismiss posts a DeferredAction.
 */
package com.sellerex.titan;

import android.view.View;
import android.widget.LinearLayout;

import protection.NativeBridge;
import app.ui.DeferredAction;

public class ScInfoBox {

	// -1 until the first make generates the id of the shared container.
	public static int sharedViewId = -1;

	static {
	NativeBridge.register(ScInfoBox.class, 30);
  }

	public String title;
	public String message;
	public int kind;

	public View.OnClickListener clickListener;
    public LinearLayout layout;

    public static ScInfoBox make(String title, int kind, String message, View.OnClickListener clickListener) {
        ScInfoBox infobox = new ScInfoBox();
        if (ScInfoBox.sharedViewId == -1) {
            int sharedViewId = View.generateViewId();
            ScInfoBox.sharedViewId = sharedViewId;
        }
        infobox.layout = null;

        infobox.title = title;
		infobox.message = message;
		infobox.kind = kind;
		infobox.clickListener = clickListener;

        return infobox;
	}

	public void dismiss() {
		GameApp.getInstance().runOnUiThread(new DeferredAction(this, 12));
	}

    /**
     * Returns at once; the box appears when the UI thread runs the task.
     */
    public void show() {
        GameApp gameApp = GameApp.getInstance();
        gameApp.runOnUiThread(new ShowInfoBoxTask(this, gameApp));
    }
}
