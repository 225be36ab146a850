/*
 * Shows the outline mode screen for one section of an app. It reads the app, section and
 * orientation extras, applies the orientation preference, fetches the section from the design
 * cache and passes it, with a starting position, to the inflated OutlineModeView. The centred
 * strip index is saved across recreation and preferred over the intent's value. onStart and onStop
 * log enter and exit analytics events, and the options menu and search are both turned off.
 */
package com.google.apps.dots.android.magazines.outlinemode;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.analytics.DotsAnalytics;
import com.google.protos.dots.DotsShared;

/**
 * Activity for displaying the scrollable Magazines Outline Mode UI to support scrubbing through
 * edition content.
 *
 */
public class OutlineModeActivity extends DotsActivity {
  private OutlineModeView magazinesOutlineModeView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    String appId = DotsDepend.getRequiredStringExtra(this, "appId");
    String sectionId = DotsDepend.getRequiredStringExtra(this, "sectionId");
    // A saved index wins over the intent extra, so a recreated screen reopens on the strip last
    // centred. For example, saved 5 and extra 2 give 5. When neither source has a value, -1 is
    // passed on.
    int editionPositionIndex = (savedInstanceState != null && savedInstanceState.containsKey(
        "editionPositionIndex"))
        ? savedInstanceState.getInt("editionPositionIndex")
        : getIntent().getIntExtra("editionPositionIndex", -1);

    boolean hasLandscape = DotsDepend.getRequiredBooleanExtra(this, "hasLandscape");
    boolean hasPortrait = DotsDepend.getRequiredBooleanExtra(this, "hasPortrait");
    // Both orientation flags are required extras, read before the layout is inflated.
    configureOrientationPreference(hasLandscape, hasPortrait);

    // Fetch the section to display.
    DotsShared.Section section = DotsDepend.appDesignCache().getSection(appId, sectionId);

    // The layout must be inflated before the lookup below, or findViewById returns null and
    // addThumbnailsView throws.
    setContentView(R.layout.outline_mode_view);

    // Add the scrollable thumbnails view.
    magazinesOutlineModeView = (OutlineModeView) findViewById(R.id.magazines_outline_mode_view);
    magazinesOutlineModeView.addThumbnailsView(appId, section, editionPositionIndex);
  }

  @Override
  protected Drawable getActionBarBackground() {
    return new ColorDrawable(Color.BLACK);
  }

  @Override
  protected void setInitialChromeVisibility() {
    // The chrome bar starts hidden.
    hideChromeBar();
  }

  @Override
  protected int getLightsOnFlags() {
    // Content is laid out behind the system bars and the status bar stays hidden, even with lights
    // on.
    return View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
        View.SYSTEM_UI_FLAG_FULLSCREEN;
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // getMiddleIndex gives -1 when no controller exists. The key is then left out, so onCreate
    // falls back to the intent extra.
    int index = magazinesOutlineModeView.getMiddleIndex();
    if (index >= 0) {
      outState.putInt("editionPositionIndex", index);
    }
    super.onSaveInstanceState(outState);
  }

  @Override
  protected void onStart() {
    super.onStart();

    String appFamilyId = DotsDepend.getRequiredStringExtra(this, "appFamilyId");
    String appId = DotsDepend.getRequiredStringExtra(this, "appId");
    String sectionId = DotsDepend.getRequiredStringExtra(this, "sectionId");
    // The same three ids tag the enter event logged here and the exit event logged in onStop.
    DotsActivity.track(appFamilyId, DotsAnalytics.uiEvent("enteroutlinemode")
        .setAppFamily(appFamilyId)
        .setApp(appId)
        .setSection(sectionId));
  }

  @Override
  protected void onStop() {
    super.onStop();

    String appFamilyId = DotsDepend.getRequiredStringExtra(this, "appFamilyId");
    String appId = DotsDepend.getRequiredStringExtra(this, "appId");
    String sectionId = DotsDepend.getRequiredStringExtra(this, "sectionId");
    DotsActivity.track(appFamilyId, DotsAnalytics.uiEvent("exitoutlinemode")
        .setAppFamily(appFamilyId)
        .setApp(appId)
        .setSection(sectionId));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Returning false means no options menu is shown.
    return false;
  }

  @Override
  public boolean onSearchRequested() {
    // Returning false means search is never started from this screen.
    return false;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Every item selection is reported as handled without any action being taken.
    return true;
  }
}
