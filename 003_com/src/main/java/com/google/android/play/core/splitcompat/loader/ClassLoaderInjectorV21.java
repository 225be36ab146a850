package com.google.android.play.core.splitcompat.loader;

import java.io.File;
import java.util.Set;

/**
 * Stand-in for Play Core's split loading routines: this program ships as one APK with no feature
 * splits, so there are never dex files or native libraries to add and nothing is installed.
 */
public final class ClassLoaderInjectorV21 implements ClassLoaderInjector {
    static boolean v21InstallDexes$ar$class_merging$ar$ds(ClassLoader classLoader, File dexDir,
            File optimizedDexDir, boolean reinstall, String pathField, Object elementMaker) {
        return false;
    }

    static boolean v21InstallDexes(ClassLoader classLoader, File dexDir, File optimizedDexDir,
            boolean reinstall, Object dexMaker, String pathField, Object elementMaker) {
        return false;
    }

    static void v21InstallNativeLibraries(ClassLoader classLoader, Set nativeLibraryDirs) {
    }

    @Override
    public final boolean installDexes(ClassLoader classLoader, File dexDir, File optimizedDexDir, boolean reinstall) {
        return v21InstallDexes(classLoader, dexDir, optimizedDexDir, reinstall, new ClassLoaderInjectorV21$1(), "zip", new ClassLoaderInjectorV21$2());
    }

    @Override
    public final void installNativeLibraries(ClassLoader classLoader, Set nativeLibraryDirs) {
        v21InstallNativeLibraries(classLoader, nativeLibraryDirs);
    }
}
