package com.google.social.graph.autocomplete.client.suggestions.common;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.social.graph.autocomplete.client.common.ClientConfigInternal;
import com.google.social.graph.autocomplete.client.common.FieldWithKey;
import com.google.social.graph.autocomplete.client.common.MetadataField;
import com.google.social.graph.autocomplete.client.common.SessionContext;
import com.google.social.graph.autocomplete.client.common.SessionContextFieldRule;

import java.util.List;

/**
 * Applying rules is done by static helpers. An instance only holds the client config.
 */
public final class SessionContextRuleSetEnforcer {
  public final ClientConfigInternal clientConfigInternal;

  // Accepts non-null groups with a positive size and non-null person-like results that have
  // fields or in-app notification targets.
  public static final Predicate<InternalResult> RESULT_NON_NULL_AND_NON_EMPTY =
      new Predicate<InternalResult>() {
      @Override
      public boolean apply(InternalResult result) {
        if (result != null) {
          // Null and UNSPECIFIED results are rejected. A GROUP is judged only by its size. A
          // person-like result needs at least one field or one in-app notification target.
          if (result.resultType == ResultType.GROUP) {
            return result.groupSize > 0;
          } else if (ResultType.isPersonLike(result.resultType)) {
            return !(result.getFields().isEmpty() &&
                result.getInAppNotificationTargets().isEmpty());
          }
        }
        return false;
      }
    };

  /**
   * Function applying a field rule to the fields and in-app notification targets of a result.
   */
  private static final class ResultRuleFunction implements Function<InternalResult, InternalResult> {
    private final SessionContextFieldRule fieldRule;
    private final SessionContext sessionContext;

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public InternalResult apply(InternalResult result) {
      // The rule runs on the fields first and then on the targets. The result is changed in place
      // and the same object is returned.
      ImmutableList allFields =
          SessionContextRuleSetEnforcer.applyRuleOnFields(
              fieldRule,
              result.getFields(),
              sessionContext);

      // Replace the fields and drop the cached values derived from them.
      synchronized (result.cachedValueLock) {
        // Both cached keys are cleared under the same lock that sets the new fields. A reader
        // holding the lock then never sees the new fields paired with keys built from the old
        // ones.
        result.fieldsKeySet = null;
        result.key = null;
        result.fields = allFields;
      }

      // The targets are replaced outside the lock.
      result.setInAppNotificationTargets(
          SessionContextRuleSetEnforcer.applyRuleOnFields(
              fieldRule,
              result.getInAppNotificationTargets(),
              sessionContext));

      return result;
    }

    public ResultRuleFunction(
        SessionContextFieldRule fieldRule,
        SessionContext sessionContext) {
      this.fieldRule = fieldRule;
      this.sessionContext = sessionContext;
    }
  }

  /**
   * Applies a field rule to each field in a list of fields. If the rule returns null, the field
   * is removed.
   *
   * @param fieldRule The rule to apply to all fields.
   * @param unsortedFields List of fields.
   * @param sessionContext Session context.
   * @return List of fields the rule kept.
   */
  static <T extends FieldWithKey & MetadataField>
      ImmutableList<T> applyRuleOnFields(SessionContextFieldRule fieldRule, List<T> unsortedFields,
      SessionContext sessionContext) {
    // Input order is preserved. Fields the rule maps to null are dropped, and an empty input gives
    // an empty list.
    ImmutableList.Builder<T> allFields = ImmutableList.builder();
    for (T currentField : unsortedFields) {
      // Apply the rule to the field
      @SuppressWarnings("unchecked")
      T appliedField = (T) fieldRule.apply(currentField, sessionContext);
      // Add the field only if the rule didn't extinguish it, i.e. if it's still there.
      if (appliedField != null) {
        allFields.add(appliedField);
      }
    }
    return allFields.build();
  }

  public SessionContextRuleSetEnforcer(ClientConfigInternal clientConfigInternal) {
    this.clientConfigInternal = clientConfigInternal;
  }
}
