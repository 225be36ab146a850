/*
 * Provides static dex and native-library installers, which ClassLoaderInjectorV28and29 reuses, and
 * implements ClassLoaderInjector by calling them. Dex work goes to the V21 helper and
 * native-library work to the V23 helper.
 */
package com.google.android.play.core.splitcompat.loader;

import java.io.File;
import java.util.Set;

public final class ClassLoaderInjectorV26 implements ClassLoaderInjector
{

    public ClassLoaderInjectorV26()
    {
    }

    static boolean v26InstallDexes(ClassLoader classloader, File file, File file1, boolean flag)
    {
        // Passes the literal "path" and a new ClassLoaderInjectorV26$2 along with the caller's
        // arguments.
        return ClassLoaderInjectorV21.v21InstallDexes$ar$class_merging$ar$ds(classloader, file, file1, flag, "path", new ClassLoaderInjectorV26$2());
    }

    static void v26InstallNativeLibraries(ClassLoader classloader, Set set)
    {
        ClassLoaderInjectorV23.v23InstallNativeLibraries(classloader, set, new ClassLoaderInjectorV26$1());
    }

    public final boolean installDexes(ClassLoader classloader, File file, File file1, boolean flag)
    {
        return v26InstallDexes(classloader, file, file1, flag);
    }

    public final void installNativeLibraries(ClassLoader classloader, Set set)
    {
        v26InstallNativeLibraries(classloader, set);
    }
}
