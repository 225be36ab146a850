package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;

/** The content editions the app offers, and the helpers the edition screens name them by. */
public class ContentEditionService {
  /** The editions known to the service. */
  public List<Edition> editions = new ArrayList<>();

  /**
   * The edition's name as shown to the user. The flag's meaning is shown by no caller (they all
   * pass false); the name is returned as it is.
   */
  public static String getDisplayName(Edition edition, boolean flag) {
    return edition.displayName;
  }

  public static List<String> toIdList(List<Edition> editions) {
    List<String> ids = new ArrayList<>();
    for (Edition edition : editions) {
      ids.add(edition.id);
    }
    return ids;
  }

  /** The preference summary of a choice: the primary id, then the secondary ids, comma-joined. */
  public static String buildSummary(
      String primaryId, List<String> secondaryIds, List<String> originalSecondaryIds) {
    StringBuilder summary = new StringBuilder(String.valueOf(primaryId));
    for (String id : secondaryIds) {
      summary.append(", ").append(id);
    }
    return summary.toString();
  }

  /** The known editions, as a future already done. */
  public ListenableFuture<List<Edition>> fetchEditions(AsyncScope scope) {
    return Futures.immediateFuture(editions);
  }

  /** Hands the known editions to the callback. */
  public void observe(AsyncScope scope, EditionSearchCallback callback) {
    callback.onEditions(editions);
  }
}
