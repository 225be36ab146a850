/*
 * Shows publisher info for one article in a full-screen activity whose content is a single
 * PublisherInfoFragment found in the layout's publisher_info_container. Incoming extras, from
 * saved state or from a new or launching intent, are passed on to that fragment, and back presses
 * and help-feedback data are delegated to it as well. Closing fades the window out.
 */
package com.google.apps.dots.android.newsstand.reading.publisherinfo;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.impl.InjectedNSActivityImpl;
import com.google.apps.dots.android.newsstand.NSDepend;

public class PublisherInfoActivity extends InjectedNSActivityImpl {

    private PublisherInfoFragment infoFragment;

    public PublisherInfoActivity() {
        super(true);
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.activity_publisher_info);
        // The fragment must be looked up before handleExtras runs, because handleExtras calls
        // straight into infoFragment.
        infoFragment = (PublisherInfoFragment) NSDepend
                .getFragment(this, R.id.publisher_info_container);
        // A saved bundle takes priority over the launching intent's extras, so a recreated
        // activity restores its own state instead of replaying the first intent.
        Bundle extras = savedState != null ? savedState : getIntent().getExtras();
        handleExtras(extras);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Extras are forwarded before super.onNewIntent, so the fragment already holds the new
        // article when the base class reacts.
        handleExtras(intent.getExtras());
        super.onNewIntent(intent);
    }

    @Override
    protected final boolean useTransparentDecor() { return true; }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, R.anim.activity_fade_out);
    }

    @Override
    protected final int getActionBarDisplayOptions() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance at the back press; the activity only closes when the
        // fragment reports it did not consume it.
        if (infoFragment != null && !infoFragment.handleOnBackPressed()) {
            super.onBackPressed();
        }
    }

    private final void handleExtras(Bundle extras) {
        // Null extras, such as an intent launched without any, are ignored and leave the
        // fragment's state unchanged.
        if (extras != null) {
            infoFragment.handleExtras(extras);
        }
    }

    @Override
    public final Bundle getHelpFeedbackInfo() {
        return infoFragment.getHelpFeedbackInfo();
    }
}
