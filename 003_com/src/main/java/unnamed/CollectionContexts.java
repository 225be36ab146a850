package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The coroutine contexts flow collections are launched in. */
public final class CollectionContexts {
  private CollectionContexts() {}

  /** The default one: the empty context (no dispatcher of its own is named by any file). */
  public static final CoroutineContext DEFAULT = EmptyCoroutineContext.INSTANCE;
}
