/*
 * Turns one LogEvent from the people-autocomplete flow into a SocialAffinityExtension protobuf and
 * passes it to the injected Clearcut logger. logEvent builds the message from the inside out:
 * session ids and query metadata first, then one record per entity, then a client-interface block
 * whose event source depends on feature flags, entity provenance and query length. Session-wide
 * values such as client config, event sources, version, experiments, application and entry point
 * come from the LogContext given at construction. The isPerson flag chooses between person-level
 * and field-level data for positions, ids and event sources. Each protobuf write goes through a
 * builder's instance after copyOnWrite and sets the matching has-bit in bitField0_ together with
 * the value.
 */
package com.google.android.libraries.social.populous.logging;

import com.google.android.gms.clearcut.LogVerifier;
import com.google.android.libraries.social.populous.core.$AutoValue_ClientVersion;
import com.google.android.libraries.social.populous.core.Provenance;
import com.google.android.libraries.social.populous.dependencies.logger.ClearcutLoggerImpl;
import com.google.android.libraries.social.sendkit.proto.EntryPoint;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.social.clients.proto.SocialClient;
import com.google.social.clients.proto.SocialClient$Builder;

import googledata.experiments.mobile.populous_android.features.SocialAffinityLoggingFeature;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import social.logs.SocialAffinityProto$SocialAffinityExtension;
import social.logs.SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata;
import social.logs.SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata$Builder;
import social.logs.SocialAffinityProto$SocialAffinityExtension$AutocompleteMetadata;
import social.logs.SocialAffinityProto$SocialAffinityExtension$AutocompleteMetadata$Builder;
import social.logs.SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions;
import social.logs.SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions$Builder;
import social.logs.SocialAffinityProto$SocialAffinityExtension$Builder;
import social.logs.SocialAffinityProto$SocialAffinityExtension$ShowMetadata;
import social.logs.SocialAffinityProto$SocialAffinityExtension$ShowMetadata$Builder;
import social.logs.SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata;
import social.logs.SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface;
import social.logs.SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface$Builder;
import social.logs.SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity;
import social.logs.SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity$Builder;
import social.logs.SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId;
import social.logs.SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId$Builder;
import social.logs.SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata;
import social.logs.SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata$Builder;
import social.logs.SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityPosition;
import social.logs.SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityPosition$Builder;
import social.logs.SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProfile;
import social.logs.SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProfile$Builder;
import social.logs.SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance;
import social.logs.SocialAffinityProto$SocialAffinityExtension$SocialAffinityEventType;
import social.logs.SocialAffinityProto$SocialAffinityExtension$SocialAffinityMetadata;
import social.logs.SocialAffinityProto$SocialAffinityExtension$SocialAffinityMetadata$Builder;

/**
 * Implements SocialAffinityLogger. Its only state is three final references set at construction,
 * and logEvent keeps nothing between calls.
 */
public final class AndroidSocialAffinityLogger implements SocialAffinityLogger {
    /**
     * Supplies the client config grouping options, the event-source table, client version,
     * experiments, application and session entry point that are read while each message is built.
     */
    private final LogContext logContext;
    /**
     * Receives the finished extension. logEvent uses only its logEventAsync method.
     */
    private final ClearcutLoggerImpl clearcutLogger;
    /**
     * Passed unchanged to logEventAsync alongside each extension.
     */
    private final LogVerifier logVerifier;

