/*
 * An immutable pair of optional observable account information and a capabilities retriever of any
 * type, which AccountParticle keeps and its builder copies or rebuilds.
 */
package com.google.android.libraries.onegoogle.account.particle;

import com.google.common.base.Optional;

/** What account rows show besides the account itself: observable alerts and capabilities. */
public final class AdditionalAccountInformation {
  /**
   * The empty value: absent observable information and a null retriever; AccountParticle starts
   * with it until initialize supplies another.
   */
  public static final AdditionalAccountInformation NONE =
      new AdditionalAccountInformation(Optional.absent(), null);

  public final Optional<ObservableAccountInformation> observableAccountInformation;
  /** May be null. */
  public final Object accountCapabilitiesRetriever$ar$class_merging;

  AdditionalAccountInformation(
      Optional<ObservableAccountInformation> observableAccountInformation, Object accountCapabilitiesRetriever) {
    this.observableAccountInformation = observableAccountInformation;
    this.accountCapabilitiesRetriever$ar$class_merging = accountCapabilitiesRetriever;
  }
}
