package unnamed;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;

/** Loads posts, keeping the loaded ones by post id (bound through NSInject). */
public abstract class PostRepository {
  public final Map<String, Object> postCache = new HashMap<>();

  public abstract ListenableFuture loadPost(AsyncToken token, String postId, int priority);
}
