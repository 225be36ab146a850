/*
 * Runs the queries of one session and logs what the user then does with the results. setQuery
 * cancels the previous query, builds a QueryState with fresh logging ids and loader options, may
 * answer from the empty-query cache, and otherwise runQuery waits for futureController and passes
 * the state to ControllerImpl.executeQuery. Each controller callback comes back through
 * deliverResults, which builds the autocompletions, feeds the cache, logs, and posts them to the
 * listeners. The report methods turn selections, displays and proceeds into LogEvents through
 * reportEvent, using the log entities remembered when results were delivered. close logs the end,
 * cancels the current query and makes later reports throw unless the config allows them.
 */
package com.google.android.libraries.social.populous;

import android.content.Context;

import com.google.android.libraries.social.populous.core.AsyncProvider;
import com.google.android.libraries.social.populous.core.CallbackError;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.DataSourceResponseStatusTransformer;
import com.google.android.libraries.social.populous.core.SessionContext;
import com.google.android.libraries.social.populous.core.SessionContext$Builder;
import com.google.android.libraries.social.populous.logging.AutoValue_LogEvent;
import com.google.android.libraries.social.populous.logging.AutoValue_MetricApiResultDetails$Builder;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds$Builder;
import com.google.android.libraries.social.populous.logging.LogEntity;
import com.google.android.libraries.social.populous.logging.LogEntity$Builder;
import com.google.android.libraries.social.populous.logging.LogEntityCache;
import com.google.android.libraries.social.populous.logging.LogEvent;
import com.google.android.libraries.social.populous.logging.Logger;
import com.google.android.libraries.social.populous.logging.MetricApiResultDetails;
import com.google.android.libraries.social.populous.logging.MetricApiResultDetails$Builder;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.suggestions.AutoValue_CallbackInfo;
import com.google.android.libraries.social.populous.suggestions.CallbackInfo;
import com.google.android.libraries.social.populous.suggestions.ControllerImpl;
import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.android.libraries.social.populous.suggestions.Result;
import com.google.android.libraries.social.populous.suggestions.core.AutoValue_LoaderQueryOptions$Builder;
import com.google.android.libraries.social.populous.suggestions.core.LoaderQueryOptions;
import com.google.android.libraries.social.populous.suggestions.core.LoaderQueryOptions$Builder;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.common.base.Platform;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.android.libraries.social.populous.core.FeedbackData;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * One autocomplete session: each query runs over the controller's result providers, the results
 * are turned into {@link Autocompletion}s and handed to the listeners on the callback executor.
 * When the service keeps a query cache, the results of the empty query are cached: a fresh entry
 * answers at once, a stale one also starts a refresh, and a missing or expired one runs the query.
 */
public abstract class AutocompleteSession implements AutocompleteSessionBase {
  /** Event types of the session's log. */
  static final int EVENT_SHOW = 1;
  static final int EVENT_DISPLAY = 2;
  static final int EVENT_SELECT = 3;
  static final int EVENT_DESELECT = 4;
  /** AndroidSocialAffinityLogger logs type 7 as PROCEED. */
  static final int EVENT_PROCEED = 7;
  static final int EVENT_CLOSE = 6;

  /** States of the query cache: nothing cached, a query filling it, a complete result. */
  static final int CACHE_EMPTY = 1;
  /**
   * setQuery sets CACHE_LOADING whenever it claims the cache for a new run; deliverResults sets
   * CACHE_COMPLETE on that run's last callback, and only a complete entry younger than expireNanos
   * is served.
   */
  static final int CACHE_LOADING = 2;
  static final int CACHE_COMPLETE = 3;

