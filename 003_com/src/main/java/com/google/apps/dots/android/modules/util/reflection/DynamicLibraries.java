/*
 * Extracts a library bundled in the app's assets into private storage and wraps it in a
 * DexClassLoader, caching each built loader by library name in a Guava loading cache. The first
 * lookup of a name in classLoadersForJars runs the loader. The loader copies the asset file, makes
 * a directory for the optimized output and builds the class loader with the app's class loader as
 * its parent. IOExceptions are logged and give a null result.
 */
package com.google.apps.dots.android.modules.util.reflection;

import android.content.Context;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.common.base.Function;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.flogger.GoogleLogger;
import com.google.common.io.ByteSink;
import com.google.common.io.ByteStreams;
import com.google.common.io.Closeables;
import com.google.common.io.Closer;
import com.google.common.io.Files;

import dalvik.system.DexClassLoader;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/** Utility class to deal with unpacking and loading additional libraries **/
public final class DynamicLibraries {
  public final Context appContext;
  public final ResourceConfigUtil resourceConfigUtil;
  public final LoadingCache<String, DexClassLoader> classLoadersForJars;

  public DynamicLibraries(Context appContext, ResourceConfigUtil resourceConfigUtil) {
    // The loading cache is built here and kept.
    classLoadersForJars = CacheBuilder.newBuilder()
        .build(CacheLoader.from(new Function<String, DexClassLoader>() {
          // Null signals that there was an error during load; caller should handle accordingly.
          @Override
          public DexClassLoader apply(String libraryName) {
            try {
              File dexInternalStorage = new File(
                  DynamicLibraries.this.appContext.getDir(
                      DynamicLibraries.this.resourceConfigUtil.dexStorageDirectory(),
                      Context.MODE_PRIVATE),
                  libraryName);
              BufferedInputStream libraryBis = null;
              try {
                // The asset path joins the configured directory and the library name with no
                // separator added; for example, "dir/" and "a.jar" give "dir/a.jar".
                libraryBis = new BufferedInputStream(DynamicLibraries.this.appContext.getAssets()
                    .open(DynamicLibraries.this.resourceConfigUtil.assetLibsDirectory() + libraryName));
                // The sink opens without append, so each load overwrites any earlier copy with the
                // same name.
                ByteSink sink = Files.asByteSink(dexInternalStorage);
                Closer closer = Closer.create();
                // Closer closes the output stream even when the copy fails, and rethrow passes on
                // the copy's exception rather than one from closing.
                try {
                  OutputStream out = closer.register(sink.openStream());
                  ByteStreams.copy(libraryBis, out);
                  out.flush();
                } catch (Throwable e) {
                  throw closer.rethrow(e);
                } finally {
                  closer.close();
                }
              } finally {
                Closeables.closeQuietly(libraryBis);
              }

              // Each library gets its own private directory for the optimized dex output, named by
              // the prefix plus the library name.
              File optimizedLibrary = DynamicLibraries.this.appContext.getDir(
                  DynamicLibraries.this.resourceConfigUtil.dexOutputPrefix() + libraryName,
                  Context.MODE_PRIVATE);
              DexClassLoader dexClassLoader =
                  new DexClassLoader(dexInternalStorage.getAbsolutePath(),
                      optimizedLibrary.getAbsolutePath(), null,
                      DynamicLibraries.this.appContext.getClassLoader());
              LOGD.d("Extra library loaded: %s", libraryName);
              return dexClassLoader;
            } catch (IOException e) {
              logger.atSevere().withCause(e).log("Could not load library: %s", libraryName);
              return null;
            }
          }
        }));
    this.appContext = appContext;
    this.resourceConfigUtil = resourceConfigUtil;
  }

  public static final Logd LOGD = Logd.get(DynamicLibraries.class);
  public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
}
