/*
 * Behaves the same as the V24 injector: both operations forward to ClassLoaderInjectorV23 static
 * helpers.
 */
package com.google.android.play.core.splitcompat.loader;

import java.io.File;
import java.util.Set;

public final class ClassLoaderInjectorV25 implements ClassLoaderInjector
{

    public ClassLoaderInjectorV25()
    {
    }

    public final boolean installDexes(ClassLoader classloader, File file, File file1, boolean flag)
    {
        // Returns the helper's boolean unchanged.
        return ClassLoaderInjectorV23.v23InstallDexes$ar$ds(classloader, file, file1, flag);
    }

    public final void installNativeLibraries(ClassLoader classloader, Set set)
    {
        // Each call passes a new ClassLoaderInjectorV23$2 to the shared native-library helper.
        ClassLoaderInjectorV23.v23InstallNativeLibraries(classloader, set, new ClassLoaderInjectorV23$2());
    }
}
