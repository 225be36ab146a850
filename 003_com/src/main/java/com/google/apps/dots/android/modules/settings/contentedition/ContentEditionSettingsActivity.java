/*
 * Lets the reader review and change their primary and secondary content editions and see suggested
 * ones. onCreate takes the stored selection as the original one (or restores it from saved state),
 * binds the views, wires the add item to the search screen with request code 205, and calls
 * loadEditions. loadEditions starts two loads: the service fetch, whose transformed future becomes
 * loadTask, and the helper's fetch of available editions, which ends in
 * onAvailableContentEditionsLoaded building the selected and suggested adapters. Edits write the
 * new selection into the preferences, onPause saves through EditionController once edits exist,
 * and finish compares the kept choice with the original one to choose the result code.
 */
package com.google.apps.dots.android.modules.settings.contentedition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocale;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocaleConfiguration;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;

import unnamed.AccountManagerProvider;
import com.google.apps.dots.android.modules.settings.contentedition.ActivityResultHandler;
import unnamed.AppExecutors;
import com.google.common.util.concurrent.ListenableFuture;
import unnamed.AsyncScope;
import unnamed.AsyncUtil;
import unnamed.ClickListenerAdapter;
import unnamed.ContentEditionPickerClickHandler;
import unnamed.ContentEditionPrefs;
import unnamed.ContentEditionSelection;
import unnamed.ContentEditionService;
import unnamed.DeviceUtil;
import unnamed.Edition;
import unnamed.EditionController;
import unnamed.EditionLoadCallback;
import unnamed.EditionRanker;
import unnamed.EditionStore;
import unnamed.EmptyLists;
import unnamed.FutureCallbacks;
import unnamed.ImmutableLists;
import unnamed.LayoutAwareActivity;
import unnamed.LayoutSettings;
import unnamed.LayoutUtil;
import unnamed.ListConversions;
import unnamed.ListSnapshot;
import unnamed.RecommendationAdapter;
import unnamed.ScopedExecutor;
import unnamed.ScoreComparator;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import unnamed.ViewDelegate;

/**
 * A toolbar activity that shows the user's primary and secondary content editions, and recommends
 * further editions.
 */
