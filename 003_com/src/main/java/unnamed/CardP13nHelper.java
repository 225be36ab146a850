package unnamed;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.common.util.concurrent.ListenableFuture;

/** Fetches the personalized preview of an edition for a request (looked up in the request's scope). */
public interface CardP13nHelper {
  ListenableFuture fetchPreview(Edition edition, RequestContext context);
}