  /**
   * Supplies the grouping options, the live-autocomplete flag, the minimum top-N cache status and
   * the rule for actions after close.
   */
  public final ClientConfigInternal clientConfig;
  /**
   * Source of the select, submit and query ids; a RandomSessionIdStrategy uses its own submit and
   * query generators, while any other strategy serves all three from newSelectSessionId.
   */
  public final SessionIdStrategy sessionIds;
  /**
   * Every listener notification is posted here, both for cache hits and for controller callbacks.
   */
  private final Executor callbackExecutor;
  /**
   * Holds the context copied at construction; setQuery builds it twice per query, once for the
   * loader options and once for the QueryState.
   */
  public final SessionContext$Builder sessionContextBuilder;
  /**
   * Keyed by field key; rememberLogEntities fills it with putIfAbsent and getLogEntityBuilder
   * reads it, and its affinityVersion is shared with topNAffinityVersion.
   */
  public final LogEntityCache logEntityCache;
  /**
   * Added to, removed from and iterated only while holding its own lock.
   */
  public final List autocompletionCallbackList;
  /**
   * Field key to the name given through reportContactMethodName; used as the display name when no
   * log entity was remembered for the field.
   */
  public final HashMap contactMethodNameMap = new HashMap();
  /**
   * Taken from the given context when it carries one, else newly drawn; sent with every logged
   * event and query.
   */
  public long submitSessionId;
  public long selectSessionId;
  /**
   * Renewed by each setQuery; close and proceed events use it, as do fields whose metadata has no
   * query id.
   */
  public long querySessionId;
  /**
   * Set only by close; a second close throws, and validateSessionClosing reads it.
   */
  public boolean alreadyClosed;
  public boolean hadContactsPermission;
  /**
   * Starts from the log entity cache, is replaced by any callback that carries a version, and goes
   * into each query's logging ids and each event.
   */
  public Integer topNAffinityVersion;
  /**
   * Null until a callback reports a time; afterwards the latest reported time goes into each
   * event.
   */
  public Long cacheLastUpdatedTime;

  // Set by the service the session belongs to.
  public ListenableFuture futureController;
  public AsyncProvider cacheInfoProvider;
  public MetricLogger metricLogger;
  public Logger logger;
  /**
   * When set, empty queries go through it; its lock guards its state, builder, timestamp and
   * owning queryState.
   */
  public AutocompletionCache autocompletionCache;
  public Context applicationContext;
  public Supplier currentCacheStatusSupplier;
  /**
   * The older pipeline's result builder (a suggestions ResultBuilderBase); null, as this session
   * answers through its controller.
   */
  public Object resultBuilder;
  public ListeningExecutorService executorService;
  public LogEntityCache contextualSuggestionsLogEntityCache;

  /**
   * The latest query; a new setQuery or close cancels it, and deliverResults drops callbacks of
   * cancelled states that are no longer this one.
   */
  private QueryState queryState;

  /**
   * logEntityCache must be non-null, since its affinity version seeds topNAffinityVersion; a null
   * sessionContext leaves the builder empty and draws a new submit id.
   */
  protected AutocompleteSession(ClientConfigInternal clientConfig, SessionIdStrategy sessionIds,
      Executor callbackExecutor, SessionContext sessionContext, LogEntityCache logEntityCache) {
    this.clientConfig = clientConfig;
    this.sessionIds = sessionIds;
    this.callbackExecutor = callbackExecutor;
    this.logEntityCache = logEntityCache;
    this.topNAffinityVersion = logEntityCache.affinityVersion;
    this.autocompletionCallbackList = createCopyOnWriteArrayList();
    this.sessionContextBuilder = new SessionContext$Builder();
    if (sessionContext != null) {
      sessionContextBuilder.selectedFields.addAll(sessionContext.selectedFields);
      sessionContextBuilder.boostedFields.addAll(sessionContext.boostedFields);
      sessionContextBuilder.sharedWithFields.addAll(sessionContext.sharedWithFields);
      sessionContextBuilder.ownerFields.addAll(sessionContext.ownerFields);
      sessionContextBuilder.entryPoint = sessionContext.entryPoint;
      sessionContextBuilder.submitSessionId = sessionContext.submitSessionId;
    }
    this.submitSessionId =
        sessionContext != null && sessionContext.submitSessionId != null
            ? sessionContext.submitSessionId
            : newSubmitSessionId();
    // The select id is always new for each session, even when the context supplies a submit id.
    this.selectSessionId = sessionIds.newSelectSessionId();
  }

