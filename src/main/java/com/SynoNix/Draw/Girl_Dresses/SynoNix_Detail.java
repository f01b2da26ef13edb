/*
 * Shows the images of one asset folder as swipeable pages, with a step counter, previous and next
 * buttons, and a banner ad. onCreate reads the folder name and start position from the launching
 * Intent. It then lists that folder's asset files into a static array and hands the array to
 * TouchImageAdapter, which decodes each page's image from assets when the page is needed. A
 * page-change listener and the two buttons keep the "Step:n/total" label matched to the pager's
 * current item.
 */
package com.SynoNix.Draw.Girl_Dresses;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class SynoNix_Detail extends Activity{
	/**
	 * Holds the view made by the latest instantiateItem, which need not be the
	 * visible page.
	 */
	SynoNix_Touch img;
	SynoNix_View mViewPager;
	private static int TOTAL_IMAGES;
	TextView tv;
	int pos;
	String Foldername;
	/**
	 * Static, so it is shared by every instance of this screen. Page index n shows the file at
	 * index n.
	 */
	private static String[] arrImagesStrings;
	StringBuilder sb;
	private int currentPosition = 0;
	TextView txtstep;
	Button btnback,btnnext;
	static Dialog d;
	private AdView adView;
	private AdRequest adRequest;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, because Android rejects window feature requests after
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		adView = findViewById(R.id.adView);
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
			}
		});

		sb = new StringBuilder();
		sb.append(Environment.getExternalStorageDirectory().toString())
		.append(File.separator).append(getString(R.string.app_name));
		mViewPager = findViewById(R.id.view_pager);
		btnback = findViewById(R.id.prev_image);
		btnnext = findViewById(R.id.next_image);
		txtstep = findViewById(R.id.textView_stepsize);
		Intent i = getIntent();
		// Falls back to page 0 when the Intent has no position extra.
		pos = i.getIntExtra("position", 0);
		Foldername = i.getStringExtra("Folder");
		// Must be filled before setAdapter, since the adapter's getCount reads this array.
		arrImagesStrings = listAssetFiles(Foldername);
		mViewPager.setAdapter(new TouchImageAdapter());
		mViewPager.setCurrentItem(pos);
		TOTAL_IMAGES = arrImagesStrings.length;
		Picasso.with(getApplicationContext()).load(Uri.parse("file:///android_asset/" + Foldername + "/"+ mViewPager));

		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// position is zero-based, so the first page shows Step:1/total.
				txtstep.setText("Step:" + String.valueOf(position + 1) + "/" + TOTAL_IMAGES);
			}
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) { }
			@Override
			public void onPageScrollStateChanged(int arg0) { }
		});
		// The listener was attached after setCurrentItem, so it never reported the start page, and
		// the label is set here once.
		txtstep.setText("Step:" + String.valueOf(mViewPager.getCurrentItem() + 1) + "/" + TOTAL_IMAGES);
		btnback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition;
				// On page 0 the decrement gives -1, so the target resets to 0 and the button
				// leaves the pager where it is.
				if (--positionToMoveTo < 0) {
					positionToMoveTo = currentPosition;
				}
				mViewPager.setCurrentItem(positionToMoveTo);

			}
		});
		btnnext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition;
				// For example, from page 3 (Step:4) the target becomes page 4.
				positionToMoveTo = positionToMoveTo +1;
				if (currentPosition == TOTAL_IMAGES) {
					positionToMoveTo = TOTAL_IMAGES;
				}

				mViewPager.setCurrentItem(positionToMoveTo);

			}
		});


	}
	/**
	 * Returns the folder's file names in listing order, or null when the folder is empty or cannot
	 * be listed.
	 */
	private String[] listAssetFiles(String path) {
		try {
			String[] list = getAssets().list(path);
			if (list.length > 0) {
				System.out.println(list.length);
				return list;
			}
		} catch (IOException e) {
			// an unreadable folder is treated like an empty one
		}
		return null;
	}
	public class TouchImageAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return arrImagesStrings.length;
		}
		@Override
		public View instantiateItem(ViewGroup container, int position) {
			img = new SynoNix_Touch(container.getContext());
			InputStream ims = null;
			try {
				// If opening fails, ims stays null, so the close below is skipped.
				ims = getAssets().open(Foldername + "/" + arrImagesStrings[position]);
			} catch (IOException e) {
				e.printStackTrace();
			}
			// loadimage
			Drawable d = Drawable.createFromStream(ims, null);
			// The stream is closed only after the Drawable has been decoded from it. A failing
			// close is ignored.
			if (ims != null) try {
				ims.close();
			} catch (IOException e) {
			}
			img.setImageDrawable(d);
			container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			return img;
		}
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Releases the view that instantiateItem added once the pager drops that page.
			container.removeView((View) object);
		}
		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the view itself as the page key, so identity comparison is
			// enough.
			return view == object;
		}
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}



}
