package com.google.social.graph.autocomplete.client.common;

/** An affinity score the People API gave, with its logging id and signals. */
public abstract class PeopleApiAffinity {

  /** The unpopulated affinity: value 0, empty logging id, default metadata. */
  public static final PeopleApiAffinity DEFAULT_AFFINITY =
      new AutoValue_PeopleApiAffinity(0, "", AffinityMetadata.DEFAULT, false);

  PeopleApiAffinity() {}

  public abstract double getValue();

  public abstract String getLoggingId();

  public abstract AffinityMetadata getAffinityMetadata();

  public abstract boolean getIsPopulated();

  public static PeopleApiAffinity create(double value, String loggingId) {
    return new AutoValue_PeopleApiAffinity(value, loggingId, AffinityMetadata.DEFAULT, true);
  }

  public static PeopleApiAffinity createWithAffinityMetadata(
      double value, String loggingId, AffinityMetadata affinityMetadata) {
    return new AutoValue_PeopleApiAffinity(value, loggingId, affinityMetadata, true);
  }
}
