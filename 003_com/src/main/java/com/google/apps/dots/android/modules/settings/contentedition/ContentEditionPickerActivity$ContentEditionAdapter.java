package com.google.apps.dots.android.modules.settings.contentedition;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocale;

import java.util.List;
import java.util.Map;

/*
 * ArrayAdapter to display the list of available Content Editions as radio buttons.
 */
public final class ContentEditionPickerActivity$ContentEditionAdapter extends ArrayAdapter implements Filterable {
  // List of filtered Content Editions to be displayed, updated as a result of the search filter.
  public List<DotsContentLocale$ClientContentLocale> filteredContentEditions;
  // Store a full list of all Content Editions for filtering.
  public final List<DotsContentLocale$ClientContentLocale> allContentEditions;
  // Store a list of localized names for Content Editions based on the client locale.
  public final Map<String, String> translatedLocaleNames;
  // Filter for label searches.
  private ContentEditionPickerActivity$ContentEditionAdapter$ContentEditionFilter contentEditionFilter;

  /**
   * Passed to the label helper by getItem.
   */
  public boolean createTwoLineLabels = false;


  /**
   * Called without objects, so ArrayAdapter's own storage stays empty. Count and items come from
   * filteredContentEditions instead. The list passed in is stored as given.
   */
  public ContentEditionPickerActivity$ContentEditionAdapter(Context context, int resource, List objects) {
    super(context, resource);

    this.allContentEditions = objects;
    this.filteredContentEditions = this.allContentEditions;
    // Computed once here. Later filtering looks names up by dotsContentEditionId_.
    this.translatedLocaleNames = ContentEditionHelper.getTranslatedLocaleNames(this.allContentEditions);
  }

  @Override
  public final int getCount() {
    return this.filteredContentEditions.size();
  }

  @Override
  public final Filter getFilter() {
    if (this.contentEditionFilter == null) {
      this.contentEditionFilter = new ContentEditionPickerActivity$ContentEditionAdapter$ContentEditionFilter(this);
    }
    return this.contentEditionFilter;
  }

  /**
   * The index refers to the current filtered list, not to allContentEditions.
   */
  public final DotsContentLocale$ClientContentLocale getContentEdition(int index) {
    return this.filteredContentEditions.get(index);
  }

  @Override
  public final Object getItem(int position) {
    // Returns the label text for display. Use getContentEdition to get the message itself.
    return ContentEditionHelper.getContentEditionLabel(getContentEdition(position), this.createTwoLineLabels);
  }
}
