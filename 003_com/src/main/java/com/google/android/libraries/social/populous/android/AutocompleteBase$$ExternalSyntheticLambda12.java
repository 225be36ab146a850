/*
 * Maps a ControllerImpl to the result of its warm-up call; it keeps no state of its own.
 */
package com.google.android.libraries.social.populous.android;

import com.google.android.libraries.social.populous.suggestions.ControllerImpl;
import com.google.common.base.Function;

/** Warms up the controller's providers. */
public final class AutocompleteBase$$ExternalSyntheticLambda12 implements Function {
  @Override
  public final Object apply(Object controller) {
    return ((ControllerImpl) controller).warmUp$ar$ds$231e1bc_0();
  }
}
