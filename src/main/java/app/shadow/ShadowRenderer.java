/*
 * Keeps reusable Paint objects, a Path and static gradient stop tables for shadow drawing. The
 * constructor starts from black via setColor, then sets up the clear, blur and corner paints.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import colorutil.ColorAlpha;

public final class ShadowRenderer {

	/**
	 * These arrays are static, so every instance shares the same zero-filled arrays.
	 * fourStopPositions repeats 0f as its first two stops.
	 */
	public static final int[] threeStopColors = new int[3], fourStopColors = new int[4];
	public static final float[] threeStopPositions = {0f, .5f, 1f}, fourStopPositions = {0f, 0f, .5f, 1f};
	public final Path path = new Path();
	public final Paint clearPaint = new Paint();
	public final Paint shadowPaint = new Paint(), cornerPaint, blurPaint;
	public int mShadowStartAlpha, mShadowMiddleAlpha, mShadowEndAlpha;

	public ShadowRenderer() {
		setColor(Color.BLACK);
		clearPaint.setColor(Color.TRANSPARENT);
		blurPaint = new Paint(Paint.DITHER_FLAG);
		blurPaint.setStyle(Paint.Style.FILL);
		// Copies blurPaint only after its style is set, so cornerPaint also inherits the dither
		// flag and fill style.
		cornerPaint = new Paint(blurPaint);
	}

	// derives the start, middle and end shadow colors from the base color
	public final void setColor(int color) {
		mShadowStartAlpha = ColorAlpha.withAlpha(color, 68);
		mShadowMiddleAlpha = ColorAlpha.withAlpha(color, 20);
		mShadowEndAlpha = ColorAlpha.withAlpha(color, 0);
		shadowPaint.setColor(mShadowStartAlpha);
	}
}
