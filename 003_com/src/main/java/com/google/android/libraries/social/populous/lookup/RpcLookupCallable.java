/*
 * Sends one Lookup gRPC call for a list of person ids and returns a future of its transformed
 * response. call builds a LookupRequest that carries the configured affinity type, fixed client
 * information and one LookupId per PersonId. It then builds request metadata from the provider's
 * authenticator, account data and client version. A fresh ResponseMetadata is attached to the stub
 * as a call option and also handed to the function that transforms the response, which ties the
 * two together for this call only. The Lookup method descriptor is built once and cached in a
 * static field shared by all callers.
 */
package com.google.android.libraries.social.populous.lookup;

import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.PersonId;
import com.google.android.libraries.social.populous.dependencies.authenticator.AuthenticatorImpl;
import com.google.android.libraries.social.populous.dependencies.rpc.AutoValue_RequestMetadata$Builder;
import com.google.android.libraries.social.populous.dependencies.rpc.RequestMetadata;
import com.google.android.libraries.social.populous.dependencies.rpc.RequestMetadata$Builder;
import com.google.android.libraries.social.populous.dependencies.rpc.ResponseMetadata;
import com.google.android.libraries.social.populous.dependencies.rpc.RpcLoader;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.GrpcLoader;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.GrpcLoader$$ExternalSyntheticLambda4;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.peoplestack.ClientInformation;
import com.google.peoplestack.ClientInformation$Builder;
import com.google.peoplestack.LookupId;
import com.google.peoplestack.LookupId$Builder;
import com.google.peoplestack.LookupRequest;
import com.google.peoplestack.LookupRequest$Builder;
import com.google.peoplestack.LookupResponse;
import com.google.peoplestack.PeopleStackAutocompleteServiceGrpc;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.social.graph.wire.proto.peopleapi.minimal.Affinity$AffinityType;

import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor$Builder;
import io.grpc.MethodDescriptor$MethodType;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

import java.util.List;

/** An AsyncCallable that sends a Lookup RPC for the given ids. */
public final class RpcLookupCallable implements AsyncCallable {
  /**
   * Supplies the dependency locator (RPC loader and authenticator), the account data and the
   * client version.
   */
  public final RpcLookupProvider provider;
  /**
   * Supplies the affinity type written into the request and the client config placed in the
   * request metadata.
   */
  public final ClientConfigInternal internal;
  /**
   * Each id becomes one LookupId in the request, in list order; duplicates are sent as given.
   */
  public final List<PersonId> ids;

  public RpcLookupCallable(RpcLookupProvider provider, ClientConfigInternal internal, List<PersonId> ids) {
    this.provider = provider;
    this.internal = internal;
    this.ids = ids;
  }

