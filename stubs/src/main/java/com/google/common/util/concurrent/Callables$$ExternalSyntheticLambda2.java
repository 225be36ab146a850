// Stand-in for the shrinker's lambda class of Guava's Callables under the name the program uses:
// the callable of Callables.returning(null).
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;

public final class Callables$$ExternalSyntheticLambda2 implements Callable<Object> {
  public Callables$$ExternalSyntheticLambda2() {}

  @Override
  public Object call() {
    return null;
  }
}
