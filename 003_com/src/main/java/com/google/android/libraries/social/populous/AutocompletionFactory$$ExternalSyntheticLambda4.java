/*
 * Tests a state entry by passing its contextType_ to forNumber$ar$edu and accepting only the
 * result 1. It holds no state, so the one shared INSTANCE serves every caller.
 */
package com.google.android.libraries.social.populous;

import com.google.common.base.Predicate;
import com.google.peoplestack.flexorgs.InternalExternal$StateStatus;
import com.google.peoplestack.flexorgs.InternalExternalContextType;

/** The state entry of the default context (context type 0, "unspecified"). */
public final class AutocompletionFactory$$ExternalSyntheticLambda4 implements Predicate {
  public static final AutocompletionFactory$$ExternalSyntheticLambda4 INSTANCE =
      new AutocompletionFactory$$ExternalSyntheticLambda4();

  @Override
  public final boolean apply(Object stateStatus) {
    return InternalExternalContextType.forNumber$ar$edu$52c56ef5_0(
        ((InternalExternal$StateStatus) stateStatus).contextType_) == 1;
  }
}
