// Stand-in for kotlinx-coroutines-android's HandlerContext: a main dispatcher that posts each
// block to an Android Handler. (The real artifact lacks the shrinker's HandlerDispatcherKt$ar$NoOp
// that the program reads, so it cannot serve.)
package kotlinx.coroutines.android;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Dispatches by posting to its Handler; the immediate form skips dispatch on the Handler's own
 * looper.
 */
public final class HandlerContext extends MainCoroutineDispatcher {
  private final Handler handler;
  private final String name;
  private final boolean invokeImmediately;
  private HandlerContext immediate;

  public HandlerContext(Handler handler, String name) {
    this(handler, name, false);
  }

  private HandlerContext(Handler handler, String name, boolean invokeImmediately) {
    this.handler = handler;
    this.name = name;
    this.invokeImmediately = invokeImmediately;
  }

  @Override
  public MainCoroutineDispatcher getImmediate() {
    if (invokeImmediately) {
      return this;
    }
    if (immediate == null) {
      immediate = new HandlerContext(handler, name, true);
    }
    return immediate;
  }

  @Override
  public boolean isDispatchNeeded(CoroutineContext context) {
    return !invokeImmediately || Looper.myLooper() != handler.getLooper();
  }

  @Override
  public void dispatch(CoroutineContext context, Runnable block) {
    // Throws on rejection; the library instead cancels the job and uses Dispatchers.IO.
    if (!handler.post(block)) {
      throw new CancellationException(
          "The task was rejected, the handler underlying the dispatcher '" + this + "' was closed");
    }
  }

  @Override
  public String toString() {
    String base = name != null ? name : handler.toString();
    return invokeImmediately ? base + ".immediate" : base;
  }
}
