/*
 * Holds the index of the article the widget shows as Compose snapshot int state, starting at 0,
 * and enqueues one-shot runs of GlanceNewsWidgetWorker through WorkManager. Reset sets the index
 * back to 0. Each request uses the same unique work name, so WorkManager resolves a new request
 * against pending work of that name using the policy passed.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import android.content.Context;
import android.os.Build;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OneTimeWorkRequest$Builder;
import androidx.work.WorkManager$Companion;
import androidx.work.WorkRequest$Builder;

import java.util.concurrent.TimeUnit;

public final class GlanceNewsWidgetWorkerScheduler {
    private final Context context;
    /**
     * Snapshot state, so Compose readers of the index recompose when setArticleIndex changes it.
     */
    public final SnapshotMutableIntStateImpl articleIndex$delegate$ar$class_merging;

    public GlanceNewsWidgetWorkerScheduler(Context context) {
        context.getClass();
        this.context = context;
        this.articleIndex$delegate$ar$class_merging = new ParcelableSnapshotMutableIntState(0);
    }

    public final void setArticleIndex(int i) {
        this.articleIndex$delegate$ar$class_merging.setIntValue(i);
    }

    public final void resetArticleIndex$java_com_google_apps_dots_android_modules_appwidget_glance_glance() {
        setArticleIndex(0);
    }

    public final void scheduleOneTimeWidgetUpdateTask$java_com_google_apps_dots_android_modules_appwidget_glance_glance() {
        WorkRequest$Builder builder = new OneTimeWorkRequest$Builder(GlanceNewsWidgetWorker.class);
        builder.addTag$ar$ds("google_news_widget_tag");
        // A failed run is retried with backoff, starting from a 10-second delay.
        builder.setBackoffCriteria$ar$edu$ar$ds(2, 10L, TimeUnit.SECONDS);
        // Expedited execution is requested only on Android 12 (API level S) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setExpedited$ar$ds();
        }
        OneTimeWorkRequest build = (OneTimeWorkRequest) builder.build();
        // The same string serves as both the tag and the unique work name.
        WorkManager$Companion.getInstance$ar$ds$3993f69d_0(this.context).enqueueUniqueWork$ar$edu$a7af920e_0("google_news_widget_tag", 1, build);
    }
}
