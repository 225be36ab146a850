package com.google.android.play.core.splitinstall;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Play Core's reader of the installed splits. This program ships as one APK: it has
 * no feature splits, and its strings carry the languages of its base APK, which are all installed.
 */
public final class SplitInstallInfoProvider {
    final Context context;

    public SplitInstallInfoProvider(Context context) {
        this.context = context;
    }

    /** The names of installed feature splits and of splits emulated by SplitCompat: none. */
    public final Set<String> getInstalledAndEmulatedModules() {
        ApplicationInfo info = context.getApplicationInfo();
        Set<String> modules = new HashSet<>();
        if (info.splitNames != null) {
            Collections.addAll(modules, info.splitNames);
        }
        return modules;
    }

    /** The languages whose resources are installed: those of the base APK. */
    public final Set<String> getInstalledLanguages() {
        Set<String> languages = new HashSet<>();
        for (String locale : context.getAssets().getLocales()) {
            if (!locale.isEmpty()) {
                languages.add(locale.split("[-_]")[0]);
            }
        }
        return languages;
    }
}
