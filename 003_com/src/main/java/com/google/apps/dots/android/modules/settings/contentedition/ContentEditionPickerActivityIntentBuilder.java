/*
 * Builds the picker's launch intent. Each argument that is not null goes in as its own extra, and
 * a null one is left out, so the picker gets no extra for it at all.
 */
package com.google.apps.dots.android.modules.settings.contentedition;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Opens the single content edition picker with the editions the reader picked before (for its
 * suggestions) and the current primary edition (checked in its lists).
 */
public final class ContentEditionPickerActivityIntentBuilder
    extends AbstractNavigationIntentBuilder {
  private final Collection<String> previousContentEditions;
  private final String currentContentEdition;

  public ContentEditionPickerActivityIntentBuilder(Activity activity,
      Collection<String> previousContentEditions, String currentContentEdition) {
    super(activity);
    this.previousContentEditions = previousContentEditions;
    this.currentContentEdition = currentContentEdition;
  }

  @Override
  public final Intent build() {
    Intent intent = makeIntent(ContentEditionPickerActivity.class);
    if (previousContentEditions != null) {
      // The collection is copied into a new ArrayList because this extra takes an ArrayList.
      // Elements keep the order the collection's iterator gives, which for a set may not be the
      // order they were added.
      intent.putStringArrayListExtra("ContentEditionPickerActivity_previous_content_editions",
          new ArrayList<>(previousContentEditions));
    }
    // A null current edition adds no extra, and neither does a null previous list.
    if (currentContentEdition != null) {
      intent.putExtra("ContentEditionPickerActivity_current_content_edition",
          currentContentEdition);
    }
    return intent;
  }
}
