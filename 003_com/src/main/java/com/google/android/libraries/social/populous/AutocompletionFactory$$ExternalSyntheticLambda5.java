/*
 * Reads state_ of a state entry through InternalExternalState.forNumber. Since forNumber gives
 * null for numbers the enum lacks, the fallback makes apply never return null. Like the predicate
 * beside it, it is stateless and shared through INSTANCE.
 */
package com.google.android.libraries.social.populous;

import com.google.common.base.Function;
import com.google.peoplestack.flexorgs.InternalExternal$StateStatus;
import com.google.peoplestack.flexorgs.InternalExternalState;

/** The state of a state entry; an unknown number counts as unspecified. */
public final class AutocompletionFactory$$ExternalSyntheticLambda5 implements Function {
  public static final AutocompletionFactory$$ExternalSyntheticLambda5 INSTANCE =
      new AutocompletionFactory$$ExternalSyntheticLambda5();

  @Override
  public final Object apply(Object stateStatus) {
    InternalExternalState state =
        InternalExternalState.forNumber(((InternalExternal$StateStatus) stateStatus).state_);
    return state != null ? state : InternalExternalState.INTERNAL_EXTERNAL_STATE_UNSPECIFIED;
  }
}
