package com.google.social.graph.autocomplete.client.common;

import java.util.ArrayList;
import java.util.List;

/** The experiments of a client configuration, one bit each. */
public final class Experiments {

  /** The experiments, by their bit (their ordinal). */
  public enum Experiment {
    listRankedTargets,
    indexTopN,
    requestMaskIncludeContainers,
    rankContactsUsingFieldLevelSignals
  }

  public final CascadingBitSet experimentValues;

  Experiments(Builder builder) {
    this.experimentValues = CascadingBitSet.copyOf(builder.experimentValues);
  }

  public boolean getExperimentEnabled(Experiment experiment) {
    return experimentValues.bitValues.get(experiment.ordinal());
  }

  /** The names of the experiments that are on, in declaration order. */
  public String[] getEnabledExperimentNames() {
    List<String> names = new ArrayList<>();
    for (Experiment experiment : Experiment.values()) {
      if (getExperimentEnabled(experiment)) {
        names.add(experiment.name());
      }
    }
    return names.toArray(new String[0]);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Experiments && experimentValues.equals(((Experiments) o).experimentValues);
  }

  @Override
  public int hashCode() {
    return experimentValues.hashCode();
  }

  @Override
  public String toString() {
    return "Experiments{" + experimentValues + "}";
  }

  /** Builds experiments; values set here override the ones applied from another instance. */
  public static final class Builder {
    public final CascadingBitSet experimentValues = new CascadingBitSet();

    public Builder() {}

    /** Applies another instance's modified values onto this builder's set. */
    public Builder applyExperiments(Experiments experiments) {
      experimentValues.applyModifiedValues(experiments.experimentValues);
      return this;
    }

    /** Overrides the value of the experiment and marks it as modified. */
    public Builder setExperimentEnabled(Experiment experiment, boolean enabled) {
      experimentValues.bitValues.set(experiment.ordinal(), enabled);
      experimentValues.modifiedBits.set(experiment.ordinal());
      return this;
    }

    public Experiments build() {
      return new Experiments(this);
    }
  }
}
