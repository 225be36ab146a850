/*
 * Static helpers that decide whether ads may be shown and build the base Ad Manager request used
 * for them. The checks are layered: allowNativeAdsInArticles requires allowDfpWebAds, which in
 * turn requires allowAds. Every check reads the current account and its cached client config
 * through NSInject. Each request built here carries the base custom targeting, the caller's
 * targeting parameters and, when available, a content URL.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import android.accounts.Account;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.admanager.AdManagerAdRequest$Builder;
import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.AccountUtil;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsPostRendering$PostInfo;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$ClientExperimentFlags;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$TargetingParameter;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap$Builder;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DfpAdUtil {
    /**
     * Shared logger, also used by DfpAdUtil$1 when it logs the chosen ad unit.
     */
    public static final Logd LOGD = Logd.get(DfpAdUtil.class);

    private DfpAdUtil() {
    }

    /**
     * Checks run in this order: per-account disable, memory-heavy operations disabled, touch
     * exploration on, no current account, and finally the cached config. A missing config denies
     * ads, and so does a config with blockAds_ set.
     */
    public static boolean allowAds() {

        Preferences preferences = NSInject.get(Preferences.class);
        if (preferences.forCurrentAccount().getDisableAds()
                || NSInject.get(ImpairmentMitigationHelper.class).isMemoryHeavyOperationDisabled()) {
            return false;
        }

        Context context = NSDepend.appContext();
        if (A11yUtil.isTouchExplorationEnabled(context)) {
            return false;
        }
        Account account = preferences.global().getCurrentAccount();
        if (account == null) {
            return false;
        }
        DotsShared$ClientConfig clientConfig = NSInject.get(ConfigUtil.class).getCachedConfig(account);
        return clientConfig != null && !clientConfig.blockAds_;
    }

    public static boolean allowDfpWebAds() {
        Account account = NSInject.get(Preferences.class).global().getCurrentAccount();
        if (account == null) {
            return false;
        }
        DotsShared$ClientConfig clientConfig = NSInject.get(ConfigUtil.class).getCachedConfig(account);
        // A null cached config gives false. Otherwise both blockWebAds_ unset and allowAds are
        // required, so web ads are never allowed where ads in general are not.
        return clientConfig == null ? false : !clientConfig.blockWebAds_ && allowAds();
    }

    /**
     * Requires web ads, a non-landscape orientation, a non-tablet device, and the
     * nativeAdsEnabledInArticles_ experiment flag. The final check is that the given id is absent
     * from the comma-separated list.
     */
    public static boolean allowNativeAdsInArticles(String removeFromBlackList) {
        if (allowDfpWebAds()
                && AndroidUtil.getOrientation$ar$edu(NSDepend.appContext()) != Configuration.ORIENTATION_LANDSCAPE
                && !AndroidUtil.getDeviceCategory(NSDepend.appContext()).isTablet()) {
            Account account = NSInject.get(Preferences.class).global().getCurrentAccount();
            if (account == null) {
                return false;
            }

            DotsShared$ClientExperimentFlags flags =
                    NSInject.get(ExperimentsUtil.class).getClientExperimentFlags(account);
            if (!flags.nativeAdsEnabledInArticles_) {
                return false;
            }
            // Spaces are stripped before splitting, so "a, b" becomes ["a","b"] and an argument of
            // "b" returns false. An empty flag string splits to [""], so an empty argument also
            // returns false.
            List<String> blackList = Arrays.asList(flags.nativeAdsInArticlesAppIdBlacklist_
                    .replace(" ", "")
                    .split(","));
            return !blackList.contains(removeFromBlackList);
        }
        return false;
    }

    /**
     * Returns an AdManagerAdRequest builder with some basic information added: server environment,
     * googler status, active experiment ids and the given targeting parameters. Each builder is
     * intended for one (and only one) request, so there is no guarantee that the same parameters
     * will be used on a future request (e.g., it's possible the user might have changed the server
     * environment after the parameters were set, but before they are submitted).
     *
     * @param postInfo Optional PostInfo whose original URL is used as content URL when the post
     *     summary has none.
     */
    public static AdManagerAdRequest$Builder getBaseNSAdManagerAdRequestBuilder(
            DotsPostRendering$PostInfo postInfo, DotsShared$PostSummary originPostSummary, List<DotsShared$TargetingParameter> targetingParameters) {
        // Each call starts a fresh builder, so nothing is shared between requests.
        AdManagerAdRequest$Builder requestBuilder = new AdManagerAdRequest$Builder();

        Bundle bundle = new Bundle();
        // Always request non-personalized ads.
        bundle.putString("npa", "1");
        requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);

        Map<String, List<String>> auxAdTargeting = getBaseCustomTargetingParams();

        // A list with more than one value uses the multi-value overload, and a single value uses
        // the string overload. Every list getBaseCustomTargetingParams puts has at least one
        // element, so get(0) cannot fail.
        for (Map.Entry<String, List<String>> entry : auxAdTargeting.entrySet()) {
            List<String> value = entry.getValue();
            if (value.size() > 1) {
                requestBuilder.addCustomTargeting_3(entry.getKey(), value);
            } else {
                requestBuilder.addCustomTargeting_2(entry.getKey(), value.get(0));
            }
        }

        // Caller-supplied pairs are added after the base targeting. A pair with a null or empty
        // key or value is skipped silently.
        for (DotsShared$TargetingParameter targetingParameter : targetingParameters) {
            String parameterKey = targetingParameter.key_;
            String parameterValue = targetingParameter.value_;

            if (!Platform.stringIsNullOrEmpty(parameterKey) && !Platform.stringIsNullOrEmpty(parameterValue)) {
                requestBuilder.addCustomTargeting_2(parameterKey, parameterValue);
                LOGD.i("Adding custom targeting with key: %s, and value: %s", parameterKey,
                        parameterValue);
            }
        }

        // The post summary's external URL takes precedence over the PostInfo's original URL. Each
        // URL is used only when it is non-empty and shorter than 512 characters; a 600-character
        // summary URL therefore falls back to the PostInfo URL, and if neither qualifies no
        // content URL is set.
        if (originPostSummary != null
                && !originPostSummary.externalPostUrl_.isEmpty()
                && originPostSummary.externalPostUrl_.length() < 512) {
            requestBuilder.setContentUrl(originPostSummary.externalPostUrl_);
        } else if (postInfo != null && !postInfo.originalUrl_.isEmpty() && postInfo.originalUrl_.length() < 512) {
            requestBuilder.setContentUrl(postInfo.originalUrl_);
        }

        AndroidUtil.isTestEnvironment();
        return requestBuilder;
    }

    /**
     * The targeting every ad request carries (ns_env, ns_googler, ns_expIds); the IMA video ads
     * put the same pairs into their custom parameters.
     */
    public static Map<String, List<String>> getBaseCustomTargetingParams() {
        // LinkedHashMap keeps the insertion order ns_env, ns_googler, ns_expIds, and callers
        // iterating the map add targeting in that order.
        Map<String, List<String>> auxAdTargeting = new LinkedHashMap<>();

        Preferences serverTypePreference = NSInject.get(Preferences.class);
        // ns_env is left out entirely when no server type is set, rather than added with an empty
        // value.
        if (serverTypePreference.global().getServerType() != null) {
            auxAdTargeting.put(
                    // key
                    "ns_env",
                    // value
                    Collections.singletonList(
                            serverTypePreference.global().getServerType().prefValue));
        }

        // ns_googler is always present, as the string "true" or "false".
        auxAdTargeting.put(
                // key
                "ns_googler",
                // value
                Collections.singletonList(
                        Boolean.toString(
                                AccountUtil.hasGooglerAccount(NSInject.get(AccountManagerDelegate.class)))));

        List<String> activeExperimentIds = NSInject.get(ExperimentsUtil.class)
                .getActiveExperimentIds(NSInject.get(Preferences.class).global().getCurrentAccount());

        // ns_expIds is added only when the list is non-empty. This keeps every stored list at one
        // or more elements, which the request builder's get(0) depends on.
        if (!activeExperimentIds.isEmpty()) {
            auxAdTargeting.put("ns_expIds", activeExperimentIds);
        }
        return auxAdTargeting;
    }

    /**
     * Convenience overload with no origin post summary. The content URL can then come only from
     * postInfo.
     */
    public static AdManagerAdRequest$Builder getBaseNSAdManagerAdRequestBuilder(
            DotsPostRendering$PostInfo postInfo, List<DotsShared$TargetingParameter> targeting) {
        return getBaseNSAdManagerAdRequestBuilder(postInfo, null, targeting);
    }

    /**
     * Overload with neither a post summary nor a PostInfo, so no content URL is ever set.
     */
    public static AdManagerAdRequest$Builder getBaseNSAdManagerAdRequestBuilder(List<DotsShared$TargetingParameter> targeting) {
        return getBaseNSAdManagerAdRequestBuilder(null, null, targeting);
    }
    static {
        ImmutableMap$Builder<Integer, String> builder = ImmutableMap.builder();
        builder.put$ar$ds$de9b9d28_0(1, "0-12");
        builder.put$ar$ds$de9b9d28_0(2, "13-17");
        builder.put$ar$ds$de9b9d28_0(3, "18-24");
        builder.put$ar$ds$de9b9d28_0(4, "25-34");
        builder.put$ar$ds$de9b9d28_0(5, "35-49");
        builder.put$ar$ds$de9b9d28_0(6, "50-64");
        builder.put$ar$ds$de9b9d28_0(7, "65+");
        builder.buildOrThrow();
    }
}
