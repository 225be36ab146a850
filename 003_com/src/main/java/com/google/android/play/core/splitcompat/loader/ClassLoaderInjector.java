package com.google.android.play.core.splitcompat.loader;

import java.io.File;
import java.util.Set;

/**
 * Stand-in for Play Core's split class-loader injector: adds the code and native libraries of
 * installed feature splits to a class loader.
 */
public interface ClassLoaderInjector {
    boolean installDexes(ClassLoader classLoader, File dexDir, File optimizedDexDir, boolean reinstall);

    void installNativeLibraries(ClassLoader classLoader, Set nativeLibraryDirs);
}
