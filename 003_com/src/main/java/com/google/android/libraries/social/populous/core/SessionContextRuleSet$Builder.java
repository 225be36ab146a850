package com.google.android.libraries.social.populous.core;

/** Builder for {@link SessionContextRuleSet}. */
public class SessionContextRuleSet$Builder {
  public int emptyQueryFieldRule;
  public int nonEmptyQueryFieldRule;

  public SessionContextRuleSet build() {
    return new SessionContextRuleSet(emptyQueryFieldRule, nonEmptyQueryFieldRule);
  }
}
