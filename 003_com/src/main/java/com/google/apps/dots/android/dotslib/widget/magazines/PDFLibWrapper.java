/*
 * Wraps a rendering class that is loaded at run time through reflection, from a jar and class name
 * read from string resources, and forwards each public call to it. The first constructor call
 * loads the class and looks up one Method per PDFLibMethod constant into a shared static map;
 * later instances reuse that map and each get their own library object from newInstance. Every
 * public method goes through call, which invokes the mapped Method on this instance's object. A
 * document is opened before page sizes are read or pages drawn, and closed afterwards.
 */
package com.google.apps.dots.android.dotslib.widget.magazines;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * PDFLibWrapper is intended as an interface to the PDFLib class, which is loaded by reflection
 * from a jar whose name and class name come from the resources.
 */
public class PDFLibWrapper {
  /**
   * Each constant holds a method name and its exact parameter types for Class.getMethod; the two
   * openDocument constants share a name and differ only in their parameter lists.
   */
  private enum PDFLibMethod {
    CLOSE_DOCUMENT("closeDocument"),
    DRAW("draw", Integer.TYPE, Rect.class, Rect.class, Bitmap.class),
    GET_PAGE_HEIGHT("getPageHeight", Integer.TYPE),
    GET_PAGE_WIDTH("getPageWidth", Integer.TYPE),
    OPEN_DOCUMENT2("openDocument", Uri.class, String.class),
    OPEN_DOCUMENT4("openDocument", RandomAccessFile.class, String.class, Integer.TYPE, Integer.TYPE);

    public final String name;
    public final Class[] contract;

    private PDFLibMethod(String name, Class... contract) {
      this.name = name;
      this.contract = contract;
    }
  }

  private static final Logd LOGD = Logd.get(PDFLibWrapper.class);

  private final Object pdfLib;

  private static Class PDFLib;

  private static ImmutableMap<PDFLibMethod, Method> methods;

  /**
   * Set before loading starts, so a failed load is not retried and PDFLib or methods stay null for
   * the rest of the process.
   */
  private static boolean loaded;

  public PDFLibWrapper() throws InstantiationException, IllegalAccessException, NullPointerException {
    maybeInitLibrary();
    // If the class or any one of its methods failed to load, construction fails here with
    // IllegalStateException rather than later inside call.
    Preconditions.checkState(PDFLib != null && methods != null,
        "Cannot create an instance of PDFLib because the class failed to load");
    pdfLib = PDFLib.newInstance();
  }

  public void openDocument(Uri uri) throws Exception {
    // Passes null as the String argument, so the varargs array holds the two entries that
    // OPEN_DOCUMENT2 expects.
    call(PDFLibMethod.OPEN_DOCUMENT2, uri, null);
  }

  /**
   * Opens the document stored in the given file, starting at offset and spanning length bytes.
   */
  public void openDocument(RandomAccessFile randomAccessFile, int offset, int length) throws Exception {
    call(PDFLibMethod.OPEN_DOCUMENT4, randomAccessFile, null, offset, length);
  }

  public void closeDocument() throws Exception {
    call(PDFLibMethod.CLOSE_DOCUMENT);
  }

  public int getPageWidth(int page) throws Exception {
    return (Integer) call(PDFLibMethod.GET_PAGE_WIDTH, page);
  }

  public int getPageHeight(int page) throws Exception {
    return (Integer) call(PDFLibMethod.GET_PAGE_HEIGHT, page);
  }

  public void draw(int page, Rect src, Rect dst, Bitmap bitmap) throws Exception {
    // InvocationTargetException wraps any exception thrown by the library itself; it is rethrown
    // as OutOfMemoryError, which PdfPartView catches to clear caches and retry once.
    try {
      call(PDFLibMethod.DRAW, page, src, dst, bitmap);
    } catch (InvocationTargetException e) {
      // Any failure inside the library is treated as running out of memory.
      throw new OutOfMemoryError("Failed call to PDFLib.getBitmap. Assuming OOM.");
    }
  }

  private Object call(PDFLibMethod method, Object... args) throws IllegalArgumentException,
      IllegalAccessException, InvocationTargetException {
    // The int arguments are boxed into the args array and unboxed by invoke; their count and types
    // must match the constant's contract, or invoke throws IllegalArgumentException.
    return methods.get(method).invoke(pdfLib, args);
  }

  private static void maybeInitLibrary() {
    if (!loaded) {
      loaded = true;
      ClassLoader classLoader = DotsDepend.getClassLoaderForJar(
          DotsDepend.getResources().getString(R.string.pdflibjar));
      PDFLib = loadClass(classLoader, DotsDepend.getResources().getString(R.string.pdflibclass));
      methods = loadMethods(PDFLib);
    }
  }

  // Load the class. Returns null on failure.
  private static Class loadClass(ClassLoader cl, String clazz) {
    Preconditions.checkNotNull(cl);
    Preconditions.checkNotNull(clazz);

    final Class jClass;
    try {
      jClass = cl.loadClass(clazz);
    } catch (Exception e) {
      LOGD.e(e, "Failed to load PDF rendering class. PDFs will not render.");
      return null;
    }
    return jClass;
  }

  // Load the methods within the class. Returns null on failure.
  private static ImmutableMap<PDFLibMethod, Method> loadMethods(Class clazz) {
    Preconditions.checkNotNull(clazz);
    final ImmutableMap<PDFLibMethod, Method> map;
    try {
      ImmutableMap.Builder<PDFLibMethod, Method> builder =
          ImmutableMap.builder();
      for (PDFLibMethod m : PDFLibMethod.values()) {
        // getMethod finds only public methods, inherited ones included; one missing method ends
        // the loop, so the result is either a complete map or null.
        builder.put(m, clazz.getMethod(m.name, m.contract));
      }
      map = builder.build();
    } catch (NoSuchMethodException e) {
      // It doesn't provide the contract we expect.
      LOGD.e(e, "Failed to load a method within the PDF rendering class. PDFs will not render.");
      return null;
    }
    return map;
  }
}
