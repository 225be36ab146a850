/*
 * Installs dexes through the V21 helper with its own ClassLoaderInjectorV28and29$1 object, and
 * reuses the V26 native-library installer unchanged.
 */
package com.google.android.play.core.splitcompat.loader;

import java.io.File;
import java.util.Set;

public final class ClassLoaderInjectorV28and29 implements ClassLoaderInjector
{

    public ClassLoaderInjectorV28and29()
    {
    }

    public final boolean installDexes(ClassLoader classloader, File file, File file1, boolean flag)
    {
        // Uses the same "path" literal as the V26 dex installer; only the object passed last
        // differs.
        return ClassLoaderInjectorV21.v21InstallDexes$ar$class_merging$ar$ds(classloader, file, file1, flag, "path", new ClassLoaderInjectorV28and29$1());
    }

    public final void installNativeLibraries(ClassLoader classloader, Set set)
    {
        ClassLoaderInjectorV26.v26InstallNativeLibraries(classloader, set);
    }
}
