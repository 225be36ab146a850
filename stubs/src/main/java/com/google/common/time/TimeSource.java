// Stand-in for Google's common.time TimeSource: the current instant (desugared j$.time, as the
// program uses it).
package com.google.common.time;

import j$.time.Instant;

public interface TimeSource {
  Instant instant();

  static TimeSource system() {
    return Instant::now;
  }
}