  /**
   * Subclasses may return another list; this class only adds, removes and iterates it under its
   * lock.
   */
  protected List createCopyOnWriteArrayList() {
    return new CopyOnWriteArrayList();
  }

  /**
   * Draws again while nextLong returns 0, so a random submit id is never 0; other strategies reuse
   * the select id generator.
   */
  private long newSubmitSessionId() {
    if (sessionIds instanceof SessionIdStrategy$RandomSessionIdStrategy) {
      long id;
      do {
        id = ((SessionIdStrategy$RandomSessionIdStrategy) sessionIds).submit.nextLong();
      } while (id == 0);
      return id;
    }
    return sessionIds.newSelectSessionId();
  }

  /**
   * getAndIncrement returns the counter and then advances it, so successive queries get n, n+1,
   * n+2 and so on.
   */
  private long newQuerySessionId() {
    if (sessionIds instanceof SessionIdStrategy$RandomSessionIdStrategy) {
      return ((SessionIdStrategy$RandomSessionIdStrategy) sessionIds).query.getAndIncrement();
    }
    return sessionIds.newSelectSessionId();
  }

  @Override
  public void addListener(AutocompletionListener listener) {
    // A null listener is dropped without error.
    if (listener != null) {
      synchronized (autocompletionCallbackList) {
        autocompletionCallbackList.add(listener);
      }
    }
  }

  public void removeListener(AutocompletionListener listener) {
    // Removing a listener that was never added leaves the list unchanged.
    synchronized (autocompletionCallbackList) {
      autocompletionCallbackList.remove(listener);
    }
  }

