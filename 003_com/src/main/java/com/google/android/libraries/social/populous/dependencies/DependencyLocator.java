package com.google.android.libraries.social.populous.dependencies;

import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.social.populous.dependencies.authenticator.Authenticator;
import com.google.android.libraries.social.populous.dependencies.logger.ClearcutLoggerFactory;
import com.google.android.libraries.social.populous.dependencies.phenotype.PhenotypeUtil;
import com.google.android.libraries.social.populous.dependencies.rpc.RpcLoader;

/** Track down Populous's dependencies, like ID, logger, etc. */
public interface DependencyLocator {

  /**
   * In DependencyLocatorBase, only this getter and getClearcutLoggerFactory are covered by
   * validateDependenciesAreNotNull.
   */
  Authenticator getAuthenticator();

  ClearcutLoggerFactory getClearcutLoggerFactory();

  PhenotypeUtil getPhenotypeUtil();

  /**
   * May resolve its value on the first call rather than at construction.
   */
  RpcLoader getRpcLoader();

  Clock getClock();

  /** Validates if all Populous dependencies are not null. */
  void validateDependenciesAreNotNull();
}
