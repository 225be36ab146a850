/*
 * Previews one post in an ArticlePreviewWidget, with a ChromeBarLightsOut page indicator drawn
 * above it. The required extras "postId" and "appId" are read at creation, and the optional
 * "moveTaskToBack" is read too. The menu offers either adding or opening the edition, depending on
 * whether the post's app family is subscribed; magazines builds hide both. Widget callbacks update
 * the page indicator, refresh subscriptions and redraw the menu, or finish when a video is shown.
 */
package com.google.apps.dots.android.dotslib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.util.ObjectId;
import com.google.apps.dots.android.dotslib.util.SubscriptionUtil;
import com.google.apps.dots.android.dotslib.widget.ChromeBarLightsOut;
import com.google.protos.dots.DotsShared;

import java.util.List;

public class ArticlePreviewActivity extends DotsActivity implements ArticlePreviewWidget.EventHandler {

  private String postId;
  private boolean moveTaskToBack;
  private ArticlePreviewWidget previewWidget;
  private List<String> subscribedAppFamilies;
  private ChromeBarLightsOut chromeBarLightsOut;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.article_preview_activity);

    postId = DotsDepend.getRequiredStringExtra(this, "postId");
    appId = DotsDepend.getRequiredStringExtra(this, "appId");
    moveTaskToBack = DotsDepend.getOptionalBooleanExtra(this, "moveTaskToBack");
    FrameLayout rootView = (FrameLayout) findViewById(R.id.rootView);

    chromeBarLightsOut = (ChromeBarLightsOut) findViewById(R.id.chrome_bar_lights_out);
    // The page count starts as not final; updatePageNumber sets finality each time along with the
    // count and the page number.
    chromeBarLightsOut.setPageCountIsFinal(false);

    // Cached subscriptions; onPrepareOptionsMenu reads them, and they are refreshed only in
    // subscriptionCompleted.
    subscribedAppFamilies = SubscriptionUtil.getAllSubscribedAppFamilies(this);

    // Insert at index 0 in rootView so the chrome bar is drawn on top.
    previewWidget = new ArticlePreviewWidget(this, this, postId, appId);
    rootView.addView(previewWidget, 0);
  }

  @Override
  protected int getActionBarDisplayOptions() {
    return ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE
        | ActionBar.DISPLAY_HOME_AS_UP;
  }

  @Override
  protected int getLightsOnFlags() {
    return View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
  }

  @Override
  public void hideChromeBar() {
    // No auto-hiding of the action bar.
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu to add items to the action bar
    MenuInflater menuInflater = getSupportMenuInflater();
    menuInflater.inflate(R.menu.breaking_stories_menu, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    String appFamilyId = ObjectId.tryFindIdOfType(postId, DotsShared.ObjectIdProto.Type.APP_FAMILY);
    boolean isSubscribed = subscribedAppFamilies.contains(appFamilyId);

    menu.findItem(R.id.menu_launch_browser).setVisible(false);
    menu.findItem(R.id.menu_share).setVisible(false);
    // Exactly one of add or open is shown, but the magazines check that follows overrides both to
    // hidden.
    menu.findItem(R.id.menu_add_edition).setVisible(!isSubscribed);
    menu.findItem(R.id.menu_open_edition).setVisible(isSubscribed);
    if (DotsDepend.isMagazines()) {
      menu.findItem(R.id.menu_add_edition).setVisible(false);
      menu.findItem(R.id.menu_open_edition).setVisible(false);
    }
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Up behaves like back.
      super.onBackPressed();
    } else if (item.getItemId() == R.id.menu_add_edition) {
      previewWidget.subscribeToEdition(ArticlePreviewActivity.this, syncUtil);
    } else if (item.getItemId() == R.id.menu_open_edition) {
      navigator.showPost(ArticlePreviewActivity.this, postId);
    } else {
      return super.onOptionsItemSelected(item);
    }
    return true;
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // After the normal back handling, the whole task is also moved behind other tasks when the
    // extra asked for it.
    if (moveTaskToBack) {
      moveTaskToBack(true);
    }
  }

  @Override
  public void updatePageNumber(String postId, int pageNum, int pageCount, boolean isPageCountFinal) {
    chromeBarLightsOut.setPageCountIsFinal(isPageCountFinal);
    chromeBarLightsOut.setPageCount(pageCount);
    chromeBarLightsOut.setPageNumber(pageNum);
  }

  @Override
  public void subscriptionCompleted() {
    // Invalidating the menu makes onPrepareOptionsMenu run again with the refreshed list, so add
    // changes to open.
    subscribedAppFamilies = SubscriptionUtil.getAllSubscribedAppFamilies(this);
    supportInvalidateOptionsMenu();
  }

  @Override
  public void videoShown() {
    finish();
  }
}
