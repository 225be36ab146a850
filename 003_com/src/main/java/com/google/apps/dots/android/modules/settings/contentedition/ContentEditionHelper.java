/*
 * Looks up content editions in a server-supplied list, turns them into display labels and locales,
 * and loads the list of available editions. The static lookups fall back to the edition flagged as
 * default when an id is empty or has no match. When no edition carries that flag they return null
 * and log a warning, and the label code turns that null into an empty string. Loading starts in
 * getAvailableEditions, which builds a store request for the current account and passes the cached
 * item through a transform. fetchAvailableEditions then hands the result, or an empty default
 * configuration, to a listener.
 */
package com.google.apps.dots.android.modules.settings.contentedition;

import _COROUTINE._BOUNDARY;

import android.accounts.Account;
import android.icu.text.ListFormatter;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.text.BidiFormatter;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.cache.AvailableEditionsStore;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocale;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocaleConfiguration;
import com.google.common.base.Platform;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Helper class for interfacing with content editions.
 */
public final class ContentEditionHelper {

    /**
     * Shared with the anonymous callback in fetchAvailableEditions, which logs load failures
     * through it.
     */
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/settings/contentedition/ContentEditionHelper");

    private final ServerUris serverUris;
    private final AvailableEditionsStore availableEditionsStore;
    private final Preferences preferences;

    /**
     * Returns the first edition whose id equals the given id. A null or empty id, or an id with no
     * match, yields the default edition instead, which may itself be null. For example, id "x" in
     * a list with no edition "x" returns the edition whose isDefault_ is set.
     */
    public static DotsContentLocale$ClientContentLocale getContentEditionById(String id, List contentEditions) {
        if (Platform.stringIsNullOrEmpty(id)) {
            return getDefaultContentEdition(contentEditions);
        }
        return (DotsContentLocale$ClientContentLocale) Collection$_EL.stream(contentEditions)
                .filter(edition -> ((DotsContentLocale$ClientContentLocale) edition).dotsContentEditionId_.equals(id))
                .findFirst()
                .orElseGet(() -> getDefaultContentEdition(contentEditions));
    }

    public static String getContentEditionLabel(DotsContentLocale$ClientContentLocale edition) {
        return getContentEditionLabel(edition, false);
    }

    public ContentEditionHelper(ServerUris serverUris, AvailableEditionsStore availableEditionsStore, Preferences preferences) {
        this.serverUris = serverUris;
        this.availableEditionsStore = availableEditionsStore;
        this.preferences = preferences;
    }

    /**
     * Picks the first edition with isDefault_ set, so list order decides when several are flagged.
     * With none flagged it logs a warning and returns null, so every caller must handle null.
     */
    public static DotsContentLocale$ClientContentLocale getDefaultContentEdition(List contentEditions) {
        return (DotsContentLocale$ClientContentLocale)
                Collection$_EL.stream(contentEditions)
                        .filter(
                                edition ->
                                        ((DotsContentLocale$ClientContentLocale) edition).isDefault_)
                        .findFirst()
                        .orElseGet(
                                () -> {
                                    logger.atWarning().withInjectedLogSite("com/google/apps/dots/android/modules/settings/contentedition/ContentEditionHelper", "getDefaultContentEdition", 69, "ContentEditionHelper.java").log("No default content edition found");
                                    return null;
                                });
    }

    /**
     * Each edition's locale named in the device's language, by edition id (the picker's search
     * matches these names too).
     */
    public static Map<String, String> getTranslatedLocaleNames(List<DotsContentLocale$ClientContentLocale> editions) {
        Map<String, String> names = new HashMap<>();
        for (DotsContentLocale$ClientContentLocale edition : editions) {
            // Duplicate edition ids keep only the last edition's name, because put overwrites the
            // earlier entry.
            names.put(edition.dotsContentEditionId_, getLocaleFor(edition).getDisplayName());
        }
        return names;
    }

    public static Locale getLocaleFor(DotsContentLocale$ClientContentLocale edition) {
        // Fall back to the device locale when there is no edition or it has no ID.
        if (edition == null || Platform.stringIsNullOrEmpty(edition.dotsContentEditionId_)) {
            return Locale.getDefault();
        }
        // The locale is built from the edition's Java locale tag, while the check above looks only
        // at its id.
        return Locale.forLanguageTag(edition.javaLocaleTag_);
    }

