package com.google.android.play.core.splitinstall;

import java.util.Set;

/** Stand-in for Play Core's SplitInstallManager: which feature splits and languages are installed. */
public interface SplitInstallManager {
    Set<String> getInstalledModules();

    Set<String> getInstalledLanguages();
}
