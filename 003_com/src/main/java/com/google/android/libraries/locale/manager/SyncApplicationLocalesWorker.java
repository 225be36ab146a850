/*
 * WorkManager worker that copies the app's per-app locale list from the platform LocaleManager
 * into the Play services language profile. On API 33 and later it converts each locale to a
 * language tag, wraps the list in ClientLanguageSettings and sends it through a task API call. The
 * worker reports success when that call completes or fails with ApiException, and immediately on
 * older versions.
 */
package com.google.android.libraries.locale.manager;

import android.app.LocaleManager;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.languageprofile.ClientLanguageSettings;
import com.google.android.gms.languageprofile.Features;
import com.google.android.gms.languageprofile.LanguageProfileClient;
import com.google.android.gms.languageprofile.LanguageProfileClient$$ExternalSyntheticLambda3;
import com.google.android.libraries.gmstasks.TaskFutures;
import com.google.common.base.Functions;
import com.google.common.util.concurrent.AbstractCatchingFuture;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.i18n.languageprofile.mobile.internal.Locales;

import java.util.ArrayList;
import java.util.Locale;

public final class SyncApplicationLocalesWorker extends ListenableWorker {
    public SyncApplicationLocalesWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public final ListenableFuture startWork() {
        ListenableFuture listenableFuture;
        Context context = this.mAppContext;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // LocaleManager and getApplicationLocales exist only from API 33, which is why the
            // whole block sits behind the version check.
            LocaleManager localeManager = (LocaleManager) context.getSystemService("locale");
            LanguageProfileClient languageProfileClient = new LanguageProfileClient(context);
            LocaleList applicationLocales = localeManager.getApplicationLocales();
            ArrayList arrayList = new ArrayList();
            // Round-trips through the tag string to get a LocaleListCompat; an empty locale list
            // gives zero iterations, and an empty settings list is still sent.
            LocaleListCompat forLanguageTags = LocaleListCompat.forLanguageTags(applicationLocales.toLanguageTags());
            for (int i = 0; i < forLanguageTags.size(); i++) {
                Locale locale = forLanguageTags.get(i);
                int noOp = Locales.Locales$ar$NoOp;
                String languageTag = locale.toLanguageTag();
                // Falls back to "und", the BCP 47 tag for an undetermined language, so the list
                // never holds null.
                if (languageTag == null) {
                    languageTag = "und";
                }
                arrayList.add(languageTag);
            }
            ClientLanguageSettings clientLanguageSettings = new ClientLanguageSettings(arrayList);
            // The execute lambda carries the settings, and the required feature names the
            // set-language-settings API; auto-resolve lets the client handle a missing feature
            // instead of failing outright.
            TaskApiCall$Builder builder = TaskApiCall.builder();
            builder.execute = new LanguageProfileClient$$ExternalSyntheticLambda3(clientLanguageSettings);
            builder.features = new Feature[]{Features.SET_LANGUAGE_SETTINGS_API};
            builder.methodKey = 14404;
            builder.setAutoResolveMissingFeatures$ar$ds();
            // ApiException failures are caught and mapped to null so the worker still succeeds;
            // any other exception keeps the future failed.
            listenableFuture = AbstractCatchingFuture.create(TaskFutures.toListenableFuture(languageProfileClient.doRead(builder.build())), ApiException.class, Functions.constant(null), DirectExecutor.INSTANCE);
        } else {
            listenableFuture = ImmediateFuture.NULL;
        }
        // Whatever value the call produced, completion is mapped to Result.success().
        return AbstractTransformFuture.create(listenableFuture, Functions.constant(Result.success()), DirectExecutor.INSTANCE);
    }
}
