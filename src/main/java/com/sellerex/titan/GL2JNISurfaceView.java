/*
 * Renders the game into an Android SurfaceView and forwards surface lifecycle, touch and mouse
 * input to native code through GameApp's n* methods. setFixedSize sizes the drawing buffer
 * relative to the physical display and stores the ratio in scaleFactorX/Y. Those same factors
 * rescale every touch coordinate and the surface size reported in surfaceChanged, so native code
 * works in buffer pixels rather than view pixels. Native calls are skipped while GameApp reports
 * the library as not loaded. The multi-window and picture-in-picture callbacks only record public
 * flags for other code to poll.
 */
package com.sellerex.titan;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.util.HashSet;

import protection.NativeBridge;

public class GL2JNISurfaceView extends SurfaceView implements SurfaceHolder.Callback
{
	/**
	 * Ratio of buffer width to real display width, written by setFixedSize; at 1.0 touches pass
	 * through unscaled.
	 */
	public float scaleFactorX = 1.0f;
	public float scaleFactorY = 1.0f;
	/**
	 * Holder last seen in surfaceCreated or surfaceChanged; null after surfaceDestroyed.
	 */
	public SurfaceHolder holder;

	public boolean inMultiWindowMode = false;
	/**
	 * Latched to true whenever multi-window mode ends and never reset here, so whoever reads it
	 * must clear it after handling the exit.
	 */
	public boolean pendingMultiWindowExit = false;
	public boolean inPictureInPictureMode = false;
	public boolean pendingPictureInPictureExit = false;

	public GL2JNISurfaceView(Context context)
	{
		super(context);
		setId(R.id.stage);
		this.getHolder().addCallback(this);

		// Field initializers run before the constructor body, so touchIdPool already exists here;
		// it is filled with ids 0 through 9.
		for (int i = 0; i < 10; i++)
		{
			touchIdPool.add(i);
		}

		addOnLayoutChangeListener(new SurfaceLayoutListener(this));
	}

	/**
	 * Returns the buffer scale factor instead of the view's transform scale; MoviePlayerSurface
	 * divides by these values to turn buffer coordinates back into view pixels.
	 */
	@Override
	public float getScaleX()
	{
		return scaleFactorX;
	}

	@Override
	public float getScaleY()
	{
		return scaleFactorY;
	}

	@Override
	public boolean onGenericMotionEvent(MotionEvent event)
	{
		if (event.isFromSource(InputDevice.SOURCE_JOYSTICK))
		{
			final int action = event.getAction();
			switch (action)
			{
				case MotionEvent.ACTION_MOVE:
					final int historySize = event.getHistorySize();

					for (int i = 0; i < historySize; i++)
					{

					}
					return true;
			}
		}
		else if (event.isFromSource(InputDevice.SOURCE_CLASS_POINTER))
		{
			final int action = event.getAction();
			switch (action)
			{
				// Hover and scroll positions are passed raw, unlike touches, which are multiplied
				// by the scale factors.
				case MotionEvent.ACTION_HOVER_ENTER:
				case MotionEvent.ACTION_HOVER_MOVE:
				case MotionEvent.ACTION_HOVER_EXIT:
					GameApp.nOnMouseHoverEvent(event.getX(), event.getY());
					return true;
				case MotionEvent.ACTION_SCROLL:
					// A scroll first reports the pointer position, then the horizontal and
					// vertical scroll amounts.
					GameApp.nOnMouseHoverEvent(event.getX(), event.getY());
					GameApp.nOnMouseEvent(event.getAxisValue(MotionEvent.AXIS_HSCROLL), event.getAxisValue(MotionEvent.AXIS_VSCROLL));
					return true;
				default:
					return false;
			}
		}
		else
		{
			return super.onGenericMotionEvent(event);
		}

		// Reached by joystick events other than ACTION_MOVE, which are left unconsumed.
		return false;
	}

