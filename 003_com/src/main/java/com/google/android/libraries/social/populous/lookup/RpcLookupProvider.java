/*
 * Looks up people by email, phone number or profile id through a unary gRPC Lookup call, and lets
 * concurrent lookups share calls that are already in flight. The synchronized lookup method splits
 * the requested keys into those already found in activeRequests and new ones. It builds one
 * LookupRequest for the new keys and registers that call's future under each of them before
 * attaching callbacks. One callback removes the keys from activeRequests and logs request and
 * response sizes, and another writes every requested key into the RPC cache. All pending futures
 * are then joined, and each key is paired with the match for its own id to build a single
 * LookupResult.
 */
package com.google.android.libraries.social.populous.lookup;

import com.google.android.libraries.social.populous.avatar.GoogleOwnerAvatar;
import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ClientVersion;
import com.google.android.libraries.social.populous.core.PersonId;
import com.google.android.libraries.social.populous.core.PersonId$Type;
import com.google.android.libraries.social.populous.core.PersonId$Builder;
import com.google.android.libraries.social.populous.core.Provenance;
import com.google.android.libraries.social.populous.dependencies.DependencyLocatorImpl;
import com.google.android.libraries.social.populous.dependencies.rpc.AutoValue_RequestMetadata;
import com.google.android.libraries.social.populous.dependencies.rpc.NetworkStats;
import com.google.android.libraries.social.populous.dependencies.rpc.PeopleStackLookupResponse;
import com.google.android.libraries.social.populous.dependencies.rpc.RequestMetadata;
import com.google.android.libraries.social.populous.dependencies.rpc.RequestMetadata$Builder;
import com.google.android.libraries.social.populous.dependencies.rpc.AutoValue_RequestMetadata$Builder;
import com.google.android.libraries.social.populous.dependencies.rpc.ResponseMetadata;
import com.google.android.libraries.social.populous.dependencies.rpc.RpcLoader;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.GrpcLoader;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.ErrorMetric;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.logging.RpcStatusTransformer;
import com.google.android.libraries.social.populous.storage.RpcCacheEntity;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.peoplestack.Autocompletion;
import com.google.peoplestack.ClientInformation;
import com.google.peoplestack.ClientInformation$Builder;
import com.google.peoplestack.LookupId;
import com.google.peoplestack.LookupId$Builder;
import com.google.peoplestack.LookupId$IdCase;
import com.google.peoplestack.LookupRequest;
import com.google.peoplestack.LookupRequest$Builder;
import com.google.peoplestack.LookupResponse;
import com.google.peoplestack.LookupResponse$Match;
import com.google.peoplestack.LookupResponse$Match$FailureType;
import com.google.peoplestack.PeopleStackAutocompleteServiceGrpc;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal$ProtobufList;

import googledata.experiments.mobile.populous_android.features.AvatarFeature;
import googledata.experiments.mobile.populous_android.features.ClientApiFeature;
import googledata.experiments.mobile.populous_android.features.LeanFeature;

import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor$MethodType;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import com.google.android.libraries.social.populous.core.AccountData$AccountStatus;

/**
 * An implementation of {@link LookupProvider} that uses a {@link RpcLoader} to get results.
 *
 * <p>It ensures that an outstanding request is not duplicated by checking the {@link
 * #activeRequests} before making a request. These requests must have their completion logic
 * attached to the {@link ListenableFuture}, since follow-up requests could registered after the
 * future has returned to the RpcLookupProvider that initiated the request.
 */
public final class RpcLookupProvider implements LookupProvider {

