/*
 * Hosts ImagePagerFragment for full-screen image paging. It passes the fragment the saved state or
 * the launch extras, and later the extras of any new intent. The support action bar starts hidden.
 * toggleChrome, called by the fragment, flips both the fragment's controls and the activity's
 * action bar, so taps alternate between a bare image and visible chrome. Help and feedback info
 * comes from the fragment.
 */
package com.google.apps.dots.android.newsstand.media;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.apps.dots.android.newsstand.R;

import com.google.apps.dots.android.modules.fragment.FragmentUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;

/**
 * Activity that displays images in a pager allowing the user to swipe between items.
 */
public class ImagePagerActivity extends Hilt_ImagePagerActivity {

  private static final Logd LOG = Logd.get(ImagePagerActivity.class);
  /**
   * toggleChrome allows this to be null, but restoreFragmentState and getHelpFeedbackInfo assume
   * the lookup in onCreate succeeded.
   */
  private ImagePagerFragment fragment;

  @Override
  protected int getActionBarDisplayOptions() {
    return 4;
  }

  public ImagePagerActivity() {
    super(null);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_image_pager);
    fragment = (ImagePagerFragment) FragmentUtil.getFragment(this, R.id.image_pager_fragment);
    getSupportActionBar().w();
    // A saved bundle takes priority over the launch extras, as in the other hosting activities.
    Bundle state = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
    restoreFragmentState(state);
    // The bar starts hidden, so the first toggleChrome call shows it.
    getSupportActionBar().hide();
  }

  public void toggleChrome() {
    if (fragment != null) {
      // The fragment branch is chosen before the activity bar is flipped below. If the bar is
      // showing, the controls fade out and the captions move down; if it is hidden, the controls
      // fade in.
      if (fragment.getSupportActionBar().isShowing()) {
        fragment.animateVisibility(fragment.controlsView, false);
        fragment.animateCaptions(false);
      } else {
        fragment.showControls();
      }
    }
    // Example: bar hidden, so the controls fade in and then the bar is shown; the next call fades
    // the controls out and hides the bar.
    if (getSupportActionBar().isShowing()) {
      getSupportActionBar().hide();
    } else {
      getSupportActionBar().show();
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    LOG.debug("onNewIntent");
    super.onNewIntent(intent);
    restoreFragmentState(intent.getExtras());
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  private void restoreFragmentState(Bundle extras) {
    // A null bundle leaves the fragment's state unchanged.
    if (extras != null) {
      fragment.handleExtras(extras);
    }
  }

  @Override
  public Bundle getHelpFeedbackInfo() {
    // Feedback info is whatever the fragment reports, which may come from one of its visible child
    // fragments.
    return fragment.getHelpFeedbackInfo();
  }
}
