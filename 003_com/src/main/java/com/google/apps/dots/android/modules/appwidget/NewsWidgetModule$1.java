/*
 * WorkManager worker factory that builds NewsWidgetWorker with an async token for the current
 * account and the shared update helper. For any other worker class name it returns null, which
 * lets WorkManager fall back to its default way of creating workers.
 */
package com.google.apps.dots.android.modules.appwidget;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.preferences.Preferences;

final class NewsWidgetModule$1 extends WorkerFactory {
    final /* synthetic */ Preferences val$preferences;
    final /* synthetic */ NewsWidgetUpdateHelper val$newsWidgetUpdateHelper;

    public NewsWidgetModule$1(Preferences preferences, NewsWidgetUpdateHelper newsWidgetUpdateHelper) {
        this.val$preferences = preferences;
        this.val$newsWidgetUpdateHelper = newsWidgetUpdateHelper;
    }

    public final ListenableWorker createWorker(Context context, String str, WorkerParameters workerParameters) {
        // Matches the exact fully qualified class name, so a subclass registered under its own
        // name does not match.
        if (str.equals(NewsWidgetWorker.class.getName())) {
            NSAsyncScope.user();
            // The account is read each time a worker is created, so each worker uses whichever
            // account is current then.
            return new NewsWidgetWorker(context, workerParameters, new AsyncToken(this.val$preferences.global().getCurrentAccount()), this.val$newsWidgetUpdateHelper);
        }
        return null;
    }
}
