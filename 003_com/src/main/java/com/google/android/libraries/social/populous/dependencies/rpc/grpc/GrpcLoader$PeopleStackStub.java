package com.google.android.libraries.social.populous.dependencies.rpc.grpc;

import com.google.android.libraries.social.populous.dependencies.rpc.RequestMetadata;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

/** A client of the peoplestack service: its channel and the options its calls carry. */
public final class GrpcLoader$PeopleStackStub extends AbstractStub<GrpcLoader$PeopleStackStub> {
  /** The request's account and client, for the back end. */
  public static final CallOptions.Key<RequestMetadata> REQUEST_METADATA =
      CallOptions.Key.create("populous.RequestMetadata");

  GrpcLoader$PeopleStackStub(Channel channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  @Override
  protected GrpcLoader$PeopleStackStub build(Channel channel, CallOptions callOptions) {
    return new GrpcLoader$PeopleStackStub(channel, callOptions);
  }
}
