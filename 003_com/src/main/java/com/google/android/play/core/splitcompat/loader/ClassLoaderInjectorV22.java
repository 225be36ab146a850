/*
 * Installs dex files and native libraries into a ClassLoader by delegating to the static routines
 * of ClassLoaderInjectorV21, and keeps no state of its own.
 */
package com.google.android.play.core.splitcompat.loader;

import java.io.File;
import java.util.Set;

public final class ClassLoaderInjectorV22 implements ClassLoaderInjector {
    @Override // com.google.android.play.core.splitcompat.loader.ClassLoaderInjector
    public final boolean installDexes(ClassLoader classLoader, File dataDir, File optimizedDexDir, boolean reinstall) {
        // Passes the two V21 helper objects and the "zip" string along unchanged, and returns the
        // result of v21InstallDexes as is.
        return ClassLoaderInjectorV21.v21InstallDexes(classLoader, dataDir, optimizedDexDir, reinstall, new ClassLoaderInjectorV21$1(), "zip", new ClassLoaderInjectorV21$2());
    }

    @Override // com.google.android.play.core.splitcompat.loader.ClassLoaderInjector
    public final void installNativeLibraries(ClassLoader classLoader, Set set) {
        ClassLoaderInjectorV21.v21InstallNativeLibraries(classLoader, set);
    }
}
