/*
 * Implements ClassLoaderInjector by forwarding each interface method to a static routine. Neither
 * routine touches the class loader, so installDexes always reports false and
 * installNativeLibraries returns with nothing changed.
 */
package com.google.android.play.core.splitcompat.loader;

import java.io.File;
import java.util.Set;

/** Stand-in for Play Core's split loading routines of API 23 on; see ClassLoaderInjectorV21. */
public final class ClassLoaderInjectorV23 implements ClassLoaderInjector {
    static boolean v23InstallDexes$ar$ds(ClassLoader classLoader, File dexDir, File optimizedDexDir, boolean reinstall) {
        return false;
    }

    static void v23InstallNativeLibraries(ClassLoader classLoader, Set nativeLibraryDirs, Object elementMaker) {
    }

    @Override
    public final boolean installDexes(ClassLoader classLoader, File dexDir, File optimizedDexDir, boolean reinstall) {
        return v23InstallDexes$ar$ds(classLoader, dexDir, optimizedDexDir, reinstall);
    }

    @Override
    public final void installNativeLibraries(ClassLoader classLoader, Set nativeLibraryDirs) {
        // A fresh ClassLoaderInjectorV23$2 is made on each call and passed in, and the routine
        // ignores it as it ignores every argument.
        v23InstallNativeLibraries(classLoader, nativeLibraryDirs, new ClassLoaderInjectorV23$2());
    }
}
