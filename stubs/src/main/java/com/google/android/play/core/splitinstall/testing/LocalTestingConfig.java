// Stand-in for Play Core's local-testing configuration: the directory of splits to fake-install.
package com.google.android.play.core.splitinstall.testing;

import java.io.File;

public final class LocalTestingConfig {
  public final File directory;

  public LocalTestingConfig(File directory) {
    this.directory = directory;
  }
}
