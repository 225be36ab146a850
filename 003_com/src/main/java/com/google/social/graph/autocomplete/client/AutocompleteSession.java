/*
 * Tracks one autocomplete session: its session ids, the current query, the listeners and a shared
 * cache of log entities. setQuery calls resetQueryState, which cancels any previous QueryState,
 * draws a new query session id and builds a new QueryState. That state goes to the result builder,
 * and the builder's results come back into deliverResults through onResultsReceiver.
 * deliverResults turns internal results into Autocompletion objects and stores one LogEntity per
 * contact method or group in the cache. It then schedules, on the executor, the SHOW event, the
 * metric logging and the listener calls. reportEvent stamps LogEvents with the session ids and
 * TOP_N metadata, and getLogEntities and getLogEntityBuilder later rebuild entities from the cache
 * for events about chosen recipients or groups.
 */
package com.google.social.graph.autocomplete.client;

import com.google.common.base.Platform;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.social.graph.autocomplete.client.common.$$AutoValue_SessionContext;
import com.google.social.graph.autocomplete.client.common.$AutoValue_GroupMetadata;
import com.google.social.graph.autocomplete.client.common.ClientConfigInternal;
import com.google.social.graph.autocomplete.client.common.Consumer;
import com.google.social.graph.autocomplete.client.common.ContactMethodField;
import com.google.social.graph.autocomplete.client.common.InAppNotificationTarget;
import com.google.social.graph.autocomplete.client.common.MetadataField;
import com.google.social.graph.autocomplete.client.common.Provenance;
import com.google.social.graph.autocomplete.client.common.SessionContext;
import com.google.social.graph.autocomplete.client.logging.$AutoValue_LogEvent;
import com.google.social.graph.autocomplete.client.logging.EventFilter;
import com.google.social.graph.autocomplete.client.logging.EventType;
import com.google.social.graph.autocomplete.client.logging.LogEntity;
import com.google.social.graph.autocomplete.client.logging.LogEntityCache;
import com.google.social.graph.autocomplete.client.logging.LogEvent;
import com.google.social.graph.autocomplete.client.logging.Logger;
import com.google.android.libraries.social.populous.logging.MetricApiLabel;
import com.google.social.graph.autocomplete.client.logging.MetricApiResultDetails;
import com.google.android.libraries.social.populous.logging.MetricApiStatus;
import com.google.social.graph.autocomplete.client.logging.MetricCacheStatus;
import com.google.social.graph.autocomplete.client.logging.MetricLogger;
import com.google.social.graph.autocomplete.client.suggestions.CallbackInfo;
import com.google.social.graph.autocomplete.client.suggestions.DataSourceType;
import com.google.social.graph.autocomplete.client.suggestions.QueryState;
import com.google.social.graph.autocomplete.client.suggestions.ResultBuilderBase;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.android.libraries.social.populous.core.ObjectType;

/**
 * Helper class to keep track of an autocompletion session.
 */
public class AutocompleteSession {

  /**
   * Supplies the submit, select and query ids. A new query id is drawn on every resetQueryState
   * call, including the one in the constructor.
   */
  public final SessionIdStrategy sessionIds;

  /**
   * Callback functions which will be called when events happen for a particular session.
   */
  public final List<AutocompletionListener> autocompletionCallbackList;

  public final ClientConfigInternal clientConfig;

  /** Used to log the events */
  public Logger logger;

  /**
   * Receives each new QueryState through onProcessQuery. deliverResults, resetQueryState and
   * validateSessionClosing read its clientConfigInternal, not the clientConfig field.
   */
  public ResultBuilderBase resultBuilder;
  /**
   * Gathers owner, selected and shared-with fields. Each new QueryState gets the result of build()
   * taken when that query starts.
   */
  public final SessionContext.Builder sessionContextBuilder;

  /**
   * Once true, validateSessionClosing throws unless the config's
   * getShouldLogActionAfterAutocompleteSessionClosedException flag is set.
   */
  public boolean alreadyClosed;
  private final Executor executor;
  /**
   * When null, MetricCacheStatus.UNKNOWN is recorded both at query time and at result time.
   */
  public Supplier<ClientConfigInternal.TopNCacheStatus> currentCacheStatusSupplier;

  /** Receives the results of each query and forwards them to {@link #deliverResults}. */
  private final Consumer<CallbackInfo> onResultsReceiver;

