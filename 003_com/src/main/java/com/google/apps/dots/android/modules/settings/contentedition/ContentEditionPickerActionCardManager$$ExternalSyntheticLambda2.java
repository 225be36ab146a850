package com.google.apps.dots.android.modules.settings.contentedition;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.activity.ActivityResultHandler;
import com.google.apps.dots.android.modules.widgets.a11y.A11yUtil;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocale;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocale$Builder;

/** Handles the result intent of the full picker activity when it is launched. */
public final class ContentEditionPickerActionCardManager$$ExternalSyntheticLambda2 implements ActivityResultHandler {
  public final ContentEditionPickerActionCardManager manager;

  public ContentEditionPickerActionCardManager$$ExternalSyntheticLambda2(ContentEditionPickerActionCardManager manager) {
    this.manager = manager;
  }

  /**
   * Only an OK result for request 205 changes anything; every other result leaves the selection as
   * it was.
   */
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // 205 is the request code of the full content edition search page.
    if (resultCode == Activity.RESULT_OK && requestCode == 205) {
      // Set the new selected content edition if the user chose one on the full search page.
      String pickedContentEditionId =
          intent.getStringExtra("ContentEditionSearchActivity_picked_content_edition_id");
      String pickedContentEditionLabel =
          intent.getStringExtra("ContentEditionSearchActivity_picked_content_edition_label");
      String pickedContentEditionLocale =
          intent.getStringExtra("ContentEditionSearchActivity_picked_content_edition_locale_tag");
      DotsContentLocale$ClientContentLocale$Builder builder =
          (DotsContentLocale$ClientContentLocale$Builder)
              DotsContentLocale$ClientContentLocale.DEFAULT_INSTANCE.createBuilder();
      // Each value must be non-null, as with the generated proto setters.
      builder.copyOnWrite();
      DotsContentLocale$ClientContentLocale idInstance =
          (DotsContentLocale$ClientContentLocale) builder.instance;
      // A missing extra throws here, before the presence bit is set.
      pickedContentEditionId.getClass();
      // Presence bits are set together with their fields: 1 for the edition id, 0x20 for the
      // locale tag and 4 for the label.
      idInstance.bitField0_ |= 1;
      idInstance.dotsContentEditionId_ = pickedContentEditionId;
      // Every write is preceded by copyOnWrite so that builder.instance is a mutable copy and not
      // the shared instance.
      builder.copyOnWrite();
      DotsContentLocale$ClientContentLocale localeInstance =
          (DotsContentLocale$ClientContentLocale) builder.instance;
      pickedContentEditionLocale.getClass();
      localeInstance.bitField0_ |= 0x20;
      localeInstance.javaLocaleTag_ = pickedContentEditionLocale;
      builder.copyOnWrite();
      DotsContentLocale$ClientContentLocale labelInstance =
          (DotsContentLocale$ClientContentLocale) builder.instance;
      pickedContentEditionLabel.getClass();
      labelInstance.bitField0_ |= 4;
      labelInstance.label_ = pickedContentEditionLabel;
      // Only the id, the locale tag and the label are set on the new selection.
      manager.selectedContentEdition = (DotsContentLocale$ClientContentLocale) builder.build();
      if (manager.showDoneButton) {
        // If the done button is shown, this means the new selected content edition shows
        // at the top of list with a checkmark indicating selection. User still needs to click
        // on the "Done" button to confirm the selection.
        ((ContentEditionPickerActionCardManager$ContentEditionAdapter)
                manager.suggestedContentEditionsGridView.getAdapter())
            .replaceContentEditionAtIndex(0, manager.selectedContentEdition);
        // Index 0 is the slot just replaced, so the check mark lands on the picked edition.
        manager.suggestedContentEditionsGridView.setItemChecked(0, true);
        A11yUtil.focusOnDraw(manager.doneButton);
      } else {
        // Without a done button, the pick from the full page is applied immediately.
        manager.onContentEditionPicked();
      }
    }
  }
}
