package com.cylevex.pdf.lib.document;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Finds what a document uses but does not hold: font files for fonts it does not embed, and
 * unicodeMap files for text encodings, in the directories set by {@link #setFontDirectories} and
 * {@link #setUnicodeMapDirectory}. It also keeps the ToUnicode maps of fonts that share them.
 */
public final class ResourceLoader {
  public static final ResourceLoader instance = new ResourceLoader();
  /** The same loader, under the name its font-cache callers use. */
  public static final ResourceLoader cache = instance;

  private static final int MAX_MAPS = 64;

  private File[] fontDirs = {new File("/system/fonts")};
  private File unicodeMapDir;
  private final Map<PdfRef, CharMap> maps = new LinkedHashMap<PdfRef, CharMap>(16, 0.75f, true) {
    @Override
    protected boolean removeEldestEntry(Map.Entry<PdfRef, CharMap> e) {
      return size() > MAX_MAPS;
    }
  };

  private ResourceLoader() {
  }

  public synchronized void setFontDirectories(File... dirs) {
    fontDirs = dirs;
  }

  public synchronized void setUnicodeMapDirectory(File dir) {
    unicodeMapDir = dir;
  }

  /** The path of a file named fontName plus one of the extensions, or null. */
  public synchronized String findFontFile(String fontName, String[] extensions) {
    for (File dir : fontDirs) {
      for (String ext : extensions) {
        File f = new File(dir, fontName + ext);
        if (f.isFile()) {
          return f.getPath();
        }
      }
    }
    return null;
  }

  /** The unicodeMap file of an encoding, opened for reading, or null. */
  public synchronized RandomAccessFile getUnicodeMapFile(String encodingName) {
    if (unicodeMapDir == null) {
      return null;
    }
    try {
      return new RandomAccessFile(new File(unicodeMapDir, encodingName), "r");
    } catch (FileNotFoundException e) {
      return null;
    }
  }

  /**
   * A ToUnicode map loaded before through the same reference object. Maps are keyed by the
   * reference object itself, so equal numbers in different documents never meet.
   */
  public synchronized CharMap lookupToUnicode(Object unused, PdfRef ref) {
    for (Map.Entry<PdfRef, CharMap> e : maps.entrySet()) {
      if (e.getKey() == ref) {
        return e.getValue();
      }
    }
    return null;
  }

  public synchronized void cacheToUnicode(CharMap map) {
    if (map != null && map.getRef() != null) {
      maps.put(map.getRef(), map);
    }
  }
}
