package com.google.apps.dots.android.modules.settings.contentedition;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocale;

import java.util.List;

/**
 * The action card's grid of suggested content editions: one label per edition of the given list,
 * which it shows as it stands (the card drops suggestions from it when the sheet is too small).
 */
public final class ContentEditionPickerActionCardManager$ContentEditionAdapter extends ArrayAdapter {
  private final List<DotsContentLocale$ClientContentLocale> contentEditions;

  public ContentEditionPickerActionCardManager$ContentEditionAdapter(
      Context context, int resource, List<DotsContentLocale$ClientContentLocale> contentEditions) {
    super(context, resource);
    this.contentEditions = contentEditions;
  }

  @Override
  public final int getCount() {
    return contentEditions.size();
  }

  public final DotsContentLocale$ClientContentLocale getContentEdition(int index) {
    return contentEditions.get(index);
  }

  @Override
  public final Object getItem(int position) {
    return ContentEditionHelper.getContentEditionLabel(getContentEdition(position));
  }

  /** Puts the edition in the given slot (the picked one takes the top slot) and redraws. */
  public final void replaceContentEditionAtIndex(int index, DotsContentLocale$ClientContentLocale contentEdition) {
    contentEditions.set(index, contentEdition);
    notifyDataSetChanged();
  }
}
