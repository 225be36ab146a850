/*
 * Turns each LogEvent into a Clearcut social affinity extension message and sends it without
 * waiting. Every public logEvent call builds and sends two messages, person form first and then
 * field form. The two differ in entity positions, logging IDs, entity identifiers and event
 * source. Each message combines autocomplete session IDs, query length, cache and permission
 * metadata, the mapped event type, one record per entity with position, identifiers and
 * provenance, and client details taken from the LogContext. The LogContext and ClearcutLogger are
 * fixed at construction and shared by both passes.
 */
package com.google.social.graph.autocomplete.client.logging;

import com.airbnb.lottie.model.content.GradientType;
import com.google.common.base.Preconditions;
import com.google.social.clients.proto.nano.SocialClient;
import com.google.social.graph.autocomplete.client.common.Provenance;
import com.google.social.graph.autocomplete.client.common.ResultsGroupingOption;
import com.google.social.graph.autocomplete.client.dependencies.logger.ClearcutLogger;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import social.logs.SocialAffinityProto;
import social.logs.SocialAffinityProto.SocialAffinityExtension.AutocompleteClientMetadata;
import social.logs.SocialAffinityProto.SocialAffinityExtension.AutocompleteSessions;
import social.logs.SocialAffinityProto.SocialAffinityExtension.SocialAffinityEntityProfile;
import social.logs.SocialAffinityProto.SocialAffinityExtension.SocialAffinityEntityProvenance;
import social.logs.SocialAffinityProto.SocialAffinityExtension.SocialAffinityEntityType;
import social.logs.SocialAffinityProto.SocialAffinityExtension.SocialAffinityEventType;
import social.logs.nano.SocialAffinityExtension;
import social.logs.nano.SocialAffinityExtension$AutocompleteMetadata;
import social.logs.nano.SocialAffinityExtension$SocialAffinityClientInterface;
import social.logs.nano.SocialAffinityExtension$SocialAffinityEntity;
import social.logs.nano.SocialAffinityExtension$SocialAffinityEntityId;
import social.logs.nano.SocialAffinityExtension$SocialAffinityEntityMetadata;
import social.logs.nano.SocialAffinityExtension$SocialAffinityEntityPosition;
import social.logs.nano.SocialAffinityExtension$SocialAffinityMetadata;

/**
 * Logger implementation that logs social affinity events to Clearcut.
 *
 */
public final class AndroidSocialAffinityLogger implements SocialAffinityLogger {

  /**
   * Supplies grouping options, event sources, application, client version and experiment names
   * read on every pass.
   */
  private final LogContext logContext;
  /**
   * Receives each finished message through logEventAsync; this class never waits for the upload.
   */
  private final ClearcutLogger clearcutLogger;

  /**
   * Creates an AndroidSocialAffinityLogger.
   *
   * @param clearcutLogger a {@link ClearcutLogger} used for Clearcut upload.
   * @param logContext context information to use for logging events.
   */
  public AndroidSocialAffinityLogger(ClearcutLogger clearcutLogger, LogContext logContext) {
    // Null arguments fail here with a NullPointerException, so later passes can read both fields
    // without checking them.
    this.clearcutLogger =
        Preconditions.checkNotNull(clearcutLogger, "clearcutLogger is a required parameter");
    this.logContext = Preconditions.checkNotNull(logContext, "logContext is a required parameter");
  }

  /**
   * Person form is built and sent before field form. An exception in the first pass, such as a
   * null display name on a submit-type event, stops the field-form message from being sent.
   */
  @Override
  public final void logEvent(LogEvent event) {
    // Logs the event once in person form and once in field form.
    logEvent(event, true);
    logEvent(event, false);
  }

  /**
   * isPersonForm picks person-level or field-level IDs, positions and event source. All other
   * metadata is built the same way in both passes.
   */
  private void logEvent(LogEvent event, boolean isPersonForm) {
    // A null event fails here before any builder work. The logContext check repeats the
    // constructor's guarantee.
    checkForRequiredParameters(event, logContext);

    // The result is cast to an AutocompleteSessions builder, which the steps below fill field by
    // field.
    AutocompleteSessions.Builder sessionsBuilder =
        (AutocompleteSessions.Builder)
            AutocompleteSessions.DEFAULT_INSTANCE.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
                GradientType.NEW_BUILDER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0,
                null);

