// Stand-in for Guava's Joiner: the members this program calls.
package com.google.common.base;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

public class Joiner {
  private final String separator;
  private final String nullText;
  private final boolean skipNulls;

  /** A joiner that puts separator between parts. */
  public Joiner(String separator) {
    this(Preconditions.checkNotNull(separator), null, false);
  }

  /** A copy of prototype's settings that skips null parts (Joiner$2). */
  Joiner(Joiner prototype, boolean skipNulls) {
    this(prototype.separator, prototype.nullText, skipNulls);
  }

  private Joiner(String separator, String nullText, boolean skipNulls) {
    this.separator = separator;
    this.nullText = nullText;
    this.skipNulls = skipNulls;
  }

  public static Joiner on(String separator) {
    return new Joiner(Preconditions.checkNotNull(separator), null, false);
  }

  public static Joiner on(char separator) {
    return on(String.valueOf(separator));
  }

  /**
   * In Guava a joiner that skips nulls throws UnsupportedOperationException from useForNull and
   * withKeyValueSeparator; here both succeed, and useForNull turns skipping off again.
   */
  public Joiner skipNulls() {
    return new Joiner(separator, null, true);
  }

  /**
   * Guava's useForNull joiner throws UnsupportedOperationException from skipNulls; here skipNulls
   * succeeds and drops the null text.
   */
  public Joiner useForNull(String nullText) {
    return new Joiner(separator, Preconditions.checkNotNull(nullText), false);
  }

  public <A extends Appendable> A appendTo(A appendable, Iterator<?> parts) throws IOException {
    boolean first = true;
    while (parts.hasNext()) {
      Object part = parts.next();
      if (part == null) {
        if (skipNulls) {
          continue;
        }
        if (nullText == null) {
          throw new NullPointerException();
        }
        part = nullText;
      }
      if (!first) {
        appendable.append(separator);
      }
      appendable.append(part instanceof CharSequence ? (CharSequence) part : part.toString());
      first = false;
    }
    return appendable;
  }

  public final StringBuilder appendTo(StringBuilder builder, Iterable<?> parts) {
    try {
      appendTo((Appendable) builder, parts.iterator());
    } catch (IOException impossible) {
      throw new AssertionError(impossible);
    }
    return builder;
  }

  public final String join(Iterable<?> parts) {
    return join(parts.iterator());
  }

  public final String join(Iterator<?> parts) {
    StringBuilder sb = new StringBuilder();
    try {
      appendTo(sb, parts);
    } catch (IOException impossible) {
      throw new AssertionError(impossible);
    }
    return sb.toString();
  }

  public final String join(Object[] parts) {
    return join(Arrays.asList(parts));
  }

  public final String join(Object first, Object second, Object... rest) {
    Object[] all = new Object[rest.length + 2];
    all[0] = first;
    all[1] = second;
    System.arraycopy(rest, 0, all, 2, rest.length);
    return join(all);
  }

  public MapJoiner withKeyValueSeparator(String keyValueSeparator) {
    return new MapJoiner(this, keyValueSeparator);
  }

  /** Joins map entries as key, separator, value. */
  public static final class MapJoiner {
    private final Joiner joiner;
    private final String keyValueSeparator;

    MapJoiner(Joiner joiner, String keyValueSeparator) {
      this.joiner = joiner;
      this.keyValueSeparator = keyValueSeparator;
    }

    /**
     * Guava passes keys and values through the joiner's null handling, so a null throws unless
     * useForNull was set; here a null is written as "null" and any useForNull text is ignored.
     */
    public String join(Map<?, ?> map) {
      StringBuilder sb = new StringBuilder();
      boolean first = true;
      for (Map.Entry<?, ?> e : map.entrySet()) {
        if (!first) {
          sb.append(joiner.separator);
        }
        first = false;
        sb.append(e.getKey()).append(keyValueSeparator).append(e.getValue());
      }
      return sb.toString();
    }
  }
}
