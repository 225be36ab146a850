package com.google.social.graph.autocomplete.client;

import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Strategy for generating session ids.
 */
public abstract class SessionIdStrategy {

  /**
   * A simple uniquifier based on randomly generated Longs for submitSessionId and monotonically
   * incrementing Longs, starting at 1, for selectSessionId and querySessionId.
   */
  public static final class RandomSessionIdStrategy extends SessionIdStrategy {
    private final Random submit = new Random();
    /**
     * Query and select ids start at 1 and grow independently. getAndIncrement keeps them distinct
     * across threads.
     */
    private final AtomicLong select = new AtomicLong(1);
    private final AtomicLong query = new AtomicLong(1);

    @Override
    public final long newQuerySessionId() {
      return query.getAndIncrement();
    }

    @Override
    public final long newSelectSessionId() {
      return select.getAndIncrement();
    }

    @Override
    public final long newSubmitSessionId() {
      // Submit ids are random and may be negative or zero.
      return submit.nextLong();
    }
  }

  /**
   * Subclasses must supply all three id kinds.
   */
  protected SessionIdStrategy() {}

  public abstract long newQuerySessionId();

  public abstract long newSelectSessionId();

  public abstract long newSubmitSessionId();
}
