/*
 * One Matrix is both the working transform and the image matrix. fit() resets it to centre the
 * drawable and records that scale as the floor. The pinch listener multiplies the matrix around
 * the fingers, and onTouchEvent adds translations. canScrollHorizontally reports whether the image
 * is above the floor, which a parent ViewPager asks its children before it takes a drag.
 */
package com.SynoNix.Draw.Girl_Dresses;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A step image that shows fitted to the page; a pinch zooms it around the fingers, never below
 * the fitted size, and a one-finger drag pans it while zoomed in.
 */
public class SynoNix_Touch extends ImageView {
	private final Matrix matrix = new Matrix();
	private final ScaleGestureDetector scaleDetector;
	/**
	 * fitScale is the x scale after the last fit(), and lastX and lastY hold the previous event's
	 * position for the pan delta.
	 */
	private float fitScale = 1, lastX, lastY;

	public SynoNix_Touch(Context context) {
		super(context);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float factor = detector.getScaleFactor();
				// Going to or below the floor snaps back through fit(), which also drops any pan;
				// for example, with fitScale 0.5, a current scale of 0.6 and a factor of 0.8, the
				// result is 0.48, so the image is fitted again.
				if (getScale() * factor <= fitScale) {
					fit();
				} else {
					matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
					setImageMatrix(matrix);
				}
				return true;
			}
		});
	}
	private void fit() {
		Drawable d = getDrawable();
		// With no drawable there is nothing to measure, so the matrix and fitScale keep their old
		// values.
		if (d == null)
			return;
		matrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
				new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		fitScale = getScale();
		setImageMatrix(matrix);
	}
	private float getScale() {
		float[] values = new float[9];
		matrix.getValues(values);
		// Only the x scale is read; CENTER fitting and uniform postScale keep x and y equal, with
		// no rotation.
		return values[Matrix.MSCALE_X];
	}
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fit();
	}
	/** While zoomed in, drags pan the image, so the pager does not turn the page. */
	@Override
	public boolean canScrollHorizontally(int direction) {
		// The direction is ignored, so a zoomed image claims drags both ways.
		return getScale() > fitScale;
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		if (event.getPointerCount() > 1) {
			// a pinch belongs to the image, not to the pager
			getParent().requestDisallowInterceptTouchEvent(true);
		} else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && canScrollHorizontally(0)) {
			// The delta is taken from the previous event, and ACTION_DOWN also stores its
			// position, so the first move pans by its distance from the touch-down.
			matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
			setImageMatrix(matrix);
		}
		lastX = event.getX();
		lastY = event.getY();
		// Returning true keeps the whole gesture coming here, including the moves the scale
		// detector needs.
		return true;
	}
}
