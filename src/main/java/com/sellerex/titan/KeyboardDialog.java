/*
 * Full-screen dialog that holds the text field behind the on-screen keyboard. Text, input filters
 * and IME options may be set before any dialog exists through static pending fields. onCreate
 * applies them to the edit text and consumes the text and filters, while pendingImeOptions carries
 * over to later dialogs. activeDialog points at the latest dialog from construction until onStop,
 * which lets the static helpers setImeOptions and getKeyboardSize reach its edit text.
 */
package com.sellerex.titan;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import java.util.concurrent.atomic.AtomicInteger;

import protection.WindowFlagHelper;

public class KeyboardDialog extends Dialog
{
	public final GameApp activity;
	public final VirtualKeyboardEditText editText;
	public final Button clear;
	public final KeyboardRootLayout root;
	static
	{
		new AtomicInteger(1);
	}
	/**
	 * Used once by onCreate and cleared again in onStop, so stale text never reaches a later
	 * dialog.
	 */
	public static String pendingText;
	public static InputFilter[] pendingFilters;
	public static int pendingImeOptions;
	public Typeface typeface;
	public final int screenWidth;
	public static KeyboardDialog activeDialog;

	/**
	 * Stored for future dialogs and applied at once to the live dialog, if there is one.
	 */
	public static void setImeOptions(int imeOptions)
	{
		pendingImeOptions = imeOptions;
		if (activeDialog != null && activeDialog.editText != null)
		{
			activeDialog.editText.setImeOptions(imeOptions);
		}
	}

	/**
	 * Builds the views but does not attach them; onCreate lays them out when the dialog is first
	 * shown.
	 */
	public KeyboardDialog(final GameApp mainActivity)
	{
		super(mainActivity, R.style.KeyboardDialog);

		activity = mainActivity;

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		final VirtualKeyboardEditText edittext = new VirtualKeyboardEditText(activity);
		edittext.setOnEditorActionListener(new EditorActionListener());
		edittext.setOnKeyListener(new KeyboardKeyListener());
		edittext.addTextChangedListener(new InputTextWatcher(edittext));

		editText = edittext;
		clear = new Button(activity);
		root = new KeyboardRootLayout(activity);

		Point size = new Point();
		mainActivity.getWindowManager().getDefaultDisplay().getSize(size);
		// Display width captured once at construction; later rotation does not update it.
		screenWidth = size.x;

		// Set at construction rather than on show, so the static helpers see a dialog that is
		// built but not yet shown.
		activeDialog = this;
	}

	/**
	 * Scratch rect reused by every getKeyboardSize call instead of allocating one each time.
	 */
	public static final Rect tempRect = new Rect();

	/**
	 * Keyboard height is the edit text height plus the screen height minus the visible frame
	 * height: 120 + 2400 - 1500 = 1020. A negative result is clamped to 0, and 0 is returned when
	 * the keyboard is hidden or there is no dialog.
	 */
	public static float getKeyboardSize(int screenHeight)
	{
		if (VirtualKeyboardHandler.visible && activeDialog != null && activeDialog.editText != null)
		{
			activeDialog.editText.getWindowVisibleDisplayFrame(tempRect);
			float keyboardHeight = activeDialog.editText.getHeight() + screenHeight - (tempRect.bottom - tempRect.top);
			if (keyboardHeight < 0)
			{
				keyboardHeight = 0;
			}
			return keyboardHeight;
		}

		return 0;
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		final VirtualKeyboardEditText edittext = this.editText;

		this.typeface = edittext.getTypeface();

		edittext.setFocusable(true);
		edittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
		edittext.setSingleLine();

		RootTouchListener rootListener = new RootTouchListener(this, 0);

		final KeyboardRootLayout root = this.root;

		root.setOnTouchListener(rootListener);

		final int id = View.generateViewId();

		final Button clear = this.clear;
		clear.setId(id);
		clear.setOnClickListener(new ClearButtonClickListener(this, 0));

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.MATCH_PARENT,
			RelativeLayout.LayoutParams.MATCH_PARENT
		);

		root.addView(clear);
		root.addView(edittext);
		root.setFitsSystemWindows(true);

		this.setContentView(root, params);

		// Text and filters are consumed once; IME options are reapplied below without being
		// cleared.
		if (pendingText != null)
		{
			edittext.setText(pendingText);
			pendingText = null;
		}

		if (pendingFilters != null)
		{
			edittext.setFilters(pendingFilters);
			pendingFilters = null;
		}

		edittext.setImeOptions(pendingImeOptions);

		// Outside touches do not cancel the dialog; the root touch listener receives them instead.
		setCanceledOnTouchOutside(false);

		updateUIFlags();
	}

	@Override
	public final void onStop()
	{
		super.onStop();
		// Clearing activeDialog stops the static helpers from touching a stopped dialog's views.
		pendingText = null;
		activeDialog = null;
	}

	public void updateUIFlags()
	{

		final Window window = getWindow();

		// Dims behind, sets a transparent background and a match-parent layout, then makes the
		// window fullscreen.
		WindowFlagHelper.applyFlags(window, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		window.setBackgroundDrawable(new ColorDrawable(0));
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		window.addFlags(0x80000000);

		// These two extra flags are added only below Android 11.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
		{
			window.addFlags(0x08000000);
			window.addFlags(0x04000000);
		}


		WindowFlagHelper.setFlags(
			window,
			WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN
		);
	}

	/**
	 * Rounds to the nearest pixel using the system display density, e.g. 3dp at density 1.5 is 4.5
	 * + 0.5 = 5.
	 */
	public static int dpToPx(int dp)
	{
		GameApp.getInstance().getResources();
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
	}
}
