/*
 * An Android autocomplete session that can be written to and restored from a Parcel, times its
 * result callbacks with Primes, and can hold back query processing until owner fields arrive.
 * writeToParcel and CREATOR must write and read the same values in the same order. setQuery starts
 * two timers, and deliverResults stops one on the first callback and the other on the last, then
 * hands the results to the superclass. When an owner-fields future was supplied and the session
 * context holds no ProfileId, setQuery waits for that future, adds its fields to the session
 * context and only then resets the query state and starts processing.
 */
package com.google.social.graph.autocomplete.client.android;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.libraries.performance.primes.Primes;
import com.google.android.libraries.performance.primes.TimerEvent;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.social.graph.autocomplete.client.AutocompleteSession;
import com.google.social.graph.autocomplete.client.AutocompletionListener;
import com.google.social.graph.autocomplete.client.SessionIdStrategy;
import com.google.social.graph.autocomplete.client.common.CascadingBitSet;
import com.google.social.graph.autocomplete.client.common.ClientConfig;
import com.google.social.graph.autocomplete.client.common.ClientConfigInternal;
import com.google.social.graph.autocomplete.client.common.ClientId;
import com.google.social.graph.autocomplete.client.common.ContactMethodField;
import com.google.social.graph.autocomplete.client.common.Experiments;
import com.google.social.graph.autocomplete.client.common.ProfileId;
import com.google.social.graph.autocomplete.client.common.SessionContext;
import com.google.social.graph.autocomplete.client.logging.LogEntity;
import com.google.social.graph.autocomplete.client.logging.LogEntityCache;
import com.google.social.graph.autocomplete.client.logging.Logger;
import com.google.android.libraries.social.populous.logging.MetricApiLabel;
import com.google.social.graph.autocomplete.client.logging.MetricLogger;
import com.google.social.graph.autocomplete.client.suggestions.CallbackInfo;
import com.google.social.graph.autocomplete.client.suggestions.ResultBuilderBase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

/**
 * The Autocomplete Android Lib variation of the AutocompleteSession.
 *
 * <p>The session is Parcelable. It interfaces with Primes: timers are started in setQuery and
 * stopped in deliverResults for the first callback and for the last callback.
 */
public class AndroidLibAutocompleteSession extends AutocompleteSession implements Parcelable {

  /**
   * Rebuilds the log entity cache from a bundle; this reverses the bundle loop in writeToParcel.
   */
  static LogEntityCache createCache(Bundle in) {
    LogEntityCache ret = new LogEntityCache();
    for (String key : in.keySet()) {
      ret.put(key, (LogEntity) in.getParcelable(key));
    }
    return ret;
  }

  /**
   * Returns true as soon as any owner field is a ProfileId; a null context or a context without
   * one gives false.
   */
  static boolean containsProfiledId(@Nullable SessionContext sessionContext) {
    if (sessionContext != null) {
      for (ContactMethodField contactMethodField : sessionContext.getOwnerFields()) {
        if (contactMethodField instanceof ProfileId) {
          return true;
        }
      }
    }
    return false;
  }

  AndroidLibAutocompleteSession(
      String accountName,
      ClientConfigInternal clientConfig,
      ResultBuilderBase resultBuilder,
      Logger logger,
      MetricLogger metricLogger,
      AutocompletionListener autocompletionListener,
      SessionIdStrategy sessionIdStrategy,
      Executor executor,
      SessionContext sessionContext,
      ListenableFuture<ImmutableList<ContactMethodField>> ownerFieldsListFuture,
      LogEntityCache logEntityCache) {
    super(
        clientConfig,
        resultBuilder,
        logger,
        metricLogger,
        autocompletionListener,
        sessionIdStrategy,
        executor,
        sessionContext,
        null,
        logEntityCache);
    // A null account name fails here with NullPointerException.
    this.account = Preconditions.checkNotNull(accountName);
    // May be null; setQuery then always takes the direct superclass path.
    this.ownerFieldsListFuture = ownerFieldsListFuture;
  }

  /**
   * Copy-on-write lists give iterators a snapshot, so iteration is not disturbed by concurrent
   * additions.
   */
  @Override
  protected final <T> List<T> createCopyOnWriteArrayList() {
    return new CopyOnWriteArrayList<>();
  }