public class ContentEditionSettingsActivity extends Hilt_ContentEditionSettingsActivity
    implements LayoutAwareActivity {

  public ListView selectedList;
  public ListView availableList;
  /** The selected list, shown by its selected-editions adapter once the editions are loaded. */
  public ListView selectedContentEditionsListView;
  /**
   * The locales of the loaded configuration; edition ids are looked up in it, suggestions are
   * drawn from it and finish builds the summary label from it.
   */
  public List availableContentEditions;
  /**
   * Created in onAvailableContentEditionsLoaded, so updateSuggestedContentEditions can only run
   * after the first load has finished.
   */
  public ContentEditionSettingsActivity$SuggestedContentEditionsAdapter suggestedContentEditionsAdapter;
  /**
   * Read from the preferences in onCreate, or restored from saved state, and compared in finish to
   * decide whether anything changed.
   */
  public String originalPrimaryId;
  public List<String> originalSecondaryIds;

  public RecommendationAdapter recommendedAdapter;

  private View selectedEmptyView;
  private View availableEmptyView;
  private LinearLayout selectedContainer;
  public View errorView;

  public String primaryEditionId;
  public List<String> secondaryEditionIds;
  public Map editionsByRank;
  /**
   * Used by onPause to save the primary and secondary edition ids.
   */
  public EditionController editionController;

  public EditionStore editionStore;
  /**
   * The ranker whose editions, suggested ids and locale tags updateRecommendations reads and
   * scores.
   */
  public EditionRanker editionModel;

  public Edition primaryEdition;
  public List<Edition> secondaryEditions;

  // Non-null once the editions were edited; the edits are then saved on pause.
  public List<String> originalSecondaryEditions;

  public LayoutSettings editionSettings;

  private static final String PREFIX = "ContentEditionSettingsActivity_";

  // The index in which a content edition is being replaced.
  private static final String REPLACED_INDEX = PREFIX
      + "index_of_content_edition_being_replaced";

  // Where the activity was launched from.
  private static final String ENTRY_POINT_KEY = PREFIX + "picker_entry_point";

  // The currently selected primary content edition id.
  private static final String PRIMARY_CONTENT_EDITION_ID = PREFIX
      + "primary_content_edition_id";

  // The currently selected user content edition ids.
  private static final String SECONDARY_CONTENT_EDITION_IDS = PREFIX
      + "secondary_content_edition_ids";

  // The primary content edition id the screen first opened with.
  private static final String ORIGINAL_PRIMARY_CONTENT_EDITION_ID = PREFIX
      + "original_primary_content_edition_id";

  // The secondary content edition ids the screen first opened with.
  private static final String ORIGINAL_SECONDARY_CONTENT_EDITION_IDS = PREFIX
      + "original_secondary_content_edition_ids";

  private final AsyncScope lifecycleScope = AccountManagerProvider.createScope();
  /**
   * The future of the service fetch. onActivityResult chains the picked result onto it, and
   * onDestroy cancels it; it is set by loadEditions, which onCreate always calls.
   */
  ListenableFuture loadTask;
  /**
   * Null when no replacement is pending; cleared when the search screen is cancelled and saved
   * into the instance state only while set.
   */
  public Integer replacedIndex;
  private TextView titleView;

  public ContentEditionService editionService;
  public ContentEditionPrefs contentEditionPrefs;
  public SnackbarUtil snackbarUtil;
  // Injected by Hilt_ContentEditionSettingsActivity.
  public ContentEditionHelper contentEditionHelper;
  public ContentEditionPickerUtil contentEditionPickerUtil;
  public DaynightUtil daynightUtil;

  private void loadEditions() {
    View loadingView = findViewById(R.id.settings_edition_loading);
    errorView = findViewById(R.id.settings_edition_error);

    // The error view is hidden and the loading view shown before any load starts;
    // EditionLoadCallback is given the loading view.
    errorView.setVisibility(View.GONE);
    loadingView.setVisibility(View.VISIBLE);

    loadTask = AsyncUtil.transform(editionService.fetchEditions(lifecycleScope),
        new EditionLoadCallback(this, loadingView), AppExecutors.DIRECT);
    contentEditionHelper.fetchAvailableEditions(stopAsyncScope(), this::onAvailableContentEditionsLoaded);
  }

  /**
   * Lists the reader's editions (the primary first, then the secondary ones the preferences hold)
   * and suggests the other available ones.
   */
  public void onAvailableContentEditionsLoaded(DotsContentLocale$ClientContentLocaleConfiguration configuration) {
    // The selection is rebuilt from the stored ids in order, skipping ids with no loaded match and
    // duplicates. Example: primary "a" with secondaries ["b", "a", "z"], where "z" is not
    // available, yields [a, b].
    availableContentEditions = configuration.locales_;
    List selected = new ArrayList<>();
    for (String id : getPreviouslySelectedContentEditionIds()) {
      DotsContentLocale$ClientContentLocale edition = ContentEditionHelper.getContentEditionById(id, availableContentEditions);
      if (edition != null && !selected.contains(edition)) {
        selected.add(edition);
      }
    }
    selectedList.setAdapter(new ContentEditionSettingsActivity$SelectedContentEditionAdapter(this, this, selected));
    suggestedContentEditionsAdapter = new ContentEditionSettingsActivity$SuggestedContentEditionsAdapter(this, this);
    availableList.setAdapter(suggestedContentEditionsAdapter);
    updateSuggestedContentEditions(selected);
  }

  private List<String> getPreviouslySelectedContentEditionIds() {
    // The primary id comes first, then the secondaries in stored order; the order matters because
    // index 0 of the selection becomes the primary edition.
    List<String> ids = new ArrayList<>();
    ids.add(preferences.getPrimaryContentEdition());
    ids.addAll(preferences.forCurrentAccount().getSecondaryContentEditions());
    return ids;
  }

  /**
   * After the selection changed: keeps it (the first edition as the primary one, the others as
   * secondary) and suggests the available editions not selected.
   */
  public void updateSelectedContentEditions() {
    List selected = ((ContentEditionSettingsActivity$SelectedContentEditionAdapter) selectedContentEditionsListView.getAdapter()).selectedContentEditions;
    // An empty selection leaves the preferences untouched, but the suggestions are still refreshed
    // below.
    if (!selected.isEmpty()) {
      // Example: a selection of [a, b, c] makes a the primary edition and stores the ids of b and
      // c as the secondary list.
      contentEditionPickerUtil.setPrimaryContentEdition((DotsContentLocale$ClientContentLocale) selected.get(0));
      // Written as the account's preferences read it: a JSON array of edition ids.
      ((AccountPreferencesImpl) preferences.forCurrentAccount()).setString$ar$ds("secondaryContentEditions",
          new JSONArray(ContentEditionHelper.getContentEditionIds(selected.subList(1, selected.size()))).toString());
    }
    updateSuggestedContentEditions(selected);
  }

  private void updateSuggestedContentEditions(List selected) {
    // Suggestions are computed from every available edition and the ids now in the preferences, so
    // after updateSelectedContentEditions they see the new write; editions already selected are
    // then removed.
    List suggestions = new ContentEditionSuggester(this, availableContentEditions, getPreviouslySelectedContentEditionIds()).getPersonalizedSuggestions$ar$ds();
    suggestions.removeAll(selected);
    suggestedContentEditionsAdapter.suggestedContentEditions = suggestions;
    // Both adapters are told to redraw, so the two lists always change together.
    suggestedContentEditionsAdapter.notifyDataSetChanged();
    ((BaseAdapter) selectedContentEditionsListView.getAdapter()).notifyDataSetChanged();
  }

  public void showSnackbar(String message) {
    // Every message, whatever the method name, ends up as a snackbar through showToast.
    showToast(message);
  }

  public void showPrimaryContentEditionChangedSnackbar(DotsContentLocale$ClientContentLocale primary) {
    showSnackbar(getString(R.string.primary_ce_changed, ContentEditionHelper.getContentEditionLabel(primary)));
  }

  public void showSecondaryContentEditionChangedSnackbar(DotsContentLocale$ClientContentLocale primary, DotsContentLocale$ClientContentLocale secondary) {
    // The string takes the secondary label first and the primary label second.
    showSnackbar(getString(R.string.secondary_ce_changed, ContentEditionHelper.getContentEditionLabel(secondary), ContentEditionHelper.getContentEditionLabel(primary)));
  }

  /*
   * Retrieves a snapshot of the current Editions.
   */
  public final List<Edition> getEditionList() {
    // Returns the store's own list, so later changes to the store show through the returned list.
    return editionStore.editions;
  }

  public final void replaceEdition(Edition edition) {
    // The old first edition is read before setPrimary so the toast can still name it.
    Edition oldEdition = editionStore.editionAt(0);
    editionStore.setPrimary(edition);
    refreshSelection();
    showEditionReplacedToast(oldEdition, edition);
  }

  public void showEditionRemovedToast(Edition edition) {
    Context context = getApplicationContext();
    String message = context.getString(R.string.content_edition_settings_removed_edition_toast,
        ContentEditionService.getDisplayName(edition, false));
    showToast(message);
  }

  public void showEditionReplacedToast(Edition oldEdition, Edition newEdition) {
    Context context = getApplicationContext();
    String oldName = ContentEditionService.getDisplayName(oldEdition, false);
    String newName = ContentEditionService.getDisplayName(newEdition, false);
    String message = context.getString(R.string.content_edition_settings_replaced_edition_toast,
        oldName, newName);
    showToast(message);
  }

  public void showToast(String message) {
    snackbarUtil.showSnackbar(this, message, null, 3500);
  }

  /*
   * Refreshes the selected Edition list to reflect a change in the selection.
   */
  public final void refreshSelection() {
    final List<Edition> editions = getEditionList();

    // The edition at index 0 is always taken as the primary one.
    primaryEdition = editions.get(0);
    // Every edition after the first is kept as a secondary edition. The subList is a view backed
    // by the store's list. get(0) requires the list to be non-empty.
    secondaryEditions = (editions.size() > 1) ? editions.subList(1, editions.size()) : EmptyLists.EMPTY;

    updateRecommendations();
    updateEmptyViews();
  }

  /*
   * Scores every known edition by locale, suggestion and popularity, and shows the best ones that
   * are not selected yet.
   */
  public void updateRecommendations() {
    final RecommendationAdapter adapter = recommendedAdapter;
    final EditionRanker ranker = editionModel;
    List<Edition> selected = getEditionList();
    Map<Edition, Float> scores = new HashMap<>();
    // The locale tags are rebuilt from the current configuration on each call, for example
    // "en-US,fr-FR" becomes ["en-US", "fr-FR"]; the limit -1 keeps trailing empty strings.
    ranker.localeTags = Arrays.asList(ranker.context.getResources().getConfiguration()
        .getLocales().toLanguageTags().split(",", -1));
    for (Edition edition : ranker.editions) {
      // Scores are weighted sums. A locale match adds 0.25, a suggested id adds 0.45, and
      // popularity is multiplied by 0.3. Example: a locale match with popularity 0.5 scores 0.25 +
      // 0 + 0.15 = 0.40, while the same popularity alone scores 0.15.
      scores.put(edition,
          (float) (ranker.localeTags.contains(edition.languageTag) ? 1 : 0) * 0.25F
              + (float) (ranker.suggestedIds.contains(edition.id) ? 1 : 0) * 0.45F
              + edition.popularity * 0.3F);
    }
    List<Edition> recommended = new ArrayList<>();
    List ranked = new ArrayList<>(scores.entrySet());
    // Entries are sorted in the reverse of ScoreComparator's order, and recommended keeps that
    // order.
    Collections.sort(ranked, Collections.reverseOrder(new ScoreComparator()));
    for (Map.Entry entry : (List<Map.Entry>) ranked) {
      // Only scores of at least 0.18 are kept, so the 0.40 example stays and the 0.15 one is
      // dropped.
      if ((Float) entry.getValue() >= 0.18F) {
        recommended.add((Edition) entry.getKey());
      }
    }
    // Editions already in the store's list are never recommended.
    recommended.removeAll(selected);
    adapter.items = ListConversions.toList(new ListSnapshot(recommended));
    adapter.notifyDataSetChanged();
  }

  public void updateEmptyViews() {
    // Counts as a selection only with two or more rows. Example: a lone primary edition (count 1)
    // with a non-empty available list shows the available list and both empty views and hides the
    // selected container.
    boolean hasSelection = selectedList.getCount() >= 2;
    boolean showNoMoreEditions = !hasSelection && !availableList.getAdapter().isEmpty();

    availableList.setVisibility(showNoMoreEditions ? View.VISIBLE : View.GONE);
    selectedEmptyView.setVisibility(showNoMoreEditions ? View.VISIBLE : View.GONE);
    availableEmptyView.setVisibility(hasSelection ? View.GONE : View.VISIBLE);
    selectedContainer.setVisibility(hasSelection ? View.VISIBLE : View.GONE);
  }

  @Override
  public boolean isPhoneLayout() {
    return !DeviceUtil.isTablet(this);
  }

  /**
   * Changes the view to a loading state while fetching all the available content editions.
   */
  public void fetchAvailableContentEditions(final View view) {
    // Restarts the whole load: the error view is hidden, the loading view is shown, and both
    // fetches run again.
    loadEditions();
  }

  @Override
  public void finish() {
    // RESULT_OK and a new summary are returned only when the kept choice differs from the one the
    // screen opened with; the server is then told of the choice, the editions refreshed when the
    // primary one changed.
    ContentEditionSelection kept = contentEditionPrefs.current();
    // Both the primary id and the full ordered secondary list must match the original for the
    // screen to return RESULT_CANCELED.
    if (!kept.primaryId().equals(originalPrimaryId) || !kept.secondaryIds().equals(originalSecondaryIds)) {
      Intent returnIntent = new Intent();
      // Update the latest summary.
      returnIntent.putExtra("ContentEditionUtil_content_edition_preference_summary",
          ContentEditionHelper.getContentEditionSettingsLabel(kept.primaryId(), kept.secondaryIds(),
              availableContentEditions));
      setResult(RESULT_OK, returnIntent);
      // The flag is true when looking up the kept primary id returns a different locale object
      // than looking up the original primary id does.
      contentEditionPickerUtil.onContentEditionSettingsChanged(
          ContentEditionHelper.getContentEditionById(kept.primaryId(), availableContentEditions)
              != ContentEditionHelper.getContentEditionById(originalPrimaryId, availableContentEditions));
    } else {
      setResult(RESULT_CANCELED);
    }
    super.finish();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      // 205 is the request code the add item passes when it opens the search screen.
      case 205:
        if (resultCode == RESULT_OK) {
          ScopedExecutor executor = lifecycleScope.getExecutor();
          // The picked data is handled only once loadTask completes, on the lifecycle scope's
          // executor, so it never runs before the editions have loaded.
          FutureCallbacks.addCallback(loadTask, new ActivityResultHandler(this, data), executor);
        } else if (resultCode == RESULT_CANCELED) {
          // Reset value when no edition was selected.
          replacedIndex = null;
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.content_edition_settings_activity);
    setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

    // Hide default title
    getSupportActionBar().setTitle(null);
    this.titleView = (TextView) findViewById(R.id.toolbar_title);
    titleView.setText(R.string.content_edition_settings_activity_title);
    snackbarAnchorViewResId = R.id.content_edition_picker_add_item;

    // The stored selection is read first; a saved state then restores the selection the screen
    // first opened with.
    this.originalPrimaryId = contentEditionPrefs.current().primaryId();
    this.originalSecondaryIds = contentEditionPrefs.current().secondaryIds();
    editionsByRank = new HashMap<>();
    if (savedInstanceState != null) {
      if (savedInstanceState.containsKey(REPLACED_INDEX)) {
        replacedIndex = savedInstanceState.getInt(REPLACED_INDEX);
      }

      // The original primary and secondary ids are written together in onSaveInstanceState, so the
      // secondary key stands for both.
      if (savedInstanceState.containsKey(ORIGINAL_SECONDARY_CONTENT_EDITION_IDS)) {
        this.originalPrimaryId = savedInstanceState.getString(ORIGINAL_PRIMARY_CONTENT_EDITION_ID);
        this.originalSecondaryIds =
            savedInstanceState.getStringArrayList(ORIGINAL_SECONDARY_CONTENT_EDITION_IDS);
      }

      savedInstanceState.containsKey(ENTRY_POINT_KEY);

      if (savedInstanceState.containsKey(PRIMARY_CONTENT_EDITION_ID)) {
        // Restores the choice that was current when the state was saved.
        primaryEditionId = savedInstanceState.getString(PRIMARY_CONTENT_EDITION_ID);
      }

      if (savedInstanceState.containsKey(SECONDARY_CONTENT_EDITION_IDS)) {
        secondaryEditionIds = savedInstanceState.getStringArrayList(SECONDARY_CONTENT_EDITION_IDS);
      }
    }

    View contentView = rootView;
    availableList = (ListView) contentView.findViewById(R.id.content_edition_picker_available);
    selectedList = (ListView) contentView.findViewById(R.id.content_edition_picker_selected);
    // The same list view under a second name; the adapter casts in updateSelectedContentEditions
    // and updateSuggestedContentEditions go through this one.
    selectedContentEditionsListView = selectedList;
    selectedContainer =
        (LinearLayout) contentView.findViewById(R.id.content_edition_picker_selected_container);
    selectedEmptyView = contentView.findViewById(R.id.content_edition_picker_selected_empty);
    availableEmptyView = contentView.findViewById(R.id.content_edition_picker_no_available);
    // A click on the selected container is routed to ContentEditionPickerClickHandler.
    selectedContainer.setOnClickListener(new ClickListenerAdapter(
        new ContentEditionPickerClickHandler(this)));

    LayoutUtil.applyInsets((ViewGroup) findViewById(R.id.content_edition_picker_root), true, true);
    LayoutUtil.applyScrollPadding((ViewGroup) findViewById(R.id.content_edition_picker_available));
    LayoutUtil.applyLayout(this, editionSettings.getMode(),
        /* immersive= */ false, isPhoneLayout());
    View editionsFooter = findViewById(R.id.content_edition_picker_add_item);
    // The add item opens the full search page; its pick joins the selected editions.
    editionsFooter.setOnClickListener(
        view -> startActivityForResult(new Intent(this, ContentEditionSearchActivity.class), 205));
    LayoutUtil.registerDelegates(ImmutableLists
        .of(new ViewDelegate(editionsFooter, 2)));
    // Loading starts last, once every view the load callbacks touch has been bound.
    this.loadEditions();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancels the pending fetch after the superclass teardown.
    this.loadTask.cancel(true);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result;
    if (item.getItemId() == android.R.id.home) {
      // Up is handled like Back here, whereas the search screen simply finishes.
      onBackPressed();
      result = true;
    } else {
      result = super.onOptionsItemSelected(item);
    }
    return result;
  }

  @Override
  protected void onPause() {
    if (this.originalSecondaryEditions != null) {
      // primaryEdition and secondaryEditions come from the last refreshSelection call.
      List<String> editionIds = ContentEditionService.toIdList(this.secondaryEditions);
      EditionController controller = editionController;
      Edition primary = primaryEdition;
      ContentEditionPrefs prefs = controller.contentEditionPrefs;
      // Save only when the selection differs from the stored one.
      if (!prefs.current().primaryId().equals(primary.id)
          || !prefs.current().secondaryIds().equals(editionIds)) {
        // Saved only when the stored choice differs, marked as coming from the edit page.
        controller.save(primary.id, editionIds, /* fromEditPage= */ true);
      }
    }
    super.onPause();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    if (replacedIndex != null) {
      // Saved only while a replacement is pending, which keeps null apart from a real index.
      outState.putInt(REPLACED_INDEX, replacedIndex);
    }

    // The current choice, as the reader's preferences keep it.
    outState.putString(PRIMARY_CONTENT_EDITION_ID, contentEditionPrefs.current().primaryId());
    outState.putStringArrayList(SECONDARY_CONTENT_EDITION_IDS, new ArrayList<>(
        contentEditionPrefs.current().secondaryIds()));
    outState.putString(ORIGINAL_PRIMARY_CONTENT_EDITION_ID, originalPrimaryId);
    // Copied into ArrayLists because putStringArrayList accepts only that type; the original
    // choice survives recreation so finish can still compare against it.
    outState.putStringArrayList(ORIGINAL_SECONDARY_CONTENT_EDITION_IDS,
        new ArrayList<>(originalSecondaryIds));
    super.onSaveInstanceState(outState);
  }

  @Override
  protected int getActionBarDisplayOptions() {
    return 12;
  }

  @Override
  public Bundle getHelpFeedbackInfo() {
    Bundle args = new Bundle();
    // Same help context key as the search screen.
    args.putString("help_context_key", "mobile_news360");
    return args;
  }

}