  /**
   * Maps field or group keys to LogEntity. deliverResults fills it, and the getLogEntityBuilder
   * methods read it for later events; its affinityVersion follows the latest TOP_N version.
   */
  public final LogEntityCache logEntityCache;

  /**
   * Set only by TOP_N callbacks and copied into every LogEvent that reportEvent builds.
   */
  public Long cacheLastUpdatedTime;
  public Integer topNAffinityVersion;
  public long submitSessionId;
  public long selectSessionId;
  /**
   * Kept in step with the newest QueryState, so SHOW events are stamped with the id from the
   * callback, not this field.
   */
  public long querySessionId;
  public boolean hadContactsPermission;
  /**
   * Null until the first non-null query is set; each reset cancels it and drops it.
   */
  public QueryState queryState;

  // Maps ContactMethodField keys to name.
  public final HashMap<String, String> contactMethodNameMap = new HashMap<>();
  public MetricLogger metricLogger;

  static {
    new AutocompleteSession$1();
  }

  /**
   * The listener list must exist before addListener runs. logEntityCache and sessionIds must be
   * set before the final resetQueryState, which draws the first query id and leaves queryState
   * null.
   */
  public AutocompleteSession(
      ClientConfigInternal clientConfig,
      ResultBuilderBase resultBuilder,
      Logger logger,
      MetricLogger metricLogger,
      AutocompletionListener callback,
      SessionIdStrategy sessionIds,
      Executor executor,
      SessionContext prevSessionContext,
      Supplier<ClientConfigInternal.TopNCacheStatus> currentCacheStatusSupplier,
      LogEntityCache logEntityCache) {
    this.topNAffinityVersion = null;
    this.clientConfig = clientConfig;
    this.resultBuilder = resultBuilder;
    this.sessionIds = sessionIds;
    this.autocompletionCallbackList = createCopyOnWriteArrayList();
    this.logger = logger;
    this.metricLogger = metricLogger;
    this.alreadyClosed = false;
    this.executor = executor;
    this.addListener(callback);
    this.currentCacheStatusSupplier = null;
    // Every QueryState built here sends its results back into deliverResults of this session.
    this.onResultsReceiver = this::deliverResults;
    this.logEntityCache = logEntityCache;
    // Starts from the version the shared cache already holds, so events logged before any TOP_N
    // result still carry it.
    topNAffinityVersion = logEntityCache.affinityVersion;

    // A submit id from the previous session context is reused, so consecutive sessions can share
    // it; otherwise a fresh one is drawn.
    submitSessionId =
        prevSessionContext != null && prevSessionContext.submitSessionId != null
            ? prevSessionContext.submitSessionId
            : sessionIds.newSubmitSessionId();
    // Select ids are never inherited: each session draws its own.
    this.selectSessionId = sessionIds.newSelectSessionId();
    this.sessionContextBuilder = new $$AutoValue_SessionContext.Builder();
    if (prevSessionContext != null) {
      // Carry the fields of the previous session over into this one.
      SessionContext.Builder builder = this.sessionContextBuilder;
      Preconditions.checkNotNull(prevSessionContext, "sessionContext is a required parameter");
      builder.ownerFields.addAll(prevSessionContext.getOwnerFields());
      builder.selectedFields.addAll(prevSessionContext.getSelectedFields());
      builder.sharedWithFields.addAll(prevSessionContext.getSharedWithFields());
      Long prevSubmitSessionId = prevSessionContext.submitSessionId;
      SessionContext.Builder.validateSubmitSessionId(prevSubmitSessionId);
      builder.submitSessionId = prevSubmitSessionId;
    }
    // With a null query this only draws a query session id; no QueryState is created yet.
    resetQueryState(null, null);
  }

