package com.google.apps.tiktok.tracing;

/**
 * A span extra value together with its state.
 *
 * <p>State 2 marks no trace, state 3 marks an unset value.
 */
public final class SpanExtra {
  public final int state$ar$edu$15142410_0;
  public final Object value;

  public SpanExtra(int state, Object value) {
    this.state$ar$edu$15142410_0 = state;
    this.value = value;
  }

  /**
   * Reduces heap memory pressure by returning singleton Unset object unless provided state is the
   * NO_TRACE state.
   */
  public static SpanExtra create$ar$edu$34019ed4_0(int state) {
    // Only state 2 gets its own object. Every other state maps to the unset object, so its state
    // can differ from the argument.
    switch (state) {
      case 2:
        return NO_TRACE_OBJECT;
      default:
        return UNSET_OBJECT;
    }
  }

  private static final SpanExtra UNSET_OBJECT = new SpanExtra(3, null);
  private static final SpanExtra NO_TRACE_OBJECT = new SpanExtra(2, null);
}
