/*
 * Builds a dependency locator whose parts come from the Binder attached to the given context. The
 * authenticator and logger factory are created right away. The clock is fetched from Binder in the
 * constructor. The RPC loader and phenotype util are wrapped in memoizing suppliers, so each
 * Binder lookup and fallback runs once, on the first getter call, and that instance is reused
 * afterwards.
 */
package com.google.android.libraries.social.populous.dependencies;

import android.content.Context;

import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.social.populous.dependencies.authenticator.BinderAuthenticator;
import com.google.android.libraries.social.populous.dependencies.logger.BinderClearcutLoggerFactory;
import com.google.android.libraries.social.populous.dependencies.phenotype.BinderPhenotypeDependencyProvider;
import com.google.android.libraries.social.populous.dependencies.phenotype.PhenotypeUtil;
import com.google.android.libraries.social.populous.dependencies.phenotype.PhenotypeUtilImpl;
import com.google.android.libraries.social.populous.dependencies.rpc.RpcLoader;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.GrpcLoader;
import com.google.android.libraries.stitch.binder.Binder;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * {@link DependencyLocator} implementation that uses
 * {@link Binder} to obtain instances.
 */
@Deprecated
public final class BinderDependencyLocator extends DependencyLocatorBase {

  public BinderDependencyLocator(final Context context) {
    // Unlike the other dependencies, the clock is looked up with Binder.get rather than
    // getOptional and has no fallback.
    super(
        new BinderAuthenticator(context),
        new BinderClearcutLoggerFactory(context),
        Suppliers.memoize((Supplier<RpcLoader>) () -> {
          // A bound RpcLoader wins; only when none is bound is the default gRPC loader created.
          RpcLoader bound = Binder.getOptional(context, RpcLoader.class);
          return bound != null ? bound : GrpcLoader.createDefault();
        }),
        Suppliers.memoize(
            (Supplier<PhenotypeUtil>)
                () -> {
                  PhenotypeUtil optional =
                      Binder.findBinder(context).getOptional(PhenotypeUtil.class);
                  // No PhenotypeUtil is bound, so build one whose own dependencies also come from
                  // the Binder.
                  if (optional == null) {
                    optional =
                        new PhenotypeUtilImpl(context, new BinderPhenotypeDependencyProvider(context));
                  }
                  return optional;
                }),
        Binder.get(context, Clock.class));
  }
}
