/*
 * Reads a completed GetPeopleResponse future and hands the result to GetPeopleById's shared
 * handling. If reading the future throws, a response with only a status derived from the throwable
 * replaces it, so the listener still gets a callback marked as an error. The people map, which
 * also fills the person cache, and the stored lookup state then go to handlePeopleRpcResult with
 * metric ids 9 and 10 and source 7, the same values used by GetPeopleResponseConsumer.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.populous.core.DataSourceResponseStatusTransformer;
import com.google.android.libraries.social.populous.core.PersonId;
import com.google.android.libraries.social.populous.suggestions.getpeople.AutoValue_GetPeopleResponse$Builder;
import com.google.android.libraries.social.populous.suggestions.getpeople.GetPeopleResponse;
import com.google.android.libraries.social.populous.suggestions.getpeople.GetPeopleResponse$Builder;
import com.google.common.base.Stopwatch;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runnable that reads a finished {@link GetPeopleResponse} future and reports the looked-up
 * people to the listener.
 */
final class GetPeopleResponseRunnable implements Runnable {
  /**
   * Must be done before run; getDone throws on a future that is not yet done, and that throwable
   * is turned into an error status.
   */
  private final ListenableFuture future;
  private final PeopleLookupListener listener;
  private final Object lock;
  private final GetPeopleById getPeopleById;
  private final List personIds;
  private final PeopleLookupOptions options;
  /**
   * Shared with the other callbacks of the same lookup, so the callback that brings it to zero is
   * reported as last.
   */
  private final AtomicInteger remainingCallbacks;
  private final int cacheStatusAtQuery;
  private final Stopwatch latency;

  GetPeopleResponseRunnable(GetPeopleById getPeopleById,
      ListenableFuture future, PeopleLookupOptions options, List personIds,
      Object lock, PeopleLookupListener listener,
      AtomicInteger remainingCallbacks, int cacheStatusAtQuery, Stopwatch latency) {
    this.getPeopleById = getPeopleById;
    this.future = future;
    this.options = options;
    this.personIds = personIds;
    this.lock = lock;
    this.listener = listener;
    this.remainingCallbacks = remainingCallbacks;
    this.cacheStatusAtQuery = cacheStatusAtQuery;
    this.latency = latency;
  }

  @Override
  public final void run() {
    GetPeopleResponse rpcResponse;
    try {
      // Catching Throwable means a failure, a cancellation or a premature run all end up as a
      // status-only response instead of escaping run.
      rpcResponse = (GetPeopleResponse) Futures.getDone(this.future);
    } catch (Throwable t) {
      GetPeopleResponse$Builder errorBuilder = GetPeopleResponse.builder();
      ((AutoValue_GetPeopleResponse$Builder) errorBuilder).status$ar$edu$c987380a_0 =
          DataSourceResponseStatusTransformer.fromThrowable$ar$edu(t);
      // This response has no people, so every requested id is reported as not found.
      rpcResponse = errorBuilder.build();
    }
    Map<PersonId, Person> peopleMap = getPeopleById.createPeopleMap(rpcResponse, options,
        getPeopleById.personCache);
    // The stored latency stopwatch is passed in as rpcStopwatch, so it is the latency that gets
    // logged.
    getPeopleById.handlePeopleRpcResult$ar$edu(this.personIds, this.lock, this.listener,
        this.remainingCallbacks, 9, 10, this.cacheStatusAtQuery, this.latency,
        rpcResponse.getStatus$ar$edu(), peopleMap,
        7);
  }
}
