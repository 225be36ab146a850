/*
 * Shows one web part full-screen, built from intent extras that name the app, section, post and
 * field plus a local URL that becomes the main resource of an inline frame. onCreate builds an
 * EventDispatcher for the section and a WebPartView inside a screen-filling FrameLayout. The
 * activity passes itself to the view as its NativeBodyContext, supplying the dispatcher, async
 * helper, app id and a letterbox scale of 1. Pause and resume are forwarded to the view on
 * Honeycomb and later, and onDestroy stops the dispatcher.
 */
package com.google.apps.dots.android.dotslib.activity.magazines;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import com.google.apps.dots.android.dotslib.activity.AutohidingChromeDotsActivity;
import com.google.apps.dots.android.dotslib.async.AsyncHelper;
import com.google.apps.dots.android.dotslib.widget.magazines.EventDispatcher;
import com.google.apps.dots.android.dotslib.widget.magazines.NativeBodyContext;
import com.google.apps.dots.android.dotslib.widget.magazines.WebPartView;
import com.google.protos.dots.DotsNativeBody;
import com.google.protos.dots.DotsShared;

public class WebPartActivity extends AutohidingChromeDotsActivity implements NativeBodyContext {

  public static final String EXTRA_LOCAL_URL = "localUrl";
  public static final String EXTRA_FIELD_ID = "fieldId";

  private EventDispatcher eventDispatcher;
  private WebPartView webPartView;

  @Override
  public float getLetterboxScale() {
    // A scale of 1 means the web part is drawn at its natural size.
    return 1f;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hideChromeBar();

    Intent intent = getIntent();
    appId = intent.getStringExtra("appId");
    String sectionId = intent.getStringExtra("sectionId");
    String postId = intent.getStringExtra("postId");
    String fieldId = intent.getStringExtra(EXTRA_FIELD_ID);
    String localUrl = intent.getStringExtra(EXTRA_LOCAL_URL);

    // Created here because onDestroy calls stop on it without a null check.
    eventDispatcher = new EventDispatcher("nativebody", sectionId);
    // The view gets an empty default NativeBodyPart, so its content comes only from the inline
    // frame whose main resource is the local URL.
    webPartView = new WebPartView(this, this, appId, sectionId, postId, fieldId,
        DotsNativeBody.NativeBodyPart.getDefaultInstance(),
        DotsShared.Item.Value.InlineFrame.newBuilder()
            .setMainResourceUri(localUrl)
            .build(),
        true
    ) {
      @Override
      public void initWebSettings() {
        super.initWebSettings();
        // Runs after the base settings so that plugins load on demand on top of them.
        getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
      }
    };
    FrameLayout parent = new FrameLayout(this);
    parent.addView(webPartView, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT,
        Gravity.CENTER));
    setContentView(parent);
  }

  @Override
  protected void setInitialChromeVisibility() {
    hideChromeBar();
  }

  @Override
  protected int getLightsOnFlags() {
    // Fullscreen layout that stays stable while the system bars are toggled.
    return View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        | View.SYSTEM_UI_FLAG_FULLSCREEN;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    eventDispatcher.stop();
  }

  @Override
  public EventDispatcher getEventDispatcher() {
    return eventDispatcher;
  }

  @SuppressLint("NewApi")
  @Override
  protected void onPause() {
    // WebView.onPause and onResume only exist from API 11, which is why NewApi lint is suppressed
    // here.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      webPartView.onPause();
    }
    // The view pauses before the activity and resumes after it, so the two calls mirror each
    // other.
    super.onPause();
  }

  @SuppressLint("NewApi")
  @Override
  public void onResume() {
    super.onResume();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      webPartView.onResume();
    }
  }

  @Override
  public void onDestroyed(View view) {
    // Nothing to do.
  }

  @Override
  public AsyncHelper getAsyncHelper() {
    return asyncHelper;
  }

  @Override
  public String getAppId() {
    return appId;
  }
}
