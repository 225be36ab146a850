// Stand-in for Flogger's map of LogSiteStats: the counters of each log site.
package com.google.common.flogger;

final class LogSiteStats$1 extends LogSiteMap<LogSiteStats> {
  @Override
  protected LogSiteStats initialValue() {
    return new LogSiteStats();
  }
}