  @Override
  public void setQuery(String query) {
    Preconditions.checkNotNull(query, "The parameter query cannot be null.");
    // Cancelling first, together with replacing queryState below, makes deliverResults drop the
    // old query's later callbacks.
    if (queryState != null) {
      queryState.cancellable.cancel();
    }
    querySessionId = newQuerySessionId();
    // The trimmed text only decides empty versus non-empty; the raw query goes into the QueryState
    // and logs, so "  " counts as empty yet logs length 2.
    String trimmedQuery = query.trim();
    AutocompleteExtensionLoggingIds$Builder idsBuilder = AutocompleteExtensionLoggingIds.builder();
    idsBuilder.queryId = querySessionId;
    idsBuilder.selectionId = selectSessionId;
    idsBuilder.submissionId = submitSessionId;
    idsBuilder.affinityVersion = topNAffinityVersion;
    LoaderQueryOptions$Builder optionsBuilder = LoaderQueryOptions.builder();
    ((AutoValue_LoaderQueryOptions$Builder) optionsBuilder).sessionContext = sessionContextBuilder.build();
    ((AutoValue_LoaderQueryOptions$Builder) optionsBuilder).resultsGroupingOption =
        trimmedQuery.isEmpty()
            ? clientConfig.emptyQueryResultGroupingOption
            : clientConfig.nonEmptyQueryResultGroupingOption;
    optionsBuilder.setUseLiveAutocomplete(clientConfig.useLiveAutocomplete);
    optionsBuilder.setMinimumTopNCacheCallbackStatus(clientConfig.minimumTopNCacheCallbackStatus);
    // this::deliverResults is how every controller callback for this query returns to the session.
    QueryState state =
        new QueryState(query, querySessionId, sessionContextBuilder.build(), this::deliverResults,
            clientConfig, metricLogger, idsBuilder.build(), optionsBuilder.build());
    // logApiResult reuses this label, so the call and its results are logged under the same label.
    state.metricApiLabel$ar$edu = trimmedQuery.isEmpty() ? 4 : 5;
    if (metricLogger != null) {
      // logApiResult skips logging when this stopwatch stays null, as it does without a metric
      // logger.
      state.apiLatencyStopwatch =
          metricLogger.logApiCall$ar$edu(state.metricApiLabel$ar$edu, 0, query.length(),
              state.autocompleteExtensionLoggingIds);
    }
    // Set before the cache check so that deliverResults compares callbacks against this state
    // whether or not the cache answers.
    queryState = state;

    if (autocompletionCache != null && trimmedQuery.isEmpty()) {
      ImmutableList cached = null;
      boolean refresh = true;
      synchronized (autocompletionCache.lock) {
        // Example: with staleNanos 10, expireNanos 60 and age 30, the complete entry is served and
        // a refresh runs; at age 5 it is served with no refresh; at age 70 it misses and the query
        // runs.
        long age = autocompletionCache.ticker.read() - autocompletionCache.timestamp;
        if (autocompletionCache.state$ar$edu$6142f995_0 == CACHE_COMPLETE
            && age < autocompletionCache.expireNanos) {
          cached = autocompletionCache.builder.build();
          refresh = age >= autocompletionCache.staleNanos;
        }
        // Claiming the cache gives it a new builder and makes this state its only writer, so
        // callbacks of an older run no longer add to it.
        if (refresh) {
          autocompletionCache.queryState = state;
          autocompletionCache.builder = ImmutableList.builder();
          autocompletionCache.state$ar$edu$6142f995_0 = CACHE_LOADING;
        }
      }
      if (cached != null) {
        // A cache hit answers at once; a stale one refreshes the cache without calling back again.
        final Autocompletion[] autocompletions =
            (Autocompletion[]) cached.toArray(new Autocompletion[0]);
        // A cache hit reports callback 0 as the last callback with no error; it bypasses
        // deliverResults, so no SHOW event or API result is logged for it.
        final AutocompletionCallbackInfo info = new AutocompletionCallbackInfo(0, true, query);
        callbackExecutor.execute(() -> notifyListeners(autocompletions, info));
        state.deliverToListeners = false;
        if (!refresh) {
          return;
        }
      }
    }
    // Reached on a cache miss, on a stale hit that needs a refresh, and for every non-empty query.
    runQuery(state);
  }

  private void runQuery(final QueryState state) {
    // Without a controller, deliverFailure sends a last callback with an error, which also
    // releases any cache claim made for this state.
    if (futureController == null) {
      deliverFailure(state, new IllegalStateException("The session is not attached to a service."));
      return;
    }
    // With the direct executor, executeQuery runs at once if the future is already done, otherwise
    // on the thread that completes it.
    Futures.addCallback(
        futureController,
        new FutureCallback() {
          @Override
          public void onSuccess(Object controller) {
            ((ControllerImpl) controller).executeQuery(state);
          }

          @Override
          public void onFailure(Throwable throwable) {
            deliverFailure(state, throwable);
          }
        },
        DirectExecutor.INSTANCE);
  }

  /** Reports a query that could not run as a last callback without results, with its error. */
  private void deliverFailure(QueryState state, Throwable throwable) {
    AutoValue_CallbackInfo.Builder builder = (AutoValue_CallbackInfo.Builder) CallbackInfo.builder();
    builder.setQueryState$ar$ds(state);
    builder.setIsLastCallback$ar$ds$d7904baa_0(true);
    // Takes the state's next callback number and then advances it.
    builder.setCallbackNumber$ar$ds(state.callbackNumber++);
    builder.callbackError =
        CallbackError.createIfError$ar$edu(1, DataSourceResponseStatusTransformer.fromThrowable$ar$edu(throwable));
    // Going through deliverResults means the cache is cleared and the listeners see the error like
    // any other callback.
    deliverResults(builder.build());
  }

