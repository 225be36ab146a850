package com.google.apps.dots.android.molecule.internal.font;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.util.Pair;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.logging.Logd;
import com.google.apps.dots.android.molecule.internal.data.BlockContentDataList$1;
import com.google.apps.dots.android.molecule.internal.http.NetworkWrapper;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Font;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Cache for {@link Typeface} objects. Fonts are stored on disk and known system font names are
 * mapped to built-in typefaces.
 */
public final class TypefaceCache {
  public static final Logd LOGD = Logd.get(TypefaceCache.class);

  /** ExecutorService for disk IO. */
  public final ExecutorService diskExecutorService;

  /** Network wrapper used to download fonts. */
  public final NetworkWrapper networkWrapper;

  public final FontStore fontStore;

  /**
   * Results are posted here because onTypefaceLoaded checks that it runs on the main thread.
   */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Reset to null whenever any font finishes, so it must be recomputed after each load.
   */
  public Integer loadedTypefacesHashCode;

  public final Typeface[] defaultTypefaces = new Typeface[4];
  public final LruCache<DotsPostRenderingStyle$Font, Typeface> inactiveTypefaces =
      new LruCache<>(10);
  public final Map<DotsPostRenderingStyle$Font, TypefaceWrapper> activeTypefaces =
      new HashMap<>();
  public final Map loadingFonts = new HashMap<>();

  /**
   * Bold and italic variants reuse a base family plus a Typeface style constant instead of a
   * separate family name.
   */
  public static final Map<String, Pair<String, Integer>> LOCAL_FONT_MAPPING;

  static {
    LOCAL_FONT_MAPPING = new HashMap<>();
    LOCAL_FONT_MAPPING.put("Roboto Light", Pair.create("sans-serif-light", Typeface.NORMAL));
    LOCAL_FONT_MAPPING.put("Roboto Regular", Pair.create("sans-serif", Typeface.NORMAL));
    LOCAL_FONT_MAPPING.put("Roboto Thin", Pair.create("sans-serif-thin", Typeface.NORMAL));
    LOCAL_FONT_MAPPING.put("Roboto Bold", Pair.create("sans-serif", Typeface.BOLD));
    LOCAL_FONT_MAPPING.put("Roboto Medium", Pair.create("sans-serif-medium", Typeface.NORMAL));
    LOCAL_FONT_MAPPING.put("Roboto Condensed", Pair.create("sans-serif-condensed", Typeface.NORMAL));
    LOCAL_FONT_MAPPING.put(
        "Roboto Bold Condensed", Pair.create("sans-serif-condensed", Typeface.BOLD));
    LOCAL_FONT_MAPPING.put("Roboto Italic", Pair.create("sans-serif", Typeface.ITALIC));
    LOCAL_FONT_MAPPING.put(
        "Roboto Italic Condensed", Pair.create("sans-serif-condensed", Typeface.ITALIC));
  }

  public TypefaceCache(
      NetworkWrapper networkWrapper, FontStore fontStore, ExecutorService diskExecutorService) {
    this.networkWrapper = networkWrapper;
    this.fontStore = fontStore;
    this.diskExecutorService = diskExecutorService;
  }

  /** Creates a typeface from a font file and delivers it on the main thread. */
  public final void loadFontFile(DotsPostRenderingStyle$Font font, File file) {
    // Runs on the caller's thread (disk IO); only the result hand-off moves to the main thread.
    Typeface typeface = Typeface.createFromFile(file);
    mainHandler.post(() -> onTypefaceLoaded(font, typeface));
  }

  /**
   * Called when a font has finished loading; {@code typeface} is null if loading failed.
   *
   * <p>
   * This method is invoked on the main thread.
   */
  public final void onTypefaceLoaded(DotsPostRenderingStyle$Font font, Typeface typeface) {
    AsyncUtil.checkMainThread();
    loadedTypefacesHashCode = null;

    // Remove the font from the loading status.
    loadingFonts.remove(font);

    // Retrieve the typeface wrapper from active fonts which is waiting for the new typeface.
    final TypefaceWrapper typefaceWrapper = this.activeTypefaces.get(font);
    // Loading state is cleared either way; a failed load (null) leaves any existing wrapper
    // typeface untouched.
    if (typefaceWrapper == null || typeface == null) {
      return;
    }

    // Update the wrapper, and inform any resolvers which are waiting for it.
    typefaceWrapper.typeface = typeface;
    // The typeface is stored before resolvers are told, so invalidation sees the new value.
    for (TypefaceResolver resolver : typefaceWrapper.resolvers) {
      BlockContentDataList$1 eventHandler = resolver.eventHandler;
      if (eventHandler != null) {
        eventHandler.dataList.invalidateData(false);
      }
    }
  }
}
