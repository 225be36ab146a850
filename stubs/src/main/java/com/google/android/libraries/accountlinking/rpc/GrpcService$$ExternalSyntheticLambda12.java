// Stand-in (account linking library): a failed link check counts as no link.
package com.google.android.libraries.accountlinking.rpc;

import com.google.common.base.Function;
import com.google.common.base.Optional;

public final class GrpcService$$ExternalSyntheticLambda12 implements Function<Throwable, Optional> {
  public static final GrpcService$$ExternalSyntheticLambda12 INSTANCE =
      new GrpcService$$ExternalSyntheticLambda12();

  @Override
  public final Optional apply(Throwable failure) {
    return Optional.absent();
  }
}
