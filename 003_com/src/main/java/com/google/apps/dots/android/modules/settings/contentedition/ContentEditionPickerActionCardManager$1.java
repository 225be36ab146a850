/*
 * Grid item click listener for the content edition picker. It stores the clicked adapter item as
 * the manager's selection. It commits the selection right away only when no Done button is shown;
 * otherwise the Done button confirms it later.
 */
package com.google.apps.dots.android.modules.settings.contentedition;

import android.view.View;
import android.widget.AdapterView;

public final class ContentEditionPickerActionCardManager$1 implements AdapterView.OnItemClickListener {
  final ContentEditionPickerActionCardManager manager;

  public ContentEditionPickerActionCardManager$1(ContentEditionPickerActionCardManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Assumes the grid's adapter is a ContentEditionAdapter; any other adapter type throws
    // ClassCastException.
    manager.selectedContentEdition =
        ((ContentEditionPickerActionCardManager$ContentEditionAdapter)
                manager.suggestedContentEditionsGridView.getAdapter())
            .getContentEdition(position);
    if (!manager.showDoneButton) {
      manager.onContentEditionPicked();
    }
  }
}
