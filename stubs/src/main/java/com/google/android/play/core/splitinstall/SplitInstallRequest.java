// Stand-in for Play Core's split-install request: the feature modules and languages to install.
package com.google.android.play.core.splitinstall;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SplitInstallRequest {
  public final List<String> moduleNames;
  public final List<Locale> languages;

  public SplitInstallRequest(SplitInstallRequest$Builder builder) {
    this.moduleNames = new ArrayList<>(builder.moduleNames);
    this.languages = new ArrayList<>(builder.languages);
  }

  public static SplitInstallRequest$Builder newBuilder() {
    return new SplitInstallRequest$Builder((byte) 0);
  }
}
