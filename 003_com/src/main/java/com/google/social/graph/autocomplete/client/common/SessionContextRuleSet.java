/*
 * Immutable pair of session-context field rules, one applied for empty queries and one for
 * non-empty ones.
 */
package com.google.social.graph.autocomplete.client.common;

import com.google.auto.value.AutoValue;

/**
 * The field rules applied for empty and non-empty queries.
 */
@AutoValue
public abstract class SessionContextRuleSet {

  /**
   * Both rules default to NO_FIELD_OP, which returns each field unchanged.
   */
  public static final SessionContextRuleSet DEFAULT = builder().build();

  SessionContextRuleSet() {}

  public abstract SessionContextFieldRule getEmptyQueryFieldRule();

  public abstract SessionContextFieldRule getNonEmptyQueryFieldRule();

  public static Builder builder() {
    // Presetting both rules lets build succeed when the caller sets none or only one; later
    // setters replace the defaults.
    return new AutoValue_SessionContextRuleSet.Builder()
        .setEmptyQueryFieldRule(SessionContextRules.NO_FIELD_OP)
        .setNonEmptyQueryFieldRule(SessionContextRules.NO_FIELD_OP);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    // @formatter:off

    Builder() {}

    public abstract Builder setEmptyQueryFieldRule(SessionContextFieldRule sessionContextFieldRule);

    public abstract Builder setNonEmptyQueryFieldRule(SessionContextFieldRule sessionContextFieldRule);

    public abstract SessionContextRuleSet build();

    // @formatter:on
  }
}
