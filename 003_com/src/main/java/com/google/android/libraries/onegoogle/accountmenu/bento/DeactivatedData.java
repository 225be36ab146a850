/*
 * Pairs a Predicate with a Function1 factory. In AppStateData both take an account identifier: the
 * predicate always returns false and the factory returns null.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento;

import com.google.common.base.Predicate;

import kotlin.jvm.functions.Function1;

public final class DeactivatedData {
  public final Predicate predicate;

  public final Function1 factory;

  public DeactivatedData(Predicate predicate, Function1 factory) {
    this.predicate = predicate;
    this.factory = factory;
  }
}
