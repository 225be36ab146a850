/*
 * Forwards each result of the built-in provider at providerIndex to the query. The result is
 * marked as the last callback only when that provider is the last one in the controller's list.
 */
package com.google.android.libraries.social.populous.suggestions;

import com.google.android.libraries.social.populous.core.Consumer;

/** Sends a built-in provider's result to the query, the last provider's as the last callback. */
public final class ControllerImpl$$ExternalSyntheticLambda1 implements Consumer {
  private final ControllerImpl controller;
  private final QueryState queryState;
  private final int providerIndex;

  public ControllerImpl$$ExternalSyntheticLambda1(ControllerImpl controller, QueryState queryState, int providerIndex) {
    this.controller = controller;
    this.queryState = queryState;
    this.providerIndex = providerIndex;
  }

  @Override
  public void accept(Object result) {
    // Reads the provider count on each call: with 3 providers, index 2 gives true, and 0 or 1 give
    // false.
    controller.sendToQueryState((Result) result, queryState, providerIndex == controller.providers.size() - 1);
  }
}
