/*
 * Shows an exit screen with two tappable images and a WebView. onCreate attaches a
 * FinishClickListener to the first image and an AdClickListener to the second. When the network is
 * available it loads a remote page built from a decoded base URL into the WebView; otherwise it
 * hides the WebView.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.lib.views.UrlProvider;

public class ExitAdActivity extends Activity {

  ImageView adImageOne;
  ImageView adImageTwo;
  private int displayWidth;
  private WebView adWebView;

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_exit_ad);
    this.adImageOne = ((ImageView)findViewById(R.id.editAds2));
    this.adImageTwo = ((ImageView)findViewById(R.id.editAds3));
    // The listeners are attached before the try block, so the images stay tappable even if the
    // WebView setup throws and the exception is swallowed.
    this.adImageOne.setOnClickListener(new FinishClickListener(this));
    this.adImageTwo.setOnClickListener(new AdClickListener(this));
    try
    {
      this.adWebView = ((WebView)findViewById(R.id.adsWebView));
      this.displayWidth = getWindowManager().getDefaultDisplay().getWidth();
      if (ImageHolder.isNetworkAvailable(getApplicationContext()))
      {
        ViewGroup.LayoutParams params = this.adWebView.getLayoutParams();
        this.adWebView.setLayoutParams(params);
        this.adWebView.getSettings().setJavaScriptEnabled(true);
        // Overview mode combined with a wide viewport zooms the page out so its width fits the
        // WebView.
        this.adWebView.getSettings().setLoadWithOverviewMode(true);
        this.adWebView.getSettings().setUseWideViewPort(true);
        this.adWebView.getSettings().setDomStorageEnabled(true);
        // exit page is named after this app's package
        this.adWebView.loadUrl(UrlProvider.buildBaseUrl(ImageHolder.encodedAdBaseUrl) + "Exit/" + getPackageName() + ".html");
        // A transparent background lets the activity layout show through any area the page leaves
        // unpainted.
        this.adWebView.setBackgroundColor(Color.TRANSPARENT);
        this.adWebView.setVisibility(View.VISIBLE);
        return;
      }
      // GONE removes the WebView from layout, so when offline it takes up no space at all.
      this.adWebView.setVisibility(View.GONE);
      return;
    }
    catch (Exception ex)
    {
    }
  }
}
