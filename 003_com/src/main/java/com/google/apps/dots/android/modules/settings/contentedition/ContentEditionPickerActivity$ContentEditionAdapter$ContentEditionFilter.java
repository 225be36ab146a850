/*
 * Filters an adapter's edition list by a search query and hands the matches back to it. Android
 * runs performFiltering on a worker thread, where each edition's label and translated name are
 * matched, then publishResults on the UI thread, which swaps the adapter's filtered list that
 * getCount and getContentEdition read.
 */
package com.google.apps.dots.android.modules.settings.contentedition;

import android.widget.Filter;

import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocale;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

final class ContentEditionPickerActivity$ContentEditionAdapter$ContentEditionFilter extends Filter {
  private final ContentEditionPickerActivity$ContentEditionAdapter adapter;

  ContentEditionPickerActivity$ContentEditionAdapter$ContentEditionFilter(ContentEditionPickerActivity$ContentEditionAdapter contentEditionPickerActivity$ContentEditionAdapter) {
    this.adapter = contentEditionPickerActivity$ContentEditionAdapter;
  }

  @Override
  protected final Filter.FilterResults performFiltering(CharSequence charSequence) {
    Filter.FilterResults filterResults = new Filter.FilterResults();
    List arrayList = new ArrayList();
    // A null or empty query returns the adapter's full list object itself, restoring every
    // edition.
    if (charSequence == null || charSequence.length() <= 0) {
      filterResults.count = this.adapter.allContentEditions.size();
      filterResults.values = this.adapter.allContentEditions;
    } else {
      for (DotsContentLocale$ClientContentLocale clientContentLocale : this.adapter.allContentEditions) {
        // Match ignoring diacritics, parentheses and case.
        String charSequence2 = charSequence.toString();
        // The query is normalized the same way as each label: NFD splits accented letters into a
        // base letter plus combining marks, the marks and parentheses are removed, and the result
        // is lower-cased with the default locale.
        String normalize = Normalizer.normalize(charSequence2, Normalizer.Form.NFD);
        Pattern compile = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        normalize = compile.matcher(normalize).replaceAll("");
        compile = Pattern.compile("[()]");
        charSequence2 = compile.matcher(normalize).replaceAll("").toLowerCase(Locale.getDefault());
        // This is a substring match, so a label like Français (France) becomes francais france and
        // matches the query (Fran, which normalizes to fran.
        boolean contains = Normalizer.normalize(clientContentLocale.label_, Normalizer.Form.NFD)
            .replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
            .replaceAll("[()]", "")
            .toLowerCase(Locale.getDefault())
            .contains(charSequence2);
        // The translated name is tried only when the map has an entry for this edition's id.
        boolean contains2 = this.adapter.translatedLocaleNames.containsKey(clientContentLocale.dotsContentEditionId_)
            && Normalizer
                .normalize(this.adapter.translatedLocaleNames.get(clientContentLocale.dotsContentEditionId_), Normalizer.Form.NFD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
                .replaceAll("[()]", "")
                .toLowerCase(Locale.getDefault())
                .contains(charSequence2);
        if (contains || contains2) {
          arrayList.add(clientContentLocale);
        }
      }
      filterResults.count = arrayList.size();
      filterResults.values = arrayList;
    }

    return filterResults;
  }

  @Override
  protected final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
    // notifyDataSetChanged makes the list re-read getCount and its rows from the new filtered
    // list.
    this.adapter.filteredContentEditions = (List)filterResults.values;
    this.adapter.notifyDataSetChanged();
  }
}
