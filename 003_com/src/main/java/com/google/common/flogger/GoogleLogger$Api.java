// Stand-in for Flogger's GoogleLogger.Api: the fluent API of a GoogleLogger statement. The
// log$ar$ds methods are statements whose message the shrinker dropped: they write their arguments.
package com.google.common.flogger;

public interface GoogleLogger$Api extends LoggingApi<GoogleLogger$Api> {
  void log$ar$ds$9b837a4_0(Object... params);

  void log$ar$ds$1ead0521_0(Object... params);

  void log$ar$ds$bd1d4a3b_0(Object... params);

  void log$ar$ds$acc867ab_0(Object... params);
}