  /**
   * A simple helper class for Autocomplete metrics to keep track of timer values for both first
   * callback and for all callback metrics reporting.
   */
  static final class AutocompleteTimersMetric {
    /**
     * Both references are replaced on every setQuery and read in deliverResults, so the timers
     * measure from the latest query.
     */
    public final AtomicReference<TimerEvent> firstCallbackTimerEvent = new AtomicReference<>();
    public final AtomicReference<TimerEvent> allCallbacksTimerEvent = new AtomicReference<>();
  }

  private final AutocompleteTimersMetric timersMetric = new AutocompleteTimersMetric();

  /** The account used for this session. */
  public final String account;

  /**
   * Uses the base AutocompleteSession's simple name, not this subclass's.
   */
  public static final String TAG = AutocompleteSession.class.getSimpleName();
  @Nullable
  private final ListenableFuture<ImmutableList<ContactMethodField>> ownerFieldsListFuture;

  @Override
  public int describeContents() {
    // Zero declares that the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel in, int flag) {
    // Write order: client id key name, experiment bits, account, session context, submit, select
    // and query ids, two flags, affinity version, cache time, log entity bundle, name map.
    // createFromParcel reads in this same order, so any change must be made in both places.
    in.writeString(clientConfig.getClientId().keyName);
    in.writeSerializable(CascadingBitSet.copyOf(clientConfig.getExperiments().experimentValues));

    in.writeString(account);

    // Snapshots the current builder state; the cast fails with ClassCastException if the built
    // context is not Parcelable.
    SessionContext sessionContext = sessionContextBuilder.build();
    in.writeParcelable((Parcelable) sessionContext, 0);
    in.writeLong(submitSessionId);
    in.writeLong(selectSessionId);
    in.writeLong(querySessionId);

    // Booleans are stored as 1 or 0 bytes and read back as nonzero tests.
    in.writeByte((byte) (alreadyClosed ? 1 : 0));
    in.writeByte((byte) (hadContactsPermission ? 1 : 0));
    // writeValue keeps these boxed values, including null, which readValue restores.
    in.writeValue(topNAffinityVersion);
    in.writeValue(cacheLastUpdatedTime);
    Bundle logEntityBundle = new Bundle();
    for (Map.Entry<String, LogEntity> entry : logEntityCache.entrySet()) {
      logEntityBundle.putParcelable(entry.getKey(), (Parcelable) entry.getValue());
    }
    in.writeBundle(logEntityBundle);
    in.writeSerializable(contactMethodNameMap);
  }

  public static final Parcelable.Creator<AndroidLibAutocompleteSession> CREATOR =
      new Parcelable.Creator<AndroidLibAutocompleteSession>() {
        @Override
        public AndroidLibAutocompleteSession createFromParcel(Parcel in) {
          ClientId clientId = ClientId.clientIdMap.get(in.readString());
          CascadingBitSet bits = (CascadingBitSet) in.readSerializable();
          String accountName = in.readString();
          SessionContext sessionContext = in.readParcelable(SessionContext.class.getClassLoader());
          long submitSessionId = in.readLong();
          long selectSessionId = in.readLong();
          long querySessionId = in.readLong();
          boolean alreadyClosed = in.readByte() != 0;
          boolean hadContactMethodPermission = in.readByte() != 0;
          Integer topNAffinityVersion = (Integer) in.readValue(Integer.class.getClassLoader());
          Long cacheLastUpdatedTime = (Long) in.readValue(Long.class.getClassLoader());
          LogEntityCache cache =
              createCache(in.readBundle(LogEntityCache.class.getClassLoader()));
          // The restored affinity version is set on the cache as well as on the session.
          cache.affinityVersion = topNAffinityVersion;
          HashMap<String, String> nameMap = (HashMap<String, String>) in.readSerializable();

          // Experiments are rebuilt by applying the saved bits to a fresh builder.
          Experiments.Builder experimentsBuilder = new Experiments.Builder();
          experimentsBuilder.experimentValues.applyModifiedValues(bits);
          ClientConfig clientConfig =
              ClientConfig.createInstanceWithExperiments(
                  clientId,
                  experimentsBuilder.build());

          // The session is first created from the restored config, context and cache; the
          // assignments below then overwrite its ids, flags and timestamps with the saved values.
          AndroidLibAutocompleteSession autocompleteSession =
              (AndroidLibAutocompleteSession)
                  AutocompleteBase.partiallyCreateAutocompleteSession(
                      AutocompleteBase.CLIENT_CONFIGS.getClientConfigInternal(
                          clientConfig),
                      accountName,
                      sessionContext,
                      null,
                      cache);
          // Merges the saved contact method names into the new session's map.
          autocompleteSession.contactMethodNameMap.putAll(nameMap);
          autocompleteSession.submitSessionId = submitSessionId;
          autocompleteSession.selectSessionId = selectSessionId;
          autocompleteSession.querySessionId = querySessionId;
          autocompleteSession.alreadyClosed = alreadyClosed;
          autocompleteSession.hadContactsPermission = hadContactMethodPermission;
          autocompleteSession.topNAffinityVersion = topNAffinityVersion;
          autocompleteSession.cacheLastUpdatedTime = cacheLastUpdatedTime;
          return autocompleteSession;
        }

        @Override
        public AndroidLibAutocompleteSession[] newArray(int size) {
          return new AndroidLibAutocompleteSession[size];
        }
      };

