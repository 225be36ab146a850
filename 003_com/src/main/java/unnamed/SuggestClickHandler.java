package unnamed;

import android.view.View;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;

/** A click on a suggestion: the query, the suggested edition and the card's layout. */
public class SuggestClickHandler {
  public final String query;
  public final Edition edition;
  public final int layout;

  public SuggestClickHandler(String query, Edition edition, int layout) {
    this.query = query;
    this.edition = edition;
    this.layout = layout;
  }

  public ClickEvent createClickEvent(View view, A2Path path) {
    return new ClickEvent(view, path);
  }
}