  /** This function is used to log the event. */
  public final void reportEvent(
      EventType eventType,
      String query,
      Long currQuerySessionId,
      List<LogEntity> logEntities) {
    // Only the query length is logged, not its text, and a null query counts as length 0. The
    // select, submit and TOP_N values come from the session's fields.
    LogEvent logEvent =
        new $AutoValue_LogEvent.Builder()
            .setEventType(eventType)
            .setQuerySessionId(currQuerySessionId)
            .setSelectSessionId(selectSessionId)
            .setSubmitSessionId(submitSessionId)
            .setQueryLength(query == null ? 0 : query.length())
            .setLogEntities(ImmutableList.copyOf(logEntities))
            .setCacheLastUpdatedTime(cacheLastUpdatedTime)
            .setHadDeviceContactsPermission(hadContactsPermission)
            .setAffinityVersion(topNAffinityVersion)
            .build();
    EventFilter eventFilter = logger.eventFilter;
    // Branches on the ordinal, so the case numbers depend on the declaration order of EventType.
    // Ordinal 0, and any ordinal above 6, throws.
    switch (logEvent.getEventType().ordinal()) {
      case 1:
        {
          // Entities that came neither from the cloud nor from autocomplete keep only
          // their non-identifying fields; positions are dropped once a query was typed.
          List<LogEntity> entities = new ArrayList<>(logEvent.getLogEntities());
          // Each entity is replaced at its own index, so the order of the list is kept.
          for (int i = 0; i < entities.size(); i++) {
            LogEntity entity = entities.get(i);
            LogEntity.Builder builder;
            if (!entity.hasPersonProvenance(Provenance.CLOUD)
                && !entity.hasPersonProvenance(Provenance.PAPI_AUTOCOMPLETE)
                && !entity.hasProvenance(Provenance.CLOUD)
                && !entity.hasProvenance(Provenance.PAPI_AUTOCOMPLETE)) {
              builder =
                  LogEntity.builder()
                      .setEntityType(entity.getEntityType())
                      .setFieldLevelPosition(entity.getFieldLevelPosition())
                      .setProvenance(entity.getProvenance())
                      .setPersonProvenance(entity.getPersonProvenance())
                      .setPersonLevelPosition(entity.getPersonLevelPosition());
            } else {
              builder = entity.toBuilder();
            }
            // For example, with a 3-character query every entity ends with person and field
            // positions of -1; with an empty query the positions are kept.
            if (logEvent.getQueryLength() > 0) {
              builder.setPersonLevelPosition(-1).setFieldLevelPosition(-1);
            }
            entities.set(i, builder.build());
          }
          // The event is rebuilt with the same values and only the entity list swapped for the
          // rewritten one.
          logEvent =
              new $AutoValue_LogEvent.Builder()
                  .setEventType(logEvent.getEventType())
                  .setQuerySessionId(logEvent.getQuerySessionId())
                  .setSelectSessionId(logEvent.getSelectSessionId())
                  .setSubmitSessionId(logEvent.getSubmitSessionId())
                  .setQueryLength(logEvent.getQueryLength())
                  .setLogEntities(ImmutableList.copyOf(entities))
                  .setCacheLastUpdatedTime(logEvent.getCacheLastUpdatedTime())
                  .setHadDeviceContactsPermission(logEvent.getHadDeviceContactsPermission())
                  .setAffinityVersion(logEvent.getAffinityVersion())
                  .build();
          break;
        }
      case 2:
        // Ordinal 2 must carry exactly one entity; zero or two entities throw before anything is
        // logged.
        if (logEvent.getLogEntities().size() != 1) {
          throw new IllegalArgumentException(
              "Only one is expected for the Click event, but it has "
                  + logEvent.getLogEntities().size());
        }
        break;
      // Ordinals 3 to 6 are logged without changes.
      case 3:
      case 4:
      case 5:
      case 6:
        break;
      default:
        throw new IllegalArgumentException("Unsupported event type: " + logEvent.getEventType());
    }
    if (logEvent != null) {
      logger.socialAffinityLogger.logEvent(logEvent);
    }
  }

