/*
 * Abstract carrier of affinity signals, three flags and two scores, built through a builder that
 * validates nothing and hands all five to AutoValue_AffinityMetadata. DEFAULT is built from an
 * untouched builder when the class is initialized, so it holds false flags and zero scores.
 */
package com.google.social.graph.autocomplete.client.common;

/** The signals an affinity score was computed from. */
public abstract class AffinityMetadata {

  /** No signals: every flag false and both scores 0. */
  public static final AffinityMetadata DEFAULT = builder().build();

  /**
   * Package-private, so subclasses can only be declared in this package.
   */
  AffinityMetadata() {}

  public abstract boolean getIsPopulated();

  public abstract boolean getIsDeviceDataKnown();

  public abstract boolean getIsDirectClientInteraction();

  public abstract double getCloudScore();

  public abstract double getDeviceScore();

  /** A builder whose flags start false and whose scores start at 0. */
  public static Builder builder() {
    return new Builder();
  }

  /** Builds the parcelable AutoValue_AffinityMetadata. */
  public static final class Builder {
    /**
     * Primitive fields start false and 0.0, which is why builder() needs no explicit defaults and
     * build never throws for unset values.
     */
    private boolean isPopulated;
    private boolean isDeviceDataKnown;
    private boolean isDirectClientInteraction;
    private double cloudScore;
    private double deviceScore;

    Builder() {}

    public Builder setIsPopulated(boolean isPopulated) {
      this.isPopulated = isPopulated;
      return this;
    }

    public Builder setIsDeviceDataKnown(boolean isDeviceDataKnown) {
      this.isDeviceDataKnown = isDeviceDataKnown;
      return this;
    }

    public Builder setIsDirectClientInteraction(boolean isDirectClientInteraction) {
      this.isDirectClientInteraction = isDirectClientInteraction;
      return this;
    }

    public Builder setCloudScore(double cloudScore) {
      this.cloudScore = cloudScore;
      return this;
    }

    public Builder setDeviceScore(double deviceScore) {
      this.deviceScore = deviceScore;
      return this;
    }

    public AffinityMetadata build() {
      // Arguments follow the order of the five fields; swapping cloudScore and deviceScore here
      // would still compile, since both are doubles.
      return new AutoValue_AffinityMetadata(
          isPopulated, isDeviceDataKnown, isDirectClientInteraction, cloudScore, deviceScore);
    }
  }
}
