package com.google.social.graph.autocomplete.client.common;

import javax.annotation.Nullable;

/** The affinity version and threshold a ranked response came with. */
public abstract class AffinityContext {

  /** No version and a threshold of 0. */
  public static final AffinityContext DEFAULT_AFFINITY_CONTEXT = builder().build();

  AffinityContext() {}

  @Nullable
  public abstract Integer getAffinityVersion();

  public abstract double getAffinityThreshold();

  /** A builder with no version and a threshold of 0. */
  public static Builder builder() {
    return new Builder();
  }

  /** Builds the parcelable AutoValue_AffinityContext. */
  public static final class Builder {
    private Integer affinityVersion;
    private double affinityThreshold;

    Builder() {}

    public Builder setAffinityVersion(Integer affinityVersion) {
      this.affinityVersion = affinityVersion;
      return this;
    }

    public Builder setAffinityThreshold(double affinityThreshold) {
      this.affinityThreshold = affinityThreshold;
      return this;
    }

    public AffinityContext build() {
      return new AutoValue_AffinityContext(affinityVersion, affinityThreshold);
    }
  }
}
