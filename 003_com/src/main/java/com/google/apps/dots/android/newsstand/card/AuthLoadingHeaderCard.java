/*
 * Card layout class for a loading header, exposing a Boolean data key for showing its error view.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;

/**
 * Loading header card that can show an error view.
 */
public final class AuthLoadingHeaderCard extends CardLinearLayout {

  /**
   * Rows set a Boolean under this key; the key is identified by the
   * LoadingHeaderCard_showErrorView ID resource.
   */
  public static final Data$Key<Boolean> DK_SHOW_ERROR_VIEW =
      new Data$Key<>(R.id.LoadingHeaderCard_showErrorView);

  protected AuthLoadingHeaderCard() {
    super(null);
  }

}
