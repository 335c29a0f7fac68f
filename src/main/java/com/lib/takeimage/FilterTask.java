/*
 * Applies the filter chosen by the static PipBlurActivity.defaultLevel to
 * MirrorMainActivity.sourceBitmap on a background thread, then shows the result as the sticker
 * view's top bitmap. doInBackground hands off to computeFilter, which maps each level to one
 * filter call. onPostExecute hands off to applyResult, which runs on the main thread, installs a
 * non-null result, redraws and dismisses the FrameLoader it was given. Both statics are read
 * during the background work, not when the task is built, so a level changed in between is the one
 * that gets applied.
 */
package com.lib.takeimage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.dd.threedmirroreffect.crazymirrorart.MirrorMainActivity;
import com.lib.views.BitmapFilters;

class FilterTask extends AsyncTask<String, Void, Bitmap> {
	final PipBlurActivity owner;
	/**
	 * Loader that applyResult dismisses after every completed run, whether or not a bitmap came
	 * back.
	 */
	private final FrameLoader callback;

	FilterTask(PipBlurActivity owner,
			FrameLoader loader) {
		super();
		this.owner = owner;
		callback = loader;
	}

	/**
	 * Empty: no main-thread setup happens before computeFilter runs.
	 */
	protected void onPreExecute() {
	}

