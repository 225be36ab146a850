/*
 * Holds the five dependencies a subclass constructor passes in and returns them through final
 * getters. The RPC loader and phenotype util are kept as suppliers and resolved on every getter
 * call, so any caching or lazy fallback is the supplier's job. The other three are returned
 * exactly as stored.
 */
package com.google.android.libraries.social.populous.dependencies;

import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.social.populous.dependencies.authenticator.Authenticator;
import com.google.android.libraries.social.populous.dependencies.logger.ClearcutLoggerFactory;
import com.google.android.libraries.social.populous.dependencies.phenotype.PhenotypeUtil;
import com.google.android.libraries.social.populous.dependencies.rpc.RpcLoader;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

/**
 * Implements behaviors that are shared between implementations of {@link DependencyLocator}.
 */
@Deprecated
class DependencyLocatorBase implements DependencyLocator {

  private final Authenticator authenticator;
  private final ClearcutLoggerFactory clearcutLoggerFactory;
  /**
   * get() runs on each getRpcLoader call; BinderDependencyLocator passes a memoized supplier so
   * callers see one instance.
   */
  private final Supplier<RpcLoader> rpcLoader;
  private final Supplier<PhenotypeUtil> phenotypeUtil;
  private final Clock clock;

  /**
   * Nothing is null-checked here; a null is stored as is and surfaces only through
   * validateDependenciesAreNotNull or at use.
   */
  DependencyLocatorBase(
      Authenticator authenticator,
      ClearcutLoggerFactory clearcutLoggerFactory,
      Supplier<RpcLoader> rpcLoader,
      Supplier<PhenotypeUtil> phenotypeUtil,
      Clock clock) {
    this.authenticator = authenticator;
    this.clearcutLoggerFactory = clearcutLoggerFactory;
    this.rpcLoader = rpcLoader;
    this.phenotypeUtil = phenotypeUtil;
    this.clock = clock;
  }

  @Override
  public final PhenotypeUtil getPhenotypeUtil() {
    return phenotypeUtil.get();
  }

  @Override
  public final RpcLoader getRpcLoader() {
    return rpcLoader.get();
  }

  /** @throws IllegalStateException if the authenticator or the logger factory is null. */
  @Override
  public final void validateDependenciesAreNotNull() {
    // Only the authenticator and logger factory are checked. The RPC loader, phenotype util and
    // clock are not, and their suppliers are not evaluated by this call.
    Preconditions.checkState(
        this.getAuthenticator() != null, "getAuthenticator is returning null");
    Preconditions.checkState(
        this.getClearcutLoggerFactory() != null,
        "getClearcutloggerFactory is returning null");
  }

  @Override
  public final Authenticator getAuthenticator() {
    return authenticator;
  }

  @Override
  public final ClearcutLoggerFactory getClearcutLoggerFactory() {
    return clearcutLoggerFactory;
  }

  @Override
  public final Clock getClock() {
    return clock;
  }
}