	/**
	 * Entering multi-window only updates the flag; leaving it also latches pendingMultiWindowExit.
	 */
	public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig)
	{
		inMultiWindowMode = isInMultiWindowMode;
		if (!inMultiWindowMode)
		{
			pendingMultiWindowExit = true;
		}
	}

	public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig)
	{
		inPictureInPictureMode = isInPictureInPictureMode;
		if (!inPictureInPictureMode)
		{
			pendingPictureInPictureExit = true;
		}
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event)
	{
		// Returning false leaves the event unconsumed, so Android stops sending the rest of that
		// gesture to this view.
		if (!GameApp.isNativeLibraryLoaded())
		{
			return false;
		}

		TouchEvent command = new TouchEvent();

		// The action index picks the pointer that went down or up in a multi-touch event; the
		// masked action drops the index bits so the switch matches.
		final int pointerIndex = event.getActionIndex();
		final int action = event.getActionMasked();
		final int pointerId = event.getPointerId(pointerIndex);

		switch (action)
		{
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				command.type = TouchEvent.TYPE_DOWN;
				// With a 1280-wide buffer on a 2560-wide display the factor is 0.5, so a touch at
				// x=1000 reaches native code as 500.
				command.x = (int) (event.getX(pointerIndex) * scaleFactorX);
				command.y = (int) (event.getY(pointerIndex) * scaleFactorY);
				command.id = pointerId;
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				command.type = 1;
				command.x = (int) (event.getX(pointerIndex) * scaleFactorX);
				command.y = (int) (event.getY(pointerIndex) * scaleFactorY);
				command.id = pointerId;
				break;

			case MotionEvent.ACTION_MOVE:
				// One move event carries every active pointer, so each one is sent separately with
				// its own pointer id.
				for (int index = 0; index < event.getPointerCount(); index++)
				{
					TouchEvent commandMove = new TouchEvent();
					commandMove.type = 2;
					commandMove.id = event.getPointerId(index);
					commandMove.x = (int) (event.getX(index) * scaleFactorX);
					commandMove.y = (int) (event.getY(index) * scaleFactorY);

					GameApp.nOnTouchEvent(commandMove.type, commandMove.x, commandMove.y, commandMove.id);
					// Move events are sent per pointer, so nothing is left to send below
					command = null;
				}
				break;

			case MotionEvent.ACTION_CANCEL:
				// A cancel carries no position; x, y and id stay at their default 0.
				command.type = 3;
				break;

			default:
				break;
		}

		if (command != null)
		{
			GameApp.nOnTouchEvent(command.type, command.x, command.y, command.id);
		}

		// Once the library is loaded every event is consumed, even actions the switch ignores.
		return true;
	}

	/**
	 * Non-positive sizes are ignored. Real metrics include the system bars, so a 1920x1080 buffer
	 * on a 2400x1080 display gives factors 0.8 and 1.0.
	 */
	public void setFixedSize(final int width, final int height)
	{
		if (width > 0 && height > 0)
		{

			WindowManager wm = GameApp.getInstance().getWindowManager();

			Display display = wm.getDefaultDisplay();

			DisplayMetrics realMetrics = new DisplayMetrics();
			display.getRealMetrics(realMetrics);

			getHolder().setFixedSize(width, height);
			scaleFactorX = (float) width / (float) realMetrics.widthPixels;
			scaleFactorY = (float) height / (float) realMetrics.heightPixels;
		}
	}

	@Override
	public void surfaceChanged(final SurfaceHolder surfaceHolder, final int format, final int width, final int height)
	{
		this.holder = surfaceHolder;

		// The size sent to native code is the view size times the scale factors, not the width and
		// height passed to this callback.
		final int surfaceWidth = (int) (getWidth() * scaleFactorX);
		final int surfaceHeight = (int) (getHeight() * scaleFactorY);

		if (GameApp.isNativeLibraryLoaded())
		{
			GameApp.nOnSurfaceChanged(this.holder.getSurface(), surfaceWidth, surfaceHeight);
		}
	}

	@Override
	public void surfaceCreated(final SurfaceHolder surfaceHolder)
	{
		this.holder = surfaceHolder;

		if (GameApp.isNativeLibraryLoaded())
		{
			GameApp.nOnSurfaceCreated(this.holder.getSurface());
		}
	}

	@Override
	public void surfaceDestroyed(final SurfaceHolder surfaceHolder)
	{
		this.holder = null;

		if (GameApp.isNativeLibraryLoaded())
		{
			// The holder field is already null, so the surface comes from the parameter.
			GameApp.nOnSurfaceDestroyed(surfaceHolder.getSurface());
		}
	}

	public final HashSet<Integer> touchIdPool = new HashSet<>(10);
	public static class TouchInfo
	{
		public int idx;
		public int uniqueId;
		public TouchInfo(int index, int id)
		{
			idx = index;
			uniqueId = id;
		}
	}

	/**
	 * Holds one event's type, scaled coordinates and pointer id before they are passed to
	 * nOnTouchEvent.
	 */
	public static class TouchEvent
	{
		public int type;
		public int x;
		public int y;
		public int id;

		public static final int TYPE_CANCEL = 0;
		public static final int TYPE_MOVE = 0;
		public static final int TYPE_UP = 0;
		public static final int TYPE_DOWN = 0;

		/**
		 * Runs once, when the class is first initialized by the first new TouchEvent().
		 */
		static
		{
			NativeBridge.register(TouchEvent.class, 10);
		}
	}
}
