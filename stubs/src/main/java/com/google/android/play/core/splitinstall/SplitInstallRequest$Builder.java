// Stand-in for Play Core's split-install request builder.
package com.google.android.play.core.splitinstall;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SplitInstallRequest$Builder {
  public final List<String> moduleNames = new ArrayList<>();
  public final List<Locale> languages = new ArrayList<>();

  public SplitInstallRequest$Builder(byte unused) {}

  public SplitInstallRequest$Builder addModule(String moduleName) {
    moduleNames.add(moduleName);
    return this;
  }

  public SplitInstallRequest$Builder addLanguage(Locale language) {
    languages.add(language);
    return this;
  }

  public SplitInstallRequest build() {
    return new SplitInstallRequest(this);
  }
}
