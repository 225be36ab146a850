package com.google.android.libraries.social.populous.core;

/** Builder for {@link SessionContextRuleSet}. */
public class SessionContextRuleSet$Builder {
  public int emptyQueryFieldRule;
  public int nonEmptyQueryFieldRule;

  public SessionContextRuleSet$Builder setEmptyQueryFieldRule(SessionContextFieldRule rule) {
    this.emptyQueryFieldRule = numberOf(rule);
    return this;
  }

  public SessionContextRuleSet$Builder setNonEmptyQueryFieldRule(SessionContextFieldRule rule) {
    this.nonEmptyQueryFieldRule = numberOf(rule);
    return this;
  }

  /** The rule's number as SessionContextRuleSet reads it: 2 keeps profile fields only, 0 keeps all. */
  private static int numberOf(SessionContextFieldRule rule) {
    return rule == SessionContextRules.KEEP_PROFILE_FIELDS_ONLY ? 2 : 0;
  }

  public SessionContextRuleSet build() {
    return new SessionContextRuleSet(emptyQueryFieldRule, nonEmptyQueryFieldRule);
  }
}