    // Selection and submission IDs are always set, each with its own presence bit (2 and 4).
    long selectSessionId = event.getSelectSessionId();
    // In protobuf lite, copyOnWrite must run before builder.instance is changed, so a message
    // already built from this builder is never altered.
    sessionsBuilder.copyOnWrite();
    AutocompleteSessions sessions = (AutocompleteSessions) sessionsBuilder.instance;
    sessions.bitField0_ |= 2;
    sessions.selectionId_ = selectSessionId;

    long submitSessionId = event.getSubmitSessionId();
    sessionsBuilder.copyOnWrite();
    sessions = (AutocompleteSessions) sessionsBuilder.instance;
    sessions.bitField0_ |= 4;
    sessions.submissionId_ = submitSessionId;

    // The query session ID is a boxed value. When it is null, presence bit 1 stays clear and no
    // query ID is recorded.
    if (event.getQuerySessionId() != null) {
      long querySessionId = event.getQuerySessionId();
      sessionsBuilder.copyOnWrite();
      sessions = (AutocompleteSessions) sessionsBuilder.instance;
      sessions.bitField0_ |= 1;
      sessions.queryId_ = querySessionId;
    }

    // Query length is copied as given. Later, a length of 0 also selects suggestion-style grouping
    // and event sources.
    SocialAffinityExtension$AutocompleteMetadata autocompleteMetadata =
        new SocialAffinityExtension$AutocompleteMetadata();
    autocompleteMetadata.queryLength = event.getQueryLength();
    autocompleteMetadata.sessions = (AutocompleteSessions) sessionsBuilder.build();

    SocialAffinityExtension$SocialAffinityMetadata socialAffinityMetadata =
        new SocialAffinityExtension$SocialAffinityMetadata();
    socialAffinityMetadata.autocompleteMetadata = autocompleteMetadata;

