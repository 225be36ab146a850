package unnamed;

import android.view.View;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionPickerActionCardManager;

/** The content edition picker card's done button: applies the edition picked in the card. */
public final class PickerConfirmListener implements View.OnClickListener {
  private final ContentEditionPickerActionCardManager manager;

  public PickerConfirmListener(ContentEditionPickerActionCardManager manager) {
    this.manager = manager;
  }

  @Override
  public void onClick(View view) {
    manager.onContentEditionPicked();
  }
}