  /** Turns a callback's results into autocompletions and hands them on. */
  public void deliverResults(Object callback) {
    final CallbackInfo callbackInfo = (CallbackInfo) callback;
    QueryState state = callbackInfo.getQueryState();
    // A reported affinity version replaces the session's and is written back to the shared log
    // entity cache.
    if (callbackInfo.getTopNAffinityVersion() != null) {
      topNAffinityVersion = callbackInfo.getTopNAffinityVersion();
      logEntityCache.affinityVersion = topNAffinityVersion;
    }
    if (callbackInfo.getCacheLastUpdatedTime() != null) {
      cacheLastUpdatedTime = callbackInfo.getCacheLastUpdatedTime();
    }
    // An absent result still gets delivered, as zero autocompletions.
    Result result = (Result) callbackInfo.getLeanResult().orNull();
    List wrappers = result == null ? ImmutableList.of() : result.autocompletions;
    AutocompletionFactory factory = AutocompletionFactory.create(clientConfig, state.query, state.querySessionId);
    final Autocompletion[] autocompletions = new Autocompletion[wrappers.size()];
    for (int i = 0; i < autocompletions.length; i++) {
      autocompletions[i] = factory.build((PeopleStackAutocompletionWrapper) wrappers.get(i));
      // Remembering the entities now lets later reports log the same entity the user was shown.
      rememberLogEntities(autocompletions[i]);
    }

    if (autocompletionCache != null) {
      synchronized (autocompletionCache.lock) {
        // Only the state that claimed the cache writes to it; callbacks of any other state leave
        // it unchanged.
        if (autocompletionCache.queryState == state) {
          if (callbackInfo.getCallbackError() != null) {
            // A failed query is not cached; the next empty query runs again.
            autocompletionCache.clear();
          } else {
            for (Autocompletion autocompletion : autocompletions) {
              autocompletionCache.builder.add(autocompletion);
            }
            // Results pile up across callbacks; the last callback marks the cache complete, stamps
            // its time and releases the claim.
            if (callbackInfo.getIsLastCallback()) {
              autocompletionCache.state$ar$edu$6142f995_0 = CACHE_COMPLETE;
              autocompletionCache.timestamp = autocompletionCache.ticker.read();
              autocompletionCache.queryState = null;
            }
          }
        }
      }
    }

    // Skipped when a cache hit already answered this query, or when this query was cancelled and a
    // newer one has replaced it.
    if (!state.deliverToListeners || (state.cancellable.isCancelled() && state != queryState)) {
      return;
    }
    final AutocompletionCallbackInfo info = new AutocompletionCallbackInfo(callbackInfo);
    // SHOW is logged once per query, on its first callback, with no entities.
    if (callbackInfo.getCallbackNumber() == 0) {
      reportEvent$ar$edu(EVENT_SHOW, state.query, state.querySessionId, ImmutableList.of());
    }
    logApiResult(state, callbackInfo, autocompletions.length);
    callbackExecutor.execute(() -> notifyListeners(autocompletions, info));
  }

  private void notifyListeners(Autocompletion[] autocompletions, AutocompletionCallbackInfo info) {
    // The lock makes add and remove on other threads wait until this round of listener calls ends.
    synchronized (autocompletionCallbackList) {
      for (Object listener : autocompletionCallbackList) {
        ((AutocompletionListener) listener).onAutocompletionsAvailable(autocompletions, info);
      }
    }
  }

  private void logApiResult(QueryState state, CallbackInfo callbackInfo, int itemCount) {
    if (metricLogger == null || state.apiLatencyStopwatch == null) {
      return;
    }
    // Example: an error gives status 4, no items gives 3, and five items with no error give 2.
    int status = callbackInfo.getCallbackError() != null ? 4 : itemCount == 0 ? 3 : 2;
    MetricApiResultDetails$Builder details = MetricApiResultDetails.builder();
    ((AutoValue_MetricApiResultDetails$Builder) details).latency = state.apiLatencyStopwatch;
    ((AutoValue_MetricApiResultDetails$Builder) details).resultIndex = callbackInfo.getCallbackNumber();
    ((AutoValue_MetricApiResultDetails$Builder) details).dataSource$ar$edu$f7068aae_0 =
        Math.max(1, callbackInfo.getResultsSourceType$ar$edu());
    details.setItemCount$ar$ds(itemCount);
    metricLogger.logApiResult$ar$edu(state.metricApiLabel$ar$edu, status, details.build(),
        state.query.length(), state.autocompleteExtensionLoggingIds);
  }

