/*
 * A decoration setter that publishes to its decorationContentLiveData either no decoration or a
 * badge-only decoration built from the given drawable.
 */
package com.google.android.libraries.onegoogle.accountmenu.features.obake;

import android.graphics.drawable.Drawable;
import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.account.disc.AutoValue_BadgeContent;
import com.google.android.libraries.onegoogle.account.disc.AutoValue_DecorationContent$Builder;
import com.google.android.libraries.onegoogle.account.disc.DecorationContentSetter;
import com.google.android.libraries.onegoogle.accountmenu.features.ObakeFeature;
import com.google.common.base.Optional;

/** The camera badge on a disc whose account's profile picture can be changed. */
public final class ObakeDecorationContentSetter extends DecorationContentSetter {
  private final ObakeFeature obakeFeature;
  private final AccountConverter accountConverter;
  private final Drawable badgeDrawable;

  public ObakeDecorationContentSetter(ObakeFeature obakeFeature, AccountConverter accountConverter, Drawable badgeDrawable) {
    this.obakeFeature = obakeFeature;
    this.accountConverter = accountConverter;
    this.badgeDrawable = badgeDrawable;
  }

  @Override
  protected void updateDecorationsForAccountImmediately(Object account) {
    // A null account, or a feature reporting no Obake support, sets absent, so any badge shown
    // before is replaced by no decoration.
    if (account == null || !obakeFeature.isAccountSupportObake$ar$ds()) {
      decorationContentLiveData.setValue(Optional.absent());
      return;
    }
    // Only badgeContent is set on the builder; every other part keeps the builder's defaults.
    AutoValue_DecorationContent$Builder builder = new AutoValue_DecorationContent$Builder();
    // The account is not consulted beyond the null check, so every non-null account gets the same
    // badge drawable.
    builder.badgeContent = Optional.of(new AutoValue_BadgeContent(badgeDrawable, null, 1));
    decorationContentLiveData.setValue(Optional.of(builder.build()));
  }
}
