/*
 * Implementers supply a Snapshot, turn one Data item into a ContentItem, and build Intents for a
 * given ContentItem or without any argument.
 */
package com.google.apps.dots.android.modules.appwidget;

import android.content.Intent;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Snapshot;

public interface NewsWidgetUpdateHelperBridge {
    Snapshot retrieveReadNowSnapshot$ar$ds();

    ContentItem createContentItem$ar$ds(Data item);

    Intent getSliceArticleReadingIntent$ar$ds(ContentItem contentItem);

    Intent getSliceIntent$ar$ds();
}
