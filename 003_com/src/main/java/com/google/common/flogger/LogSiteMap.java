// Stand-in for Flogger's LogSiteMap: one value a log site, made on its first use.
package com.google.common.flogger;

import com.google.common.flogger.backend.Metadata;

import java.util.concurrent.ConcurrentHashMap;

public abstract class LogSiteMap<V> {
  private final ConcurrentHashMap<LogSite, V> concurrentMap = new ConcurrentHashMap<>();

  protected abstract V initialValue();

  public final V get(LogSite key, Metadata metadata) {
    return concurrentMap.computeIfAbsent(key, unused -> initialValue());
  }
}
