/*
 * Opens SynoNix_Detail on "Draw01" through Robolectric, then checks the step label against the
 * buttons and the pager. Synthetic MotionEvents sent to the pager check that a pinch zooms the
 * first page and that a zoomed page pans where a fitted one turns.
 */
package com.SynoNix.Draw.Girl_Dresses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SynoNix_DetailTest {
	/**
	 * Each event moves this clock on by 20 ms, so detectors see rising event times.
	 */
	private long time;

	private SynoNix_Detail open(int position) {
		Intent i = new Intent().putExtra("Folder", "Draw01").putExtra("position", position);
		return Robolectric.buildActivity(SynoNix_Detail.class, i).setup().get();
	}

	private static String step(SynoNix_Detail a) {
		return ((TextView) a.findViewById(R.id.textView_stepsize)).getText().toString();
	}

	@Test
	public void pagesThroughTheStepsOfADrawing() {
		SynoNix_Detail a = open(0);
		SynoNix_View pager = a.mViewPager;
		assertEquals("Step:1/3", step(a));
		assertNotNull(((SynoNix_Touch) pager.getChildAt(0)).getDrawable());
		View back = a.findViewById(R.id.prev_image), next = a.findViewById(R.id.next_image);
		// On the first page the back button leaves the pager at 0.
		back.performClick();
		assertEquals(0, pager.getCurrentItem());
		next.performClick();
		assertEquals("Step:2/3", step(a));
		next.performClick();
		// A third "next" from step 2 still reads 3/3, so paging stops at the last step.
		next.performClick();
		assertEquals("Step:3/3", step(a));
		// Setting the page directly also updates the label, so the label follows the pager and not
		// only the buttons.
		pager.setCurrentItem(0);
		assertEquals("Step:1/3", step(a));
		assertEquals("Step:3/3", step(open(2)));
	}

	/** One finger per x, all at y 150. */
	private void touch(View v, int action, float... x) {
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[x.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[x.length];
		for (int p = 0; p < x.length; p++) {
			props[p] = new MotionEvent.PointerProperties();
			props[p].id = p;
			coords[p] = new MotionEvent.PointerCoords();
			coords[p].x = x[p];
			coords[p].y = 150;
		}
		// Events go to the pager so its interception runs first; the arguments are down time 0,
		// then precision 1 on both axes, with the other fields zero.
		v.dispatchTouchEvent(MotionEvent.obtain(0, time += 20, action, x.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	private void dragLeft(View pager) {
		// 280 to 40 is a 240 px leftward drag in two moves, far enough for the pager to turn a
		// fitted page.
		touch(pager, MotionEvent.ACTION_DOWN, 280);
		touch(pager, MotionEvent.ACTION_MOVE, 160);
		touch(pager, MotionEvent.ACTION_MOVE, 40);
		touch(pager, MotionEvent.ACTION_UP, 40);
	}

	private static float value(SynoNix_Touch page, int index) {
		float[] values = new float[9];
		page.getImageMatrix().getValues(values);
		return values[index];
	}

	@Test
	public void aPinchZoomsTheStepAndAZoomedStepPansInsteadOfPaging() {
		SynoNix_View pager = open(0).mViewPager;
		SynoNix_Touch page = (SynoNix_Touch) pager.getChildAt(0);
		float fitted = value(page, Matrix.MSCALE_X);
		Drawable d = page.getDrawable();
		// The fitted scale is the smaller of the width and height ratios, which is what
		// ScaleToFit.CENTER yields.
		assertEquals(Math.min((float) page.getWidth() / d.getIntrinsicWidth(),
				(float) page.getHeight() / d.getIntrinsicHeight()), fitted, 0.001f);
		// The pointer index sits in the action bits, so this marks pointer 1 for POINTER_DOWN and
		// POINTER_UP.
		int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		touch(pager, MotionEvent.ACTION_DOWN, 60);
		touch(pager, MotionEvent.ACTION_POINTER_DOWN | second, 60, 260);
		// The finger gap grows from 200 to 260 and then to 300, so the scale factor is above 1.
		touch(pager, MotionEvent.ACTION_MOVE, 30, 290);
		touch(pager, MotionEvent.ACTION_MOVE, 10, 310);
		touch(pager, MotionEvent.ACTION_POINTER_UP | second, 10, 310);
		touch(pager, MotionEvent.ACTION_UP, 10);
		assertTrue(value(page, Matrix.MSCALE_X) > fitted);

		float x = value(page, Matrix.MTRANS_X);
		dragLeft(pager);
		// The translation moves by exactly the 240 px drag, within half a pixel, and the page
		// stays at 0.
		assertEquals(x - 240, value(page, Matrix.MTRANS_X), 0.5f);
		assertEquals(0, pager.getCurrentItem());

		// A new activity starts at the fitted scale, so the same drag now turns the page.
		pager = open(0).mViewPager;
		dragLeft(pager);
		assertEquals(1, pager.getCurrentItem());
	}
}
