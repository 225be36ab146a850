// Stand-in for the image URL library's base helpers (not served by any registry): the path and
// option-string pieces the store uses to put a size/crop transform into an image URL. Options are
// '-'-separated tokens such as "w100-h50-p"; a token's key is its leading letters.
package com.google.photos.base;

import com.google.android.libraries.imageurl.FifeImageUrlUtil$AndroidUriWrapper;
import com.google.common.base.Joiner;
import com.google.common.base.Splitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BaseImageUrlUtil {
  public static final Splitter SPLIT_ON_EQUALS = Splitter.on('=');
  public static final Joiner JOIN_ON_EQUALS = Joiner.on('=');
  public static final Joiner JOIN_ON_SLASH = Joiner.on('/');
  private static final Splitter SPLIT_ON_DASH = Splitter.on('-').omitEmptyStrings();
  private static final Joiner JOIN_ON_DASH = Joiner.on('-');

  private BaseImageUrlUtil() {}

  /** The URL's path segments after the leading slash (empty segments kept), as a list to edit. */
  public static List<String> getPathComponents(FifeImageUrlUtil$AndroidUriWrapper url) {
    String path = url.getPath();
    if (path == null) {
      return new ArrayList<>();
    }
    if (path.startsWith("/")) {
      path = path.substring(1);
    }
    return path.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(path.split("/", -1)));
  }

  /**
   * Merges two option strings: the existing options keep their order, an added option replaces an
   * existing one with the same key, and new keys follow.
   */
  public static String makeOptions(String existingOptions, String addedOptions) {
    Map<String, String> options = new LinkedHashMap<>();
    for (String option : SPLIT_ON_DASH.split(existingOptions)) {
      options.put(key(option), option);
    }
    for (String option : SPLIT_ON_DASH.split(addedOptions)) {
      options.put(key(option), option);
    }
    return JOIN_ON_DASH.join(options.values());
  }

  private static String key(String option) {
    int i = 0;
    while (i < option.length() && Character.isLetter(option.charAt(i))) {
      i++;
    }
    return option.substring(0, i);
  }

  /** The URL does not have the form of an image URL. */
  public static class InvalidUrlException extends Exception {
    public InvalidUrlException(String message) {
      super(message);
    }
  }
}