  /**
   * Sent in the request metadata of every call.
   */
  public final ClientVersion clientVersion;
  /**
   * Supplies the RPC loader, which is cast to GrpcLoader to get the stub, and the authenticator
   * placed in the request metadata.
   */
  public final DependencyLocatorImpl dependencyLocator;
  /**
   * Its status gates the lookup when the account check flag is on, and it is also sent in the
   * request metadata.
   */
  public final AccountData accountData;
  /**
   * Runs the RPC submission, the cache write callback and the final mapping of responses into a
   * LookupResult.
   */
  private final ListeningExecutorService executorService;
  /**
   * Maps each PersonId under request to the shared future of the call fetching it; entries are
   * added inside the synchronized lookup and removed by a completion callback whether the call
   * succeeds or fails.
   */
  final ConcurrentHashMap activeRequests = new ConcurrentHashMap<>();
  public final MetricLogger metricLogger;
  /**
   * Its database manager runs the insert task that stores each call's results.
   */
  public final RpcCacheWriterImpl cacheWriter;
  /**
   * Optional GoogleOwnerAvatar; when it is present and the avatar flag is on, a result for the
   * signed-in user is passed through it to swap in the owner photo url.
   */
  public final Optional googleOwnerAvatar;

  /**
   * Only stores its arguments; no call is made until lookup runs.
   */
  public RpcLookupProvider(ClientVersion clientVersion,
      DependencyLocatorImpl dependencyLocator, AccountData accountData,
      ListeningExecutorService executorService, MetricLogger metricLogger,
      RpcCacheWriterImpl cacheWriter, Optional googleOwnerAvatar) {
    this.clientVersion = clientVersion;
    this.dependencyLocator = dependencyLocator;
    this.accountData = accountData;
    this.executorService = executorService;
    this.metricLogger = metricLogger;
    this.cacheWriter = cacheWriter;
    this.googleOwnerAvatar = googleOwnerAvatar;
  }

