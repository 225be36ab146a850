package com.google.apps.dots.android.modules.model.visitor;

import com.google.android.libraries.bind.data.DuplicatePrimaryKeyException;

/** Crashes the main thread on a duplicate card id, where dev crashes are enabled. */
public final class BaseCardListVisitor$$ExternalSyntheticLambda0 implements Runnable {
  public final BaseCardListVisitor f$0;
  public final Object f$1;

  public BaseCardListVisitor$$ExternalSyntheticLambda0(BaseCardListVisitor visitor, Object cardId) {
    this.f$0 = visitor;
    this.f$1 = cardId;
  }

  @Override
  public final void run() {
    throw new DuplicatePrimaryKeyException("Duplicate cardId: ".concat(f$1.toString()));
  }
}
