// Stand-in for Guava's Splitter: the members this program calls, on java.util.regex.
package com.google.common.base;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Splitter {
  private final Pattern pattern;
  private final boolean omitEmptyStrings;
  private final boolean trimResults;
  private final int limit;

  private Splitter(Pattern pattern, boolean omitEmptyStrings, boolean trimResults, int limit) {
    this.pattern = pattern;
    this.omitEmptyStrings = omitEmptyStrings;
    this.trimResults = trimResults;
    this.limit = limit;
  }

  public static Splitter on(char separator) {
    return on(String.valueOf(separator));
  }

  public static Splitter on(String separator) {
    if (separator.isEmpty()) {
      throw new IllegalArgumentException("The separator may not be the empty string.");
    }
    return new Splitter(Pattern.compile(Pattern.quote(separator)), false, false, Integer.MAX_VALUE);
  }

  public static Splitter on(Pattern separatorPattern) {
    // No check is made here; Guava throws IllegalArgumentException for a pattern that matches the
    // empty string.
    return new Splitter(separatorPattern, false, false, Integer.MAX_VALUE);
  }

  public static Splitter onPattern(String separatorPattern) {
    return on(Pattern.compile(separatorPattern));
  }

  public Splitter omitEmptyStrings() {
    return new Splitter(pattern, true, trimResults, limit);
  }

  public Splitter trimResults() {
    return new Splitter(pattern, omitEmptyStrings, true, limit);
  }

  /**
   * maxItems is not checked here; Guava requires it to be positive, while 0 here gives the whole
   * input back as one part.
   */
  public Splitter limit(int maxItems) {
    return new Splitter(pattern, omitEmptyStrings, trimResults, maxItems);
  }

  public Iterable<String> split(CharSequence sequence) {
    return splitToList(sequence);
  }

  public List<String> splitToList(CharSequence sequence) {
    List<String> result = new ArrayList<>();
    Matcher m = pattern.matcher(sequence);
    int start = 0;
    while (result.size() < limit - 1 && m.find()) {
      add(result, sequence.subSequence(start, m.start()).toString());
      start = m.end();
    }
    add(result, sequence.subSequence(start, sequence.length()).toString());
    return Collections.unmodifiableList(result);
  }

  private void add(List<String> result, String part) {
    if (trimResults) {
      // String.trim removes only chars up to U+0020; Guava's trimResults strips Unicode
      // whitespace.
      part = part.trim();
    }
    if (!(omitEmptyStrings && part.isEmpty())) {
      result.add(part);
    }
  }

  public MapSplitter withKeyValueSeparator(String separator) {
    return new MapSplitter(this, on(separator));
  }

  /** Splits "k=v&k2=v2" into a map; each entry must hold exactly one key and one value. */
  public static final class MapSplitter {
    private final Splitter outer;
    private final Splitter entry;

    MapSplitter(Splitter outer, Splitter entry) {
      this.outer = outer;
      this.entry = entry;
    }

    public Map<String, String> split(CharSequence sequence) {
      Map<String, String> map = new LinkedHashMap<>();
      for (String part : outer.split(sequence)) {
        List<String> kv = entry.splitToList(part);
        if (kv.size() != 2) {
          throw new IllegalArgumentException("Chunk [" + part + "] is not a valid entry");
        }
        if (map.put(kv.get(0), kv.get(1)) != null) {
          throw new IllegalArgumentException("Duplicate key [" + kv.get(0) + "] found.");
        }
      }
      return Collections.unmodifiableMap(map);
    }
  }
}
