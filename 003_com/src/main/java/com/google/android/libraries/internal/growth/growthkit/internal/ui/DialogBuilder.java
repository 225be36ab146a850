package com.google.android.libraries.internal.growth.growthkit.internal.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;

import com.google.identity.growth.proto.Promotion$PromoUi;
import com.google.identity.growth.proto.Promotion$StylingScheme$Theme;

/** Builds the dialog of a promotion, and builds it again when the configuration changes. */
public interface DialogBuilder {
  /** Null when the promotion can't be built as a dialog. onShowCallback runs once it is shown. */
  PromoDialog build(Activity activity, Promotion$PromoUi promoUi, Promotion$StylingScheme$Theme promotionTheme, Runnable onShowCallback);

  PromoDialog handleConfigChange(Activity activity, Dialog dialog, Promotion$PromoUi promoUi, Promotion$StylingScheme$Theme promotionTheme, Configuration configuration);
}
