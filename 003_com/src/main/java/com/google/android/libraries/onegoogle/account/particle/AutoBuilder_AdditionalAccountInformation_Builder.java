/*
 * Collects the two values of an AdditionalAccountInformation and builds it; the copying
 * constructor starts from an existing value so callers can change one field and keep the other.
 * Each setter returns the builder for chaining.
 */
package com.google.android.libraries.onegoogle.account.particle;

import com.google.common.base.Optional;

/** Builds {@link AdditionalAccountInformation}, starting empty or from another one. */
public final class AutoBuilder_AdditionalAccountInformation_Builder {
  private Optional<ObservableAccountInformation> observableAccountInformation = Optional.absent();
  private Object accountCapabilitiesRetriever;

  public AutoBuilder_AdditionalAccountInformation_Builder() {}

  public AutoBuilder_AdditionalAccountInformation_Builder(AdditionalAccountInformation source) {
    this.observableAccountInformation = source.observableAccountInformation;
    this.accountCapabilitiesRetriever = source.accountCapabilitiesRetriever$ar$class_merging;
  }

  public AutoBuilder_AdditionalAccountInformation_Builder setObservableAccountInformation(
      ObservableAccountInformation observableAccountInformation) {
    // A null argument is stored as absent rather than as a null Optional.
    this.observableAccountInformation = Optional.fromNullable(observableAccountInformation);
    return this;
  }

  public AutoBuilder_AdditionalAccountInformation_Builder setAccountCapabilitiesRetriever(Object retriever) {
    // The retriever is stored as given, null included, matching NONE's null retriever.
    this.accountCapabilitiesRetriever = retriever;
    return this;
  }

  public AdditionalAccountInformation build() {
    return new AdditionalAccountInformation(observableAccountInformation, accountCapabilitiesRetriever);
  }
}
