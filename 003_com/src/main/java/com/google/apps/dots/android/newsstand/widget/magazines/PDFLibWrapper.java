/*
 * Binds by reflection to a PDF rendering class loaded from a runtime jar, and exposes its methods
 * with typed Java signatures. The first construction, off the main thread, runs maybeInitLibrary a
 * single time. It reads the jar name and class name from string resources, gets a class loader for
 * that jar, loads the class and looks up every PDFLibMethod by name and parameter types into a
 * shared map. Each instance then owns its own library object, made through the public no-argument
 * constructor, and every public method dispatches through call to the cached Method. The static
 * fields are assigned only inside the synchronized initializer.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.DependenciesImpl;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;

import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import com.google.apps.dots.android.newsstand.DependenciesImpl$InstanceRetriever;

import com.google.common.collect.ImmutableMap$Builder;
/**
 * Wrapper for the (reflective) binding to PDFLib. Loaded via a runtime jar file that contains the
 * version of PDFLib to be used.
 */
public class PDFLibWrapper {

  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/apps/dots/android/newsstand/widget/magazines/PDFLibWrapper");

  /**
   * Shared by all instances; null when the class failed to load or any single method lookup
   * failed.
   */
  private static ImmutableMap<PDFLibMethod, Method> methods;
  private static Class pdfLibClass;
  /**
   * Marks that loading was attempted, not that it succeeded.
   */
  private static boolean loaded;
  private final Object pdfLib;

  public PDFLibWrapper() throws IllegalAccessException, InstantiationException,
          NoSuchMethodException, InvocationTargetException {
    AsyncUtil.checkNotMainThread();
    maybeInitLibrary();
    // Fails whenever the class or any method failed to resolve, and keeps failing on every later
    // construction because loading is not retried.
    Preconditions.checkState(pdfLibClass != null && methods != null,
            "Cannot create an instance of PDFLib because the class failed to load");
    pdfLib = pdfLibClass.getConstructor().newInstance();
  }

  /**
   * Library exceptions arrive wrapped in InvocationTargetException; callers see that unless a
   * method below converts it.
   */
  private Object call(PDFLibMethod pdfLibMethod, Object... params)
      throws IllegalAccessException, InvocationTargetException {
    Method method = methods.get(pdfLibMethod);
    return method.invoke(pdfLib, params);
  }

  /**
   * Logs and returns null on any failure, which leaves pdfLibClass null so the constructor's state
   * check rejects the instance.
   */
  private static Class loadClass(ClassLoader classLoader, String className) {
    Preconditions.checkNotNull(classLoader);
    Preconditions.checkNotNull(className);
    try {
      return classLoader.loadClass(className);
    } catch (Exception e) {
      logger.atSevere().withCause(e).log(
          "Failed to load PDF rendering class. PDFs will not render.");
      return null;
    }
  }

  /**
   * All or nothing: one missing name or parameter mismatch discards every method found and returns
   * null.
   */
  private static ImmutableMap<PDFLibMethod, Method> loadMethods(Class pdfLibClass) {
    Preconditions.checkNotNull(pdfLibClass);
    try {
      ImmutableMap$Builder builder = ImmutableMap.builder();
      for (PDFLibMethod pdfLibMethod : PDFLibMethod.values()) {
        builder.put(pdfLibMethod, pdfLibClass.getMethod(pdfLibMethod.name, pdfLibMethod.contract));
      }
      return builder.buildOrThrow();
    } catch (NoSuchMethodException e) {
      logger.atSevere().withCause(e).log(
          "Failed to load a method within the PDF rendering class. PDFs will not render.");
      return null;
    }
  }

  /**
   * Loads the PDFLib library if it's not already loaded.
   */
  private synchronized static void maybeInitLibrary() {
    AsyncUtil.checkNotMainThread();
    if (loaded) {
      return;
    }
    // Set before loading, so a failed load is never attempted again by this class.
    loaded = true;
    String pdfLibJarFileName = NSDepend.resources().getString(R.string.pdflibjar);
    // The class loader comes from the dynamic-library registry, keyed by the jar file name from
    // resources.
    ClassLoader classLoader = ((DependenciesImpl$InstanceRetriever)
        ((DependenciesImpl) NSDepend.impl).stingSingletons.get())
        .getDynamicLibraries().classLoadersForJars.getUnchecked(pdfLibJarFileName);
    String pdfLibClassName = NSDepend.resources().getString(R.string.pdflibclass);
    pdfLibClass = loadClass(classLoader, pdfLibClassName);
    methods = loadMethods(pdfLibClass);
    logger.atWarning().log("Loaded PDF library");
  }

  public void closeDocument() throws IllegalAccessException, InvocationTargetException {
    call(PDFLibMethod.CLOSE_DOCUMENT);
  }

  public void draw(int page, Rect src, Rect dst, Bitmap destBitmap)
      throws IllegalAccessException {
    try {
      call(PDFLibMethod.DRAW, page, src, dst, destBitmap);
    } catch (InvocationTargetException e) {
      // Any exception thrown inside the library's draw is rethrown as OutOfMemoryError, which
      // PdfPartView.getBitmap catches to trim caches and retry once.
      throw new OutOfMemoryError("Failed call to PDFLib.getBitmap. Assuming OOM.");
    }
  }

  public int getPageHeight(int page)
      throws IllegalAccessException, InvocationTargetException {
    // The reflective result is unboxed from an Integer to the page height.
    return (int) call(PDFLibMethod.GET_PAGE_HEIGHT, page);
  }

  public int getPageWidth(int page)
      throws IllegalAccessException, InvocationTargetException {
    return (int) call(PDFLibMethod.GET_PAGE_WIDTH, page);
  }

  public void openDocument(Uri fileUri)
      throws IllegalAccessException, InvocationTargetException {
    // Passes null for the String parameter of the two-argument signature.
    call(PDFLibMethod.OPEN_DOCUMENT2, fileUri, null);
  }

  public void openDocument(RandomAccessFile randomAccessFile, int offset, int size)
      throws IllegalAccessException, InvocationTargetException {
    // PdfPartView passes a disk blob's offset and size here, narrowed to int.
    call(PDFLibMethod.OPEN_DOCUMENT4, randomAccessFile, null, offset, size);
  }

}
