/*
 * Holds the state shared by the picker card, its bottom sheet dialog, the grid click listener and
 * the full picker result handler. Each of these writes selectedContentEdition before calling
 * onContentEditionPicked. That method compares the selection with the card's first suggestion and
 * with the default locale, and saves it as the primary edition only when it differs from the
 * stored one. It then shows a snackbar, notifies the card listener and dismisses the dialog. Since
 * the fields are public and set from outside, cardInfo, selectedContentEdition, activity, the
 * listener and the dialog must be set before a pick.
 */
package com.google.apps.dots.android.modules.settings.contentedition;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.ActivityResultHandler;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.widgets.NSBottomSheetDialog;
import com.google.apps.dots.android.newsstand.readnow.HomeFragment$$ExternalSyntheticLambda4;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentEditionSuggestions;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentEditionSuggestions$Suggestion;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocale;
import com.google.apps.dots.proto.DotsShared$ContentEditionPickerCardInfo;
import com.google.common.base.Platform;

import java.util.List;
import java.util.Locale;

/** Manages the state of the content edition picker action card and its bottom sheet dialog. */
public final class ContentEditionPickerActionCardManager {
  public final AsyncScope lifetimeScope;
  public List<DotsContentLocale$ClientContentLocale> suggestedContentEditions;
  public DotsShared$ContentEditionPickerCardInfo cardInfo;
  public boolean showLargeGridUI;
  public boolean showDoneButton;
  public GridView suggestedContentEditionsGridView;
  public Button doneButton;
  public NSBottomSheetDialog contentEditionPickerDialog;
  public DotsContentLocale$ClientContentLocale selectedContentEdition;
  public View seeAllLanguagesButton;
  public HomeFragment$$ExternalSyntheticLambda4 onContentEditionActionCardEventListener$ar$class_merging;
  public final ContentEditionPromptTracker tracker = new ContentEditionPromptTracker();

  private final ContentEditionPickerUtil contentEditionPickerUtil;
  public NSActivity activity;
  // The result handler for when the full content edition picker activity returns.
  public ActivityResultHandler fullPickerActivityResultHandler;

  /**
   * Maximum number of suggestions the card shows.
   */
  public int maxSuggestionsToShow;

  public ContentEditionPickerActionCardManager(
      ContentEditionPickerUtil contentEditionPickerUtil) {
    this.lifetimeScope = NSAsyncScope.user();
    this.contentEditionPickerUtil = contentEditionPickerUtil;
  }

  /**
   * Needs at least one suggestion in cardInfo, because the first entry is read with get(0), which
   * throws on an empty list.
   */
  public final void onContentEditionPicked() {
    DotsContentLocale$ClientContentEditionSuggestions suggestions = cardInfo.suggestions_;
    DotsContentLocale$ClientContentLocale suggestedContentEdition =
        ((DotsContentLocale$ClientContentEditionSuggestions$Suggestion)
                (suggestions == null
                        ? DotsContentLocale$ClientContentEditionSuggestions.DEFAULT_INSTANCE
                        : suggestions)
                    .suggestions_
                    .get(0))
            .contentEdition_;
    // True when the chosen edition has the same id as the first suggestion; the negation is passed
    // to onContentEditionSettingsChanged.
    final boolean isSameEditionId =
        (suggestedContentEdition == null
                ? DotsContentLocale$ClientContentLocale.DEFAULT_INSTANCE
                : suggestedContentEdition)
            .dotsContentEditionId_
            .equals(selectedContentEdition.dotsContentEditionId_);
    // Compared with the default Locale, not with the stored edition, and computed before anything
    // is saved.
    boolean isLocaleChanged =
        !Locale.getDefault().equals(ContentEditionHelper.getLocaleFor(selectedContentEdition));
    // Only store the selection when it differs from the current primary content edition.
    if (!contentEditionPickerUtil.preferences.forCurrentAccount().getPrimaryContentEdition()
        .equals(selectedContentEdition.dotsContentEditionId_)) {
      contentEditionPickerUtil.setPrimaryContentEdition(selectedContentEdition);
      contentEditionPickerUtil.onContentEditionSettingsChanged(!isSameEditionId);
    }
    Context context = contentEditionPickerUtil.context;
    Locale selectedLocale = ContentEditionHelper.getLocaleFor(selectedContentEdition);
    String displayCountry = selectedLocale.getDisplayCountry();
    String displayLanguage = selectedLocale.getDisplayLanguage();
    // The message is built only when both display names are non-empty; a language-only locale such
    // as "fr" has an empty display country, so null is passed. The format takes country first,
    // then language.
    contentEditionPickerUtil.showContentEditionChangedSnackbarIfNeeded(
        activity,
        !Platform.stringIsNullOrEmpty(displayCountry) && !Platform.stringIsNullOrEmpty(displayLanguage)
            ? String.format(
                context.getString(R.string.content_edition_changed), displayCountry, displayLanguage)
            : null);
    // The listener is told whether the locale changed before the dialog is dismissed.
    this.onContentEditionActionCardEventListener$ar$class_merging.onActionCardDismissed(isLocaleChanged);
    contentEditionPickerDialog.dismiss();
  }
}
