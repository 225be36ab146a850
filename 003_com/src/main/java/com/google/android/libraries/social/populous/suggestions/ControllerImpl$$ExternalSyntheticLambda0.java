package com.google.android.libraries.social.populous.suggestions;

import com.google.android.libraries.social.populous.core.Consumer;

/** Sends a custom provider's result to the query, as the last callback if it is in the last slot. */
public final class ControllerImpl$$ExternalSyntheticLambda0 implements Consumer {
  private final ControllerImpl controller;
  private final QueryState queryState;
  private final int providerIndex;
  private final int size;

  public ControllerImpl$$ExternalSyntheticLambda0(ControllerImpl controller, QueryState queryState, int providerIndex, int size) {
    this.controller = controller;
    this.queryState = queryState;
    this.providerIndex = providerIndex;
    this.size = size;
  }

  @Override
  public void accept(Object result) {
    controller.sendToQueryState((Result) result, queryState, providerIndex == size - 1);
  }
}