  @Override
  public final void setQuery(final String query) {
    // Each call restarts both timers, replacing any from an earlier query.
    timersMetric.firstCallbackTimerEvent.set(Primes.get().startTimer());
    timersMetric.allCallbacksTimerEvent.set(Primes.get().startTimer());
    // The permission state is captured once per query.
    this.hadContactsPermission = resultBuilder.getHadContactsPermission();
    // Goes straight to the superclass when no future was supplied or the context already has a
    // ProfileId.
    if (ownerFieldsListFuture == null || containsProfiledId(sessionContextBuilder.build())) {
      super.setQuery(query);
    } else {
      // With directExecutor, the callback runs on the thread that completes the future, or at once
      // on this thread if the future is already done.
      Futures.addCallback(
          ownerFieldsListFuture,
          new FutureCallback<ImmutableList<ContactMethodField>>() {
            @Override
            public void onSuccess(@Nullable ImmutableList<ContactMethodField> fields) {
              // On the deferred path, a null query is rejected only here, inside the callback.
              Preconditions.checkNotNull(query, "The parameter query cannot be null.");
              MetricApiLabel metricApiLabel =
                  Strings.isNullOrEmpty(query)
                      ? MetricApiLabel.SET_QUERY_EMPTY
                      : MetricApiLabel.SET_QUERY_NOT_EMPTY;
              Preconditions.checkNotNull(fields, "field is a required parameter");
              // An empty owner field list fails with IllegalArgumentException before anything is
              // added.
              Preconditions.checkArgument(!fields.isEmpty(), "fields must contain elements");
              sessionContextBuilder.ownerFields.addAll(fields);
              // Query state is reset before the result builder receives it.
              resetQueryState(query, metricApiLabel);
              resultBuilder.onProcessQuery(queryState);
            }

            @Override
            public void onFailure(Throwable throwable) {
              // On failure the error is only logged, and this query is never processed.
              Log.e(TAG, "Failed to get owner fields: " + throwable.getMessage());
            }
          },
          MoreExecutors.directExecutor());
    }
  }

  @Override
  protected final void deliverResults(CallbackInfo callbackInfo) {
    AutocompleteTimersMetric timers = timersMetric;
    TimerEvent firstCallbackTimerEvent = timers.firstCallbackTimerEvent.get();
    TimerEvent allCallbacksTimerEvent = timers.allCallbacksTimerEvent.get();
    // Callback number 0 is the first one, and a callback that is both first and last stops both
    // timers.
    if (callbackInfo.getCallbackNumber() == 0) {
      Primes.get().stopTimer(firstCallbackTimerEvent, "PeopleAutocomplete.FirstCallback.Ready");
    }
    if (callbackInfo.getIsLastCallback()) {
      Primes.get().stopTimer(allCallbacksTimerEvent, "PeopleAutocomplete.AllCallbacks.Ready");
    }
    // Both timers are stopped before the results are handed to the superclass, so delivery time is
    // not included.
    super.deliverResults(callbackInfo);
  }
}
