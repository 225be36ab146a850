package unnamed;

import android.view.View;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionSettingsActivity;
import com.google.common.base.Function;
import java.util.List;

/**
 * Takes the loaded editions to the settings screen: hides the loading view (the screen suggests
 * editions once the available ones reach its selected list).
 */
public class EditionLoadCallback implements Function<List<Edition>, List<Edition>> {
  private final ContentEditionSettingsActivity activity;
  private final View loadingView;

  public EditionLoadCallback(ContentEditionSettingsActivity activity, View loadingView) {
    this.activity = activity;
    this.loadingView = loadingView;
  }

  @Override
  public List<Edition> apply(List<Edition> editions) {
    loadingView.setVisibility(View.GONE);
    return editions;
  }
}
