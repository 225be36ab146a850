/*
 * Base for builders that open a store item or collection in an external consumption app, falling
 * back to the web or to a failure toast. Subclasses supply the two app intents. build() picks one
 * by whether webUri is set, adds task flags, and checks that some activity can handle the result.
 * build() can return null, so callers must check before starting it.
 */
package com.google.apps.dots.android.newsstand.navigation;

import com.google.apps.dots.android.modules.model.DocType;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.navigation.impl.BaseViewActionIntentBuilder;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.NSDepend;

public abstract class ConsumptionAppIntentBuilder extends AbstractNavigationIntentBuilder {
    protected boolean isPreview;
    protected Uri webUri;
    /** The store document to open in its app, its parent's (a show's season), and its type. */
    public String backendDocId;
    public String parentBackendDocId;
    public DocType docType;

    /**
     * Adds "authAccount" only when the current account's name is non-empty; otherwise the intent
     * has no account extra.
     */
    protected static final void addAccountExtra$ar$ds(Intent intent) {
        String accountName = NSInject.get(Preferences.class).global().getCurrentAccount().name;
        if (!TextUtils.isEmpty(accountName)) {
            intent.putExtra("authAccount", accountName);
        }
    }

    protected abstract Intent buildViewCollectionIntent();

    protected abstract Intent buildViewItemIntent();

    @Override
    public final Intent build() {
        Intent intent;
        // A null webUri selects the collection view; any web URI selects the single item view and
        // also makes the browser fallback below possible.
        if (webUri == null) {
            intent = buildViewCollectionIntent();
        } else {
            intent = buildViewItemIntent();
        }
        if (intent != null) {
            // A null intent from the subclass skips the flags.
            intent.addFlags(isPreview ? Intent.FLAG_ACTIVITY_NEW_DOCUMENT : Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Falls back when the subclass gave no intent or when no installed activity resolves it.
        // With a web URI it opens that URI as a browsable VIEW intent; otherwise it shows a
        // failure toast and returns null.
        if (intent == null || intent.resolveActivity(activity.getPackageManager()) == null) {
            if (webUri != null) {
                BaseViewActionIntentBuilder builder = new BaseViewActionIntentBuilder(activity);
                builder.activity = activity;
                builder.setUri$ar$ds$a32abb2a_0(webUri);
                intent = builder.intent;
                intent.addCategory("android.intent.category.DEFAULT");
                intent.addCategory("android.intent.category.BROWSABLE");
            } else {
                Toast.makeText(NSDepend.appContext(), R.string.iap_failure_to_open, Toast.LENGTH_LONG).show();
                intent = null;
            }
        }
        return intent;
    }

    public ConsumptionAppIntentBuilder(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public final void setIsPreview$ar$ds() {
        isPreview = true;
    }
}
