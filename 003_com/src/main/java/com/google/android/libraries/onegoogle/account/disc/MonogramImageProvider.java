package com.google.android.libraries.onegoogle.account.disc;

import com.google.android.libraries.onegoogle.account.api.AccountConverter;

/** Holds what is needed to render monogram text avatars for accounts. */
public final class MonogramImageProvider<T> {

  public final AccountParticleDisc$$Lambda$8 rendererFactory$ar$class_merging;
  public final AccountConverter<T> converter;

  /**
   * Both values are stored as given, with no null checks. The converter parameter is a raw type,
   * so its account type is not checked against T.
   */
  public MonogramImageProvider(
      AccountParticleDisc$$Lambda$8 rendererFactory,
      AccountConverter converter) {
    this.rendererFactory$ar$class_merging = rendererFactory;
    this.converter = converter;
  }
}
