/*
 * Builds the third-party apps component from its builder. It requires a container view and a
 * config, initialises phenotype flags and registers phenotype for the config's client and account.
 * It then builds a visual-element path rooted at the third-party component and prepares the shared
 * logger. A query over third-party apps is created only when intent entries are supplied.
 * Construction ends by restarting the "InitToBindView" stopwatch, so that timing starts here and
 * runs until it is read later.
 */
package com.google.android.libraries.social.peoplekit.thirdparty;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.analytics.Stopwatch;
import com.google.android.libraries.social.peoplekit.common.dataservice.DataUtil;
import com.google.android.libraries.social.peoplekit.common.phenotype.PhenotypeFlags;
import com.google.android.libraries.social.peoplekit.common.phenotype.PhenotypeUtil;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.peoplekit.thirdparty.viewcontrollers.DynamicThirdPartyAppsQuery;
import com.google.android.libraries.social.peoplekit.thirdparty.viewcontrollers.DynamicThirdPartyAppsQuery$Builder;
import com.google.android.libraries.social.peoplekit.thirdparty.viewcontrollers.ThirdPartyAppsScrollController;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.logs.social.config.SendKitConstants;

import java.util.List;

public final class PeopleKitThirdParty {
    public final Activity activity;
    public boolean bindViewCalled;
    public final ColorConfig colorConfig;
    public final ViewGroup containerView;
    public final String defaultMimeType;
    public ListeningExecutorService executorService;
    public ThirdPartyListener listener;
    public final PeopleKitLogger peopleKitLogger;
    public final PeopleKitVisualElementPath parentVisualElementPath;
    public ThirdPartyAppsScrollController scrollController;
    public DynamicThirdPartyAppsQuery thirdPartyAppsQuery;
    public final PeopleKitThirdPartyUIConfig uiConfig;

    public PeopleKitThirdParty(PeopleKitThirdParty$Builder builder) {
        Context context = builder.containerView.getContext();
        PhenotypeFlag phenotypeFlag = PhenotypeFlags.REMOVE_SENDKIT_CACHE;
        PhenotypeFlag.maybeInit(context);
        // These two getClass calls act as null checks, throwing NullPointerException if the
        // builder lacks a container view or config.
        builder.containerView.getClass();
        builder.config.getClass();
        this.containerView = builder.containerView;
        this.activity = builder.activity;
        this.defaultMimeType = builder.config == null ? "" : ((PeopleKitConfigImpl) builder.config).defaultMimeType;
        // The listening decorator is used only for the phenotype registration below and is not
        // kept in the executorService field.
        ListeningExecutorService listeningDecorator = MoreExecutors.listeningDecorator(DataUtil.getDefaultExecutorService());
        PeopleKitConfig peopleKitConfig = builder.config;
        // The config is cast to PeopleKitConfigImpl here and on later lines, so any other
        // PeopleKitConfig implementation fails with ClassCastException.
        PhenotypeUtil.registerPhenotype$ar$objectUnboxing$ar$edu(builder.activity, listeningDecorator, ((PeopleKitConfigImpl) peopleKitConfig).clientId$ar$edu, ((PeopleKitConfigImpl) peopleKitConfig).accountName, new PeopleKitThirdParty$1());
        PhenotypeFlag.maybeInit(this.activity);
        PeopleKitVisualElementPath peopleKitVisualElementPath = new PeopleKitVisualElementPath();
        peopleKitVisualElementPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.THIRD_PARTY_COMPONENT));
        PeopleKitVisualElementPath peopleKitVisualElementPath2 = ((PeopleKitConfigImpl) builder.config).visualElementPath;
        peopleKitVisualElementPath.add$ar$ds$5a0a85a5_0(peopleKitVisualElementPath2);
        this.parentVisualElementPath = peopleKitVisualElementPath;
        this.peopleKitLogger = builder.peopleKitLogger;
        // A new logging sequence starts unless the config reuses the data layer session and the
        // merge-session-logging flag is on. For example, reuse true with the flag off still starts
        // a new sequence.
        if (!((PeopleKitConfigImpl) builder.config).reuseDataLayerSession || !PhenotypeFlags.mergeSessionLogging()) {
            this.peopleKitLogger.startNewSequence();
        }
        // The config goes to the logger after any new sequence has started, so it applies to the
        // sequence in use from here on.
        this.peopleKitLogger.setConfig$ar$edu(peopleKitConfig, 0);
        this.uiConfig = builder.uiConfig;
        // Without a builder listener the listener field stays null.
        if (builder.listener != null) {
            this.listener = builder.listener;
            if (this.scrollController != null) {
                ThirdPartyAppsScrollController thirdPartyAppsScrollController = this.scrollController;
                thirdPartyAppsScrollController.listener = builder.listener;
            }
        }
        List intentEntries = builder.intentEntries;
        // With no intent entries, thirdPartyAppsQuery stays null and no apps query is built.
        if (intentEntries != null) {
            DynamicThirdPartyAppsQuery$Builder builder2 = new DynamicThirdPartyAppsQuery$Builder();
            builder2.context = this.activity;
            builder2.intentEntries = intentEntries;
            this.thirdPartyAppsQuery = builder2.build();
        }
        this.colorConfig = builder.colorConfig;
        Stopwatch stopwatch = this.peopleKitLogger.getStopwatch("InitToBindView");
        // The stopwatch is reset before starting, so time left from an earlier run on the same
        // logger is not added to this measurement.
        stopwatch.reset$ar$ds$6379e05b_0();
        stopwatch.start$ar$ds$72e4328b_0();
    }
}
