package com.google.android.libraries.onegoogle.accountmenu.viewproviders;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.cards.CardRetrieverWrapper;
import com.google.android.libraries.onegoogle.accountmenu.features.CustomActionSpec;
import com.google.android.libraries.onegoogle.accountmenu.features.FlavorsFeature;
import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * The card lists of the account menu: the important cards (account management actions and the
 * flavor's custom actions) and the common actions.
 */
final class CardsLiveDatasBuilder {
  /** The two lists, each LiveData of cards or card retrievers. */
  abstract static class CardsLiveDatas {}

  private final AccountMenuManager accountMenuManager;
  private final Context context;
  private final LifecycleOwner lifecycleOwner;
  private boolean showCustomActions;
  private boolean showIncognitoAction;
  /** The account messages card (of a messages feature) leads the important cards when set. */
  public boolean enableAccountMessagesEntryPoint;
  public List commonActionCards = ImmutableList.of();
  public List accountManagementActions = ImmutableList.of();

  CardsLiveDatasBuilder(AccountMenuManager accountMenuManager, Context context, LifecycleOwner lifecycleOwner) {
    this.accountMenuManager = accountMenuManager;
    this.context = context;
    this.lifecycleOwner = lifecycleOwner;
  }

  void setShowCustomActions() {
    showCustomActions = true;
  }

  void setShowIncognitoAction() {
    showIncognitoAction = true;
  }

  CardsLiveDatas build() {
    FlavorsFeature flavorsFeature = accountMenuManager.features().flavorsFeature();
    ImmutableList.Builder<Object> important = ImmutableList.builder();
    important.addAll(accountManagementActions);
    if (showCustomActions) {
      for (CustomActionSpec customActionSpec : flavorsFeature.getFlavorCustomActions()) {
        important.add(CardRetrieverWrapper.create(new CardsLiveDataBuilder$$ExternalSyntheticLambda0(customActionSpec)));
      }
    }
    return new AutoValue_CardsLiveDatasBuilder_CardsLiveDatas(
        new MutableLiveData<>(important.build()), new MutableLiveData<>(ImmutableList.copyOf(commonActionCards)));
  }
}
