package com.google.android.libraries.social.populous.core;

/**
 * The field rules applied to results, one for empty and one for non-empty queries, as the numbers
 * PeopleStackSessionContextRuleSetEnforcerImpl reads: 0 keeps every field, 1 filters fields the
 * session already holds, 2 keeps profile fields only, 3 boosts the session's fields.
 */
public class SessionContextRuleSet {
  public static final SessionContextRuleSet DEFAULT = builder().build();

  public final int emptyQueryFieldRule;
  public final int nonEmptyQueryFieldRule;

  public SessionContextRuleSet(int emptyQueryFieldRule, int nonEmptyQueryFieldRule) {
    this.emptyQueryFieldRule = emptyQueryFieldRule;
    this.nonEmptyQueryFieldRule = nonEmptyQueryFieldRule;
  }

  public static SessionContextRuleSet$Builder builder() {
    SessionContextRuleSet$Builder builder = new SessionContextRuleSet$Builder();
    builder.emptyQueryFieldRule = 0;
    builder.nonEmptyQueryFieldRule = 0;
    return builder;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof SessionContextRuleSet
        && ((SessionContextRuleSet) obj).emptyQueryFieldRule == emptyQueryFieldRule
        && ((SessionContextRuleSet) obj).nonEmptyQueryFieldRule == nonEmptyQueryFieldRule;
  }

  @Override
  public int hashCode() {
    return emptyQueryFieldRule * 31 + nonEmptyQueryFieldRule;
  }
}
