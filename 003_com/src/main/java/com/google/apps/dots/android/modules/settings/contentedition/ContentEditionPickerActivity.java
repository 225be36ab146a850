package com.google.apps.dots.android.modules.settings.contentedition;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.modules.analytics.trackable.ContentEditionEvent;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.card.ExpandableItemHelper;
import com.google.apps.dots.proto.DotsConstants$ContentEditionChangedSource;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocale;

import java.util.List;

/**
 * Activity for surfacing a list of Content Editions (available languages and regions) for the user
 * to select, and setting that selection as their primary content Edition.
 */
public class ContentEditionPickerActivity extends Hilt_ContentEditionPickerActivity {
  /**
   * Looked up in onCreate before fetchAvailableEditions runs, because the fetch goes through it.
   */
  private ContentEditionHelper contentEditionHelper;
  /**
   * Started in onCreate and stopped in onDestroy, so the edition fetch is bound to this activity's
   * lifetime.
   */
  private final AsyncScope lifetimeScope = NSAsyncScope.user();

  /**
   * The view and list fields below are filled in by the load callback. If loading fails or returns
   * no editions they stay null, and no search or list listeners are attached.
   */
  public List<DotsContentLocale$ClientContentLocale> availableContentEditions;
  public ImageView backButton;
  public View closeSearchButton;
  public View errorView;
  public View expandButtonTarget;
  public ExpandableItemHelper expandableItemHelper;
  public InputMethodManager inputManager;
  public View loadingProgressBar;
  public EditText searchBar;
  public View searchView;
  public ListView contentEditionListView;
  public ListView suggestedContentEditionsListView;
  public View suggestedContentEditionsTitle;
  /**
   * Taken from the extras. It stays null when the key is absent.
   */
  public String selectedContentEditionId;
  public DotsContentLocale$ClientContentLocale selectedContentEdition;
  public DotsContentLocale$ClientContentLocale defaultContentEdition;
  public List<DotsContentLocale$ClientContentLocale> suggestedContentEditions;
  /**
   * Drives setUpSearchStateUI and decides between PICKER_SEARCH and PICKER_SEE_ALL when a pick is
   * logged.
   */
  public boolean isSearching = false;
  /**
   * When false, the full list opens expanded and the suggestions are hidden once loading finishes.
   */
  public boolean showSuggestions = true;

  // Optional parameters.
  public ContentEditionSuggester contentEditionSuggester;
  /**
   * Passed to the ContentEditionSuggester. It is null when the extra is absent.
   */
  public List<String> previouslySelectedContentEditions;

  // Whether we should handle the final selection of the content edition change. If false, this is
  // handled by the caller.
  public boolean finalizeSelection = true;
  /**
   * Set in onCreate. A finalized pick logs the milliseconds elapsed since this time.
   */
  public long startSeenTimestamp;
  public DotsConstants$ElementType pickerEntryPoint =
      DotsConstants$ElementType.CONTENT_EDITION_SETTINGS_PICKER;

  public ContentEditionPickerActivity() {
    super(true);
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.content_edition_picker);

    // The picker state is read from the intent extras, and any key missing from them keeps its
    // field default.
    Bundle intentExtras = getIntent().getExtras();
    if (intentExtras != null) {
      if (intentExtras.containsKey("ContentEditionPickerActivity_previous_content_editions")) {
        previouslySelectedContentEditions =
            intentExtras.getStringArrayList("ContentEditionPickerActivity_previous_content_editions");
      }

      if (intentExtras.containsKey("ContentEditionPickerActivity_current_content_edition")) {
        selectedContentEditionId =
            intentExtras.getString("ContentEditionPickerActivity_current_content_edition");
      }

      if (intentExtras.containsKey("ContentEditionPickerActivity_show_suggestions")) {
        showSuggestions =
            intentExtras.getBoolean("ContentEditionPickerActivity_show_suggestions");
      }

      if (intentExtras.containsKey("ContentEditionPickerActivity_finalize_selection")) {
        finalizeSelection =
            intentExtras.getBoolean("ContentEditionPickerActivity_finalize_selection");
      }

      // forNumber maps the stored int back to the enum. In protobuf-generated enums, a number with
      // no matching constant yields null.
      if (intentExtras.containsKey("ContentEditionPickerActivity_picker_entry_point")) {
        pickerEntryPoint =
            DotsConstants$ElementType.forNumber(intentExtras.getInt("ContentEditionPickerActivity_picker_entry_point"));
      }
    }

