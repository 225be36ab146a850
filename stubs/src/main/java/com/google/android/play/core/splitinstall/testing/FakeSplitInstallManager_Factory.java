// Stand-in for Play Core's generated factory of FakeSplitInstallManager.
package com.google.android.play.core.splitinstall.testing;

import android.content.Context;

import com.google.android.play.core.splitinstall.SplitInstallInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.io.File;

public final class FakeSplitInstallManager_Factory implements Factory<FakeSplitInstallManager> {
  private final Provider<Context> contextProvider;
  private final Provider<File> directoryProvider;
  private final Provider<SplitInstallInfoProvider> infoProvider;
  private final Provider<LocalTestingConfig> configProvider;

  public FakeSplitInstallManager_Factory(Provider contextProvider, Provider directoryProvider,
      Provider infoProvider, Provider configProvider) {
    this.contextProvider = contextProvider;
    this.directoryProvider = directoryProvider;
    this.infoProvider = infoProvider;
    this.configProvider = configProvider;
  }

  @Override
  public FakeSplitInstallManager get() {
    return new FakeSplitInstallManager(contextProvider.get(), directoryProvider.get(),
        infoProvider.get(), configProvider.get());
  }
}
