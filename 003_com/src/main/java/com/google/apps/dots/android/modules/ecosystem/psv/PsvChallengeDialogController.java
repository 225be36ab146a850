/*
 * Declares what a PSV challenge dialog needs from its controller: loading data asynchronously,
 * supplying message texts from resources, starting the challenge activity, reading its result
 * intent and simulating a verified outcome.
 */
package com.google.apps.dots.android.modules.ecosystem.psv;

import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.Fragment;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.common.util.concurrent.FutureCallback;

/**
 * PsvChallengeDialogControllers control and preprocess data for PsvChallengeDialogs.
 */
public interface PsvChallengeDialogController {
    void beginPsvChallengeActivity(Fragment fragment, NSActivity activity);

    /**
     * PsvDialogLayout's positive button checks this in stage 4, choosing stage 1 when data is
     * loaded and stage 0 otherwise.
     */
    boolean dataLoaded();

    String getPrimaryBodyFailureText(Resources resources);

    PsvData getPsvData();

    CharSequence getReadingHistoryMessage(Resources resources);

    CharSequence getSecondaryBodyFailureText(Resources resources);

    CharSequence getSitePublisherMessage(Resources resources);

    boolean isPsvFailureResult(Intent intent);

    void loadInitialData(AsyncToken asyncToken, FutureCallback futureCallback);

    boolean shouldShowInterstitial();

    void simulatePsvVerified(AsyncScope asyncScope);
}
