package unnamed;

import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionSearchActivity;
import java.util.List;

/** Gives the search activity the editions it searches. */
public class EditionSearchCallback {
  private final ContentEditionSearchActivity activity;

  public EditionSearchCallback(ContentEditionSearchActivity activity) {
    this.activity = activity;
  }

  public void onEditions(List<Edition> editions) {
    activity.editions = editions;
  }
}
