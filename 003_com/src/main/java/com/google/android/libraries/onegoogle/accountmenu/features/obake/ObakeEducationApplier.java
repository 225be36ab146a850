package com.google.android.libraries.onegoogle.accountmenu.features.obake;

import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.accountmenu.features.ObakeFeature;
import com.google.android.libraries.onegoogle.logger.OneGoogleEventLogger;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;

/**
 * The Obake education of one disc: what its pulse ring needs (the disc, the model it watches, the
 * badge applied after it, the logger and event it logs its presentation with, and what runs once
 * it starts).
 */
public final class ObakeEducationApplier<T> {
  public final AccountsModel<T> accountsModel;
  public final OneGoogleEventLogger<T> oneGoogleEventLogger;
  public final ObakeFeature obakeFeature;
  public final AccountParticleDisc<T> disc;
  public final ObakeBadgeApplier obakeBadgeApplier;
  public final OnegoogleMobileEvent$OneGoogleMobileEvent oneGoogleMobileEvent;
  public final AccountConverter<T> accountConverter;
  public final Runnable onEducationStarted;

  public ObakeEducationApplier(
      AccountsModel<T> accountsModel,
      OneGoogleEventLogger<T> oneGoogleEventLogger,
      ObakeFeature obakeFeature,
      AccountParticleDisc<T> disc,
      ObakeBadgeApplier obakeBadgeApplier,
      OnegoogleMobileEvent$OneGoogleMobileEvent oneGoogleMobileEvent,
      AccountConverter<T> accountConverter,
      Runnable onEducationStarted) {
    this.accountsModel = accountsModel;
    this.oneGoogleEventLogger = oneGoogleEventLogger;
    this.obakeFeature = obakeFeature;
    this.disc = disc;
    this.obakeBadgeApplier = obakeBadgeApplier;
    this.oneGoogleMobileEvent = oneGoogleMobileEvent;
    this.accountConverter = accountConverter;
    this.onEducationStarted = onEducationStarted;
  }
}
