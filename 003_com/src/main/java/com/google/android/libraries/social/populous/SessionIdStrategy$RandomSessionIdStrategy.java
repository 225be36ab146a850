/*
 * Hands out select-session ids that count up from 1 through an AtomicLong, so concurrent callers
 * never get the same id. It also holds a Random and a second counter that starts at 1.
 */
package com.google.android.libraries.social.populous;

import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

public final class SessionIdStrategy$RandomSessionIdStrategy extends SessionIdStrategy {
   private final AtomicLong selectSessionIds;
   public final Random submit;
   public final AtomicLong query;

   public final long newSelectSessionId() {
      // Returns 1, then 2, 3 and so on.
      return this.selectSessionIds.getAndIncrement();
   }

   public SessionIdStrategy$RandomSessionIdStrategy() {
      Random random = new Random();
      this.submit = random;
      AtomicLong selectIds = new AtomicLong(1L);
      this.selectSessionIds = selectIds;
      AtomicLong queryIds = new AtomicLong(1L);
      this.query = queryIds;
   }
}
