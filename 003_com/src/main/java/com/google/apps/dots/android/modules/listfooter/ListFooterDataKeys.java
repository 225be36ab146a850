/*
 * Holds the typed Data keys a list footer item is bound with, each tied to its own resource id:
 * footer text, edition app id, click listener, parent A2Path and a flag for showing the story
 * icon.
 */
package com.google.apps.dots.android.modules.listfooter;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;

public final class ListFooterDataKeys {
   public static final Data$Key<CharSequence> DK_FOOTER_TEXT = Data.key(R.id.ListFooter_footerText);
   public static final Data$Key<String> DK_EDITION_APP_ID = Data.key(R.id.ListFooter_editionAppId);
   /**
    * The click handler travels inside the Data item itself, not as a plain value.
    */
   public static final Data$Key<View.OnClickListener> DK_ON_CLICK_LISTENER = Data.key(R.id.ListFooter_footerOnClickListener);
   public static final Data$Key<A2Path> DK_PARENT_A2_PATH = Data.key(R.id.ListFooter_parentA2Path);
   public static final Data$Key<Boolean> DK_SHOW_STORY_ICON = Data.key(R.id.ListFooter_showStoryIcon);
}
