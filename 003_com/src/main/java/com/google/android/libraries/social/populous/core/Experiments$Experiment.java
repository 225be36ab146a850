package com.google.android.libraries.social.populous.core;

/** The experiments of a client config; each is one bit of {@link Experiments}. */
public enum Experiments$Experiment {
  listRankedTargets,
  indexTopN,
  requestMaskIncludeContainers,
  rankContactsUsingFieldLevelSignals,
  emptyQueryCache,
  useRpcLoaderForAutocomplete,
  useRpcLoaderForGetPeople,
  useRpcLoaderForListPeopleByKnownId,
  useRpcLoaderForListRankedTargets;

  /** The bit of this experiment. */
  public final int ordinal = ordinal();
}