  /**
   * Returns a future LookupResult for the given PersonId list, and the whole body holds the
   * instance lock, so two lookups cannot interleave their reads and writes of activeRequests.
   */
  @Override
  public synchronized ListenableFuture lookup$ar$ds(
      ClientConfigInternal clientConfig,
      List keys) {
    // When the account check flag is on and the account is not logged in, no call is made and
    // every key comes back as not found in an already completed future, with a status value
    // different from the one used on the success path.
    if (LeanFeature.checkAccountStatusBeforeRpc()
        && accountData.accountStatus != AccountData$AccountStatus.SUCCESS_LOGGED_IN) {
      LookupResult$Builder result = LookupResult.builder();
      result.source$ar$edu$efd8fd46_0 = 10;
      result.status$ar$edu$c987380a_0 = 18;
      result.addNotFoundIds$ar$ds(keys);
      return Futures.immediateFuture(result.build());
    }
    // This code must run in synchronized to prevent a request being initiated from another thread
    // before the current thread has finished adding the unmatchedKeys into activeRequests.
    Set unmatchedKeys = new HashSet<>();
    // pendingKeys and pendingResults stay index-aligned: entry i of one is a key and entry i of
    // the other is the future whose response carries that key, which the join below relies on.
    final List pendingKeys = new ArrayList<>();
    final List pendingResults = new ArrayList<>();
    // Example: with keys [a, b] where a is already being fetched by another lookup, a and its
    // existing future go into the pending lists and b goes into the set to request; a key listed
    // twice that is not in flight is requested once, because the set drops the duplicate.
    for (final PersonId key : (List<PersonId>) keys) {
      final ListenableFuture result = (ListenableFuture) activeRequests.get(key);
      if (result != null) {
        // Add the request that is pending as it will be used for getting the PeopleStack response
        // for.
        pendingKeys.add(key);
        pendingResults.add(result);
      } else {
        // Only check the supported id types if the flag is enabled.
        boolean isAllowed = !ClientApiFeature.enableCustomDataSources();
        if (!isAllowed) {
          switch (key.getType()) {
            case EMAIL:
            case PHONE_NUMBER:
            case PROFILE_ID:
              isAllowed = true;
              break;
            default:
              // Unsupported, not allowed.
              break;
          }
        }
        if (isAllowed) {
          unmatchedKeys.add(key);
        }
      }
    }
    if (!unmatchedKeys.isEmpty()) {
      // Copied into a list so the request, the removal runnable and the cache callback all work on
      // the same fixed key set.
      final ImmutableList rpcKeys = ImmutableList.copyOf(unmatchedKeys);
      // Started before submission and passed to the success logging, so the logged response time
      // covers the whole call.
      final Stopwatch stopwatch = metricLogger.createStopwatch();
      // The request is built and sent on executorService rather than on the caller's thread;
      // submitAsync returns a future that follows the one returned by call.
      final ListenableFuture result = Futures.submitAsync(new AsyncCallable() {
        @Override
        public ListenableFuture call() {
          RpcLoader rpcLoader = dependencyLocator.rpcLoader;
          // Create the people stack request with the affinity type, client info, and IDs.
          LookupRequest$Builder request =
              (LookupRequest$Builder) LookupRequest.DEFAULT_INSTANCE.createBuilder();
          // The lite builder's instance fields are written directly, so each write is preceded by
          // copyOnWriteInternal when the instance is not mutable; bit 1 of bitField0_ marks the
          // affinity type as set.
          if (!request.instance.isMutable()) {
            request.copyOnWriteInternal();
          }
          LookupRequest affinityInstance = (LookupRequest) request.instance;
          affinityInstance.affinityType_ = clientConfig.affinityType.value;
          affinityInstance.bitField0_ |= 1;
          ClientInformation$Builder clientInfo =
              (ClientInformation$Builder) ClientInformation.DEFAULT_INSTANCE.createBuilder();
          if (!clientInfo.instance.isMutable()) {
            clientInfo.copyOnWriteInternal();
          }
          ClientInformation clientInfoInstance = (ClientInformation) clientInfo.instance;
          clientInfoInstance.device_ = 2;
          clientInfoInstance.bitField0_ |= 1;
          if (!request.instance.isMutable()) {
            request.copyOnWriteInternal();
          }
          LookupRequest clientInfoRequestInstance = (LookupRequest) request.instance;
          // The client information is attached as a built message, and bit 2 of the request's
          // bitField0_ marks it as set.
          clientInfoRequestInstance.clientInformation_ = (ClientInformation) clientInfo.build();
          clientInfoRequestInstance.bitField0_ |= 2;
          // Each key becomes a LookupId with idCase 1, 2 or 3 for email, phone number or profile
          // id; the cache callback and the match step below read ids with the same numbering.
          for (PersonId key : (List<PersonId>) rpcKeys) {
            LookupId lookupId;
            switch (key.getType()) {
              case EMAIL: {
                LookupId$Builder idBuilder =
                    (LookupId$Builder) LookupId.DEFAULT_INSTANCE.createBuilder();
                String id = key.getId();
                if (!idBuilder.instance.isMutable()) {
                  idBuilder.copyOnWriteInternal();
                }
                LookupId idInstance = (LookupId) idBuilder.instance;
                idInstance.idCase_ = 1;
                idInstance.id_ = id;
                lookupId = (LookupId) idBuilder.build();
                break;
              }
              case PHONE_NUMBER: {
                LookupId$Builder idBuilder =
                    (LookupId$Builder) LookupId.DEFAULT_INSTANCE.createBuilder();
                String id = key.getId();
                if (!idBuilder.instance.isMutable()) {
                  idBuilder.copyOnWriteInternal();
                }
                LookupId idInstance = (LookupId) idBuilder.instance;
                idInstance.idCase_ = 2;
                idInstance.id_ = id;
                lookupId = (LookupId) idBuilder.build();
                break;
              }
              case PROFILE_ID: {
                LookupId$Builder idBuilder =
                    (LookupId$Builder) LookupId.DEFAULT_INSTANCE.createBuilder();
                String id = key.getId();
                if (!idBuilder.instance.isMutable()) {
                  idBuilder.copyOnWriteInternal();
                }
                LookupId idInstance = (LookupId) idBuilder.instance;
                idInstance.idCase_ = 3;
                idInstance.id_ = id;
                lookupId = (LookupId) idBuilder.build();
                break;
              }
              // Reached only when custom data sources are disabled and a key has another type;
              // such a key is sent as an empty LookupId.
              default:
                lookupId = LookupId.DEFAULT_INSTANCE;
                break;
            }
            if (!request.instance.isMutable()) {
              request.copyOnWriteInternal();
            }
            LookupRequest idsRequestInstance = (LookupRequest) request.instance;
            Internal$ProtobufList ids = idsRequestInstance.ids_;
            // The ids list may be an unmodifiable instance, so it is replaced by a mutable copy
            // before the add.
            if (!ids.isModifiable()) {
              idsRequestInstance.ids_ = GeneratedMessageLite.mutableCopy(ids);
            }
            idsRequestInstance.ids_.add(lookupId);
          }
          LookupRequest lookupRequest = (LookupRequest) request.build();

          // The metadata carries the authenticator, account, client config and client version into
          // getPeopleStackStub, which returns the stub used for this call.
          RequestMetadata$Builder metadataBuilder = RequestMetadata.builder();
          AutoValue_RequestMetadata$Builder autoValueMetadataBuilder =
              (AutoValue_RequestMetadata$Builder) metadataBuilder;
          autoValueMetadataBuilder.authenticator = dependencyLocator.authenticator;
          metadataBuilder.setAccountData(accountData);
          autoValueMetadataBuilder.clientConfig = clientConfig;
          metadataBuilder.setClientVersion(clientVersion);
          RequestMetadata metadata = metadataBuilder.build();

          // Attached to the stub as a call option so the call can fill it, then passed with the
          // raw response to toPeopleStackLookupResponse.
          final ResponseMetadata responseMetadata = new ResponseMetadata();
          AbstractStub stub = ((GrpcLoader) rpcLoader).getPeopleStackStub(metadata)
              .withOption(ResponseMetadata.KEY, responseMetadata);
          Channel channel = stub.channel;
          // Lazily create the shared Lookup method descriptor.
          MethodDescriptor lookupMethod = PeopleStackAutocompleteServiceGrpc.getLookupMethod;
          if (lookupMethod == null) {
            synchronized (PeopleStackAutocompleteServiceGrpc.class) {
              lookupMethod = PeopleStackAutocompleteServiceGrpc.getLookupMethod;
              if (lookupMethod == null) {
                MethodDescriptor.Builder methodBuilder = MethodDescriptor.newBuilder();
                methodBuilder.type = MethodDescriptor$MethodType.UNARY;
                methodBuilder.fullMethodName = MethodDescriptor.generateFullMethodName(
                    "peoplestack.PeopleStackAutocompleteService", "Lookup");
                methodBuilder.setSampledToLocalTracing$ar$ds();
                methodBuilder.requestMarshaller =
                    ProtoLiteUtils.marshaller(LookupRequest.DEFAULT_INSTANCE);
                methodBuilder.responseMarshaller =
                    ProtoLiteUtils.marshaller(LookupResponse.DEFAULT_INSTANCE);
                lookupMethod = methodBuilder.build();
                PeopleStackAutocompleteServiceGrpc.getLookupMethod = lookupMethod;
              }
            }
          }
          // The call's future passes through executeFutureRequest and is converted into a
          // PeopleStackLookupResponse on the completing thread by the direct executor.
          return Futures.transform(
              GrpcLoader.executeFutureRequest(
                  ClientCalls.futureUnaryCall(
                      channel.newCall(lookupMethod, stub.callOptions), lookupRequest)),
              (response) -> GrpcLoader.toPeopleStackLookupResponse(response, responseMetadata),
              DirectExecutor.INSTANCE);
        }
      }, executorService);

      // Registered before the callbacks are attached and while the lock is still held, so the
      // removal in the callbacks always runs after these entries exist, and another lookup can
      // never see these keys without their completion logic.
      for (PersonId key : (Set<PersonId>) unmatchedKeys) {
        activeRequests.put(key, result);
      }

      // Always remove the entry from keys under request even if there is a failure.
      final Runnable requestFailed = () -> {
        // Removes every requested key so a later lookup for one of them starts a new call; it runs
        // on both success and failure.
        activeRequests.keySet().removeAll(rpcKeys);
      };
      Futures.addCallback(
          result,
          new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
              PeopleStackLookupResponse response = (PeopleStackLookupResponse) result;
              requestFailed.run();
              // On success the request and response byte counts come from the response's network
              // stats, falling back to the default stats when that field is unset.
              metricLogger.logRpcRequest(
                  15,
                  (response.networkStats_ == null
                      ? NetworkStats.DEFAULT_INSTANCE : response.networkStats_).requestBytes_,
                  AutocompleteExtensionLoggingIds.EMPTY);
              metricLogger.logRpcResponse(
                  15, 2,
                  (response.networkStats_ == null
                      ? NetworkStats.DEFAULT_INSTANCE : response.networkStats_).responseBytes_,
                  stopwatch,
                  AutocompleteExtensionLoggingIds.EMPTY);
            }

            @Override
            public void onFailure(Throwable t) {
              // On failure zero bytes are logged, the status comes from RpcStatusTransformer for
              // the throwable, and no stopwatch is passed.
              requestFailed.run();
              metricLogger.logRpcRequest(
                  15, 0L, AutocompleteExtensionLoggingIds.EMPTY);
              metricLogger.logRpcResponse(
                  15,
                  RpcStatusTransformer.fromThrowable(t),
                  0L,
                  null,
                  AutocompleteExtensionLoggingIds.EMPTY);
            }
          },
          DirectExecutor.INSTANCE);

