// Stand-in for Play Core's fake split manager used with local testing: it answers like the real
// manager, since no local-testing splits are shipped.
package com.google.android.play.core.splitinstall.testing;

import android.content.Context;

import com.google.android.play.core.splitinstall.SplitInstallInfoProvider;
import com.google.android.play.core.splitinstall.SplitInstallManager;

import java.io.File;
import java.util.Set;

public final class FakeSplitInstallManager implements SplitInstallManager {
  private final SplitInstallInfoProvider infoProvider;

  public FakeSplitInstallManager(Context context, File directory, SplitInstallInfoProvider infoProvider,
      LocalTestingConfig config) {
    this.infoProvider = infoProvider;
  }

  @Override
  public Set<String> getInstalledModules() {
    return infoProvider.getInstalledAndEmulatedModules();
  }

  @Override
  public Set<String> getInstalledLanguages() {
    return infoProvider.getInstalledLanguages();
  }
}
