package unnamed;

import android.view.View;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionSettingsActivity;

/** A tap on the selection area: loads the available content editions again. */
public class ContentEditionPickerClickHandler implements View.OnClickListener {
  private final ContentEditionSettingsActivity activity;

  public ContentEditionPickerClickHandler(ContentEditionSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.fetchAvailableContentEditions(view);
  }
}