	/**
	 * Only defaultLevel picks the filter; the params play no part. For example, with defaultLevel
	 * 8 the source goes through applyFilter8 with -70, and with 9 it goes through applyFilter9
	 * with 70.
	 */
	protected Bitmap computeFilter(String... params) {
		Bitmap bitmap;
		// Levels 3, 4 and 5, and any level below 0 or above 74, have no case and fall to default,
		// which returns the source as it is.
		switch (PipBlurActivity.defaultLevel) {
		// Levels 0, 1 and 6 use image helpers on the activity instead of BitmapFilters; 0 and 6
		// are instance methods of the owner, and 1 is static.
		case 0:
			bitmap = owner.toGrayscale(MirrorMainActivity.sourceBitmap);
			break;
		case 1:
			bitmap = PipBlurActivity
					.applySepia(MirrorMainActivity.sourceBitmap);
			break;

		// Level 2 applies no filter and returns the source object itself, not a copy.
		case 2:
			bitmap = MirrorMainActivity.sourceBitmap;
			break;

		case 6:
			bitmap = owner
					.sobelEdges(MirrorMainActivity.sourceBitmap);
			break;

		case 7:
			bitmap = BitmapFilters
					.applyFilter7(MirrorMainActivity.sourceBitmap);
			break;

		// Levels 8 and 9 pass integers of the same size but opposite sign, -70 and 70.
		case 8:
			bitmap = BitmapFilters.applyFilter8(MirrorMainActivity.sourceBitmap,
					-70);
			break;

		case 9:
			bitmap = BitmapFilters.applyFilter9(MirrorMainActivity.sourceBitmap,
					70);
			break;

		case 10:
			bitmap = BitmapFilters
					.applyFilter10(MirrorMainActivity.sourceBitmap);
			break;

		// Levels 11, 12, 13, 15, 16 and 22 pass one extra integer with the source (5, 15, 8, 10,
		// 30 and 10). Levels 19 to 21 pass three. Every other level from 7 to 74 passes the source
		// alone.
		case 11:
			bitmap = BitmapFilters.applyFilter11(
					MirrorMainActivity.sourceBitmap, 5);
			break;

		case 12:
			bitmap = BitmapFilters.applyFilter12(
					MirrorMainActivity.sourceBitmap, 15);
			break;

		case 13:
			bitmap = BitmapFilters.applyFilter13(
					MirrorMainActivity.sourceBitmap, 8);
			break;

		case 14:
			bitmap = BitmapFilters
					.applyFilter14(MirrorMainActivity.sourceBitmap);
			break;

		case 15:
			bitmap = BitmapFilters.applyFilter15(
					MirrorMainActivity.sourceBitmap, 10);
			break;

		case 16:
			bitmap = BitmapFilters.applyFilter16(
					MirrorMainActivity.sourceBitmap, 30);
			break;

		case 17:
			bitmap = BitmapFilters
					.applyFilter17(MirrorMainActivity.sourceBitmap);
			break;

		case 18:
			bitmap = BitmapFilters
					.applyFilter18(MirrorMainActivity.sourceBitmap);
			break;

		// Levels 19 to 21 share applyColorFilter and differ only in the three integers after the
		// bitmap: (0, 0, -30), (28, 22, -16) and (-14, 24, -15).
		case 19:
			bitmap = BitmapFilters.applyColorFilter(
					MirrorMainActivity.sourceBitmap, 0, 0,
					-30);
			break;

		case 20:
			bitmap = BitmapFilters.applyColorFilter(
					MirrorMainActivity.sourceBitmap, 28,
					22, -16);
			break;

		case 21:
			bitmap = BitmapFilters.applyColorFilter(
					MirrorMainActivity.sourceBitmap,
					-14, 24, -15);
			break;

		case 22:
			bitmap = BitmapFilters.applyFilter22(
					MirrorMainActivity.sourceBitmap, 10);
			break;

		// From 23 up to 74, each level calls the BitmapFilters method carrying the same number,
		// with the source as its only argument. A new level therefore needs both a case here and a
		// matching method.
		case 23:
			bitmap = BitmapFilters
					.applyFilter23(MirrorMainActivity.sourceBitmap);
			break;

		case 24:
			bitmap = BitmapFilters
					.applyFilter24(MirrorMainActivity.sourceBitmap);
			break;

		case 25:
			bitmap = BitmapFilters
					.applyFilter25(MirrorMainActivity.sourceBitmap);
			break;

		case 26:
			bitmap = BitmapFilters
					.applyFilter26(MirrorMainActivity.sourceBitmap);
			break;
			
		case 27:
			bitmap = BitmapFilters
					.applyFilter27(MirrorMainActivity.sourceBitmap);
			break;
			
		case 28:
			bitmap = BitmapFilters
					.applyFilter28(MirrorMainActivity.sourceBitmap);
			break;
			
		case 29:
			bitmap = BitmapFilters
					.applyFilter29(MirrorMainActivity.sourceBitmap);
			break;
			
		case 30:
			bitmap = BitmapFilters
					.applyFilter30(MirrorMainActivity.sourceBitmap);
			break;
			
		case 31:
			bitmap = BitmapFilters
					.applyFilter31(MirrorMainActivity.sourceBitmap);
			break;
			
		case 32:
			bitmap = BitmapFilters
					.applyFilter32(MirrorMainActivity.sourceBitmap);
			break;
			
		case 33:
			bitmap = BitmapFilters
					.applyFilter33(MirrorMainActivity.sourceBitmap);
			break;
			
		case 34:
			bitmap = BitmapFilters
					.applyFilter34(MirrorMainActivity.sourceBitmap);
			break;
			
		case 35:
			bitmap = BitmapFilters
					.applyFilter35(MirrorMainActivity.sourceBitmap);
			break;
			
		case 36:
			bitmap = BitmapFilters
					.applyFilter36(MirrorMainActivity.sourceBitmap);
			break;
			
		case 37:
			bitmap = BitmapFilters
					.applyFilter37(MirrorMainActivity.sourceBitmap);
			break;
			
		case 38:
			bitmap = BitmapFilters
					.applyFilter38(MirrorMainActivity.sourceBitmap);
			break;
			
		case 39:
			bitmap = BitmapFilters
					.applyFilter39(MirrorMainActivity.sourceBitmap);
			break;
			
		case 40:
			bitmap = BitmapFilters
					.applyFilter40(MirrorMainActivity.sourceBitmap);
			break;
		
		case 41:
			bitmap = BitmapFilters
					.applyFilter41(MirrorMainActivity.sourceBitmap);
			break;
		
		case 42:
			bitmap = BitmapFilters
					.applyFilter42(MirrorMainActivity.sourceBitmap);
			break;
		
		case 43:
			bitmap = BitmapFilters
					.applyFilter43(MirrorMainActivity.sourceBitmap);
			break;
		
		case 44:
			bitmap = BitmapFilters
					.applyFilter44(MirrorMainActivity.sourceBitmap);
			break;
		
		case 45:
			bitmap = BitmapFilters
					.applyFilter45(MirrorMainActivity.sourceBitmap);
			break;
		
		case 46:
			bitmap = BitmapFilters
					.applyFilter46(MirrorMainActivity.sourceBitmap);
			break;
		
		case 47:
			bitmap = BitmapFilters
					.applyFilter47(MirrorMainActivity.sourceBitmap);
			break;
	
		case 48:
			bitmap = BitmapFilters
					.applyFilter48(MirrorMainActivity.sourceBitmap);
			break;
			
		case 49:
			bitmap = BitmapFilters
					.applyFilter49(MirrorMainActivity.sourceBitmap);
			break;
					
		case 50:
			bitmap = BitmapFilters
					.applyFilter50(MirrorMainActivity.sourceBitmap);
			break;			
			
		case 51:
			bitmap = BitmapFilters
					.applyFilter51(MirrorMainActivity.sourceBitmap);
			break;		
						
		case 52:
			bitmap = BitmapFilters
					.applyFilter52(MirrorMainActivity.sourceBitmap);
			break;
									
		case 53:
			bitmap = BitmapFilters
					.applyFilter53(MirrorMainActivity.sourceBitmap);
			break;
						
		case 54:
			bitmap = BitmapFilters
					.applyFilter54(MirrorMainActivity.sourceBitmap);
			break;
										
		case 55:
			bitmap = BitmapFilters
					.applyFilter55(MirrorMainActivity.sourceBitmap);
			break;
												
		case 56:
			bitmap = BitmapFilters
					.applyFilter56(MirrorMainActivity.sourceBitmap);
			break;
				
			
		case 57:
			bitmap = BitmapFilters
					.applyFilter57(MirrorMainActivity.sourceBitmap);
			break;
			
		case 58:
			bitmap = BitmapFilters
					.applyFilter58(MirrorMainActivity.sourceBitmap);
			break;
			
		case 59:
			bitmap = BitmapFilters
					.applyFilter59(MirrorMainActivity.sourceBitmap);
			break;
			
		case 60:
			bitmap = BitmapFilters
					.applyFilter60(MirrorMainActivity.sourceBitmap);
			break;
		
		case 61:
			bitmap = BitmapFilters
					.applyFilter61(MirrorMainActivity.sourceBitmap);
			break;
		
		case 62:
			bitmap = BitmapFilters
					.applyFilter62(MirrorMainActivity.sourceBitmap);
			break;
	
		case 63:
			bitmap = BitmapFilters
					.applyFilter63(MirrorMainActivity.sourceBitmap);
			break;
			
		case 64:
			bitmap = BitmapFilters
					.applyFilter64(MirrorMainActivity.sourceBitmap);
			break;
				
		case 65:
			bitmap = BitmapFilters
					.applyFilter65(MirrorMainActivity.sourceBitmap);
			break;
				
		case 66:
			bitmap = BitmapFilters
					.applyFilter66(MirrorMainActivity.sourceBitmap);
			break;
				
		case 67:
			bitmap = BitmapFilters
					.applyFilter67(MirrorMainActivity.sourceBitmap);
			break;
				
		case 68:
			bitmap = BitmapFilters
					.applyFilter68(MirrorMainActivity.sourceBitmap);
			break;
				
		case 69:
			bitmap = BitmapFilters
					.applyFilter69(MirrorMainActivity.sourceBitmap);
			break;
				
		case 70:
			bitmap = BitmapFilters
					.applyFilter70(MirrorMainActivity.sourceBitmap);
			break;
		
		case 71:
			bitmap = BitmapFilters
					.applyFilter71(MirrorMainActivity.sourceBitmap);
			break;
				
		case 72:
			bitmap = BitmapFilters
					.applyFilter72(MirrorMainActivity.sourceBitmap);
			break;
				
		case 73:
			bitmap = BitmapFilters
					.applyFilter73(MirrorMainActivity.sourceBitmap);
			break;
				
		case 74:
			bitmap = BitmapFilters
					.applyFilter74(MirrorMainActivity.sourceBitmap);
			break;
				
		// The default returns the unfiltered source object, the same as level 2.
		default:
			bitmap = MirrorMainActivity.sourceBitmap;
			break;
		}
		// For level 2 and the default, this is null whenever MirrorMainActivity.sourceBitmap is
		// null; applyResult allows for a null result.
		return bitmap;
	}

	/**
	 * Reached from onPostExecute on the main thread. A null bitmap leaves the current top image
	 * untouched, but the loader is dismissed in every case, so it cannot stay on screen after the
	 * task finishes.
	 */
	protected void applyResult(Bitmap bitmap) {
		if (bitmap != null) {
			// set image in image view
			owner.stickerView.setTopBitmap(bitmap);
			owner.stickerView.invalidate();
		}
		callback.dismiss();
		super.onPostExecute(bitmap);
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return computeFilter(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		applyResult(result);
	}
}
