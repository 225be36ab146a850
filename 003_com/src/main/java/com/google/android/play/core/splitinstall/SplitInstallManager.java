package com.google.android.play.core.splitinstall;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.Tasks;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Stand-in for Play Core's SplitInstallManager: which feature splits and languages are installed. */
public interface SplitInstallManager {
    Set<String> getInstalledModules();

    Set<String> getInstalledLanguages();

    /**
     * Uninstalling language splits goes through the Play Store, which does not run beside this
     * program: the task fails with -5 (split-install API not available).
     */
    default Task<Void> deferredLanguageUninstall(List<Locale> languages) {
        return Tasks.forException(new SplitInstallException(-5));
    }

    /**
     * A request whose modules and languages are all installed already completes at once (session
     * 0); anything else would need the Play Store and fails with -5 (API not available).
     */
    default Task<Integer> startInstall(SplitInstallRequest request) {
        Set<String> requestedLanguages = new HashSet<>();
        for (Locale language : request.languages) {
            requestedLanguages.add(language.getLanguage());
        }
        if (getInstalledLanguages().containsAll(requestedLanguages)
                && getInstalledModules().containsAll(request.moduleNames)) {
            return Tasks.forResult(0);
        }
        return Tasks.forException(new SplitInstallException(-5));
    }
}