  /** Keeps a log entity for each field of the autocompletion, for later selection events. */
  private void rememberLogEntities(Autocompletion autocompletion) {
    Person person = autocompletion.getPerson();
    // An autocompletion without a person, such as a group, remembers nothing.
    if (person == null) {
      return;
    }
    // The first name's display name is used, or "" when the person has no names.
    String displayName = person.getNames().length == 0 ? "" : person.getNames()[0].displayName;
    for (ContactMethodField field : autocompletion.getSortedContactMethods()) {
      LogEntity entity = LogEntity.builderFromContactMethodField(field, displayName, false).build();
      // putIfAbsent keeps the entity from the first time a field was shown.
      logEntityCache.putIfAbsent(field.getKey(), entity);
    }
  }

  /** The log entity of a field: the one kept when it was shown, or a new one. */
  public LogEntity$Builder getLogEntityBuilder(ContactMethodField field) {
    // When nothing was remembered, the name from reportContactMethodName is used, or "" when none
    // was reported.
    LogEntity entity = (LogEntity) logEntityCache.get(field.getKey());
    if (entity != null) {
      return entity.toBuilder();
    }
    return LogEntity.builderFromContactMethodField(
        field, Platform.nullToEmpty((String) contactMethodNameMap.get(field.getKey())), false);
  }

  public LogEntity$Builder getLogEntityBuilder(Group group) {
    // A group is looked up by its own key; otherwise the entity is built from its metadata and
    // display name.
    LogEntity entity = (LogEntity) logEntityCache.get(group.getKey());
    return entity != null
        ? entity.toBuilder()
        : LogEntity.builderFromGroupMetadata(group.getMetadata(), group.getDisplayName());
  }

  /** Logs an event of the session for the given entities, person and field level. */
  public void reportEvent$ar$edu(int eventType, String query, long querySessionId, List logEntities) {
    // Without a logger no event is logged.
    if (logger == null) {
      return;
    }
    LogEvent event =
        new AutoValue_LogEvent(eventType, querySessionId, selectSessionId, submitSessionId, query,
            ImmutableList.copyOf(logEntities), cacheLastUpdatedTime, hadContactsPermission,
            topNAffinityVersion);
    // Each event goes to the social affinity logger twice, once with each flag value.
    logger.socialAffinityLogger.logEvent(event, true);
    logger.socialAffinityLogger.logEvent(event, false);
  }

  /** After close, actions fail unless the config asks to log them anyway. */
  public void validateSessionClosing(String message) {
    // Once closed, this throws with the given message, unless the config asks to log such actions,
    // in which case the caller goes on to log.
    if (alreadyClosed && !clientConfig.shouldLogActionAfterAutocompleteSessionClosedException) {
      throw new IllegalStateException(message);
    }
  }

  private ContactMethodField fieldOf(Object autocompletion) {
    // Any other object is cast to Autocompletion; one with no contact methods gives null, and
    // callers then log nothing.
    if (autocompletion instanceof ContactMethodField) {
      return (ContactMethodField) autocompletion;
    }
    ContactMethodField[] fields = ((Autocompletion) autocompletion).getSortedContactMethods();
    return fields.length == 0 ? null : fields[0];
  }

