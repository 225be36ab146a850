/*
 * Takes a GetPeopleResponse delivered as a callback value and runs GetPeopleById's shared handling
 * on it. It builds the people map, which also fills the person cache, then reports the result with
 * metric ids 9 and 10 and source 7, using the lookup state stored at construction.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.populous.core.Consumer;
import com.google.android.libraries.social.populous.core.PersonId;
import com.google.android.libraries.social.populous.suggestions.getpeople.GetPeopleResponse;
import com.google.common.base.Stopwatch;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Consumer of a {@link GetPeopleResponse} that reports the looked-up people to the listener.
 */
final class GetPeopleResponseConsumer implements Consumer {
  private final PeopleLookupListener listener;
  private final Object lock;
  private final GetPeopleById getPeopleById;
  private final PeopleLookupOptions options;
  /**
   * Holds every requested id; any id missing from the map is reported as not found.
   */
  private final List personIds;
  /**
   * Shared with other callbacks of the same lookup; each accept decrements it once.
   */
  private final AtomicInteger remainingCallbacks;
  private final int cacheStatusAtQuery;
  private final Stopwatch latency;

  GetPeopleResponseConsumer(GetPeopleById getPeopleById, PeopleLookupOptions options,
      List personIds, Object lock, PeopleLookupListener listener,
      AtomicInteger remainingCallbacks, int cacheStatusAtQuery, Stopwatch latency) {
    this.getPeopleById = getPeopleById;
    this.options = options;
    this.personIds = personIds;
    this.lock = lock;
    this.listener = listener;
    this.remainingCallbacks = remainingCallbacks;
    this.cacheStatusAtQuery = cacheStatusAtQuery;
    this.latency = latency;
  }

  /**
   * The value is cast to GetPeopleResponse, so any other type throws ClassCastException before
   * anything is reported.
   */
  @Override
  public final void accept(Object result) {
    GetPeopleResponse rpcResponse = (GetPeopleResponse) result;
    Map<PersonId, Person> peopleMap = getPeopleById.createPeopleMap(rpcResponse,
        options, getPeopleById.personCache);
    getPeopleById.handlePeopleRpcResult$ar$edu(this.personIds, this.lock, this.listener,
        this.remainingCallbacks, 9, 10, this.cacheStatusAtQuery, this.latency,
        rpcResponse.getStatus$ar$edu(), peopleMap,
        7);
  }
}