    // The scope must be running before fetchAvailableEditions hands it to the helper.
    lifetimeScope.start$ar$ds$1b592bc9_0();

    contentEditionHelper = NSInject.get(ContentEditionHelper.class);
    startSeenTimestamp = System.currentTimeMillis();

    // Fetch the list of available Content Editions, and populate the suggestions after success.
    fetchAvailableEditions(rootView);

    // Log event on Content Edition Picker visited, with entry point info.
    new ContentEditionEvent(pickerEntryPoint).logContentEditionPickerSeen$ar$ds();

  }

  /**
   * Puts the screen back into its loading state and hides any earlier error. The result arrives
   * through ContentEditionPickerActivity$1, which builds the rest of the UI.
   */
  public void fetchAvailableEditions(View rootView) {
    loadingProgressBar = findViewById(R.id.loading_progress_bar);
    errorView = findViewById(R.id.error_view);
    errorView.setVisibility(View.GONE);
    loadingProgressBar.setVisibility(View.VISIBLE);
    contentEditionHelper.fetchAvailableEditions(
        lifetimeScope, new ContentEditionPickerActivity$1(this));
  }

  /*
   * Sets up the list view with the corresponding list of available Content Editions.
   *
   * @param listView The ListView to be populated
   * @param contentEditionList The List of ClientContentLocales to populate the ListView
   */
  public final void setUpListView(ListView listView, List<DotsContentLocale$ClientContentLocale> contentEditionList) {
    listView.setAdapter(
        new ContentEditionPickerActivity$ContentEditionAdapter(this, R.layout.content_edition_picker_radio_button, contentEditionList));
    listView.setItemsCanFocus(true);
    listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

    listView.setOnItemClickListener(new ContentEditionPickerActivity$2(this, listView));
  }

  /*
   * Sets up the list of Suggested Content Editions and Search bar for search state modifications.
   */

  public final void setUpSearchStateUI() {
    if (!isSearching) {
      closeSearchButton.setVisibility(View.GONE);
      setSuggestionsVisibility(View.VISIBLE);
      expandButtonTarget.setVisibility(View.VISIBLE);
      expandableItemHelper.setIsExpanded(false);
      inputManager.hideSoftInputFromWindow(searchBar.getWindowToken(), 0);
    } else {
      closeSearchButton.setVisibility(View.VISIBLE);
      setSuggestionsVisibility(View.GONE);
      expandableItemHelper.setIsExpanded(true);
      expandButtonTarget.setVisibility(View.GONE);
    }
  }

  /** Sets the suggestions view visibility. To be called after search state changes. */
  public final void setSuggestionsVisibility(int visibility) {
    suggestedContentEditionsTitle.setVisibility(visibility);
    suggestedContentEditionsListView.setVisibility(visibility);
  }

  /**
   * Get the ContentEditionChangedSource for logging based on the state of the picker when selecting
   * a Content Edition.
   *
   * @param selectedContentEdition the Content Edition the user selected.
   */
  public final DotsConstants$ContentEditionChangedSource getContentEditionChangedSource(DotsContentLocale$ClientContentLocale selectedContentEdition) {
    if (suggestedContentEditions.contains(selectedContentEdition)) {
      return contentEditionSuggester.getSuggestionType(selectedContentEdition);
    } else {
      return isSearching
          ? DotsConstants$ContentEditionChangedSource.PICKER_SEARCH
              : DotsConstants$ContentEditionChangedSource.PICKER_SEE_ALL;
    }
  }

  @Override
  protected final void onDestroy() {
    // Stops pending work on the scope before the activity is torn down.
    lifetimeScope.stop();
    super.onDestroy();
  }

  @Override
  public final Bundle getHelpFeedbackInfo() {
    Bundle bundle = new Bundle();
    bundle.putString("help_context_key", "mobile_news360");
    return bundle;
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // Finishing here without setResult returns RESULT_CANCELED to the caller.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected final int getActionBarDisplayOptions() {
    // Shows the up arrow, which onOptionsItemSelected handles as finish.
    return ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE;
  }

}
