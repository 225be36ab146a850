package unnamed;

import android.content.Intent;
import android.view.View;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionPickerActionCardManager;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionSearchActivity;

/**
 * The content edition picker card's "all languages" button: opens the full content edition search
 * page under request code 205, whose result the card's result handler applies.
 */
public final class PickerSkipListener implements View.OnClickListener {
  private final ContentEditionPickerActionCardManager manager;

  public PickerSkipListener(ContentEditionPickerActionCardManager manager) {
    this.manager = manager;
  }

  @Override
  public void onClick(View view) {
    manager.activity.startActivityForResult(
        new Intent(manager.activity, ContentEditionSearchActivity.class), 205);
  }
}