    /**
     * Delivers the outcome to the listener through the scope's token, which serves as the callback
     * executor. On failure the listener is still called, with the empty default configuration, so
     * it hears back in both cases; the error is logged after that call.
     */
    public final void fetchAvailableEditions(AsyncScope scope, ContentEditionHelper$OnAvailableContentEditionsListener listener) {
        AsyncToken token = scope.token();
        Futures.addCallback(getAvailableEditions(scope), new FutureCallback() {
            @Override
            public final void onFailure(Throwable throwable) {
                listener.onAvailableContentEditionsLoaded(DotsContentLocale$ClientContentLocaleConfiguration.DEFAULT_INSTANCE);
                GoogleLogger googleLogger = logger;
                _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(googleLogger.atSevere(), "Couldn't load edition locales", "com/google/apps/dots/android/modules/settings/contentedition/ContentEditionHelper$1", "onFailure", '\u0119', "ContentEditionHelper.java", throwable);
            }

            @Override
            public final void onSuccess(Object result) {
                listener.onAvailableContentEditionsLoaded((DotsContentLocale$ClientContentLocaleConfiguration) result);
            }
        }, token);
    }

    /**
     * Reads the current account when called, so the request URI follows whichever account is
     * active at that moment. The builder also sets the available-editions link type and asks for a
     * fresh version. The transformed result is what fetchAvailableEditions casts to a
     * ClientContentLocaleConfiguration.
     */
    public final ListenableFuture getAvailableEditions(AsyncScope scope) {
        Preferences preferences = this.preferences;
        StoreRequest$Builder builder = StoreRequest.builder();
        Account currentAccount = preferences.global().getCurrentAccount();
        builder.setId$ar$ds$a16d38d9_0(serverUris.getAvailableEditions(currentAccount));
        builder.setLinkType$ar$ds(ProtoEnum$LinkType.AVAILABLE_EDITIONS);
        builder.freshVersion$ar$ds();
        StoreRequest request = builder.build();
        return Async.transform(availableEditionsStore.getCacheItem(scope.token(), request), new ContentEditionHelper$$ExternalSyntheticLambda2());
    }

    /**
     * Returns one entry per edition, in list order, produced by the mapping function.
     */
    public static List getContentEditionIds(List editions) {
        return (List) Collection$_EL.stream(editions)
                .map(new ContentEditionHelper$$ExternalSyntheticLambda3())
                .collect(Collectors.toList());
    }

    /**
     * Unknown or empty ids resolve to the default edition's label, and to "" when there is no
     * default.
     */
    public static String getContentEditionLabelById(String id, List editions) {
        return getContentEditionLabel(getContentEditionById(id, editions));
    }

    /**
     * Puts the primary edition's label first, then each listed id's label in order; duplicates and
     * unknown ids are not removed, and unknown ids contribute the default edition's label. On API
     * 26 and above, ListFormatter joins the labels using the primary edition's locale conventions,
     * giving for example "A, B and C" in English. Older devices get a plain comma join such as "A,
     * B, C".
     */
    public static String getContentEditionSettingsLabel(String primaryEditionId, List<String> editionIds, List editions) {
        List labels = new ArrayList();
        labels.add(getContentEditionLabelById(primaryEditionId, editions));
        for (String editionId : editionIds) {
            labels.add(getContentEditionLabelById(editionId, editions));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return ListFormatter.getInstance(getLocaleFor(getContentEditionById(primaryEditionId, editions)))
                    .format(labels);
        }
        return TextUtils.join(", ", labels);
    }

    /**
     * Returns "" for a null edition. Otherwise the label, optionally with a line break before its
     * first "(", is wrapped by BidiFormatter so that it keeps its own text direction inside
     * surrounding text. For example, "English (UK)" with the flag set becomes "English\n(UK)".
     */
    public static String getContentEditionLabel(DotsContentLocale$ClientContentLocale edition, boolean breakBeforeParenthesis) {
        if (edition == null) {
            return "";
        }
        String label = edition.label_;
        if (breakBeforeParenthesis) {
            // Moves the parenthesized part of the label onto its own line.
            label = label.replaceFirst("\\(", "\n(");
        }
        return BidiFormatter.getInstance().unicodeWrap(label);
    }
}
