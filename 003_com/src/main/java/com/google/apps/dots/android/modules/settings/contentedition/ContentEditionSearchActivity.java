/*
 * Lets the reader search content editions and hands one picked edition back to the screen that
 * started it. On creation it reads an optional preselected edition id and a list of hidden edition
 * ids from the launch extras, then opens an async scope and registers an EditionSearchCallback
 * bound to this activity with the edition service inside that scope. The scope is closed in
 * onDestroy, which ends that observation. pickContentEdition returns the edition's id, display
 * name and language tag as a RESULT_OK intent and finishes. The window layout is applied in
 * onCreate and again on every configuration change, picking a phone or tablet variant.
 */
package com.google.apps.dots.android.modules.settings.contentedition;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.apps.magazines.R;
import java.util.List;

import unnamed.AccountManagerProvider;
import unnamed.AsyncScope;
import unnamed.ContentEditionService;
import unnamed.DeviceUtil;
import unnamed.Edition;
import unnamed.EditionSearchCallback;
import unnamed.LayoutAwareActivity;
import unnamed.LayoutSettings;
import unnamed.LayoutUtil;
import unnamed.ServiceRegistry;

/**
 * Activity for searching and picking content editions.
 */
public class ContentEditionSearchActivity
    extends Hilt_ContentEditionSearchActivity implements LayoutAwareActivity {
  /**
   * Opened in onCreate before the service observes through it and closed in onDestroy, so the
   * observation lasts exactly as long as the activity.
   */
  private final AsyncScope subscriptionScope = AccountManagerProvider.createScope();
  private ContentEditionService editionService;
  public InputMethodManager inputMethodManager;
  /**
   * Null unless the launch extras carry the hidden-ids key; read from extras as an ArrayList of
   * strings.
   */
  public List hiddenEditionIds;
  /**
   * Null unless the launch extras carry the preselected-id key.
   */
  public String preselectedEditionId;
  public EditText searchInput;
  public ImageView clearButton;
  public ListView resultsList;
  public List editions;
  public View noResultsView;
  public View emptyView;
  public LayoutSettings editionSettings;
  // Injected by Hilt_ContentEditionSearchActivity.
  public com.google.apps.dots.android.modules.theme.daynight.DaynightUtil daynightUtil;

  private static final String PREFIX = "ContentEditionSearchActivity_";

  private static final String PRESELECTED_CONTENT_EDITION_ID = PREFIX
      + "preselected_content_edition_id";

  private static final String HIDDEN_CONTENT_EDITION_IDS = PREFIX + "hidden_content_edition_ids";

  /*
   * Hide the keyboard.
   */
  public final void hideKeyboard() {
    // Uses the search field's window token, so searchInput must be bound before this is called;
    // flags 0 asks for no extra hide conditions.
    inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
  }

  /** Hands the picked edition (its id, label and locale tag) back to the caller, and closes. */
  public final void pickContentEdition(Edition edition) {
    Intent result = new Intent();
    // Every result key carries the class PREFIX, so the caller reads for example
    // "ContentEditionSearchActivity_picked_content_edition_id".
    result.putExtra(PREFIX + "picked_content_edition_id", edition.id);
    result.putExtra(PREFIX + "picked_content_edition_label", edition.displayName);
    result.putExtra(PREFIX + "picked_content_edition_locale_tag", edition.languageTag);
    setResult(RESULT_OK, result);
    finish();
  }

  @Override
  public boolean isPhoneLayout() {
    // Any device that DeviceUtil does not report as a tablet gets the phone layout; the answer
    // feeds each LayoutUtil.applyLayout call.
    return !DeviceUtil.isTablet(this);
  }

  /**
   * Update layout when the device configuration changes.
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Re-applied so a rotation or resize switches between the phone and tablet arrangement;
    // editionSettings must be set by now, as onCreate also requires.
    LayoutUtil.applyLayout(this, editionSettings.getMode(),
        /* immersive= */ false, isPhoneLayout());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.content_edition_search_activity);

    // The launch intent is kept when the activity is recreated, so its extras are read every time.
    // If they do not hold a key, the matching field stays null.
    Bundle args = getIntent().getExtras();

    if (args != null) {
      if (args.containsKey(PRESELECTED_CONTENT_EDITION_ID)) {
        preselectedEditionId = args.getString(PRESELECTED_CONTENT_EDITION_ID);
      }

      if (args.containsKey(HIDDEN_CONTENT_EDITION_IDS)) {
        hiddenEditionIds = args.getStringArrayList(HIDDEN_CONTENT_EDITION_IDS);
      }
    }

    resultsList = (ListView) findViewById(R.id.content_edition_search_results);
    final AsyncScope scope = subscriptionScope;
    // The scope is opened before observe is called, so the callback is registered against a live
    // scope.
    scope.open();
    editionService = ServiceRegistry.get(ContentEditionService.class);
    editionService.observe(scope, new EditionSearchCallback(this));

    LayoutUtil.applyInsets((ViewGroup) findViewById(R.id.content_edition_picker_root), true, true);
    LayoutUtil.applyScrollPadding((ViewGroup) findViewById(R.id.content_edition_search_results));
    LayoutUtil.applyLayout(this, editionSettings.getMode(),
        /* immersive= */ false, isPhoneLayout());
  }

  @Override
  public void onDestroy() {
    // Closing the scope before super.onDestroy stops the edition observation before the activity
    // is torn down.
    subscriptionScope.close();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result;
    if (item.getItemId() == android.R.id.home) {
      // Up navigation finishes without calling setResult, so the caller receives Android's default
      // RESULT_CANCELED and no picked edition.
      finish();
      result = true;
    } else {
      result = super.onOptionsItemSelected(item);
    }
    return result;
  }

  @Override
  protected int getActionBarDisplayOptions() {
    return 12;
  }

  @Override
  public Bundle getHelpFeedbackInfo() {
    Bundle args = new Bundle();
    // Same help context key as the content edition settings screen.
    args.putString("help_context_key", "mobile_news360");
    return args;
  }
}