  /**
   * Called when results are returned from one of the sources.
   * Converts the results to {@link Autocompletion}s and delivers
   * them to the listeners.
   */
  public void deliverResults(CallbackInfo callbackInfo) {
    // TOP_N results refresh the affinity version and the cache time used by later events, and push
    // the version into the shared cache.
    if (callbackInfo.getResultsSourceType() == DataSourceType.TOP_N) {
      topNAffinityVersion = callbackInfo.getTopNAffinityVersion();
      cacheLastUpdatedTime = callbackInfo.getCacheLastUpdatedTime();
      logEntityCache.affinityVersion = topNAffinityVersion;
    }
    List<InternalResult> results = callbackInfo.getResults();

    ClientConfigInternal clientConfigInternal =
        resultBuilder.clientConfigInternal;
    // The factory is tied to the query and query session id of this callback's QueryState, which
    // may differ from the session's current one.
    AutocompletionFactory autocompletionFactory =
        new AutocompletionFactory(
            clientConfigInternal,
            callbackInfo.getQueryState().query,
            callbackInfo.getQueryState().querySessionId);

    // Slot i holds the autocompletion for result i, so listeners get the results in their original
    // order.
    Autocompletion[] autocompletions = new Autocompletion[results.size()];
    for (int i = 0; i < results.size(); i++) {
      InternalResult result = results.get(i);
      // Ordinals 1 and 3 build a person and ordinal 2 builds a group. Any other type throws before
      // the executor task is scheduled, so no listener hears about this callback.
      switch (result.resultType.ordinal()) {
        // Person results.
        case 1:
        case 3:
          {
            ImmutableList.Builder<ContactMethodField> uiMatches = ImmutableList.builder();
            // uiMatches is handed to the person factory and then used as this autocompletion's
            // match list.
            Person person = autocompletionFactory.personFactory.build(result, uiMatches);
            autocompletions[i] =
                Autocompletion.builder().setPerson(person).setMatchesList(uiMatches.build()).build();
            break;
          }
        // Group results.
        case 2:
          {
            GroupFactory groupFactory = autocompletionFactory.groupFactory;
            ImmutableList.Builder membersSnippetBuilder = ImmutableList.builder();
            for (InternalResult member : result.groupMembersSnippet) {
              membersSnippetBuilder.add(groupFactory.groupMemberFactory.build(member));
            }
            // An empty snippet marks the group as not expandable.
            ImmutableList membersSnippet = membersSnippetBuilder.build();
            autocompletions[i] =
                Autocompletion.builder()
                    .setGroup(
                        new $AutoValue_Group.Builder()
                            .setKey(result.getKey())
                            .setGroupId(Platform.nullToEmpty(result.peopleApiId))
                            .setMetadata(
                                new $AutoValue_GroupMetadata.Builder()
                                    .setSize(result.groupSize)
                                    .setCanExpandMembers(!membersSnippet.isEmpty())
                                    .setPeopleApiAffinity(result.peopleApiAffinity)
                                    .setQuery(groupFactory.query)
                                    .setQuerySessionId(groupFactory.querySessionId)
                                    .setPersonLevelPosition(result.getPersonLevelPosition())
                                    .build())
                            .setMembersSnippet(membersSnippet)
                            .setOrigins(result.groupOrigins)
                            .build())
                    .setMatchesList(ImmutableList.of())
                    .build();
            break;
          }
        default:
          throw new IllegalStateException("Unknown result type: " + result.resultType);
      }

      // Each sorted contact method of a person gets a LogEntity, named by the person's first
      // display name, or by an empty string when the person has no names.
      if (autocompletions[i].getObjectType() == ObjectType.PERSON) {
        ContactMethodField[] fields = autocompletions[i].getSortedContactMethods();
        for (ContactMethodField field : fields) {
          Person person = autocompletions[i].getPerson();
          LogEntity.Builder logEntityBuilder =
              LogEntity.builderFromContactMethodField(
                      field,
                      person.getNamesList().isEmpty()
                          ? ""
                          : person.getNamesList().get(0).getDisplayName().toString())
                  .setPersonLoggingId(result.personLoggingId)
                  .setPersonProvenance(result.getProvenance())
                  .setHasDisplayNameMatches(hasMatches(autocompletions[i].getPerson().getNamesList()));
          // In-app notification targets also count matches on the fields they originate from.
          ImmutableList<ContactMethodField> relatedFields;
          if (field.getType()
              != ContactMethodField.ContactMethodType.IN_APP_NOTIFICATION_TARGET) {
            relatedFields = ImmutableList.of();
          } else {
            InAppNotificationTarget fieldTyped = field.asInAppNotificationTarget();
            relatedFields = new ImmutableList.Builder<ContactMethodField>()
                .add(fieldTyped)
                .addAll(fieldTyped.getOriginatingFields())
                .build();
          }
          LogEntity thisLogEntity =
              logEntityBuilder.setHasFieldMatches(hasMatches(relatedFields)).build();
          // Cloud or autocomplete entities overwrite any cached entry for the key. Others only
          // fill a missing key, so they never replace a cloud or autocomplete entry.
          if (field.getMetadata().hasCloudOrAutocompleteProvenance()) {
            logEntityCache.put(field.getKey(), thisLogEntity);
          } else {
            logEntityCache.putIfAbsent(field.getKey(), thisLogEntity);
          }
        }
      } else if (autocompletions[i].getObjectType() == ObjectType.GROUP) {
        Group group = autocompletions[i].getGroup();
        LogEntity logEntity =
            LogEntity.builderFromGroupMetadata(group.getMetadata(), group.getDisplayName())
                .setPersonLoggingId(result.personLoggingId)
                .setPersonProvenance(result.getProvenance()).build();
        // A group entity never replaces an existing entry for the same key.
        logEntityCache.putIfAbsent(result.getKey(), logEntity);
      }
    }

    // Building the autocompletions and caching happen on the calling thread. SHOW, metrics and
    // listener calls run later on the executor, using this callback's state and the finished
    // array.
    executor.execute(() -> {
      // Only the first callback of a query reports the SHOW event.
      if (callbackInfo.getCallbackNumber() == 0) {
        reportEvent(EventType.SHOW, callbackInfo.getQueryState().query,
            callbackInfo.getQueryState().querySessionId, ImmutableList.of());
      }

      // addListener takes the same lock, so the list cannot grow while the loop below iterates it.
      synchronized (autocompletionCallbackList) {
        // For example, no error with zero results gives NO_RESULTS, while any error gives
        // FAILED_UNKNOWN whatever the count.
        MetricApiStatus apiStatus = (callbackInfo.getCallbackError() != null)
            ? MetricApiStatus.FAILED_UNKNOWN
            : (autocompletions.length == 0)
                ? MetricApiStatus.NO_RESULTS
                : MetricApiStatus.SUCCESS;
        int resultIndex = callbackInfo.getCallbackNumber();

        MetricCacheStatus currentCacheStatus = (currentCacheStatusSupplier != null)
            ? MetricCacheStatus.fromCacheStatus(currentCacheStatusSupplier.get().metadataCacheStatus)
            : MetricCacheStatus.UNKNOWN;
        // Reads the query state of this callback, not the session's current one, which may
        // already belong to a newer query.
        QueryState callbackQueryState = callbackInfo.getQueryState();
        if (callbackQueryState.metricApiLabel != null) {
          metricLogger.logApiResult(
              callbackQueryState.metricApiLabel,
              apiStatus,
              MetricApiResultDetails.builder()
                  .setLatency(callbackQueryState.apiLatencyStopwatch)
                  .setResultIndex(resultIndex)
                  .setCacheStatusAtQuery(callbackQueryState.cacheStatusAtQuery)
                  .setCacheStatusAtResult(currentCacheStatus)
                  .build());
        }

        // -1 means no stopwatch was started, which is the case when the query had no API label.
        long latencyNanos = (callbackQueryState.apiLatencyStopwatch != null)
            ? callbackQueryState.apiLatencyStopwatch.elapsed(TimeUnit.NANOSECONDS)
            : -1;
        for (AutocompletionListener cb : autocompletionCallbackList) {
          cb.onAutocompletionsAvailable(
              autocompletions,
              new AutocompletionCallbackInfo(callbackInfo, latencyNanos));
        }
      }
    });
  }

