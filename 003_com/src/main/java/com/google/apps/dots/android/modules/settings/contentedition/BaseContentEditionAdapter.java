package com.google.apps.dots.android.modules.settings.contentedition;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocale;

import java.util.List;

/**
 * A list of content editions shown one a row, each row's label view given the edition's label.
 * Subclasses hand over the list they show; the edits here change that list in place.
 */
abstract class BaseContentEditionAdapter extends ArrayAdapter {

  BaseContentEditionAdapter(Context context, int resource, int textViewResourceId) {
    super(context, resource, textViewResourceId);
  }

  protected abstract List getContentEditions();

  @Override
  public final int getCount() {
    return getContentEditions().size();
  }

  @Override
  public final Object getItem(int position) {
    return ContentEditionHelper.getContentEditionLabel(getContentEdition(position));
  }

  public final DotsContentLocale$ClientContentLocale getContentEdition(int index) {
    return (DotsContentLocale$ClientContentLocale) getContentEditions().get(index);
  }

  public final void addContentEdition(DotsContentLocale$ClientContentLocale edition) {
    getContentEditions().add(edition);
    notifyDataSetChanged();
  }

  public final void removeContentEdition(DotsContentLocale$ClientContentLocale edition) {
    getContentEditions().remove(edition);
    notifyDataSetChanged();
  }

  public final void moveContentEditionToTop(DotsContentLocale$ClientContentLocale edition) {
    getContentEditions().remove(edition);
    getContentEditions().add(0, edition);
    notifyDataSetChanged();
  }
}
