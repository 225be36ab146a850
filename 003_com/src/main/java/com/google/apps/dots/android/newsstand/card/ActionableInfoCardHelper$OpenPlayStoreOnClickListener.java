/*
 * Dialog click listener that opens the app's Play Store page, whichever button was pressed.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.navigation.impl.PlayStoreIntentBuilder;
import com.google.apps.dots.android.newsstand.NSDepend;

final class ActionableInfoCardHelper$OpenPlayStoreOnClickListener implements DialogInterface.OnClickListener {
    final Activity activity;

    public ActionableInfoCardHelper$OpenPlayStoreOnClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The path comes from a string resource, and the held activity starts the intent; the
        // button index i is not checked.
        PlayStoreIntentBuilder builder = new PlayStoreIntentBuilder(activity);
        builder.setPath(NSDepend.getStringResource(R.string.finsky_newsstand_app_uri));
        builder.start();
    }
}