  private void reportFieldEvent(int eventType, Object autocompletion) {
    // A group autocompletion logs with its own query and query id; a field uses its metadata's
    // query and its query id, or the session's current one when that is null.
    if (autocompletion instanceof Autocompletion && ((Autocompletion) autocompletion).getGroup() != null) {
      Group group = ((Autocompletion) autocompletion).getGroup();
      reportEvent$ar$edu(eventType, group.getMetadata().getQuery(), group.getMetadata().getQuerySessionId(),
          ImmutableList.of(getLogEntityBuilder(group).build()));
      return;
    }
    ContactMethodField field = fieldOf(autocompletion);
    if (field != null) {
      reportEvent$ar$edu(eventType, field.getMetadata().query,
          field.getMetadata().querySessionId == null ? querySessionId : field.getMetadata().querySessionId,
          ImmutableList.of(getLogEntityBuilder(field).build()));
    }
  }

  @Override
  public void reportContactMethodName(Object autocompletion, String contactMethodName) {
    ContactMethodField field = fieldOf(autocompletion);
    if (field != null) {
      // A later report for the same field key replaces the earlier name.
      contactMethodNameMap.put(field.getKey(), contactMethodName);
    }
  }

  @Override
  public void reportSelection(Object autocompletion) {
    validateSessionClosing("Cannot call reportSelection after close an AutocompleteSession.");
    reportFieldEvent(EVENT_SELECT, autocompletion);
  }

  @Override
  public void reportDeselection(Object autocompletion) {
    validateSessionClosing("Cannot call reportDeselection after close an AutocompleteSession.");
    reportFieldEvent(EVENT_DESELECT, autocompletion);
  }

  @Override
  public void reportDisplay(Object autocompletion) {
    validateSessionClosing("Cannot call reportDisplay after close an AutocompleteSession.");
    reportFieldEvent(EVENT_DISPLAY, autocompletion);
  }

  @Override
  public void reportProceed(Object[] autocompletions) {
    validateSessionClosing("Cannot call reportProceed after close an AutocompleteSession.");
    ImmutableList.Builder<LogEntity> entities = ImmutableList.builder();
    // The person-level position is the index in the given array, skipped entries included, and the
    // field-level position is always 0; for example, if a has no field, [a, b] logs only b, at
    // position 1.
    for (int i = 0; i < autocompletions.length; i++) {
      ContactMethodField field = fieldOf(autocompletions[i]);
      if (field != null) {
        LogEntity$Builder builder = getLogEntityBuilder(field);
        builder.setPersonLevelPosition$ar$ds(i);
        builder.setFieldLevelPosition$ar$ds(0);
        entities.add(builder.build());
      }
    }
    reportEvent$ar$edu(EVENT_PROCEED, null, querySessionId, entities.build());
  }

  /** Ends the session; later actions are refused (see validateSessionClosing). */
  @Override
  public void close$ar$edu(int reason, Object[] autocompletions) {
    // A second close throws, whatever the reason.
    if (alreadyClosed) {
      throw new IllegalStateException(new MultipleAutocompleteSessionCloseActionsException());
    }
    // The proceed is logged before alreadyClosed is set, so validateSessionClosing does not refuse
    // it.
    if (reason == 2) {
      reportProceed(autocompletions);
    }
    reportEvent$ar$edu(EVENT_CLOSE, null, querySessionId, ImmutableList.of());
    alreadyClosed = true;
    if (queryState != null) {
      // Cancelling the current query stops work that would only feed a closed session.
      queryState.cancellable.cancel();
    }
  }

  public void close$ar$edu$4b0bf482_0(int reason, Object[] autocompletions) {
    close$ar$edu(reason, autocompletions);
  }

  /**
   * A query the library runs for itself (a lookup by id): answered like any query. The call type
   * and logging flag its callers pass are not used by this session.
   */
  public void setQueryForInternalCall$ar$edu(String query, int callType, boolean logQuery) {
    setQuery(query);
  }

  /** No feedback data is collected by this session. */
  public ListenableFuture<Iterable<FeedbackData>> getFeedbackData() {
    return Futures.immediateFuture(ImmutableList.of());
  }

  public void close(int reason, Object[] autocompletions) {
    close$ar$edu(reason, autocompletions);
  }
}
