/*
 * Mutable builder whose fields start at false and 0.0. Every setter returns this so calls can
 * chain, and build hands the builder itself to the AffinityMetadata constructor, which copies each
 * field.
 */
package com.google.android.libraries.social.populous.core;

/** Builder for {@link AffinityMetadata}. */
public final class AffinityMetadata$Builder {
  boolean isPopulated;
  boolean isDeviceDataKnown;
  boolean isDirectClientInteraction;
  double cloudScore;
  double deviceScore;

  public AffinityMetadata$Builder setIsPopulated(boolean value) {
    isPopulated = value;
    return this;
  }

  public AffinityMetadata$Builder setIsDeviceDataKnown(boolean value) {
    isDeviceDataKnown = value;
    return this;
  }

  public AffinityMetadata$Builder setIsDirectClientInteraction(boolean value) {
    isDirectClientInteraction = value;
    return this;
  }

  public AffinityMetadata$Builder setCloudScore(double value) {
    cloudScore = value;
    return this;
  }

  public AffinityMetadata$Builder setDeviceScore(double value) {
    deviceScore = value;
    return this;
  }

  /**
   * Later changes to this builder do not affect a metadata already built, because the constructor
   * copied the values.
   */
  public AffinityMetadata build() {
    return new AffinityMetadata(this);
  }
}
