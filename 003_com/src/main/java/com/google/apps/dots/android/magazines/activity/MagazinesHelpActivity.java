package com.google.apps.dots.android.magazines.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.activity.BasePreferenceActivity;
import com.google.apps.dots.android.dotslib.activity.BrowserActivity;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;

/**
 * A browser activity for support-type pages. It contains a menu for navigating to several
 * standard help pages, such as Terms of Service, Privacy Policy, and Open Source Licenses.
 */
public class MagazinesHelpActivity extends BrowserActivity {

  private static final String TAG = MagazinesHelpActivity.class.getSimpleName();

  private String appName;
  private String articleSectionName;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Missing extras become empty strings, so the abuse-report parameters built later never
    // receive null.
    appId = DotsDepend.getOptionalStringExtra(this, "appId");
    if (appId == null) {
      appId = "";
    }
    appName = DotsDepend.getOptionalStringExtra(this, "editionName");
    if (appName == null) {
      appName = "";
    }
    articleSectionName = DotsDepend.getOptionalStringExtra(this, "articleOrSectionName");
    if (articleSectionName == null) {
      articleSectionName = "";
    }
  }

  @Override
  public int getActivityTheme() {
    return util.getThemePreferLight(prefs, true);
  }

  @Override
  protected void setupActionBarBackground() {
    // We don't want the navigation-bar colored background.
  }

  @Override
  protected void setUpActionBar() {
    super.setUpActionBar();
    getSupportActionBar().setTitle(getString(R.string.help));
    getSupportActionBar().setSubtitle(AndroidUtil.getAppSubtitle(this));
  }

  @Override
  protected int getLightsOnFlags() {
    // Layout-stable only; the system UI is not dimmed while viewing help.
    return View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    final MenuInflater menuInflater = getSupportMenuInflater();
    menuInflater.inflate(R.menu.magazines_help_menu, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    item.getItemId();
    // The home (up) button acts like Back. Any unrecognized item returns false, so other handlers
    // can still claim it.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    } else if (item.getItemId() == R.id.menu_customer_support) {
      launchUrlExternal(prependApiUrl(getString(R.string.magazines_customer_support_uri)));
    } else if (item.getItemId() == R.id.menu_feedback) {
      navigator.sendFeedback(this);
    } else if (item.getItemId() == R.id.menu_abuse) {
      // The abuse page URL is the resource string followed by parameters built from the three
      // intent values read in onCreate.
      launchUrlExternal(prependApiUrl(getString(
          R.string.magazines_inappropriate_content_uri) + BasePreferenceActivity
          .constructAbuseParams(appId, appName, articleSectionName, this)));
    } else if (item.getItemId() == R.id.menu_copyright) {
      launchUrlExternal(prependApiUrl(getString(R.string.magazines_copyright_issue_uri)));
    } else if (item.getItemId() == R.id.menu_tos) {
      launchUrl(prependApiUrl(getString(R.string.terms_of_service_url)));
    } else if (item.getItemId() == R.id.menu_privacy) {
      launchUrl(prependApiUrl(getString(R.string.google_privacy_policy_url)));
    } else if (item.getItemId() == R.id.menu_open_source) {
      // The licenses URL is used exactly as stored and is not joined to the API base.
      launchUrl(getString(R.string.open_source_licenses_url));
    } else {
      return false;
    }
    return true;
  }

  protected String prependApiUrl(String url) {
    // Plain string concatenation, so any separator has to come from the resource string itself.
    return DotsDepend.urlResolver().getApiUrl() + url;
  }

  protected void launchUrl(String url) {
    Log.d(TAG, "Launching url: " + url);
    navigator.showUrl(this, url);
  }

  protected void launchUrlExternal(String url) {
    Log.d(TAG, "Launching url externally: " + url);
    navigator.showUrlExternal(this, url);
  }
}
