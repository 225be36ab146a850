package com.google.android.libraries.social.populous.core;

/** The consumer that drops what it is given (a callback nobody listens to). */
public final class Consumer$$ExternalSyntheticLambda0 implements Consumer {
  public static final Consumer$$ExternalSyntheticLambda0 INSTANCE = new Consumer$$ExternalSyntheticLambda0();

  private Consumer$$ExternalSyntheticLambda0() {}

  @Override
  public final void accept(Object value) {
  }
}
