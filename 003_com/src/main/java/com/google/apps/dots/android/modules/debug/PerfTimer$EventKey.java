/*
 * Identifies a timed event by a name and a url, so one name with different urls gives separate
 * events. Equality, hashing and ordering all use both fields; ordering compares the name first and
 * the url only on a tie.
 */
package com.google.apps.dots.android.modules.debug;

import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects$ToStringHelper;
import com.google.common.base.Objects;
import com.google.common.collect.ComparisonChain;

import java.util.Arrays;

/**
 * Key used for timing events, identified by a name and a url.
 */
public final class PerfTimer$EventKey implements Comparable {

  public final String name;
  public final String url;

  public PerfTimer$EventKey(String name, String url) {
    this.name = name;
    this.url = url;
  }

  @Override
  public final int compareTo(Object o) {
    final PerfTimer$EventKey key = (PerfTimer$EventKey) o;
    return ComparisonChain.ACTIVE.compare(name, key.name).compare(url, key.url).result();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof PerfTimer$EventKey)) {
      return false;
    }
    final PerfTimer$EventKey that = (PerfTimer$EventKey) o;
    // Objects.equal and Arrays.hashCode both accept null, so keys with a null url still match and
    // hash consistently.
    return Objects.equal(name, that.name) && Objects.equal(url, that.url);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {name, url});
  }

  @Override
  public final String toString() {
    MoreObjects$ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
    toStringHelper.addHolder$ar$ds$765292d4_0("name", name);
    toStringHelper.addHolder$ar$ds$765292d4_0("url", url);
    return toStringHelper.toString();
  }
}