    /**
     * Builds and sends one extension for the event. isPerson selects person-level fields (person
     * logging id, person position, person provenance for the event source) over field-level ones.
     * The method returns without logging when group filtering leaves no entities. Otherwise it
     * ends in a single logEventAsync call, unless a getClass() null check or an eventSource of 0
     * throws a NullPointerException first.
     */
    public final void logEvent(LogEvent logEvent, boolean isPerson) {
        // For field-level logging with the disableGroupDoubleLog flag on, entities whose person
        // entity type is 9 are dropped first. Every later step then sees the filtered list:
        // positions, event-source checks and the first entity's latency. Example: three entities
        // of types 9, 2 and 9 leave one entity of type 2.
        if (!isPerson && SocialAffinityLoggingFeature.INSTANCE.get().disableGroupDoubleLog()) {
            ImmutableList<LogEntity> entities = ImmutableList.copyOf(Iterables.filter((($AutoValue_LogEvent) logEvent).logEntities, new Predicate<LogEntity>() {
                @Override
                public final boolean apply(LogEntity entity) {
                    // Keeps an entity only when its person entity type is not 9. The filtered view
                    // is copied into an ImmutableList so the rebuilt event holds its own list.
                    return entity.getPersonEntityType$ar$edu() != 9;
                }
            }));
            // If every entity was filtered out, nothing is logged, rather than sending an event
            // with an empty entity list.
            if (entities.isEmpty()) {
                return;
            }
            // The event is rebuilt through its builder instead of being changed in place. The
            // local logEvent is reassigned, so the rest of the method uses the filtered copy.
            LogEvent$Builder logEventBuilder = logEvent.toBuilder();
            logEventBuilder.setLogEntities$ar$ds(entities);
            logEvent = logEventBuilder.build();
        }
        // Local alias of the field. It refers to the same LogContext for the whole call.
        LogContext logContext = this.logContext;
        // AutocompleteSessions carries the session ids. Selection and submission ids are always
        // written; query id and affinity version are written only when the event has them.
        SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions$Builder autocompleteSessionsBuilder = (SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions$Builder) SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions.DEFAULT_INSTANCE.createBuilder();
        long selectSessionId = (($AutoValue_LogEvent) logEvent).selectSessionId;
        // copyOnWrite comes before each direct write to builder.instance, so a message returned by
        // an earlier build() is never changed. The has-bit (2 here) must be set together with the
        // value, or the field reads as absent.
        autocompleteSessionsBuilder.copyOnWrite();
        ((SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions) autocompleteSessionsBuilder.instance).bitField0_ |= 2;
        ((SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions) autocompleteSessionsBuilder.instance).selectionId_ = selectSessionId;
        // The submission id is likewise always written, with has-bit 4, even when it is zero.
        long submitSessionId = (($AutoValue_LogEvent) logEvent).submitSessionId;
        autocompleteSessionsBuilder.copyOnWrite();
        ((SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions) autocompleteSessionsBuilder.instance).bitField0_ |= 4;
        ((SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions) autocompleteSessionsBuilder.instance).submissionId_ = submitSessionId;
        Long querySessionId = (($AutoValue_LogEvent) logEvent).querySessionId;
        // querySessionId may be null. In that case has-bit 1 stays clear and queryId_ keeps its
        // default.
        if (querySessionId != null) {
            long sessionId = querySessionId.longValue();
            autocompleteSessionsBuilder.copyOnWrite();
            ((SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions) autocompleteSessionsBuilder.instance).bitField0_ |= 1;
            ((SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions) autocompleteSessionsBuilder.instance).queryId_ = sessionId;
        }
        Integer affinityVersionNumber = (($AutoValue_LogEvent) logEvent).affinityVersion;
        // The affinity version is written here into the sessions block and again later into
        // SocialAffinityMetadata, both times only when it is non-null.
        if (affinityVersionNumber != null) {
            int affinityVersion = affinityVersionNumber.intValue();
            autocompleteSessionsBuilder.copyOnWrite();
            ((SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions) autocompleteSessionsBuilder.instance).bitField0_ |= 0x10;
            ((SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions) autocompleteSessionsBuilder.instance).affinityVersion_ = affinityVersion;
        }
        // AutocompleteMetadata always records the query length and embeds the built sessions
        // message.
        SocialAffinityProto$SocialAffinityExtension$AutocompleteMetadata$Builder autocompleteMetadataBuilder = (SocialAffinityProto$SocialAffinityExtension$AutocompleteMetadata$Builder) SocialAffinityProto$SocialAffinityExtension$AutocompleteMetadata.DEFAULT_INSTANCE.createBuilder();
        // The same getQueryLength() value later chooses the position kind for field logging and
        // the suggestion-versus-autocomplete event source.
        int queryLength = logEvent.getQueryLength();
        autocompleteMetadataBuilder.copyOnWrite();
        ((SocialAffinityProto$SocialAffinityExtension$AutocompleteMetadata) autocompleteMetadataBuilder.instance).bitField0_ |= 1;
        ((SocialAffinityProto$SocialAffinityExtension$AutocompleteMetadata) autocompleteMetadataBuilder.instance).queryLength_ = queryLength;
        // The sessions message is attached by writing directly to the builder's instance after one
        // copyOnWrite. The optional query write below calls copyOnWrite again before touching that
        // instance.
        autocompleteMetadataBuilder.copyOnWrite();
        SocialAffinityProto$SocialAffinityExtension$AutocompleteMetadata autocompleteMetadata = (SocialAffinityProto$SocialAffinityExtension$AutocompleteMetadata) autocompleteMetadataBuilder.instance;
        SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions sessions = (SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions) autocompleteSessionsBuilder.build();
        // getClass() acts as a null check: it throws NullPointerException if build() returned
        // null, before the reference is stored.
        sessions.getClass();
        autocompleteMetadata.sessions_ = sessions;
        autocompleteMetadata.bitField0_ |= 4;
        // The raw query text is included only when the logQueryForClicks flag is on, the event
        // type is 3 and the query is non-null. For every other event only the query's length is
        // logged.
        if (SocialAffinityLoggingFeature.INSTANCE.get().logQueryForClicks() && (($AutoValue_LogEvent) logEvent).eventType$ar$edu$959e6258_0 == 3) {
            String query = (($AutoValue_LogEvent) logEvent).query;
            if (query != null) {
                autocompleteMetadataBuilder.copyOnWrite();
                ((SocialAffinityProto$SocialAffinityExtension$AutocompleteMetadata) autocompleteMetadataBuilder.instance).bitField0_ |= 2;
                ((SocialAffinityProto$SocialAffinityExtension$AutocompleteMetadata) autocompleteMetadataBuilder.instance).query_ = query;
            }
        }
        // SocialAffinityMetadata groups the autocomplete metadata, the optional show metadata, the
        // client cache metadata and the affinity version.
        SocialAffinityProto$SocialAffinityExtension$SocialAffinityMetadata$Builder socialAffinityMetadataBuilder = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityMetadata$Builder) SocialAffinityProto$SocialAffinityExtension$SocialAffinityMetadata.DEFAULT_INSTANCE.createBuilder();
        socialAffinityMetadataBuilder.copyOnWrite();
        SocialAffinityProto$SocialAffinityExtension$SocialAffinityMetadata socialAffinityMetadata = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityMetadata) socialAffinityMetadataBuilder.instance;
        // The autocomplete metadata is built only here, after the optional query write, so it
        // carries length, sessions and query together.
        SocialAffinityProto$SocialAffinityExtension$AutocompleteMetadata builtAutocompleteMetadata = (SocialAffinityProto$SocialAffinityExtension$AutocompleteMetadata) autocompleteMetadataBuilder.build();
        builtAutocompleteMetadata.getClass();
        socialAffinityMetadata.autocompleteMetadata_ = builtAutocompleteMetadata;
        socialAffinityMetadata.bitField0_ |= 1;
        int eventType = (($AutoValue_LogEvent) logEvent).eventType$ar$edu$959e6258_0;
        // Show metadata is added only for event types 2 and 3, and it takes its latency from the
        // first entity alone. An empty entity list or a null latency on that entity leaves has-bit
        // 4 clear. Example: latencies of 120 and 300 on two entities log 120.
        if (eventType == 2 || eventType == 3) {
            if (!(($AutoValue_LogEvent) logEvent).logEntities.isEmpty()) {
                Integer callbackLatency = (($AutoValue_LogEvent) logEvent).logEntities.get(0).getCallbackLatency();
                if (callbackLatency != null) {
                    SocialAffinityProto$SocialAffinityExtension$ShowMetadata$Builder showMetadataBuilder = (SocialAffinityProto$SocialAffinityExtension$ShowMetadata$Builder) SocialAffinityProto$SocialAffinityExtension$ShowMetadata.DEFAULT_INSTANCE.createBuilder();
                    int intValue = callbackLatency.intValue();
                    showMetadataBuilder.copyOnWrite();
                    SocialAffinityProto$SocialAffinityExtension$ShowMetadata showMetadata = (SocialAffinityProto$SocialAffinityExtension$ShowMetadata) showMetadataBuilder.instance;
                    showMetadata.bitField0_ |= 2;
                    // The callback latency is copied as it is, with no unit conversion.
                    showMetadata.dataLatencyUsec_ = intValue;
                    socialAffinityMetadataBuilder.copyOnWrite();
                    SocialAffinityProto$SocialAffinityExtension$SocialAffinityMetadata socialAffinityMetadata2 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityMetadata) socialAffinityMetadataBuilder.instance;
                    SocialAffinityProto$SocialAffinityExtension$ShowMetadata builtShowMetadata = (SocialAffinityProto$SocialAffinityExtension$ShowMetadata) showMetadataBuilder.build();
                    builtShowMetadata.getClass();
                    socialAffinityMetadata2.showMetadata_ = builtShowMetadata;
                    socialAffinityMetadata2.bitField0_ |= 4;
                }
            }
        }
        // Client metadata records whether a cache timestamp was present, when that cache was
        // refreshed, how long ago that was, and whether the contacts permission was held.
        SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata$Builder clientMetadataBuilder = (SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata$Builder) SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata.DEFAULT_INSTANCE.createBuilder();
        Long cacheLastUpdatedTime = (($AutoValue_LogEvent) logEvent).cacheLastUpdatedTime;
        // hadValidCache depends only on whether cacheLastUpdatedTime is null. The timestamp's
        // value itself is not checked.
        boolean hadValidCache = true;
        if (cacheLastUpdatedTime == null) {
            hadValidCache = false;
        }
        if (hadValidCache) {
            // The cache timestamp is in milliseconds and is stored in microseconds. Example: 7,000
            // ms becomes 7,000,000 µs.
            long cacheRefreshUsec = TimeUnit.MILLISECONDS.toMicros(cacheLastUpdatedTime.longValue());
            clientMetadataBuilder.copyOnWrite();
            SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata autocompleteClientMetadata = (SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata) clientMetadataBuilder.instance;
            autocompleteClientMetadata.bitField0_ |= 4;
            autocompleteClientMetadata.cacheRefreshUsec_ = cacheRefreshUsec;
            // The age is computed from the value just stored on the instance, so the two fields
            // always agree. Example: now at 10,000 ms and cache at 7,000 ms give 10,000,000 −
            // 7,000,000 = 3,000,000 µs.
            long nowUsec = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
            SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata autocompleteClientMetadata2 = (SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata) clientMetadataBuilder.instance;
            long lastRefreshUsec = autocompleteClientMetadata2.cacheRefreshUsec_;
            long timeSinceRefreshUsec = nowUsec - lastRefreshUsec;
            clientMetadataBuilder.copyOnWrite();
            SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata autocompleteClientMetadata3 = (SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata) clientMetadataBuilder.instance;
            autocompleteClientMetadata3.bitField0_ |= 2;
            autocompleteClientMetadata3.timeSinceCacheRefreshUsec_ = timeSinceRefreshUsec;
        }
        // hadValidCache_ is written in both cases, so a null timestamp is logged explicitly as
        // false instead of being left unset.
        clientMetadataBuilder.copyOnWrite();
        SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata autocompleteClientMetadata4 = (SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata) clientMetadataBuilder.instance;
        autocompleteClientMetadata4.bitField0_ |= 1;
        autocompleteClientMetadata4.hadValidCache_ = hadValidCache;
        // The device contacts permission flag is always written, with has-bit 8.
        boolean hadDeviceContactsPermission = (($AutoValue_LogEvent) logEvent).hadDeviceContactsPermission;
        clientMetadataBuilder.copyOnWrite();
        SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata autocompleteClientMetadata5 = (SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata) clientMetadataBuilder.instance;
        autocompleteClientMetadata5.bitField0_ |= 8;
        autocompleteClientMetadata5.hadDeviceContactPermissions_ = hadDeviceContactsPermission;
        // Client metadata is attached with has-bit 16. Unlike show metadata, it is present on
        // every logged event.
        socialAffinityMetadataBuilder.copyOnWrite();
        SocialAffinityProto$SocialAffinityExtension$SocialAffinityMetadata socialAffinityMetadata3 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityMetadata) socialAffinityMetadataBuilder.instance;
        SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata builtClientMetadata = (SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata) clientMetadataBuilder.build();
        builtClientMetadata.getClass();
        socialAffinityMetadata3.autocompleteClientMetadata_ = builtClientMetadata;
        socialAffinityMetadata3.bitField0_ |= 16;
        // This is the same affinity version as in the sessions block, now stored on the metadata
        // with has-bit 2.
        Integer metadataAffinityVersion = (($AutoValue_LogEvent) logEvent).affinityVersion;
        if (metadataAffinityVersion != null) {
            int affinityVersionValue = metadataAffinityVersion.intValue();
            socialAffinityMetadataBuilder.copyOnWrite();
            SocialAffinityProto$SocialAffinityExtension$SocialAffinityMetadata socialAffinityMetadata4 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityMetadata) socialAffinityMetadataBuilder.instance;
            socialAffinityMetadata4.bitField0_ |= 2;
            socialAffinityMetadata4.affinityVersion_ = affinityVersionValue;
        }
        // The extension builder is shared with the entity loop below. That loop appends one entity
        // per LogEntity and may rewrite the event type.
        SocialAffinityProto$SocialAffinityExtension$Builder socialAffinityExtensionBuilder = (SocialAffinityProto$SocialAffinityExtension$Builder) SocialAffinityProto$SocialAffinityExtension.DEFAULT_INSTANCE.createBuilder();
        int eventTypeValue = (($AutoValue_LogEvent) logEvent).eventType$ar$edu$959e6258_0;
        // Maps the event's type value to a proto event type number, and eventType_ then stores
        // that number minus one. Values 2 and 3 keep their number; 1 and any unlisted value give
        // 1; 4 through 8 give 18, 9, 8, 10 and 11. Example: eventTypeValue 4 → case 3 → 18 →
        // eventType_ 17.
        int eventTypeNumber = 2;
        switch (eventTypeValue - 1) {
            case 0:
                eventTypeNumber = 1;
                break;
            case 1:
                break;
            case 2:
                eventTypeNumber = 3;
                break;
            case 3:
                eventTypeNumber = 18;
                break;
            case 4:
                eventTypeNumber = 9;
                break;
            case 5:
                eventTypeNumber = 8;
                break;
            case 6:
                eventTypeNumber = 10;
                break;
            case 7:
                eventTypeNumber = 11;
                break;
            default:
                eventTypeNumber = 1;
                break;
        }
        socialAffinityExtensionBuilder.copyOnWrite();
        SocialAffinityProto$SocialAffinityExtension socialAffinityExtension = (SocialAffinityProto$SocialAffinityExtension) socialAffinityExtensionBuilder.instance;
        // Storing the number minus one matches how this method writes the other enum-like fields:
        // type_, application_ and eventSource_.
        socialAffinityExtension.eventType_ = eventTypeNumber - 1;
        socialAffinityExtension.bitField0_ |= 1;
        socialAffinityExtensionBuilder.copyOnWrite();
        SocialAffinityProto$SocialAffinityExtension socialAffinityExtension2 = (SocialAffinityProto$SocialAffinityExtension) socialAffinityExtensionBuilder.instance;
        // The metadata builder is built here, so every metadata write must happen above this
        // point. A later change to socialAffinityMetadataBuilder would not reach the extension.
        SocialAffinityProto$SocialAffinityExtension$SocialAffinityMetadata builtMetadata = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityMetadata) socialAffinityMetadataBuilder.build();
        builtMetadata.getClass();
        socialAffinityExtension2.metadata_ = builtMetadata;
        socialAffinityExtension2.bitField0_ |= 4;
        // Each LogEntity becomes one SocialAffinityEntity appended to entity_ in list order. Each
        // carries an id, a position and entity metadata.
        Iterator<LogEntity> entityIterator = (($AutoValue_LogEvent) logEvent).logEntities.listIterator();
        while (entityIterator.hasNext()) {
            LogEntity logEntity = entityIterator.next();
            SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity$Builder socialAffinityEntityBuilder = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity$Builder) SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity.DEFAULT_INSTANCE.createBuilder();
            // A new position builder is made for each entity, so a row value never carries over
            // from one entity to the next.
            SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityPosition$Builder socialAffinityEntityPositionBuilder = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityPosition$Builder) SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityPosition.DEFAULT_INSTANCE.createBuilder();
            // Field-level logging uses the field-level row unless the client config's grouping
            // option is 2 for the current query kind (empty or non-empty). Person-level logging
            // always uses the person-level row. Example: isPerson false, query length 0 and
            // emptyQueryResultGroupingOption 2 give the person-level position.
            if (!isPerson && (logEvent.getQueryLength() == 0 ? logContext.clientConfig.emptyQueryResultGroupingOption$ar$edu != 2 : logContext.clientConfig.nonEmptyQueryResultGroupingOption$ar$edu != 2)) {
                int fieldLevelPosition = logEntity.getFieldLevelPosition();
                socialAffinityEntityPositionBuilder.copyOnWrite();
                SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityPosition socialAffinityEntityPosition = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityPosition) socialAffinityEntityPositionBuilder.instance;
                socialAffinityEntityPosition.bitField0_ |= 1;
                socialAffinityEntityPosition.row_ = fieldLevelPosition;
            } else {
                int personLevelPosition = logEntity.getPersonLevelPosition();
                socialAffinityEntityPositionBuilder.copyOnWrite();
                SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityPosition socialAffinityEntityPosition2 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityPosition) socialAffinityEntityPositionBuilder.instance;
                socialAffinityEntityPosition2.bitField0_ |= 1;
                socialAffinityEntityPosition2.row_ = personLevelPosition;
            }
            // The position is built at once and stored as the first part of the entity metadata.
            // Later metadata writes go to this same builder.
            SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata$Builder socialAffinityEntityMetadataBuilder = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata$Builder) SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata.DEFAULT_INSTANCE.createBuilder();
            socialAffinityEntityMetadataBuilder.copyOnWrite();
            SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata socialAffinityEntityMetadata = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata) socialAffinityEntityMetadataBuilder.instance;
            SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityPosition builtPosition = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityPosition) socialAffinityEntityPositionBuilder.build();
            builtPosition.getClass();
            socialAffinityEntityMetadata.position_ = builtPosition;
            socialAffinityEntityMetadata.bitField0_ |= 1;
            // Person logging fills the entity id from person data. Field logging uses the field
            // logging id and the entity's own type. Both branches store the type as the number
            // minus one, with has-bit 1.
            if (isPerson) {
                String personLoggingId = logEntity.getPersonLoggingId();
                // A null person logging id clears has-bit 1 (ANDing with −2 keeps every bit except
                // the lowest) and restores the default value instead of storing null.
                if (personLoggingId != null) {
                    socialAffinityEntityBuilder.copyOnWrite();
                    SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity socialAffinityEntity = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity) socialAffinityEntityBuilder.instance;
                    socialAffinityEntity.bitField0_ |= 1;
                    socialAffinityEntity.loggingId_ = personLoggingId;
                } else {
                    socialAffinityEntityBuilder.copyOnWrite();
                    SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity socialAffinityEntity2 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity) socialAffinityEntityBuilder.instance;
                    socialAffinityEntity2.bitField0_ &= -2;
                    socialAffinityEntity2.loggingId_ = SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity.DEFAULT_INSTANCE.loggingId_;
                }
                // A fresh entity builder has no entityId_ yet, so the default instance is the
                // starting point for the id builder.
                SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId socialAffinityEntityId = ((SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity) socialAffinityEntityBuilder.instance).entityId_;
                if (socialAffinityEntityId == null) {
                    socialAffinityEntityId = SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId.DEFAULT_INSTANCE;
                }
                // toBuilder on the default instance gives an empty id builder, which the writes
                // below fill in.
                SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId$Builder entityIdBuilder = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId$Builder) socialAffinityEntityId.toBuilder();
                String encodedProfileId = logEntity.getEncodedProfileId();
                if (encodedProfileId != null) {
                    entityIdBuilder.copyOnWrite();
                    SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId socialAffinityEntityId2 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId) entityIdBuilder.instance;
                    socialAffinityEntityId2.bitField0_ |= 8;
                    socialAffinityEntityId2.obfuscatedGaiaId_ = encodedProfileId;
                }
                // The focus contact id is optional. It is written with has-bit 16 only when
                // present.
                Long focusContactId = logEntity.getFocusContactId();
                if (focusContactId != null) {
                    long contactId = focusContactId.longValue();
                    entityIdBuilder.copyOnWrite();
                    SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId socialAffinityEntityId3 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId) entityIdBuilder.instance;
                    socialAffinityEntityId3.bitField0_ |= 16;
                    socialAffinityEntityId3.contactId_ = contactId;
                }
                // The person entity type goes through the helper at the end of the class, which
                // turns out-of-range values into 1.
                int personEntityType = getSocialAffinityEntityType$ar$edu$ar$edu(logEntity.getPersonEntityType$ar$edu());
                entityIdBuilder.copyOnWrite();
                SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId socialAffinityEntityId4 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId) entityIdBuilder.instance;
                socialAffinityEntityId4.type_ = personEntityType - 1;
                socialAffinityEntityId4.bitField0_ |= 1;
                socialAffinityEntityBuilder.copyOnWrite();
                SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity socialAffinityEntity3 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity) socialAffinityEntityBuilder.instance;
                SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId builtPersonEntityId = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId) entityIdBuilder.build();
                builtPersonEntityId.getClass();
                socialAffinityEntity3.entityId_ = builtPersonEntityId;
                socialAffinityEntity3.bitField0_ |= 2;
            } else {
                // The field logging id is written without a null check, and has-bit 1 is set.
                String fieldLoggingId = logEntity.getFieldLoggingId();
                socialAffinityEntityBuilder.copyOnWrite();
                SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity socialAffinityEntity4 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity) socialAffinityEntityBuilder.instance;
                socialAffinityEntity4.bitField0_ |= 1;
                socialAffinityEntity4.loggingId_ = fieldLoggingId;
                SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId socialAffinityEntityId5 = socialAffinityEntity4.entityId_;
                if (socialAffinityEntityId5 == null) {
                    socialAffinityEntityId5 = SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId.DEFAULT_INSTANCE;
                }
                SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId$Builder fieldEntityIdBuilder = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId$Builder) socialAffinityEntityId5.toBuilder();
                // Unlike the person branch, this uses the entity's own type rather than its person
                // type, and it sets no profile id or contact id.
                int fieldEntityType = getSocialAffinityEntityType$ar$edu$ar$edu(logEntity.getEntityType$ar$edu());
                fieldEntityIdBuilder.copyOnWrite();
                SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId socialAffinityEntityId6 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId) fieldEntityIdBuilder.instance;
                socialAffinityEntityId6.type_ = fieldEntityType - 1;
                socialAffinityEntityId6.bitField0_ |= 1;
                socialAffinityEntityBuilder.copyOnWrite();
                SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity socialAffinityEntity5 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity) socialAffinityEntityBuilder.instance;
                SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId builtFieldEntityId = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId) fieldEntityIdBuilder.build();
                builtFieldEntityId.getClass();
                socialAffinityEntity5.entityId_ = builtFieldEntityId;
                socialAffinityEntity5.bitField0_ |= 2;
            }
            // Reads back the id that either branch just stored, so the contact details below are
            // merged on top of its type and ids instead of replacing them.
            SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId socialAffinityEntityId7 = ((SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity) socialAffinityEntityBuilder.instance).entityId_;
            if (socialAffinityEntityId7 == null) {
                socialAffinityEntityId7 = SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId.DEFAULT_INSTANCE;
            }
            SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId$Builder contactEntityIdBuilder = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId$Builder) socialAffinityEntityId7.toBuilder();
            int currentEventType = (($AutoValue_LogEvent) logEvent).eventType$ar$edu$959e6258_0;
            // Email, phone, encoded profile id and display name are added only for event types 5,
            // 7 and 8, and for type 3 when the entity has cloud or autocomplete provenance.
            // Example: a type-3 event for an entity without that provenance logs no contact
            // details.
            if (currentEventType == 5 || currentEventType == 8 || currentEventType == 7 || (currentEventType == 3 && logEntity.hasCloudOrAutocompleteProvenance())) {
                String email = logEntity.getEmail();
                if (email != null) {
                    contactEntityIdBuilder.copyOnWrite();
                    SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId socialAffinityEntityId8 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId) contactEntityIdBuilder.instance;
                    socialAffinityEntityId8.bitField0_ |= 2;
                    socialAffinityEntityId8.email_ = email;
                }
                String phone = logEntity.getPhone();
                if (phone != null) {
                    contactEntityIdBuilder.copyOnWrite();
                    SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId socialAffinityEntityId9 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId) contactEntityIdBuilder.instance;
                    socialAffinityEntityId9.bitField0_ |= 4;
                    socialAffinityEntityId9.phone_ = phone;
                }
                // On the person path this repeats the value and has-bit already set there, so the
                // result does not change.
                String encodedProfileId2 = logEntity.getEncodedProfileId();
                if (encodedProfileId2 != null) {
                    contactEntityIdBuilder.copyOnWrite();
                    SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId socialAffinityEntityId10 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId) contactEntityIdBuilder.instance;
                    socialAffinityEntityId10.bitField0_ |= 8;
                    socialAffinityEntityId10.obfuscatedGaiaId_ = encodedProfileId2;
                }
                // The profile holds only the display name. It is attached to the entity metadata
                // with has-bit 2.
                SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProfile$Builder socialAffinityEntityProfileBuilder = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProfile$Builder) SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProfile.DEFAULT_INSTANCE.createBuilder();
                // On this path the display name must be non-null; otherwise the getClass() check
                // below throws NullPointerException.
                String displayName = logEntity.getDisplayName();
                socialAffinityEntityProfileBuilder.copyOnWrite();
                SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProfile socialAffinityEntityProfile = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProfile) socialAffinityEntityProfileBuilder.instance;
                displayName.getClass();
                socialAffinityEntityProfile.bitField0_ |= 1;
                socialAffinityEntityProfile.name_ = displayName;
                socialAffinityEntityMetadataBuilder.copyOnWrite();
                SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata socialAffinityEntityMetadata2 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata) socialAffinityEntityMetadataBuilder.instance;
                SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProfile builtProfile = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProfile) socialAffinityEntityProfileBuilder.build();
                builtProfile.getClass();
                socialAffinityEntityMetadata2.profile_ = builtProfile;
                socialAffinityEntityMetadata2.bitField0_ |= 2;
            }
            // isBoosted is logged only while the logIsBoosted flag is on. Otherwise has-bit 8
            // stays clear.
            if (SocialAffinityLoggingFeature.INSTANCE.get().logIsBoosted()) {
                boolean isBoosted = logEntity.isBoosted();
                socialAffinityEntityMetadataBuilder.copyOnWrite();
                SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata socialAffinityEntityMetadata3 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata) socialAffinityEntityMetadataBuilder.instance;
                socialAffinityEntityMetadata3.bitField0_ |= 8;
                socialAffinityEntityMetadata3.isBoosted_ = isBoosted;
            }
            // Placeholder status is always written, even when it is false.
            boolean isPlaceholder = logEntity.getIsPlaceholder();
            socialAffinityEntityMetadataBuilder.copyOnWrite();
            SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata socialAffinityEntityMetadata4 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata) socialAffinityEntityMetadataBuilder.instance;
            socialAffinityEntityMetadata4.bitField0_ |= 16;
            socialAffinityEntityMetadata4.isPlaceholder_ = isPlaceholder;
            // Smart-address metadata is stored on the entity metadata only when the entity returns
            // a non-null message.
            if (logEntity.getSmartAddressEntityMetadata() != null) {
                SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata smartAddressEntityMetadata = logEntity.getSmartAddressEntityMetadata();
                socialAffinityEntityMetadataBuilder.copyOnWrite();
                SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata socialAffinityEntityMetadata5 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata) socialAffinityEntityMetadataBuilder.instance;
                smartAddressEntityMetadata.getClass();
                socialAffinityEntityMetadata5.smartAddressEntityMetadata_ = smartAddressEntityMetadata;
                socialAffinityEntityMetadata5.bitField0_ |= 32;
            }
            // getProvenance is used here for both person and field logging. getPersonProvenance is
            // consulted only when the event source is chosen below.
            Set<Provenance> provenance = logEntity.getProvenance();
            // The merged id replaces whatever id the branches above stored, and has-bit 2 is set
            // again.
            socialAffinityEntityBuilder.copyOnWrite();
            SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity socialAffinityEntity6 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity) socialAffinityEntityBuilder.instance;
            SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId builtContactEntityId = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId) contactEntityIdBuilder.build();
            builtContactEntityId.getClass();
            socialAffinityEntity6.entityId_ = builtContactEntityId;
            socialAffinityEntity6.bitField0_ |= 2;
            // The Provenance set becomes an array of its proto values, in the set's iteration
            // order. An empty set yields an empty array and adds nothing.
            SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance[] socialAffinityEntityProvenanceArr = new SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance[provenance.size()];
            Iterator<Provenance> provenanceIterator = provenance.iterator();
            int provenanceIndex = 0;
            while (provenanceIterator.hasNext()) {
                socialAffinityEntityProvenanceArr[provenanceIndex] = provenanceIterator.next().saeProvenance;
                provenanceIndex++;
            }
            Iterable<SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance> provenanceList = Arrays.asList(socialAffinityEntityProvenanceArr);
            socialAffinityEntityMetadataBuilder.copyOnWrite();
            SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata socialAffinityEntityMetadata6 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata) socialAffinityEntityMetadataBuilder.instance;
            // The repeated field may hold an unmodifiable list, such as the default one, so a
            // mutable copy is made before the first addInt.
            Internal$IntList provenanceInts = socialAffinityEntityMetadata6.provenance_;
            if (!provenanceInts.isModifiable()) {
                socialAffinityEntityMetadata6.provenance_ = GeneratedMessageLite.mutableCopy(provenanceInts);
            }
            // Appends one int per Provenance in the set, using each proto value's number.
            for (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance entityProvenance : provenanceList) {
                socialAffinityEntityMetadata6.provenance_.addInt(entityProvenance.value);
            }
            // hasAvatar is always written, with has-bit 4.
            boolean hasAvatar = logEntity.getHasAvatar();
            socialAffinityEntityMetadataBuilder.copyOnWrite();
            SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata socialAffinityEntityMetadata7 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata) socialAffinityEntityMetadataBuilder.instance;
            socialAffinityEntityMetadata7.bitField0_ |= 4;
            socialAffinityEntityMetadata7.hasAvatar_ = hasAvatar;
            socialAffinityEntityBuilder.copyOnWrite();
            SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity socialAffinityEntity7 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity) socialAffinityEntityBuilder.instance;
            // The entity metadata is built last, after the position, profile, flags, smart-address
            // data and provenance are all set on it.
            SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata builtEntityMetadata = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata) socialAffinityEntityMetadataBuilder.build();
            builtEntityMetadata.getClass();
            socialAffinityEntity7.metadata_ = builtEntityMetadata;
            socialAffinityEntity7.bitField0_ |= 4;
            // Reads the event type stored on the shared extension and converts it back through
            // forNumber before comparing. The overwrite to 15 lands on the shared builder and is
            // never undone, so a single matching entity changes the event type of the whole
            // message.
            int currentEventTypeNumber = SocialAffinityProto$SocialAffinityExtension$SocialAffinityEventType.forNumber$ar$edu$70468bf1_0(((SocialAffinityProto$SocialAffinityExtension) socialAffinityExtensionBuilder.instance).eventType_);
            // Selections of prepopulated entities are logged with their own event type.
            if (currentEventTypeNumber != 0 && currentEventTypeNumber == 3 && provenance.contains(Provenance.PREPOPULATED)) {
                socialAffinityExtensionBuilder.copyOnWrite();
                SocialAffinityProto$SocialAffinityExtension socialAffinityExtension3 = (SocialAffinityProto$SocialAffinityExtension) socialAffinityExtensionBuilder.instance;
                socialAffinityExtension3.eventType_ = 15;
                socialAffinityExtension3.bitField0_ |= 1;
            }
            socialAffinityExtensionBuilder.copyOnWrite();
            SocialAffinityProto$SocialAffinityExtension socialAffinityExtension4 = (SocialAffinityProto$SocialAffinityExtension) socialAffinityExtensionBuilder.instance;
            SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity builtEntity = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity) socialAffinityEntityBuilder.build();
            builtEntity.getClass();
            // Applies the same mutable-copy step as for provenance before each entity is added.
            Internal$ProtobufList entityList = socialAffinityExtension4.entity_;
            if (!entityList.isModifiable()) {
                socialAffinityExtension4.entity_ = GeneratedMessageLite.mutableCopy(entityList);
            }
            socialAffinityExtension4.entity_.add(builtEntity);
        }
        // SocialClient carries only the application, taken from the log context and stored as its
        // value minus one. It is attached to the client interface further down.
        SocialClient$Builder socialClientBuilder = (SocialClient$Builder) SocialClient.DEFAULT_INSTANCE.createBuilder();
        int application = logContext.getApplication$ar$edu();
        socialClientBuilder.copyOnWrite();
        SocialClient socialClient = (SocialClient) socialClientBuilder.instance;
        socialClient.application_ = application - 1;
        socialClient.bitField0_ |= 2;
        SocialClient builtSocialClient = (SocialClient) socialClientBuilder.build();
        // The client interface block identifies the calling app (package name, version name,
        // social client, experiments and entry point) and records the event source.
        SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface$Builder socialAffinityClientInterfaceBuilder = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface$Builder) SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface.DEFAULT_INSTANCE.createBuilder();
        String packageName = (($AutoValue_ClientVersion) logContext.clientVersion).packageName;
        socialAffinityClientInterfaceBuilder.copyOnWrite();
        SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface socialAffinityClientInterface = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface) socialAffinityClientInterfaceBuilder.instance;
        // A null package name throws NullPointerException here, and the event is not logged.
        packageName.getClass();
        socialAffinityClientInterface.bitField0_ |= 8;
        socialAffinityClientInterface.applicationIdentifies_ = packageName;
        // The labeled block assigns eventSource exactly once, and each break leaves it with the
        // value chosen. The checks run in priority order: all-external entities (flag on), then
        // all-contextual-suggest entities, then suggestion versus autocomplete by query length.
        int eventSource;
        computeEventSource: {
            // With the logExternalEventSource flag on, the loop below stores each entity's
            // external flag and stops at the first false. allExternal therefore ends true only if
            // every entity is external, and an empty list leaves it false. Example: flags true,
            // true, false give false, so no external source is used.
            if (SocialAffinityLoggingFeature.INSTANCE.get().logExternalEventSource()) {
                Iterator<LogEntity> externalIterator = (($AutoValue_LogEvent) logEvent).logEntities.listIterator();
                boolean allExternal = false;
                while (externalIterator.hasNext() && (allExternal = externalIterator.next().getIsExternalEventSource())) {
                }
                if (allExternal) {
                    // Person logging picks the external person source; field logging picks the
                    // external field source.
                    eventSource = isPerson ? logContext.eventSources.socialAffinityExternalPersonEventSource$ar$edu : logContext.eventSources.socialAffinityExternalFieldEventSource$ar$edu;
                    break computeEventSource;
                }
            }
            // Contextual suggest is considered only for a non-empty list. An empty list goes
            // straight to the query-length rule.
            if (!(($AutoValue_LogEvent) logEvent).logEntities.isEmpty()) {
                // Contextual suggest sources apply only when every entity has contextual suggest provenance.
                boolean allContextualSuggest = true;
                Iterator<LogEntity> contextualIterator = (($AutoValue_LogEvent) logEvent).logEntities.listIterator();
                while (contextualIterator.hasNext()) {
                    LogEntity entity = contextualIterator.next();
                    // Person logging checks person provenance; field logging checks the entity's
                    // own provenance. A single entity without contextual suggest provenance rules
                    // the whole list out.
                    if (!Provenance.anyIsContextualSuggestProvenance(isPerson ? entity.getPersonProvenance() : entity.getProvenance())) {
                        allContextualSuggest = false;
                        break;
                    }
                }
                // Only the first entity decides between the addition and replacement sources.
                // Expansion is checked before replacement, so an entity with both gets the
                // addition source.
                if (allContextualSuggest) {
                    LogEntity firstEntity = (($AutoValue_LogEvent) logEvent).logEntities.get(0);
                    Set<Provenance> personProvenance = isPerson ? firstEntity.getPersonProvenance() : firstEntity.getProvenance();
                    if (personProvenance.contains(Provenance.SMART_ADDRESS_EXPANSION)) {
                        // The contextual suggest sources come from the log context's event-source
                        // table and are split by person and field logging, like every other choice
                        // here.
                        eventSource = isPerson ? logContext.eventSources.contextualSuggestAdditionPersonEventSource$ar$edu : logContext.eventSources.contextualSuggestAdditionFieldEventSource$ar$edu;
                    } else if (personProvenance.contains(Provenance.SMART_ADDRESS_REPLACEMENT)) {
                        eventSource = isPerson ? logContext.eventSources.contextualSuggestReplacementPersonEventSource$ar$edu : logContext.eventSources.contextualSuggestReplacementFieldEventSource$ar$edu;
                    } else {
                        // A contextual-suggest list whose first entity has neither smart-address
                        // provenance gets 1, which is stored as 0 below.
                        eventSource = 1;
                    }
                    break computeEventSource;
                }
            }
            // Fallback: an empty query uses the suggestion sources, and any typed query uses the
            // autocomplete sources.
            if (logEvent.getQueryLength() == 0) {
                eventSource = isPerson ? logContext.eventSources.socialAffinitySuggestionPersonEventSource$ar$edu : logContext.eventSources.socialAffinitySuggestionFieldEventSource$ar$edu;
            } else {
                eventSource = isPerson ? logContext.eventSources.socialAffinityAutocompletePersonEventSource$ar$edu : logContext.eventSources.socialAffinityAutocompleteFieldEventSource$ar$edu;
            }
        }
        socialAffinityClientInterfaceBuilder.copyOnWrite();
        SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface socialAffinityClientInterface2 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface) socialAffinityClientInterfaceBuilder.instance;
        // eventSource is stored minus one, so 0 has no encoding. throw null raises a
        // NullPointerException, and the event is not logged.
        if (eventSource == 0) {
            throw null;
        }
        socialAffinityClientInterface2.eventSource_ = eventSource - 1;
        socialAffinityClientInterface2.bitField0_ |= 1;
        // The client version string is written without a null check.
        String clientVersion = (($AutoValue_ClientVersion) logContext.clientVersion).clientVersion;
        socialAffinityClientInterfaceBuilder.copyOnWrite();
        SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface socialAffinityClientInterface3 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface) socialAffinityClientInterfaceBuilder.instance;
        socialAffinityClientInterface3.bitField0_ |= 4;
        socialAffinityClientInterface3.versionName_ = clientVersion;
        socialAffinityClientInterfaceBuilder.copyOnWrite();
        SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface.access$20400$ar$ds((SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface) socialAffinityClientInterfaceBuilder.instance);
        socialAffinityClientInterfaceBuilder.copyOnWrite();
        SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface socialAffinityClientInterface4 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface) socialAffinityClientInterfaceBuilder.instance;
        builtSocialClient.getClass();
        socialAffinityClientInterface4.socialClient_ = builtSocialClient;
        socialAffinityClientInterface4.bitField0_ |= 2;
        socialAffinityClientInterfaceBuilder.copyOnWrite();
        SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface socialAffinityClientInterface5 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface) socialAffinityClientInterfaceBuilder.instance;
        socialAffinityClientInterface5.clientAgent_ = 4;
        socialAffinityClientInterface5.bitField0_ |= 64;
        // The enabled experiment names from the log context are added as one list.
        socialAffinityClientInterfaceBuilder.addAllEnabledExperimentsFlags$ar$ds(Arrays.asList(logContext.getExperiments().getEnabledExperimentNames()));
        // The entry point is optional in the session context. When it is absent, has-bit 128 stays
        // clear.
        if (logContext.sessionContext.entryPoint.isPresent()) {
            EntryPoint entryPoint = logContext.sessionContext.entryPoint.get();
            socialAffinityClientInterfaceBuilder.copyOnWrite();
            SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface socialAffinityClientInterface6 = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface) socialAffinityClientInterfaceBuilder.instance;
            // The stored value is the entry point's own numeric value, with no minus-one shift.
            socialAffinityClientInterface6.peoplekitEntryPoint_ = entryPoint.value;
            socialAffinityClientInterface6.bitField0_ |= 128;
        }
        socialAffinityExtensionBuilder.copyOnWrite();
        SocialAffinityProto$SocialAffinityExtension socialAffinityExtension5 = (SocialAffinityProto$SocialAffinityExtension) socialAffinityExtensionBuilder.instance;
        // The client interface is built after every write above, including the experiment flags
        // and the entry point.
        SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface builtClientInterface = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface) socialAffinityClientInterfaceBuilder.build();
        builtClientInterface.getClass();
        socialAffinityExtension5.clientInterface_ = builtClientInterface;
        socialAffinityExtension5.bitField0_ |= 8;
        // The finished extension is built once, after every nested builder has been built into it.
        SocialAffinityProto$SocialAffinityExtension extension = (SocialAffinityProto$SocialAffinityExtension) socialAffinityExtensionBuilder.build();
        ClearcutLoggerImpl clearcutLoggerImpl = this.clearcutLogger;
        // The extension and the verifier are passed to logEventAsync; logEvent does no further
        // work after this call.
        clearcutLoggerImpl.logEventAsync(extension, this.logVerifier);
    }

    /**
     * The parameter order (logger, context, verifier) differs from the field order. All three are
     * stored as given, with no null checks.
     */
    public AndroidSocialAffinityLogger(ClearcutLoggerImpl clearcutLogger2, LogContext logContext2, LogVerifier logVerifier2) {
        this.logContext = logContext2;
        this.clearcutLogger = clearcutLogger2;
        this.logVerifier = logVerifier2;
    }

    /**
     * Maps an entity type value to a proto entity type number. Values 1 through 9 map to
     * themselves, and anything else, including 0 or a negative value, maps to 1. Callers then
     * store the result minus one. Example: 9 → case 8 → 9 → type_ 8, while 12 → default → 1 →
     * type_ 0.
     */
    private static int getSocialAffinityEntityType$ar$edu$ar$edu(int i) {
        switch (i - 1) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            default:
                return 1;
        }
    }
}
