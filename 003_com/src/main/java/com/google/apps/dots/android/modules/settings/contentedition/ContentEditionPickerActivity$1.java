/*
 * Handles the result of fetching available content editions and builds the whole picker screen
 * from it. When the configuration has locales, it copies them into the activity, makes sure a
 * default entry exists and resolves the selected edition from its id. It then binds every view the
 * later steps use, and wires the full list, the expandable helper, the suggestion list and the
 * search listeners in that order. Suggestions come from a ContentEditionSuggester, with the
 * selected edition forced to the top and the list capped at four. An empty configuration only
 * reveals the error view.
 */
package com.google.apps.dots.android.modules.settings.contentedition;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.widgets.card.ExpandableItemHelper;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocale;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocale$Builder;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocaleConfiguration;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

final class ContentEditionPickerActivity$1 implements ContentEditionHelper$OnAvailableContentEditionsListener {
  private final ContentEditionPickerActivity picker;

  ContentEditionPickerActivity$1(ContentEditionPickerActivity contentEditionPickerActivity) {
    this.picker = contentEditionPickerActivity;
  }

  @Override
  public final void onAvailableContentEditionsLoaded(DotsContentLocale$ClientContentLocaleConfiguration configuration) {
    // The spinner is hidden on both branches, so an empty result shows the error view without the
    // loading indicator.
    picker.loadingProgressBar.setVisibility(View.GONE);
    if (!configuration.locales_.isEmpty()) {
      // A fresh list is built so the default entry below can be inserted at index 0 without
      // touching the configuration's own list.
      picker.availableContentEditions = new ArrayList<>();
      picker.availableContentEditions.addAll(configuration.locales_);
      picker.defaultContentEdition = ContentEditionHelper.getDefaultContentEdition(
          configuration.locales_);
      // If no default is returned, add a default entry with an empty id, labeled with the default
      // language and region string, at the top of the list.
      if (picker.defaultContentEdition == null) {
        List<DotsContentLocale$ClientContentLocale> availableContentEditions = picker.availableContentEditions;
        DotsContentLocale$ClientContentLocale$Builder builder =
            (DotsContentLocale$ClientContentLocale$Builder) DotsContentLocale$ClientContentLocale.DEFAULT_INSTANCE.createBuilder();
        String string = picker.getApplicationContext().getString(R.string.default_language_region);
        // The builder's instance is written to directly, so a builder whose instance was already
        // built must first copy it, leaving the earlier built message unchanged.
        if (builder.isBuilt) {
          builder.copyOnWriteInternal();
          builder.isBuilt = false;
        }
        DotsContentLocale$ClientContentLocale clientContentLocale = (DotsContentLocale$ClientContentLocale)builder.instance;
        // Bit 4 and then bit 1 are OR-ed into bitField0_, keeping any bits already set; the result
        // of the first OR is reused on the next write so both end up set.
        int bitFields = clientContentLocale.bitField0_ |= 4;
        clientContentLocale.label_ = string;
        clientContentLocale.bitField0_ = 1 | bitFields;
        clientContentLocale.dotsContentEditionId_ = "";
        availableContentEditions.add(0, (DotsContentLocale$ClientContentLocale)builder.build());
      }
      // Find the selected content edition based on its content edition Id, which we use as a string
      // parameter to intent extra params.
      picker.selectedContentEdition = ContentEditionHelper.getContentEditionById(
          picker.selectedContentEditionId,
          picker.availableContentEditions);

      // All views are looked up from rootView and stored on the activity here because
      // setUpSearchStateUI, setSuggestionsVisibility and the listeners attached below read these
      // fields.
      View rootView = picker.rootView;
      ListView listView = (ListView)rootView.findViewById(R.id.content_editions_list);
      picker.contentEditionListView = listView;
      ContentEditionPickerActivity contentEditionPickerActivity = picker;
      contentEditionPickerActivity.suggestedContentEditionsListView = (ListView)rootView
          .findViewById(R.id.suggested_content_editions_list);
      contentEditionPickerActivity.suggestedContentEditionsTitle =
          rootView.findViewById(R.id.suggested_content_editions_title);
      contentEditionPickerActivity.searchBar =
          (EditText)rootView.findViewById(R.id.content_edition_searchbar);
      contentEditionPickerActivity.searchView = rootView.findViewById(R.id.search_view);
      contentEditionPickerActivity.backButton =
          (ImageView)rootView.findViewById(R.id.back_button);
      contentEditionPickerActivity.closeSearchButton =
          rootView.findViewById(R.id.close_search_button);
      contentEditionPickerActivity.expandButtonTarget =
          rootView.findViewById(R.id.expandable_content_button);
      // Taken from the application context; used to hide the soft keyboard when search ends or the
      // editor action fires.
      contentEditionPickerActivity.inputManager = (InputMethodManager)contentEditionPickerActivity
          .getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);


      final ContentEditionPickerActivity picker = contentEditionPickerActivity;
      // Set up the expanding and collapsing components.
      picker.expandButtonTarget.setVisibility(View.VISIBLE);
      ListView listView2 = picker.contentEditionListView;
      // The full list gets its own adapter and click listener before the expandable helper is
      // created around this same ListView.
      picker.setUpListView(listView2, picker.availableContentEditions);
      final View findViewById = rootView.findViewById(R.id.expandable_content_view_expand_icon);
      final View view = picker.expandButtonTarget;
      contentEditionPickerActivity = picker;
      final ListView listView3 = contentEditionPickerActivity.contentEditionListView;
      contentEditionPickerActivity.expandableItemHelper = new ExpandableItemHelper(view, findViewById, listView3);
      // The helper is attached and collapsed before its listener is assigned.
      contentEditionPickerActivity.expandableItemHelper.attach();
      contentEditionPickerActivity.expandableItemHelper.setIsExpanded(false);
      contentEditionPickerActivity.expandableItemHelper.listener = new ContentEditionPickerActivity$$Lambda$1(picker);
      // Runs only after every field it touches (close button, helper, keyboard manager, search
      // bar) has been assigned above; calling it earlier would hit null fields.
      picker.setUpSearchStateUI();
      picker.setSuggestionsVisibility(View.VISIBLE);

      // Create and instantiate a ContentEditionSuggester object if not already overridden via extra
      // params.
      if (picker.contentEditionSuggester == null) {
        picker.contentEditionSuggester = new ContentEditionSuggester(
            picker.getApplicationContext(), picker.availableContentEditions,
            picker.previouslySelectedContentEditions);
      }

      ContentEditionSuggester contentEditionSuggester = picker.contentEditionSuggester;
      DotsContentLocale$ClientContentLocale contentEdition = picker.selectedContentEdition;
      // The selected edition is moved to the front, and any earlier copy is removed so it appears
      // once; for example, suggestions A, B, C, D, E with C selected become C, A, B, D, E.
      List<DotsContentLocale$ClientContentLocale> personalizedSuggestions = contentEditionSuggester.getPersonalizedSuggestions$ar$ds();
      if (contentEdition != null) {
        if (personalizedSuggestions.contains(contentEdition)) {
          personalizedSuggestions.remove(contentEdition);
        }
        personalizedSuggestions.add(0, contentEdition);
      }

      // Keeps at most the first four, so the example becomes C, A, B, D; a shorter list is kept
      // whole.
      picker.suggestedContentEditions =
          Lists.newArrayList(Iterables.limit(personalizedSuggestions, 4));
      ListView listView4 = picker.suggestedContentEditionsListView;
      ContentEditionPickerActivity contentEditionPickerActivity2 = picker;
      contentEditionPickerActivity2.setUpListView(listView4, contentEditionPickerActivity2.suggestedContentEditions);
      // The selected edition sits at index 0 after the reordering above, so that row is the one
      // marked checked.
      if (picker.selectedContentEdition != null) {
        picker.suggestedContentEditionsListView.setItemChecked(0, true);
      }
      picker.searchView.setVisibility(View.VISIBLE);

      // Focus changes and the close button update isSearching, typing filters the full list, and
      // the keyboard action clears focus; the back button finishes the activity.
      picker.searchBar.setOnFocusChangeListener(new ContentEditionPickerActivity$3(picker));
      picker.searchBar.setOnEditorActionListener(new ContentEditionPickerActivity$4(picker));
      picker.searchBar.addTextChangedListener(new ContentEditionPickerActivity$5(picker));
      picker.closeSearchButton.setOnClickListener(new ContentEditionPickerActivity$6(picker));
      picker.backButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          picker.finish();
        }
      });
      // With showSuggestions turned off by the intent extra, this overrides the state set by
      // setUpSearchStateUI: the full list is expanded and the suggestion views are hidden.
      if (!picker.showSuggestions) {
        picker.expandableItemHelper.setIsExpanded(true);
        picker.setSuggestionsVisibility(View.GONE);
      }
    } else {
      // No locales means nothing to pick, so only the error view is shown and none of the list
      // views or listeners are set up.
      picker.errorView.setVisibility(View.VISIBLE);
    }
  }
}
