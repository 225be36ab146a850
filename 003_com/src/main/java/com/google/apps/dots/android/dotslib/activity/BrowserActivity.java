/*
 * Shows a web page or supplied HTML in a DotsBrowserWebView that fills the activity, with menu
 * items to open the page in an external browser or share it. The intent's data URL takes priority,
 * and the content and content-type extras are loaded only when that URL is empty. The web view is
 * paused, resumed and destroyed along with the activity. Sharing builds its intent from the view's
 * current URL and title, both from the menu's share provider and from a direct chooser.
 */
package com.google.apps.dots.android.dotslib.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ShareCompat.IntentBuilder;
import android.support.v4.view.ActionBarSherlockShareCompat;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.share.ShareMessage;
import com.google.apps.dots.android.dotslib.share.ShareParams;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.widget.DotsBrowserWebView;
import com.google.common.base.Strings;

/**
 * Displays a webview containing internal HTML (with possible JS and CSS) or, if desired, external content.
 */
public class BrowserActivity extends DotsActivity {

  public static final String EXTRA_CONTENT = "content";
  public static final String EXTRA_CONTENT_TYPE = "contentType";

  private static final Logd LOGD = Logd.get(BrowserActivity.class);

  private DotsBrowserWebView webView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The transition is applied both on open (here) and on close (in finish), so entry and exit
    // use the same slide animation on older platforms.
    overrideTransitions();
    Intent intent = getIntent();
    LOGD.d("onCreate(%s)", intent);
    String url = intent.getDataString();
    String content = intent.getStringExtra(EXTRA_CONTENT);
    String contentType = intent.getStringExtra(EXTRA_CONTENT_TYPE);
    webView = new DotsBrowserWebView(this);
    // Pads the top by the action bar's default height, so the content begins below that offset.
    webView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.action_bar_default_height), 0, 0);
    // A non-empty data URL wins; otherwise content and contentType are passed on as given, even
    // when null.
    if (!Strings.isNullOrEmpty(url)) {
      webView.setUrl(url);
    } else {
      webView.setContent(content, contentType);
    }
    setContentView(webView);
  }

  @Override
  public void finish() {
    super.finish();
    overrideTransitions();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (webView != null) {
      webView.destroy();
    }
  }

  @Override
  protected void onPause() {
    // Pause any web-based media.
    webView.onPause();
    // The web view pauses before the activity's own pause, and in onResume it resumes after the
    // activity's.
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    webView.onResume();
  }

  @Override
  protected int getActionBarDisplayOptions() {
    return ActionBar.DISPLAY_HOME_AS_UP |
        ActionBar.DISPLAY_SHOW_TITLE |
        ActionBar.DISPLAY_SHOW_HOME |
        ActionBar.DISPLAY_USE_LOGO;
  }

  @Override
  protected int getLightsOnFlags() {
    return 256;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater menuInflater = getSupportMenuInflater();
    menuInflater.inflate(R.menu.browser_menu, menu);
    // Magazine builds remove share, search, sync, settings and help, and give the
    // launch-in-browser item a dark web icon.
    if (DotsDepend.isMagazines()) {
      menu.removeItem(R.id.menu_share);
      menu.removeItem(R.id.menu_search);
      menu.removeItem(R.id.menu_sync);
      menu.removeItem(R.id.menu_settings);
      menu.removeItem(R.id.menu_help);
      MenuItem webItem = menu.findItem(R.id.menu_launch_browser);
      webItem.setIcon(R.drawable.web_site_dark);
    }
    // When the view asks to hide the external launch, sharing is removed as well.
    if (webView.shouldHideLaunchInBrowser()) {
      menu.removeItem(R.id.menu_launch_browser);
      menu.removeItem(R.id.menu_share);
    }

    // if the user wants to share this page, allow it
    final MenuItem shareItem = menu.findItem(R.id.menu_share);
    // shareItem is null whenever either removal above has taken the share item out.
    if (shareItem != null) {
      final IntentBuilder intentBuilder = getShareIntentBuilder();
      if (intentBuilder != null) {
        // The share provider is configured later, on the async helper's handler, rather than
        // during menu creation.
        asyncHelper.post(new Runnable() {

          @Override
          public void run() {
            ActionBarSherlockShareCompat.configureMenuItem(shareItem, intentBuilder, BrowserActivity.this);
          }

        });
      }
    }

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean superReturn = false;
    item.getItemId();
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      superReturn = true;
    } else if (item.getItemId() == R.id.menu_launch_browser) {
      // Opens the view's current URL externally; on failure the error is logged, an alert is shown
      // and the item is reported unhandled.
      String url = webView.getUrl();
      try {
        navigator.showUrlExternal(this, url);
        superReturn = true;
      } catch (Exception e) {
        LOGD.w(e, "Error showing url: %s", url);
        alert(R.string.launch_in_browser_error);
      }
    } else if (item.getItemId() == R.id.menu_share) {
      // Builds a chooser from the same share builder the menu item uses; superReturn stays false
      // if no intent is produced.
      IntentBuilder builder = getShareIntentBuilder();
      if (builder != null) {
        Intent intent = builder.createChooserIntent();
        if (intent != null) {
          startActivity(intent);
          superReturn = true;
        }
      }
    } else {
      superReturn = super.onOptionsItemSelected(item);
    }
    return superReturn;
  }

  private IntentBuilder getShareIntentBuilder() {
    // Reads the URL and title at call time, so the shared link follows any navigation inside the
    // view.
    String url = webView.getUrl();
    ShareParams params = ShareParams.forLink(BrowserActivity.this).setUrl(url).setTitle(webView.getTitle());
    ShareMessage shareMessage = ShareMessage.forParams(BrowserActivity.this, params);
    IntentBuilder builder = IntentBuilder.from(BrowserActivity.this)
        .setType("text/plain")
        .setText(shareMessage.getShort())
        .setHtmlText(shareMessage.getHtml())
        .setSubject(shareMessage.getSubject());
    return builder;
  }

  private void overrideTransitions() {
    // Use slide transitions only before Honeycomb.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
      overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top);
    }
  }
}
