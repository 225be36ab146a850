/*
 * Assembles the account menu's card list as LiveData from flags set before build and from features
 * in the AccountMenuManager. Callers set the flags and action lists, then call build once to get
 * the result. Account management actions become the leading content. Common cards, then custom
 * action cards, then commonActionCards become the trailing content. The result is a
 * MediatorLiveData that watches a source holding an empty list, or null when every input list is
 * empty.
 */
package com.google.android.libraries.onegoogle.accountmenu.viewproviders;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MediatorLiveData$Source;
import androidx.lifecycle.MutableLiveData;

import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AutoValue_AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.cards.CardRetrieverWrapper;
import com.google.android.libraries.onegoogle.accountmenu.cards.MediatorLiveDataBuilder;
import com.google.android.libraries.onegoogle.accountmenu.cards.MediatorLiveDataBuilder$$ExternalSyntheticLambda0;
import com.google.android.libraries.onegoogle.accountmenu.cards.TextualCard$CardGroupingType;
import com.google.android.libraries.onegoogle.accountmenu.features.CustomActionSpec;
import com.google.android.libraries.onegoogle.accountmenu.features.FlavorsFeature;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;

import java.util.Iterator;

final class CardsLiveDataBuilder {
  /**
   * When false, build skips common cards entirely, leaving that list empty.
   */
  public boolean showCards;
  /**
   * Set only through setShowCustomActions$ar$ds; when false, flavor custom actions are ignored.
   */
  private boolean showCustomActions;
  private boolean showIncognitoAction;
  private final AccountMenuManager accountMenuManager;
  /**
   * Appended after the custom action cards at the end of the trailing content.
   */
  public ImmutableList commonActionCards = ImmutableList.of();
  /**
   * Forms the leading content, in the order given.
   */
  public ImmutableList accountManagementActions = ImmutableList.of();

  public CardsLiveDataBuilder(AccountMenuManager accountMenuManager) {
    this.accountMenuManager = accountMenuManager;
  }

  final LiveData build() {
    ImmutableList flavorCustomActions;
    // The cast assumes the manager is the AutoValue implementation and throws otherwise.
    FlavorsFeature flavorsFeature = ((AutoValue_AccountMenuManager) accountMenuManager).features.flavorsFeature();
    if (showCustomActions) {
      flavorCustomActions = flavorsFeature.getFlavorCustomActions();
    } else {
      flavorCustomActions = ImmutableList.of();
    }
    // With showCards false the Optional is absent, so transform never runs and the result is an
    // empty list; with a present value, Lambda1 supplies the list.
    ImmutableList immutableList =
        (ImmutableList) ((Optional) (showCards ? flavorsFeature.getCommonCards() : Absent.INSTANCE))
            .transform(new CardsLiveDataBuilder$$ExternalSyntheticLambda1())
            .or(ImmutableList.of());
    immutableList.getClass();
    ImmutableList$Builder builder = new ImmutableList$Builder();
    builder.addAll$ar$ds$2104aa48_0(this.accountManagementActions);
    if (this.showIncognitoAction) {
      TextualCard$CardGroupingType groupingType;
      if (flavorCustomActions.isEmpty()) {
        groupingType =
            TextualCard$CardGroupingType.ALWAYS_HIDE_DIVIDER_CARD;
      } else {
        groupingType =
            TextualCard$CardGroupingType.ALWAYS_HIDE_DIVIDER_CARD;
      }
    }
    ImmutableList build = builder.build();
    // Returns null only if all four lists are empty. Example: showCards false, no custom actions
    // and both public lists left at their empty defaults gives null.
    if (!flavorCustomActions.isEmpty() || !immutableList.isEmpty() || !this.commonActionCards.isEmpty() || !build.isEmpty()) {
      MediatorLiveDataBuilder mediatorLiveDataBuilder = new MediatorLiveDataBuilder();
      mediatorLiveDataBuilder.leadingContent = build;
      ImmutableList$Builder builder2 = new ImmutableList$Builder();
      // Trailing order: common cards first, then one card per custom action, then
      // commonActionCards.
      builder2.addAll$ar$ds$2104aa48_0(immutableList);
      Iterator listIterator = flavorCustomActions.listIterator();
      while (listIterator.hasNext()) {
        final CustomActionSpec customActionSpec = (CustomActionSpec) listIterator.next();
        // Each spec gets its own retriever, so the card list follows the order of
        // getFlavorCustomActions.
        builder2.add$ar$ds$4f674a09_0(
            CardRetrieverWrapper.create(
                new CardsLiveDataBuilder$$ExternalSyntheticLambda0(customActionSpec)));
      }
      builder2.addAll$ar$ds$2104aa48_0(this.commonActionCards);
      mediatorLiveDataBuilder.trailingContent = builder2.build();
      // Mediator fed by an empty-list source, observed by the builder's lambda.
      MediatorLiveData mediatorLiveData = new MediatorLiveData();
      MediatorLiveDataBuilder$$ExternalSyntheticLambda0 observer =
          new MediatorLiveDataBuilder$$ExternalSyntheticLambda0(mediatorLiveDataBuilder, mediatorLiveData);
      // The source starts out holding an empty list, so the mediator's observer receives that
      // value once the source is plugged.
      MutableLiveData sourceLiveData = new MutableLiveData<>(ImmutableList.of());
      MediatorLiveData$Source source = new MediatorLiveData$Source<>(sourceLiveData, observer);
      // Mirrors addSource: putIfAbsent leaves any existing registration in place and returns it.
      MediatorLiveData$Source existingSource =
          (MediatorLiveData$Source) mediatorLiveData.mSources.putIfAbsent(sourceLiveData, source);
      // Registering one source with two different observers is rejected.
      if (existingSource != null && existingSource.mObserver != observer) {
        throw new IllegalArgumentException("This source was already added with the different observer");
      }
      // A newly made mediator has no observers yet, so plug is normally skipped here and the
      // source is connected when the mediator becomes active.
      if (existingSource == null && mediatorLiveData.hasActiveObservers()) {
        source.plug();
      }
      return mediatorLiveData;
    }
    return null;
  }

  /**
   * Only ever sets the flag to true; nothing here resets it.
   */
  final void setShowCustomActions$ar$ds() {
    showCustomActions = true;
  }

  /**
   * One-way switch; showIncognitoAction stays true once set.
   */
  final void setShowIncognitoAction$ar$ds() {
    showIncognitoAction = true;
  }
}
