/*
 * Handles a tap on either edition list. It reads the tapped edition from that list's adapter and
 * builds a result intent with its label and an optional change message. It then either updates the
 * primary edition itself while logging a ContentEditionEvent, or puts the picked id, source, label
 * and locale tag into the intent for the caller. Finally the activity returns RESULT_OK and
 * finishes.
 */
package com.google.apps.dots.android.modules.settings.contentedition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.trackable.ContentEditionEvent;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocale;
import com.google.common.base.Platform;

import java.util.Locale;

final class ContentEditionPickerActivity$2 implements AdapterView.OnItemClickListener {
  private final ContentEditionPickerActivity picker;
  private final ListView listView;

  ContentEditionPickerActivity$2(ContentEditionPickerActivity contentEditionPickerActivity, ListView listView) {
    this.picker = contentEditionPickerActivity;
    this.listView = listView;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The position indexes the adapter's filtered list, so during a search it maps to the row
    // actually shown, not to the full list.
    picker.selectedContentEdition =
        ((ContentEditionPickerActivity$ContentEditionAdapter)listView.getAdapter()).getContentEdition(position);
    ContentEditionPickerActivity contentEditionPickerActivity = picker;
    DotsContentLocale$ClientContentLocale clientContentLocale = contentEditionPickerActivity.selectedContentEdition;
    if (clientContentLocale != null) {
      Intent intent = new Intent();
      intent.putExtra("ContentEditionUtil_content_edition_preference_summary",
          ContentEditionHelper.getContentEditionLabel(clientContentLocale));
      Context applicationContext = contentEditionPickerActivity.getApplicationContext();
      Locale localeFor = ContentEditionHelper.getLocaleFor(clientContentLocale);
      String displayCountry = localeFor.getDisplayCountry();
      String displayLanguage = localeFor.getDisplayLanguage();
      // The change message is added only when the locale yields both a country and a language
      // name; if either is null or empty, the extra is omitted.
      String format = Platform.stringIsNullOrEmpty(displayCountry)
          || Platform.stringIsNullOrEmpty(displayLanguage)
              ? null
              : String.format(applicationContext.getString(R.string.content_edition_changed), displayCountry, displayLanguage);
      if (format != null) {
        intent.putExtra("ContentEditionUtil_content_edition_changed_message", format);
      }

      String primaryContentEdition = NSInject.get(Preferences.class).getPrimaryContentEdition();

      // True when the pick differs from the stored primary edition; with no stored primary, it is
      // true unless the picked edition is the default. For example, stored id X with picked id Y
      // gives true, while picked id X gives false.
      boolean z = !(!Platform.stringIsNullOrEmpty(primaryContentEdition)
              ? primaryContentEdition.equals(clientContentLocale.dotsContentEditionId_)
              : clientContentLocale.isDefault_);

      // finalizeSelection comes from the intent and defaults to true; when it is false, the caller
      // must apply the pick from the result extras.
      if (contentEditionPickerActivity.finalizeSelection) {
        ContentEditionEvent contentEditionEvent =
            new ContentEditionEvent(contentEditionPickerActivity.pickerEntryPoint);
        contentEditionEvent.setChangedSource$ar$ds(
            contentEditionPickerActivity.getContentEditionChangedSource(clientContentLocale));
        contentEditionEvent.setNewContentEditionId$ar$ds(clientContentLocale.dotsContentEditionId_);
        // Milliseconds between onCreate and this tap.
        contentEditionEvent.timeOnPicker =
            System.currentTimeMillis() - contentEditionPickerActivity.startSeenTimestamp;
        contentEditionEvent.setPreviousContentEditionId$ar$ds(primaryContentEdition);
        ContentEditionPickerUtil.updatePrimaryContentEdition(clientContentLocale, contentEditionEvent, z);
      } else {
        intent.putExtra("ContentEditionPickerActivity_picked_content_edition",
            clientContentLocale.dotsContentEditionId_);
        intent.putExtra("ContentEditionPickerActivity_picked_content_edition_source",
            contentEditionPickerActivity.getContentEditionChangedSource(clientContentLocale));
        intent.putExtra("ContentEditionPickerActivity_picked_content_edition_label",
            ContentEditionHelper.getContentEditionLabel(clientContentLocale));
        intent.putExtra(
            "ContentEditionPickerActivity_picked_content_edition_locale_tag",
            clientContentLocale.javaLocaleTag_);
      }

      // A result is set only when an edition was actually picked.
      contentEditionPickerActivity.setResult(Activity.RESULT_OK, intent);
      contentEditionPickerActivity.finish();
    }

    // Reset on every tap, including one that yields no edition and leaves the activity open.
    picker.isSearching = false;
  }
}