  @Override
  public final ListenableFuture call() {
    RpcLoader rpcLoader = provider.dependencyLocator.rpcLoader;
    LookupRequest$Builder requestBuilder = (LookupRequest$Builder) LookupRequest.DEFAULT_INSTANCE.createBuilder();
    Affinity$AffinityType affinityType = internal.affinityType;
    // copyOnWrite comes before each direct write to the builder's instance, so a message already
    // built from this builder is never changed by later writes.
    requestBuilder.copyOnWrite();
    LookupRequest requestWithAffinity = (LookupRequest) requestBuilder.instance;
    requestWithAffinity.affinityType_ = affinityType.value;
    // Sets the presence bit for the affinity field; the client information field below uses bit 2
    // the same way.
    requestWithAffinity.bitField0_ |= 1;
    ClientInformation$Builder clientInformationBuilder = (ClientInformation$Builder) ClientInformation.DEFAULT_INSTANCE.createBuilder();
    clientInformationBuilder.copyOnWrite();
    ClientInformation clientInformationInstance = (ClientInformation) clientInformationBuilder.instance;
    clientInformationInstance.device_ = 2;
    clientInformationInstance.bitField0_ |= 1;
    requestBuilder.copyOnWrite();
    LookupRequest requestWithClient = (LookupRequest) requestBuilder.instance;
    // The client information is built before it is stored, so the request holds a finished message
    // rather than the builder's working instance.
    ClientInformation clientInformation = (ClientInformation) clientInformationBuilder.build();
    // Throws if null.
    clientInformation.getClass();
    requestWithClient.clientInformation_ = clientInformation;
    requestWithClient.bitField0_ |= 2;

    for (PersonId id : ids) {
      LookupId lookupId;
      // The PersonId type's ordinal selects the LookupId oneof case: ordinal 0 sets case 1,
      // ordinal 1 sets case 2, ordinal 2 sets case 3, and each stores the id string.
      // RpcLookupResultsFunction matches responses with the same mapping.
      switch (id.getType().ordinal()) {
        case 0:
          {
            LookupId$Builder idBuilder = (LookupId$Builder) LookupId.DEFAULT_INSTANCE.createBuilder();
            String value = id.getId();
            idBuilder.copyOnWrite();
            LookupId idInstance = (LookupId) idBuilder.instance;
            idInstance.idCase_ = 1;
            idInstance.id_ = value;
            lookupId = (LookupId) idBuilder.build();
            break;
          }
        case 1:
          {
            LookupId$Builder idBuilder = (LookupId$Builder) LookupId.DEFAULT_INSTANCE.createBuilder();
            String value = id.getId();
            idBuilder.copyOnWrite();
            LookupId idInstance = (LookupId) idBuilder.instance;
            idInstance.idCase_ = 2;
            idInstance.id_ = value;
            lookupId = (LookupId) idBuilder.build();
            break;
          }
        case 2:
          {
            LookupId$Builder idBuilder = (LookupId$Builder) LookupId.DEFAULT_INSTANCE.createBuilder();
            String value = id.getId();
            idBuilder.copyOnWrite();
            LookupId idInstance = (LookupId) idBuilder.instance;
            idInstance.idCase_ = 3;
            idInstance.id_ = value;
            lookupId = (LookupId) idBuilder.build();
            break;
          }
        default:
          // Any other type adds an entry with no id case set.
          lookupId = LookupId.DEFAULT_INSTANCE;
          break;
      }
      requestBuilder.copyOnWrite();
      LookupRequest requestWithIds = (LookupRequest) requestBuilder.instance;
      // Throws if null.
      lookupId.getClass();
      Internal$ProtobufList idList = requestWithIds.ids_;
      // The repeated field may hold an immutable list, such as a shared empty one, so it is copied
      // into a mutable list before the first add.
      if (!idList.isModifiable()) {
        requestWithIds.ids_ = GeneratedMessageLite.mutableCopy(idList);
      }
      requestWithIds.ids_.add(lookupId);
    }
    LookupRequest lookupRequest = (LookupRequest) requestBuilder.build();

    RequestMetadata$Builder metadataBuilder = RequestMetadata.builder();
    AuthenticatorImpl authenticator = provider.dependencyLocator.authenticator;
    // The cast is needed because the authenticator and client config are set as fields on the
    // AutoValue builder, while the other values go through setters.
    AutoValue_RequestMetadata$Builder autoValueMetadataBuilder = (AutoValue_RequestMetadata$Builder) metadataBuilder;
    autoValueMetadataBuilder.authenticator = authenticator;
    metadataBuilder.setAccountData(provider.accountData);
    autoValueMetadataBuilder.clientConfig = internal;
    metadataBuilder.setClientVersion(provider.clientVersion);
    RequestMetadata requestMetadata = metadataBuilder.build();
    // A new instance is created for each call, so concurrent lookups never share one; the same
    // object goes to the transform below.
    ResponseMetadata responseMetadata = new ResponseMetadata();
    AbstractStub stub = ((GrpcLoader) rpcLoader).getPeopleStackStub(requestMetadata)
        .withOption(ResponseMetadata.KEY, responseMetadata);
    // The raw call below uses this channel together with the stub's call options, so the
    // ResponseMetadata option travels with it.
    Channel channel = stub.channel;

    // Lazily creates the Lookup method descriptor.
    MethodDescriptor getLookupMethod = PeopleStackAutocompleteServiceGrpc.getLookupMethod;
    // Double-checked locking: the unlocked read skips the lock once the descriptor exists, and the
    // second read under the class lock keeps two threads from both building it.
    if (getLookupMethod == null) {
      synchronized (PeopleStackAutocompleteServiceGrpc.class) {
        getLookupMethod = PeopleStackAutocompleteServiceGrpc.getLookupMethod;
        if (getLookupMethod == null) {
          MethodDescriptor$Builder methodBuilder = MethodDescriptor.newBuilder();
          // Unary: exactly one request message and one response message per call.
          methodBuilder.type = MethodDescriptor$MethodType.UNARY;
          methodBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("peoplestack.PeopleStackAutocompleteService",
              "Lookup");
          methodBuilder.setSampledToLocalTracing$ar$ds();
          // The marshallers use the default instances as prototypes to serialize requests and
          // parse responses.
          methodBuilder.requestMarshaller = ProtoLiteUtils.marshaller(LookupRequest.DEFAULT_INSTANCE);
          methodBuilder.responseMarshaller = ProtoLiteUtils.marshaller(LookupResponse.DEFAULT_INSTANCE);
          getLookupMethod = methodBuilder.build();
          PeopleStackAutocompleteServiceGrpc.getLookupMethod = getLookupMethod;
        }
      }
    }
    // The transform runs on the direct executor, meaning on whichever thread completes the call
    // future, and it gets the same ResponseMetadata that rode on the call options.
    return AbstractTransformFuture.create(
        GrpcLoader.executeFutureRequest(ClientCalls.futureUnaryCall(channel.newCall(getLookupMethod, stub.callOptions), lookupRequest)),
        new GrpcLoader$$ExternalSyntheticLambda4(responseMetadata),
        DirectExecutor.INSTANCE);
  }
}
