package com.google.social.graph.autocomplete.client.common;

import com.google.android.libraries.social.populous.core.MergedPersonSourceOptionsAffinityType;
import com.google.android.libraries.social.populous.core.PeopleRequestsExtension;
import com.google.common.collect.ImmutableSet;

/**
 * The part of a client configuration the People API top-N loaders read: what to request and how
 * long the cache lives.
 */
public abstract class PeopleApiTopNClientConfigInternal {

  public abstract AffinityType getAffinityType();

  public abstract InAppNotificationTarget.AppType getPeopleApiAppType();

  public abstract long getCacheRefreshWindowMs();

  public abstract long getCacheInvalidateTimeMs();

  public abstract ImmutableSet<MergedPersonSourceOptionsAffinityType>
      getMergedPersonSourceOptionsAffinityTypes();

  public abstract Experiments getExperiments();

  public abstract boolean getShouldFormatPhoneNumbers();

  public abstract ImmutableSet<PeopleRequestsExtension> getPeopleRequestsExtensions();

  public abstract ImmutableSet<ContainerType> getRequestMaskIncludeContainers();
}