      // Add a listener to cache the result when the request completes.
      Futures.addCallback(
          result,
          new FutureCallback() {

            @Override
            public void onSuccess(Object result) {
              PeopleStackLookupResponse response = (PeopleStackLookupResponse) result;
              try {
                // Starts from every requested key; keys that a match removes are cached as that
                // match dictates, and the rest are cached with no data.
                Set unmatchedEntries = new HashSet<>(rpcKeys);
                List cacheEntities = new ArrayList<>();
                LookupResponse lookupResponse = response.response_;
                for (LookupResponse$Match match :
                    (Internal$ProtobufList<LookupResponse$Match>) (lookupResponse == null
                        ? LookupResponse.DEFAULT_INSTANCE : lookupResponse).matches_) {
                  LookupId lookupId = match.id_;
                  if (lookupId == null) {
                    lookupId = LookupId.DEFAULT_INSTANCE;
                  }
                  String id = "";
                  PersonId key;
                  // Convert the matched lookup id back into a person id.
                  switch (LookupId$IdCase.forNumber(lookupId.idCase_).ordinal()) {
                    case 0: {
                      PersonId$Builder builder = PersonId.builder();
                      builder.setType(PersonId$Type.EMAIL);
                      if (lookupId.idCase_ == 1) {
                        id = (String) lookupId.id_;
                      }
                      builder.setId(id);
                      key = builder.build();
                      break;
                    }
                    case 1: {
                      PersonId$Builder builder = PersonId.builder();
                      builder.setType(PersonId$Type.PHONE_NUMBER);
                      if (lookupId.idCase_ == 2) {
                        id = (String) lookupId.id_;
                      }
                      builder.setId(id);
                      key = builder.build();
                      break;
                    }
                    case 2: {
                      PersonId$Builder builder = PersonId.builder();
                      builder.setType(PersonId$Type.PROFILE_ID);
                      if (lookupId.idCase_ == 3) {
                        id = (String) lookupId.id_;
                      }
                      builder.setId(id);
                      key = builder.build();
                      break;
                    }
                    case 3:
                      throw new IllegalArgumentException();
                    default:
                      throw new AssertionError(LookupId$IdCase.forNumber(lookupId.idCase_));
                  }
                  // A match with result case 2 carries an Autocompletion, stored as its serialized
                  // bytes together with the current time.
                  if (match.resultCase_ == 2) {
                    unmatchedEntries.remove(key);
                    cacheEntities.add(
                        new RpcCacheEntity(
                            key.getType().name(),
                            key.getId(),
                            System.currentTimeMillis(),
                            (match.resultCase_ == 2
                                ? (Autocompletion) match.result_
                                : Autocompletion.DEFAULT_INSTANCE).toByteString()));
                  } else if (match.resultCase_ == 3) {
                    // A match with result case 3 carries a failure type; the key no longer counts
                    // as unmatched, and only failure type 2 is cached, with null data, so other
                    // failure types leave no row.
                    unmatchedEntries.remove(key);
                    if (match.resultCase_ == 3) {
                      int failureType =
                          LookupResponse$Match$FailureType.forNumber((Integer) match.result_);
                      if (failureType != 0 && failureType == 2) {
                        cacheEntities.add(
                            new RpcCacheEntity(
                                key.getType().name(), key.getId(), System.currentTimeMillis(),
                                null));
                      }
                    }
                  }
                }

                // Requested keys the response did not mention at all are cached with null data and
                // the current time.
                for (PersonId key : (Set<PersonId>) unmatchedEntries) {
                  cacheEntities.add(
                      new RpcCacheEntity(
                          key.getType().name(), key.getId(), System.currentTimeMillis(), null));
                }

                // All rows of this call go in one transaction; example: requesting a, b and c
                // where a succeeds, b fails with failure type 2 and c is absent yields three rows,
                // a with bytes and b and c with null data.
                cacheWriter.databaseManager.runInTransaction(
                    new RpcCacheInsertTask(cacheWriter, cacheEntities));
              } catch (RuntimeException e) {
                // A runtime exception while building or writing the rows is reported as an error
                // metric instead of escaping the callback; the lookup result is unaffected, since
                // it is computed separately from the same future.
                ErrorMetric errorMetric =
                    metricLogger.newErrorMetric(AutocompleteExtensionLoggingIds.EMPTY);
                errorMetric.setLocation(10);
                errorMetric.setType(22);
                errorMetric.setCause(e);
                errorMetric.finish();
              }
            }

            @Override
            public void onFailure(Throwable t) {
              // Errors are handled by the FutureCallback registered previously.
            }
          },
          executorService);
      // The new keys join the pending lists after the in-flight ones, each paired with the same
      // new future, which keeps the two lists index-aligned.
      for (PersonId key : (Set<PersonId>) unmatchedKeys) {
        pendingKeys.add(key);
        pendingResults.add(result);
      }
    }

    // Combine the pending responses into a single lookup result.
    AsyncFunction mapTransform =
        (pendingResponses) -> {
          // Map out keys to their corresponding responses returned for the request.
          List responseList = (List) pendingResponses;
          // allAsList keeps the order of pendingResults, so response i belongs to pendingKeys i;
          // several keys map to the same response object when they were requested together.
          Preconditions.checkArgument(
              pendingKeys.size() == responseList.size(),
              "key and value lists must have the same size");
          ImmutableMap.Builder responsesBuilder = ImmutableMap.builder();
          for (int i = 0; i < pendingKeys.size(); i++) {
            responsesBuilder.put(pendingKeys.get(i), responseList.get(i));
          }
          // buildOrThrow rejects a repeated key, so each pending key has to occur once in
          // pendingKeys.
          ImmutableMap mappedResponses = responsesBuilder.buildOrThrow();

          ImmutableMap.Builder matchesBuilder = ImmutableMap.builder();
          // Each key scans the whole response it may share with others and keeps the match whose
          // id case and id string equal its own type and id; example: keys a and b requested
          // together scan one response holding matches for both, and each picks its own.
          for (Map.Entry entry : (Iterable<Map.Entry>) mappedResponses.entrySet()) {
            PersonId key = (PersonId) entry.getKey();
            LookupResponse lookupResponse =
                ((PeopleStackLookupResponse) entry.getValue()).response_;
            if (lookupResponse == null) {
              lookupResponse = LookupResponse.DEFAULT_INSTANCE;
            }
            for (LookupResponse$Match match :
                (Internal$ProtobufList<LookupResponse$Match>) lookupResponse.matches_) {
              LookupId matchId = match.id_;
              if (matchId == null) {
                matchId = LookupId.DEFAULT_INSTANCE;
              }
              boolean isMatch;
              switch (key.getType()) {
                case EMAIL:
                  isMatch = matchId.idCase_ == 1 && ((String) matchId.id_).equals(key.getId());
                  break;
                case PHONE_NUMBER:
                  isMatch = matchId.idCase_ == 2 && ((String) matchId.id_).equals(key.getId());
                  break;
                case PROFILE_ID:
                  isMatch = matchId.idCase_ == 3 && ((String) matchId.id_).equals(key.getId());
                  break;
                default:
                  // Other id types are not matched.
                  isMatch = false;
                  break;
              }
              if (isMatch) {
                matchesBuilder.put(key, match);
              }
            }
          }
          ImmutableMap mappedMatches = matchesBuilder.buildOrThrow();

          // Start from all requested ids and drop the ones we are able to match, so that the rest
          // can be reported as not found.
          Set peopleIdsWithoutMatch = new HashSet<>(keys);

          // This status differs from the one on the early-return path; found results are added
          // only after every avatar future has completed.
          final LookupResult$Builder lookupResult = LookupResult.builder();
          lookupResult.source$ar$edu$efd8fd46_0 = 10;
          lookupResult.status$ar$edu$c987380a_0 = 2;

          ImmutableMap.Builder lookupFuturesBuilder = ImmutableMap.builder();
          Iterator iterator = mappedMatches.entrySet().iterator();
          while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            final PersonId key = (PersonId) entry.getKey();
            LookupResponse$Match match = (LookupResponse$Match) entry.getValue();
            // Only result case 2 counts as found; a failure match leaves the key among those
            // without a match.
            if (match.resultCase_ == 2) {
              final PeopleStackAutocompletionWrapper autocompletionWrapper =
                  PeopleStackAutocompletionWrapper.builder()
                      .setProto(match.resultCase_ == 2
                          ? (Autocompletion) match.result_
                          : Autocompletion.DEFAULT_INSTANCE)
                      .addProvenance(
                        Provenance.PAPI_LIST_PEOPLE_BY_KNOWN_ID)
                      .build();
              // When the avatar flag is on, an owner avatar is present and the result is the
              // signed-in user, the result goes through useGoogleOwnerPhotoUrlForSelf; otherwise
              // it is wrapped in an already completed future, so every entry here is a future.
              lookupFuturesBuilder.put(key,
                  AvatarFeature.useGoogleOwnerAvatarForSelf() &&
                      googleOwnerAvatar.isPresent()
                      && autocompletionWrapper.isSelf()
                          ? ((GoogleOwnerAvatar) googleOwnerAvatar.get())
                              .useGoogleOwnerPhotoUrlForSelf(
                                  autocompletionWrapper, AutocompleteExtensionLoggingIds.EMPTY)
                          : Futures.immediateFuture(autocompletionWrapper));
              peopleIdsWithoutMatch.remove(key);
            }
          }

          // Keys without a found result, including failures, absent matches and keys never
          // requested, are reported as unresolved when custom data sources are enabled and as not
          // found otherwise.
          if (ClientApiFeature.enableCustomDataSources()) {
            lookupResult.addUnresolvedIds$ar$ds(peopleIdsWithoutMatch);
          } else {
            lookupResult.addNotFoundIds$ar$ds(peopleIdsWithoutMatch);
          }

          final ImmutableMap lookupFutures = lookupFuturesBuilder.buildOrThrow();
          // whenAllSucceed fails if any avatar future fails; otherwise the callable runs after all
          // of them are done, so getDone does not block.
          return Futures.whenAllSucceed(lookupFutures.values())
              .call(
                  new Callable() {
                    @Override
                    public LookupResult call() throws java.util.concurrent.ExecutionException {
                      for (Object personId : lookupFutures.keySet()) {
                        lookupResult.putFoundResult$ar$ds(
                            (PersonId) personId,
                            (PeopleStackAutocompletionWrapper)
                                Futures.getDone((Future) lookupFutures.get(personId)));
                      }
                      return lookupResult.build();
                    }
                  },
                  DirectExecutor.INSTANCE);
        };

    // transformAsync runs the join on executorService once every pending future succeeds, so a
    // failure in any shared call fails the whole result; nonCancellationPropagating keeps a
    // caller's cancel from reaching calls that other lookups may share.
    return Futures.nonCancellationPropagating(
        Futures.transformAsync(
            Futures.allAsList(pendingResults), mapTransform, executorService));
  }
}
