/*
 * Adds nothing to ViewPager except the constructor with attributes that layout inflation calls.
 */
package com.SynoNix.Draw.Girl_Dresses;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** The step pager; a zoomed SynoNix_Touch under the finger can scroll, so it pans instead of paging. */
public class SynoNix_View extends ViewPager {
	public SynoNix_View(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
