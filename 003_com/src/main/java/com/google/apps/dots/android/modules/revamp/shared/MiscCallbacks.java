/*
 * Declares the remaining feed interactions a card UI reports: clicks on cards, actions, links,
 * editions, options and full coverage, paging near the list end, pull-down, facet tab changes,
 * search, custom-tab URLs and registering the active grid with its coroutine scope, plus account
 * preferences and semantic logging.
 */
package com.google.apps.dots.android.modules.revamp.shared;

import android.content.Context;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;

import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.Interaction$InteractionInfo;
import com.google.apps.dots.android.modules.preferences.AccountPreferences;
import com.google.apps.dots.android.modules.revamp.carddata.Card;
import com.google.apps.dots.android.modules.revamp.carddata.CardAction;
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientLink;

import kotlinx.coroutines.CoroutineScope;

public interface MiscCallbacks {
  AccountPreferences getCurrentUserPreferences();

  void loadRelatedCarousel(RegularCard regularCard);

  void logSemanticEvent$ar$ds(Interaction$InteractionInfo interactionInfo);

  void onActionClicked(CardAction cardAction, Context context);

  /**
   * The MutableState arguments are Compose state holders, so an implementer can read or write them
   * and the owning composition sees the change.
   */
  void onApproachingEndOfList(MutableState lastVisibleItem, boolean hasNextPageCache);

  void onCardClicked(Card card);

  void onClientLinkClicked(DotsShared$ClientLink clientLink);

  void onEditionClicked(DotsShared$ApplicationSummary appSummary, DotsShared$AppFamilySummary appFamilySummary);

  void onFacetSelected(String tabName, MutableState selectedTab, MutableState disabledTabs);

  void onFullCoverageClicked(String storyGroupId);

  void onOptionsClicked(Card forCard, ClientVisualElement originVE);

  void onPullDown(MutableState pullDownValue);

  void onSearchIconClicked$ar$ds(int navControlType, boolean condition, String query);

  void openUrlInCustomTab(String url);

  /**
   * Pairs the grid state with a scope, since LazyGridState's scroll functions are suspend and need
   * one to run in.
   */
  void setActiveGridState(LazyGridState currentGridState, CoroutineScope currentGridCoroutineScope);
}
