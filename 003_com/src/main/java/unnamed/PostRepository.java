/*
 * Wraps the injected post store's load. Each post that loads is stored in postCache under its post
 * id, wrapped in a CachedPost, and the caller's future gets the post unchanged.
 */
package unnamed;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.store.cache.PostStore;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;

/** Loads posts through the post store, keeping the loaded ones by post id (bound through NSInject). */
public class PostRepository {
  public final Map<String, Object> postCache = new HashMap<>();

  public ListenableFuture loadPost(AsyncToken token, String postId, int priority) {
    return Async.transform(
        NSInject.get(PostStore.class).get$ar$edu$41820509_0(token, postId, priority),
        (com.google.common.base.Function<Object, Object>) post -> {
          // The mapping runs only when the load succeeds, so a failed load adds nothing; loading
          // the same id again replaces its entry.
          postCache.put(postId, new CachedPost(post));
          return post;
        });
  }
}
