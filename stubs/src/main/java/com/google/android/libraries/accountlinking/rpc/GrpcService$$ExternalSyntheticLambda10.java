// Stand-in (account linking library): the strong link check call of one request.
package com.google.android.libraries.accountlinking.rpc;

import com.google.common.base.Function;
import com.google.identity.accountlinking.v1.StrongCheckLinkRequest;

public final class GrpcService$$ExternalSyntheticLambda10 implements Function {
  public final StrongCheckLinkRequest request;

  public GrpcService$$ExternalSyntheticLambda10(StrongCheckLinkRequest request) {
    this.request = request;
  }

  @Override
  public final Object apply(Object stub) {
    throw new UnsupportedOperationException("No account linking stub");
  }
}
