/*
 * Implements ClassLoaderInjector by forwarding both operations to static helpers in
 * ClassLoaderInjectorV23.
 */
package com.google.android.play.core.splitcompat.loader;

import java.io.File;
import java.util.Set;

public final class ClassLoaderInjectorV24 implements ClassLoaderInjector
{

    public ClassLoaderInjectorV24()
    {
    }

    public final boolean installDexes(ClassLoader classloader, File file, File file1, boolean flag)
    {
        // The result and all four arguments pass through to V23 unchanged.
        return ClassLoaderInjectorV23.v23InstallDexes$ar$ds(classloader, file, file1, flag);
    }

    public final void installNativeLibraries(ClassLoader classloader, Set set)
    {
        // A new ClassLoaderInjectorV23$2 instance is built on every call.
        ClassLoaderInjectorV23.v23InstallNativeLibraries(classloader, set, new ClassLoaderInjectorV23$2());
    }
}
