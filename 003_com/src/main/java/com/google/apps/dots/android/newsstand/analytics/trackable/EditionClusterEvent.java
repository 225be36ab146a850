/*
 * Base for analytics events about a cluster within a suggested-editions summary; each subclass
 * supplies only its action through getActionForEditionClusterEventType. The constructor fixes all
 * fields. fillAnalyticsEvent writes the action, the suggested editions id and title, the edition's
 * app and family details when an EditionSummary was given, and then the four cluster fields as
 * name/value pairs. Events go under the Internal category with the reading screen as their screen
 * and no publisher tracking id.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.proto.nano.DotsShared;
import com.google.common.base.Preconditions;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;

public abstract class EditionClusterEvent extends AnalyticsBase {
    private final String clusterAppFamilyId;
    private final String clusterAppId;
    private final String clusterEntityId;
    private final String clusterItemName;
    private final EditionSummary editionSummary;
    private final String readingScreen;
    private final DotsShared.SuggestedEditionsSummary suggestedEditionsSummary;

    /**
     * Called from fillAnalyticsEvent, and its result is passed to setAction unchanged.
     */
    protected abstract String getActionForEditionClusterEventType();

    /**
     * Every argument except editionSummary must be non-null, or Guava's checkNotNull throws
     * NullPointerException here, before any field is used.
     */
    public EditionClusterEvent(DotsShared.SuggestedEditionsSummary suggestedEditionsSummary, EditionSummary editionSummary, String readingScreen, String clusterAppFamilyId, String clusterAppId, String clusterEntityId, String clusterItemName) {
        this.suggestedEditionsSummary = Preconditions.checkNotNull(suggestedEditionsSummary);
        this.editionSummary = editionSummary;
        this.readingScreen = Preconditions.checkNotNull(readingScreen);
        this.clusterAppFamilyId = Preconditions.checkNotNull(clusterAppFamilyId);
        this.clusterAppId = Preconditions.checkNotNull(clusterAppId);
        this.clusterEntityId = Preconditions.checkNotNull(clusterEntityId);
        this.clusterItemName = Preconditions.checkNotNull(clusterItemName);
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event) throws AnalyticsEventResolveException {
        event.setAction(getActionForEditionClusterEventType());
        AnalyticsBase.appendNameValuePair(event, "SuggestedEditionsId", this.suggestedEditionsSummary.suggestedEditionsId_);
        AnalyticsBase.appendNameValuePair(event, "SuggestedEditionsTitle", this.suggestedEditionsSummary.name_);
        // Without an edition summary no app or family fields are set, only the suggested-editions
        // and cluster pairs.
        if (this.editionSummary != null) {
            // Reads appFamilySummary and appSummary without checks, so both must be present
            // whenever editionSummary is non-null.
            event.setAppFamilyId(this.editionSummary.appFamilySummary.appFamilyId_).setAppFamilyName(this.editionSummary.appFamilySummary.name_).setAppId(this.editionSummary.appSummary.appId_).setAppName(this.editionSummary.appSummary.title_).setStoreType(this.editionSummary.appFamilySummary.storeType_);
        }
        AnalyticsBase.appendNameValuePair(event, "ClusterAppFamilyId", this.clusterAppFamilyId);
        AnalyticsBase.appendNameValuePair(event, "ClusterAppId", this.clusterAppId);
        AnalyticsBase.appendNameValuePair(event, "ClusterEntityId", this.clusterEntityId);
        AnalyticsBase.appendNameValuePair(event, "ClusterItemName", this.clusterItemName);
    }

    @Override
    protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder event, boolean flag) {
        event.setCategory("Internal");
    }

    @Override
    protected final String getScreen() throws AnalyticsEventResolveException {
        return this.readingScreen;
    }

    @Override
    protected final String getPublisherTrackingId() throws AnalyticsEventResolveException {
        return null;
    }
}
