package unnamed;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionHelper;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocale;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocaleConfiguration;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;

/** The content editions the app offers, and the helpers the edition screens name them by. */
public class ContentEditionService {
  /** The editions known to the service: the server's, once loaded. */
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

  /**
   * The editions the news server makes available (each locale's id, locale tag and label), kept as
   * the known ones; loaded for the current account, handed on on the scope's thread.
   */
  public ListenableFuture<List<Edition>> fetchEditions(AsyncScope scope) {
    ContentEditionHelper helper = NSInject.get(ContentEditionHelper.class);
    return Async.transform(helper.getAvailableEditions(NSAsyncScope.currentUserScope()),
        (Function<DotsContentLocale$ClientContentLocaleConfiguration, List<Edition>>) configuration -> {
          List<Edition> loaded = new ArrayList<>();
          for (Object each : configuration.locales_) {
            DotsContentLocale$ClientContentLocale locale = (DotsContentLocale$ClientContentLocale) each;
            Edition edition = new Edition();
            edition.id = locale.dotsContentEditionId_;
            edition.languageTag = locale.javaLocaleTag_;
            edition.displayName = locale.label_;
            loaded.add(edition);
          }
          editions = loaded;
          return loaded;
        }, scope.token());
  }

  /** Hands the known editions to the callback, and again once the server's are loaded. */
  public void observe(AsyncScope scope, EditionSearchCallback callback) {
    callback.onEditions(editions);
    fetchEditions(scope).addListener(() -> callback.onEditions(editions), scope.token());
  }
}
