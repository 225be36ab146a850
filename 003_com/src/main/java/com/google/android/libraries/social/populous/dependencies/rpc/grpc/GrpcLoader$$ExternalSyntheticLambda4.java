/*
 * Function that pairs a lookup response with its call's byte counts by passing both to GrpcLoader.
 */
package com.google.android.libraries.social.populous.dependencies.rpc.grpc;

import com.google.android.libraries.social.populous.dependencies.rpc.ResponseMetadata;
import com.google.common.base.Function;

/** Turns a lookup response into one with the call's byte counts. */
public final class GrpcLoader$$ExternalSyntheticLambda4 implements Function {
  /**
   * The call's metadata, captured when the function is made and read each time apply runs.
   */
  public final ResponseMetadata f$0;

  public GrpcLoader$$ExternalSyntheticLambda4(ResponseMetadata responseMetadata) {
    this.f$0 = responseMetadata;
  }

  @Override
  public final Object apply(Object response) {
    return GrpcLoader.toPeopleStackLookupResponse(response, f$0);
  }
}
