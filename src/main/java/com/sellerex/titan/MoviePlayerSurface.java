/*
 * Places a separate SurfaceView for video over the activity content and relays its holder
 * callbacks to a callback supplied by the caller. show makes a new view on each call, positioned
 * in buffer coordinates divided by the game view's scale factors, or full-screen when the size is
 * not positive. hide unregisters and detaches the current view, so it must follow a show.
 */
package com.sellerex.titan;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class MoviePlayerSurface implements SurfaceHolder.Callback
{
	public SurfaceHolder.Callback callback;
	public SurfaceView surfaceView;

	public SurfaceView getSurfaceView()
	{
		return this.surfaceView;
	}

	/**
	 * The callback is removed before detaching, so the surfaceDestroyed caused by removing the
	 * view is not relayed to the caller.
	 */
	public void hide()
	{
		this.surfaceView.getHolder().removeCallback(this);
		((ViewGroup) this.surfaceView.getParent()).removeView(this.surfaceView);
	}

	public void show(SurfaceHolder.Callback callback, int posX, int posY, int width, int height)
	{
		this.callback = callback;

		// A new view is created on every show; a view from an earlier show stays attached unless
		// hide ran first.
		this.surfaceView = new SurfaceView(GameApp.getInstance());
		this.surfaceView.getHolder().addCallback(this);

		FrameLayout.LayoutParams layoutParams;
		if (width > 0 && height > 0)
		{
			float scaleX = GameApp.getInstance().getView().getScaleX();
			float scaleY = GameApp.getInstance().getView().getScaleY();
			// Converts buffer pixels to view pixels: with scale 0.5, width 640 becomes 1280 and
			// posX 100 becomes a left margin of 200.
			layoutParams = new FrameLayout.LayoutParams((int) (width / scaleX), (int) (height / scaleY));
			layoutParams.leftMargin = (int) (posX / scaleX);
			layoutParams.topMargin = (int) (posY / scaleY);
		}
		else
		{
			layoutParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT
			);
		}

		GameApp.getInstance().addContentView(this.surfaceView, layoutParams);
	}

	/**
	 * Each holder event is relayed only while a callback is set.
	 */
	@Override
	public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height)
	{
		if (this.callback != null)
		{
			this.callback.surfaceChanged(holder, format, width, height);
		}
	}

	@Override
	public void surfaceCreated(@NonNull SurfaceHolder holder)
	{
		if (this.callback != null)
		{
			this.callback.surfaceCreated(holder);
		}
	}

	@Override
	public void surfaceDestroyed(@NonNull SurfaceHolder holder)
	{
		if (this.callback != null)
		{
			this.callback.surfaceDestroyed(holder);
		}
	}
}
