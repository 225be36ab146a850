package unnamed;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.model.Edition;

/** Article checks. */
public final class ArticleHelper {
  private ArticleHelper() {
  }

  /** Whether the article should be polled for updates while shown: no rule is given, so never. */
  public static boolean isPollable(Edition edition, Data articleData) {
    return false;
  }
}
