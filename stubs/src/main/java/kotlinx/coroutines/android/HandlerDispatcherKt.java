// Stand-in for kotlinx-coroutines-android's HandlerDispatcherKt: the constant the shrinker left
// where the program loaded this class.
package kotlinx.coroutines.android;

public final class HandlerDispatcherKt {
  public static final int HandlerDispatcherKt$ar$NoOp = 0;

  private HandlerDispatcherKt() {}
}