    // A second builder collects cache and permission metadata for the client.
    AutocompleteClientMetadata.Builder clientMetadataBuilder =
        (AutocompleteClientMetadata.Builder)
            AutocompleteClientMetadata.DEFAULT_INSTANCE.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
                GradientType.NEW_BUILDER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0,
                null);

    boolean hadValidCache = event.getCacheLastUpdatedTime() != null;
    AutocompleteClientMetadata clientMetadata;
    if (hadValidCache) {
      // Converts milliseconds to microseconds. For example, 2,000 ms becomes 2,000,000 µs.
      long cacheRefreshUsec = TimeUnit.MILLISECONDS.toMicros(event.getCacheLastUpdatedTime());
      clientMetadataBuilder.copyOnWrite();
      clientMetadata = (AutocompleteClientMetadata) clientMetadataBuilder.instance;
      clientMetadata.bitField0_ |= 4;
      clientMetadata.cacheRefreshUsec_ = cacheRefreshUsec;

      // Age of the cache in microseconds, measured from the current wall clock. With now at 5,000
      // ms and the refresh at 2,000 ms, the result is 5,000,000 − 2,000,000 = 3,000,000 µs.
      long timeSinceCacheRefreshUsec =
          TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis())
              - ((AutocompleteClientMetadata) clientMetadataBuilder.instance).cacheRefreshUsec_;
      clientMetadataBuilder.copyOnWrite();
      clientMetadata = (AutocompleteClientMetadata) clientMetadataBuilder.instance;
      clientMetadata.bitField0_ |= 2;
      clientMetadata.timeSinceCacheRefreshUsec_ = timeSinceCacheRefreshUsec;
    }

    clientMetadataBuilder.copyOnWrite();
    clientMetadata = (AutocompleteClientMetadata) clientMetadataBuilder.instance;
    clientMetadata.bitField0_ |= 1;
    clientMetadata.hadValidCache_ = hadValidCache;

    // Always recorded with presence bit 8, whether or not the cache was valid.
    boolean hadDeviceContactsPermission = event.getHadDeviceContactsPermission();
    clientMetadataBuilder.copyOnWrite();
    clientMetadata = (AutocompleteClientMetadata) clientMetadataBuilder.instance;
    clientMetadata.bitField0_ |= 8;
    clientMetadata.hadDeviceContactPermissions_ = hadDeviceContactsPermission;

    socialAffinityMetadata.autocompleteClientMetadata =
        (AutocompleteClientMetadata) clientMetadataBuilder.build();

    // Affinity version is left unset when the event has none.
    if (event.getAffinityVersion() != null) {
      socialAffinityMetadata.affinityVersion = event.getAffinityVersion();
    }

    SocialAffinityExtension logEvent = new SocialAffinityExtension();
    // Maps the event type by name, except that SUBMIT becomes SEND. Any other value becomes
    // UNKNOWN.
    switch (event.getEventType()) {
      case SHOW:
        logEvent.eventType = SocialAffinityEventType.SHOW;
        break;
      case CLICK:
        logEvent.eventType = SocialAffinityEventType.CLICK;
        break;
      case SUBMIT:
        logEvent.eventType = SocialAffinityEventType.SEND;
        break;
      case DISMISS:
        logEvent.eventType = SocialAffinityEventType.DISMISS;
        break;
      case SAVE_DRAFT:
        logEvent.eventType = SocialAffinityEventType.SAVE_DRAFT;
        break;
      case PROCEED:
        logEvent.eventType = SocialAffinityEventType.PROCEED;
        break;
      default:
        logEvent.eventType = SocialAffinityEventType.UNKNOWN;
    }
    logEvent.metadata = socialAffinityMetadata;

    // The output array has the same length and order as the event's entity list. An empty list
    // yields an empty array.
    List<LogEntity> logEntityList = event.getLogEntities();
    SocialAffinityExtension$SocialAffinityEntity[] entityList =
        new SocialAffinityExtension$SocialAffinityEntity[logEntityList.size()];

    int i = 0;
    for (LogEntity entity : logEntityList) {
      SocialAffinityExtension$SocialAffinityEntity logChipEntity =
          new SocialAffinityExtension$SocialAffinityEntity();
      SocialAffinityExtension$SocialAffinityEntityPosition socialAffinityEntityPosition =
          new SocialAffinityExtension$SocialAffinityEntityPosition();
      boolean isGroupedSuggestion;
      // The grouping option is chosen by query type: empty-query options when the length is 0,
      // non-empty-query options otherwise.
      if (event.getQueryLength() == 0) {
        isGroupedSuggestion =
            logContext.getEmptyQueryResultGroupingOption()
                == ResultsGroupingOption.FIELD_FLATTENED;
      } else {
        isGroupedSuggestion =
            logContext.getNonEmptyQueryResultGroupingOption()
                == ResultsGroupingOption.FIELD_FLATTENED;
      }
      // Person-level position is used in the person pass, and also in the field pass when the
      // grouping is FIELD_FLATTENED. For example, a query length of 0 with a FIELD_FLATTENED
      // empty-query option gives person-level rows in both messages.
      if (isPersonForm || isGroupedSuggestion) {
        socialAffinityEntityPosition.row = entity.getPersonLevelPosition();
      } else {
        socialAffinityEntityPosition.row = entity.getFieldLevelPosition();
      }
      SocialAffinityExtension$SocialAffinityEntityMetadata logChipEntityMetadata =
          new SocialAffinityExtension$SocialAffinityEntityMetadata();
      logChipEntityMetadata.position = socialAffinityEntityPosition;
      logChipEntity.metadata = logChipEntityMetadata;
      logChipEntity.entityId = new SocialAffinityExtension$SocialAffinityEntityId();
      // Only the person pass records the person logging ID, encoded profile ID and focus contact
      // ID. The field pass records only the field logging ID and the field entity type.
      if (isPersonForm) {
        // Person ID is set.
        logChipEntity.loggingId = entity.getPersonLoggingId();
        logChipEntity.entityId.obfuscatedGaiaId = entity.getEncodedProfileId();
        logChipEntity.entityId.contactId = entity.getFocusContactId();
        logChipEntity.entityId.type = getSocialAffinityEntityType(entity.getPersonEntityType());
      } else {
        // Field ID is set.
        logChipEntity.loggingId = entity.getFieldLoggingId();
        logChipEntity.entityId.type = getSocialAffinityEntityType(entity.getEntityType());
      }
      // Fields for the submission event.
      if ((event.getEventType() == EventType.SUBMIT)
          || (event.getEventType() == EventType.PROCEED)
          || (event.getEventType() == EventType.SAVE_DRAFT)) {
        // Runs only for SUBMIT, PROCEED and SAVE_DRAFT events, adding email, phone and a
        // display-name profile to the entity.
        logChipEntity.entityId.email = entity.getEmail();
        logChipEntity.entityId.phone = entity.getPhone();
        // Sets the encoded profile ID in the field pass too, so submit-type events carry it in
        // both forms.
        logChipEntity.entityId.obfuscatedGaiaId = entity.getEncodedProfileId();
        SocialAffinityEntityProfile.Builder profile =
            (SocialAffinityEntityProfile.Builder)
                SocialAffinityEntityProfile.DEFAULT_INSTANCE.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
                    GradientType.NEW_BUILDER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0,
                    null);
        String displayName = entity.getDisplayName();
        profile.copyOnWrite();
        SocialAffinityEntityProfile profileInstance = (SocialAffinityEntityProfile) profile.instance;
        // A null display name throws before the profile is built, which aborts this whole message.
        if (displayName == null) {
          throw new NullPointerException();
        }
        profileInstance.bitField0_ |= 1;
        profileInstance.name_ = displayName;
        logChipEntityMetadata.profile = (SocialAffinityEntityProfile) profile.build();
      }

      // Provenance values are written in the set's iteration order. Each one is converted through
      // its socialAffinityOrdinal number.
      Set<Provenance> logEventProvenanceSet = entity.getProvenance();
      SocialAffinityEntityProvenance[] provenanceList =
          new SocialAffinityEntityProvenance[logEventProvenanceSet.size()];
      int j = 0;
      for (Provenance provenance : logEventProvenanceSet) {
        provenanceList[j++] = SocialAffinityProto.SocialAffinityExtension
            .SocialAffinityEntityProvenance.forNumber(provenance.socialAffinityOrdinal);
      }
      logChipEntityMetadata.provenance = provenanceList;
      entityList[i++] = logChipEntity;
    }
    // The entity array is complete here, with index i equal to the list size.
    logEvent.entity = entityList;
    SocialClient socialClient = new SocialClient();
    socialClient.application = logContext.getApplication();
    socialClient.device = 2;
    socialClient.platform = 2;

    SocialAffinityExtension$SocialAffinityClientInterface clientInterface =
        new SocialAffinityExtension$SocialAffinityClientInterface();
    // Event source is chosen by query type and form: suggestion sources for an empty query,
    // autocomplete sources otherwise, each split into person and field variants.
    if (event.getQueryLength() == 0) {
      clientInterface.eventSource =
          isPersonForm
              ? logContext.getSuggestionPersonEventSource()
              : logContext.getSuggestionFieldEventSource();
    } else {
      clientInterface.eventSource =
          isPersonForm
              ? logContext.getAutocompletePersonEventSource()
              : logContext.getAutocompleteFieldEventSource();
    }
    clientInterface.versionName = logContext.getClientVersion().getVersion();
    clientInterface.socialClient = socialClient;
    // Enabled experiment names from the context are attached to every message.
    clientInterface.enabledExperimentsFlags =
        logContext.getExperiments().getEnabledExperimentNames();
    logEvent.clientInterface = clientInterface;

    // Hands the finished message to Clearcut asynchronously, so failures in the upload do not
    // surface from this method.
    clearcutLogger.logEventAsync(logEvent);
  }

  /**
   * Shared null guard run at the start of each pass.
   */
  private static void checkForRequiredParameters(LogEvent event, LogContext logContext) {
    Preconditions.checkNotNull(event, "event is a required parameter");
    Preconditions.checkNotNull(logContext, "context is a required parameter");
  }

  /**
   * Maps each known entity type to the log entity type of the same name. A null argument throws a
   * NullPointerException at the switch.
   */
  private static SocialAffinityEntityType getSocialAffinityEntityType(
      LogEntity$EntityType entityType) {
    switch (entityType) {
      case EMAIL:
        return SocialAffinityProto.SocialAffinityExtension.SocialAffinityEntityType.EMAIL;
      case PHONE:
        return SocialAffinityProto.SocialAffinityExtension.SocialAffinityEntityType.PHONE;
      case USER:
        return SocialAffinityProto.SocialAffinityExtension.SocialAffinityEntityType.USER;
      case CONTACT:
        return SocialAffinityProto.SocialAffinityExtension.SocialAffinityEntityType.CONTACT;
      case PHONE_BASED_NOTIFICATION_TARGET:
        return SocialAffinityProto.SocialAffinityExtension.SocialAffinityEntityType.
          PHONE_BASED_NOTIFICATION_TARGET;
      case PROFILE_BASED_NOTIFICATION_TARGET:
        return SocialAffinityProto.SocialAffinityExtension.SocialAffinityEntityType.
          PROFILE_BASED_NOTIFICATION_TARGET;
      case EMAIL_BASED_NOTIFICATION_TARGET:
        return SocialAffinityProto.SocialAffinityExtension.SocialAffinityEntityType.
          EMAIL_BASED_NOTIFICATION_TARGET;
    }
    // Reached for any enum value not listed above.
    return SocialAffinityProto.SocialAffinityExtension.SocialAffinityEntityType
      .UNKNOWN_ENTITY_TYPE;
  }
}
