package com.google.apps.dots.android.modules.model;

import android.util.SparseArray;

/**
 * Represents the various possible types of documents, keyed by their Finsky DocType proto values.
 */
public enum DocType {
  UNKNOWN(-1),
  ANDROID_APP(1),
  MUSIC_ALBUM(2),
  MUSIC_SONG(4),
  OCEAN_BOOK(5),
  YOUTUBE_MOVIE(6),
  APK(13),
  NEWS_EDITION(24),
  TV_SHOW(18),
  TV_SEASON(19),
  TV_EPISODE(20);

  /**
   * Maps each proto value to its constant; values not listed here read back as null. Two constants
   * with the same value would leave only the later one.
   */
  public static final SparseArray<DocType> protoEnumValueToFinskyDocType = new SparseArray<>();

  static {
    // Runs after all constants exist, so values() returns the full list, UNKNOWN under -1
    // included.
    for (DocType type : values()) {
      protoEnumValueToFinskyDocType.put(type.protoValue, type);
    }
  }

  public final int protoValue;

  DocType(int protoValue) {
    this.protoValue = protoValue;
  }

  /**
   * The constant of a proto value; a value no constant has gives UNKNOWN (callers reject an
   * unknown doc type by comparing with UNKNOWN).
   */
  public static DocType forProtoValue(int protoValue) {
    return protoEnumValueToFinskyDocType.get(protoValue, UNKNOWN);
  }
}