  /**
   * Helper method to get full or partial LogEntity.
   */
  public final LogEntity.Builder getLogEntityBuilder(ContactMethodField contactMethodField) {
    // A cached entity from deliverResults wins. Otherwise one is built from the field and its name
    // in contactMethodNameMap, or from an empty name when the key has no entry.
    LogEntity logEntity = logEntityCache.get(contactMethodField.getKey());

    LogEntity.Builder builder =
        (logEntity != null)
            ? logEntity.toBuilder()
            : LogEntity.builderFromContactMethodField(
                contactMethodField,
                Platform.nullToEmpty(contactMethodNameMap.get(contactMethodField.getKey())));

    // Positions always come from the field's own metadata, overriding any cached ones.
    return builder
        .setFieldLevelPosition(
            contactMethodField.getMetadata().fieldLevelPosition)
        .setPersonLevelPosition(
            contactMethodField.getMetadata().personLevelPosition);
  }

  /** Specifies the query or prefix for which to get autocompletions in the current session. */
  public void setQuery(String query) {
    // Null and empty queries both get SET_QUERY_EMPTY; a null query then fails the null check in
    // setQueryForInternalCall.
    setQueryForInternalCall(
        query,
        Platform.stringIsNullOrEmpty(query)
            ? MetricApiLabel.SET_QUERY_EMPTY
            : MetricApiLabel.SET_QUERY_NOT_EMPTY);
  }

  /**
   * The state is reset first, so the result builder receives the new QueryState with its freshly
   * drawn query session id.
   */
  public void setQueryForInternalCall(String query, MetricApiLabel setQueryLabel) {
    Preconditions.checkNotNull(query, "The parameter query cannot be null.");
    resetQueryState(query, setQueryLabel);
    resultBuilder.onProcessQuery(queryState);
  }

