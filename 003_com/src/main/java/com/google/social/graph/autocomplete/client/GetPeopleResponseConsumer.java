/*
 * Handles a GetPeople reply for profile ids by caching each returned item and building a Person
 * for each usable one through GetPeopleById. It hands the resulting map to handlePeopleRpcResult
 * with profile-id hit and miss metrics. It keeps the request's lock, callback countdown and timing
 * state until the reply arrives, following the same steps as the known-id reply handler.
 */
package com.google.social.graph.autocomplete.client;

import com.google.common.base.Stopwatch;
import com.google.social.graph.autocomplete.client.common.AutoValue_PersonId;
import com.google.social.graph.autocomplete.client.common.Consumer;
import com.google.social.graph.autocomplete.client.common.DataSource;
import com.google.social.graph.autocomplete.client.common.PersonId;
import com.google.social.graph.autocomplete.client.logging.MetricCacheStatus;
import com.google.social.graph.autocomplete.client.logging.MetricCountLabel;
import com.google.social.graph.autocomplete.client.suggestions.common.PeopleApiLoaderItem;
import com.google.social.graph.autocomplete.client.suggestions.common.PersonCache;
import com.google.social.graph.autocomplete.client.suggestions.getpeople.GetPeopleResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class GetPeopleResponseConsumer implements Consumer {
  private final GetPeopleById peopleById;
  private final PeopleLookupOptions options;
  private final List<PersonId> personIds;
  private final Object callbackLock;
  private final PeopleLookupListener peopleLookupListener;
  private final AtomicInteger remainingCallbacks;
  private final MetricCacheStatus queryCacheStatus;
  private final Stopwatch latencyStopwatch;

  public GetPeopleResponseConsumer(
      GetPeopleById gpbid,
      PeopleLookupOptions options,
      List<PersonId> personIds,
      Object callbackLock,
      PeopleLookupListener peopleLookupListener,
      AtomicInteger remainingCallbacks,
      MetricCacheStatus queryCacheStatus,
      Stopwatch latencyStopwatch) {
    this.peopleById = gpbid;
    this.options = options;
    this.personIds = personIds;
    this.callbackLock = callbackLock;
    this.peopleLookupListener = peopleLookupListener;
    this.remainingCallbacks = remainingCallbacks;
    this.queryCacheStatus = queryCacheStatus;
    this.latencyStopwatch = latencyStopwatch;
  }

  @Override
  public void accept(Object result) {
    GetPeopleResponse response = (GetPeopleResponse) result;
    PersonCache personCache = this.peopleById.personCache;
    Map<PersonId, Person> personsReturnedByRpc = new HashMap<>();
    for (GetPeopleResponse.PersonResponse personResponse : response.getPersonResponses()) {
      // Every response is keyed as PROFILE_ID, so it lines up with requested ids only when those
      // were built with that type.
      PersonId personId =
          new AutoValue_PersonId.Builder()
              .setType(PersonId.Type.PROFILE_ID)
              .setId(personResponse.getPersonId())
              .build();
      // Once a usable Person exists for an id, later responses for it are neither cached nor
      // rebuilt.
      if (personsReturnedByRpc.containsKey(personId)) {
        continue;
      }
      PeopleApiLoaderItem res = personResponse.getPerson();
      // Cached before the usability check, so items without profile ids still reach the cache.
      personCache.put(personId, res);
      if (GetPeopleById.isItemUsable(res, this.options)) {
        Person found = this.peopleById.createPerson(res, personId, this.options);
        personsReturnedByRpc.put(personId, found);
      }
    }
    // Requested ids missing from the map, including ones whose items were unusable, are reported
    // as not found.
    this.peopleById.handlePeopleRpcResult(
        personIds,
        callbackLock,
        peopleLookupListener,
        remainingCallbacks,
        MetricCountLabel.GET_PEOPLE_BY_ID_PROFILE_ID_NETWORK_HIT,
        MetricCountLabel.GET_PEOPLE_BY_ID_PROFILE_ID_NETWORK_MISS,
        queryCacheStatus,
        latencyStopwatch,
        response.getStatus(),
        personsReturnedByRpc,
        DataSource.PEOPLE_API_LIST_PEOPLE_BY_KNOWN_ID);
  }
}
