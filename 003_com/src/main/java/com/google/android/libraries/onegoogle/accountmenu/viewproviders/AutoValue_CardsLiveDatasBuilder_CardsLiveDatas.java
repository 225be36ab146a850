package com.google.android.libraries.onegoogle.accountmenu.viewproviders;

import androidx.lifecycle.LiveData;

/** Value class of the card lists; callers read its fields. */
final class AutoValue_CardsLiveDatasBuilder_CardsLiveDatas extends CardsLiveDatasBuilder.CardsLiveDatas {
  public final LiveData importantCards;
  public final LiveData commonActions;

  AutoValue_CardsLiveDatasBuilder_CardsLiveDatas(LiveData importantCards, LiveData commonActions) {
    this.importantCards = importantCards;
    this.commonActions = commonActions;
  }
}