  /**
   * Returns true at the first field with any match info; an empty list gives false.
   */
  private static <T extends MetadataField> boolean hasMatches(List<T> fields) {
    for (T field : fields) {
      if (!field.getMetadata().matchInfos.isEmpty()) {
        return true;
      }
    }
    return false;
  }

  public final void resetQueryState(String query, MetricApiLabel setQueryApiLabel) {
    // The previous query is cancelled before it is replaced; if query is null, queryState stays
    // null.
    if (queryState != null) {
      queryState.cancellable.cancel();
      queryState = null;
    }

    // Sets querySessionId to a new value.
    querySessionId = sessionIds.newQuerySessionId();
    if (query != null) {
      // The new state carries the consumer back to deliverResults, a snapshot of the session
      // context and the cache status at query time.
      queryState = new QueryState(
          query,
          querySessionId,
          sessionContextBuilder.build(),
          onResultsReceiver,
          resultBuilder.clientConfigInternal,
          (currentCacheStatusSupplier != null)
              ? MetricCacheStatus.fromCacheStatus(
                  currentCacheStatusSupplier.get().metadataCacheStatus)
              : MetricCacheStatus.UNKNOWN,
          metricLogger);
      if (setQueryApiLabel != null) {
        // Starts measuring the latency of this API call.
        queryState.metricApiLabel = setQueryApiLabel;
        if (setQueryApiLabel != null) {
          // The returned stopwatch is read for latency when results are delivered; with no label,
          // no stopwatch exists and latency is reported as -1.
          queryState.apiLatencyStopwatch = queryState.metricLogger.logApiCall(setQueryApiLabel);
        }
      }
    }
  }

  public final void validateSessionClosing(String actionName) {
    // Throws only when the session is closed and the config flag is off; an open session always
    // passes.
    if (alreadyClosed
        && !resultBuilder.clientConfigInternal.getShouldLogActionAfterAutocompleteSessionClosedException()) {
      throw new ActionAfterAutocompleteSessionClosedException(actionName);
    }
  }

  public <T> List<T> createCopyOnWriteArrayList() {
    return new ArrayList<>();
  }

  /** Builds the group members for the given results. */
  public static ImmutableList buildGroupMembers(GroupMemberFactory factory, ImmutableList results) {
    // An empty input returns at once without calling the factory. Otherwise each element must be
    // an InternalResult, or the cast fails.
    if (results.isEmpty()) {
      return ImmutableList.of();
    }
    ImmutableList.Builder members = ImmutableList.builder();
    for (Object result : results) {
      members.add(factory.build((InternalResult) result));
    }
    return members.build();
  }

  public final void addListener(AutocompletionListener listener) {
    // Null listeners are ignored. Adding takes the same lock as delivery, so it cannot overlap
    // iteration of the list.
    if (listener != null) {
      synchronized (autocompletionCallbackList) {
        autocompletionCallbackList.add(listener);
      }
    }
  }

  public final ImmutableList<LogEntity> getLogEntities(ContactMethodField[] recipients) {
    ImmutableList.Builder logEntities = ImmutableList.builder();
    // The array index becomes the person-level position and the field position is fixed at 0,
    // replacing what getLogEntityBuilder set. For example, the third recipient gets person
    // position 2. A null entry throws.
    for (int i = 0; i < recipients.length; i++) {
      ContactMethodField recipient = recipients[i];

      if (recipient == null) {
        throw new IllegalArgumentException("Illegal empty string as recipient.");
      }
      LogEntity.Builder builder = getLogEntityBuilder(recipient);
      logEntities.add(builder.setPersonLevelPosition(i).setFieldLevelPosition(0).build());
    }
    return logEntities.build();
  }

  public final LogEntity.Builder getLogEntityBuilder(Group group) {
    // As in the field variant, a cached entity wins over one built from the group metadata, but
    // here only the person-level position is overridden.
    LogEntity logEntity =
        logEntityCache.get(group.getKey());
    LogEntity.Builder builder =
        (logEntity != null)
            ? logEntity.toBuilder()
            : LogEntity.builderFromGroupMetadata(group.getMetadata(), group.getDisplayName());

    return builder.setPersonLevelPosition(
        group.getMetadata().getPersonLevelPosition());
  }
}
