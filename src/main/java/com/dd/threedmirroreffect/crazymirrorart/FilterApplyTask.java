/*
 * Renders one filter over FilterAdapter.sourceBitmap as an AsyncTask. onPreExecute shows the
 * progress bar on the UI thread. doInBackground calls applyFilter, which builds a fresh GPUImage,
 * picks a filter from the position code and renders the bitmap off the UI thread. onPostExecute
 * passes the result to showResult, which gives it to the adapter's targets, hides the progress bar
 * and sets the adapter's enabled flag back to true.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * Class to apply the selected filter to the 3D mirror effect
 */
class FilterApplyTask extends AsyncTask<String, Void, Bitmap> {

	/**
	 * Stays null when no code matches, so that null is what the targets receive.
	 */
	private Bitmap result = null;

	final FilterAdapter adapter;

	FilterApplyTask(FilterAdapter mirrorFilterAdapter) {
		adapter = mirrorFilterAdapter;
	}

	
	/**
	 * params[0] is the clicked position as a decimal string from FilterClickListener; codes "0" to
	 * "24" cover the 25 thumbnails. Exactly one branch runs, and it sets a filter before
	 * rendering.
	 */
	protected Bitmap applyFilter(String[] params) {
	
		// A new GPUImage is made for each run, so no filter state carries over between runs.
		GPUImage gpuImage = new GPUImage(adapter.activity);
		
		if (params[0].equals("0")) {
			gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.ar());
			result = gpuImage.getBitmapWithFilterApplied(adapter.sourceBitmap);
		} else if (params[0].equals("1")) {
			gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.k());
			result = gpuImage.getBitmapWithFilterApplied(adapter.sourceBitmap);
		} else if (params[0].equals("2")) {
			jp.co.cyberagent.android.gpuimage.m filter = new jp.co.cyberagent.android.gpuimage.m();
			gpuImage.setFilter(filter);
			// Sets the m filter's value before rendering: ScaleAdjuster maps 75 onto 0–2, giving
			// 1.5.
			new FilterAdjuster(filter).adjust(75);
			gpuImage.requestRender();
			result = gpuImage.getBitmapWithFilterApplied(adapter.sourceBitmap);
		} else if (params[0].equals("3")) {
			gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.aj());
			result = gpuImage.getBitmapWithFilterApplied(adapter.sourceBitmap);
		} else if (params[0].equals("4")) {
			jp.co.cyberagent.android.gpuimage.aj filter = new jp.co.cyberagent.android.gpuimage.aj();
			gpuImage.setFilter(filter);
			// AngleAdjuster maps 77 onto 0–360, giving 277.2, which is passed to the aj filter.
			new FilterAdjuster(filter).adjust(77);
			gpuImage.requestRender();
			result = gpuImage.getBitmapWithFilterApplied(adapter.sourceBitmap);
		}
		else if (params[0].equals("5")) {
			gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.ac());
			result = gpuImage.getBitmapWithFilterApplied(adapter.sourceBitmap);
		}
		else if (params[0].equals("6")) {
			gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.ba());
			result = gpuImage.getBitmapWithFilterApplied(adapter.sourceBitmap);
		}
		else if (params[0].equals("7")) {
			gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.ag());
			result = gpuImage.getBitmapWithFilterApplied(adapter.sourceBitmap);
		}
		else if (params[0].equals("8")) {
			gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.bb());
			result = gpuImage.getBitmapWithFilterApplied(adapter.sourceBitmap);
		}
		else if (params[0].equals("9")) {
			gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.be());
			result = gpuImage.getBitmapWithFilterApplied(adapter.sourceBitmap);
		}
		else if (params[0].equals("10")) {
			gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.q());
			result = gpuImage.getBitmapWithFilterApplied(adapter.sourceBitmap);
		}
		else if (params[0].equals("11")) {
			gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.as());
			result = gpuImage.getBitmapWithFilterApplied(adapter.sourceBitmap);
		}
		else if (params[0].equals("12")) {
			gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.ap());
			result = gpuImage.getBitmapWithFilterApplied(adapter.sourceBitmap);
		}
		else if (params[0].equals("13")) {
			jp.co.cyberagent.android.gpuimage.at filter = new jp.co.cyberagent.android.gpuimage.at();
			gpuImage.setFilter(filter);
			// FilterAdjuster picks the adjuster for the at type and applies 25 percent before the
			// bitmap is rendered.
			new FilterAdjuster(filter).adjust(25);
			gpuImage.requestRender();
			result = gpuImage.getBitmapWithFilterApplied(adapter.sourceBitmap);
		}
		else if (params[0].equals("14")) {
			gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.bh());
			result = gpuImage.getBitmapWithFilterApplied(adapter.sourceBitmap);
		}
		else if (params[0].equals("15")) {
			jp.co.cyberagent.android.gpuimage.an filter = new jp.co.cyberagent.android.gpuimage.an();
			// The dummy_gpu drawable is decoded and given to the an filter through a before the
			// filter is set and rendered.
			filter.a(BitmapFactory.decodeResource(adapter.activity.getResources(),
											  R.drawable.dummy_gpu));
			gpuImage.setFilter(filter);
			result = gpuImage.getBitmapWithFilterApplied(adapter.sourceBitmap);
		}
		else if (params[0].equals("16")) {
			gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.i());
			result = gpuImage.getBitmapWithFilterApplied(adapter.sourceBitmap);
		}
		else if (params[0].equals("17")) {
			gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.o());
			result = gpuImage.getBitmapWithFilterApplied(adapter.sourceBitmap);
		}
		else if (params[0].equals("18")) {
			gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.ak());
			result = gpuImage.getBitmapWithFilterApplied(adapter.sourceBitmap);
		}
		else if (params[0].equals("19")) {
			gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.bc());
			result = gpuImage.getBitmapWithFilterApplied(adapter.sourceBitmap);
		}
		else if (params[0].equals("20")) {
			gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.bk());
			result = gpuImage.getBitmapWithFilterApplied(adapter.sourceBitmap);
		}
		else if (params[0].equals("21")) {
			gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.bd());
			result = gpuImage.getBitmapWithFilterApplied(adapter.sourceBitmap);
		}
		else if (params[0].equals("22")) {
			gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.aj());
			result = gpuImage.getBitmapWithFilterApplied(adapter.sourceBitmap);
		}
		else if (params[0].equals("23")) {
			gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.al());
			result = gpuImage.getBitmapWithFilterApplied(adapter.sourceBitmap);
		}
		else if (params[0].equals("24")) {
			gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.s());
			result = gpuImage.getBitmapWithFilterApplied(adapter.sourceBitmap);
		}

		return result;
	}
	
	/**
	 * Runs on the UI thread from onPostExecute. The first and second targets are used without a
	 * check. A null third target is tolerated by catching the NullPointerException its call
	 * throws.
	 */
	protected void showResult(Bitmap result) {
		adapter.firstTarget.onBitmapReady(result);
		adapter.secondTarget.onBitmapReady(result);
		try {
			adapter.thirdTarget.onBitmapReady(result);
		} catch (NullPointerException e) {}
		
		MirrorEffectActivity.progressBar.setVisibility(View.GONE);
		// Re-enabling comes last, so a new click can only start a task after the result has been
		// delivered.
		adapter.enabled = true;
	}
	@Override
	protected Bitmap doInBackground(String[] params) {
		return applyFilter(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		showResult(result);
	}

	@Override
	protected void onPreExecute() {
		// Runs on the UI thread before doInBackground, so the progress bar is visible for the
		// whole render.
		MirrorEffectActivity.progressBar.setVisibility(View.VISIBLE);
	}

}
