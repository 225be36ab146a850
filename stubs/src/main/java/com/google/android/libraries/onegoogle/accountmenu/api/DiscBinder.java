// Stand-in for the account-menu library's DiscBinder (it binds the signed-in account's avatar disc in
// a fragment's toolbar). The library is not in the build: this holds what the fragment component
// hands it, so the fragments that carry one compile; the disc binding itself is not rebuilt.
package com.google.android.libraries.onegoogle.accountmenu.api;

import com.google.android.libraries.onegoogle.accountmenu.bento.BentoEntryPoint;
import com.google.common.base.Optional;

import java.util.concurrent.ExecutorService;

public final class DiscBinder {
  public final Object fragmentInjectables;
  public final Optional oneGoogleAblationExperiment;
  public final ExecutorService backgroundExecutor;

  /** Hands out the injected fragment dependencies, absent when none were given. */
  public final BentoEntryPoint entryPoint =
      new BentoEntryPoint() {
        @Override
        public Optional fragmentInjectables() {
          return Optional.fromNullable(fragmentInjectables);
        }
      };

  public DiscBinder(
      Object fragmentInjectables,
      Optional oneGoogleAblationExperiment,
      ExecutorService backgroundExecutor) {
    this.fragmentInjectables = fragmentInjectables;
    this.oneGoogleAblationExperiment = oneGoogleAblationExperiment;
    this.backgroundExecutor = backgroundExecutor;
  }
}
