/*
 * Handles a tap on a shelf header that opens an edition. First it tags the view's A2 analytics
 * path with navigation info: a section content id when a section id is set, otherwise the
 * edition's app id. It then logs a visual-element tap for cluster header rows and tracks a cluster
 * shelf header click event. Last, it builds and starts an edition intent that carries that event
 * as its referrer. The event must exist before the intent is built, because the builder takes it
 * as the referrer.
 */
package com.google.apps.dots.android.modules.widgets.shelfheader;

import android.app.Activity;
import android.view.View;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;
import com.google.apps.dots.android.modules.analytics.trackable.ArticleCardClusterShelfHeaderClickEvent;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionPreloadState;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;

public final class ShelfHeaderEditionClickListener implements SafeOnClickListener$OnClickSafelyListener {
    public final String clusterName;
    public final Data data;
    public final Edition edition;
    public final boolean isStory360;
    public final EditionPreloadState preloadState;
    public final String sectionId;
    public final Edition currentEdition;

    public ShelfHeaderEditionClickListener(String sectionId, Edition edition, Data data, String clusterName, boolean isStory360, EditionPreloadState preloadState, Edition currentEdition) {
        this.sectionId = sectionId;
        this.edition = edition;
        this.data = data;
        this.clusterName = clusterName;
        this.isStory360 = isStory360;
        this.preloadState = preloadState;
        this.currentEdition = currentEdition;
    }

    @Override // com.google.apps.dots.android.modules.widgets.SafeOnClickListener.OnClickSafelyListener
    public final void onClickSafely(View view, Activity activity) {
        // A view without an A2 context skips only the path tagging; the later logging and
        // navigation still run.
        A2Context viewA2Context = NSInject.get(A2TaggingUtil.class).getViewA2Context(view);
        if (viewA2Context != null) {
            if (this.sectionId != null) {
                A2Path path = viewA2Context.path();
                String sectionId = this.sectionId;
                PlayNewsstand$ContentId$Builder contentIdBuilder = PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
                // copyOnWrite gives the builder its own instance, so the fields written below do
                // not touch the shared DEFAULT_INSTANCE.
                contentIdBuilder.copyOnWrite();
                PlayNewsstand$ContentId contentId = contentIdBuilder.instance;
                // Sets the presence bit for sectionId together with its value, so the built proto
                // reports the field as set.
                contentId.bitField0_ |= 4;
                contentId.sectionId_ = sectionId;
                A2Elements.setNavigationInfo(path, contentIdBuilder.build());
            } else {
                A2Elements.setNavigationInfo(viewA2Context.path(), this.edition.getAppId());
            }
        }
        if (this.data.containsKey(ShelfHeader.DK_CLUSTER_HEADER_VE)) {
            DotsVisualElements.logTapOnFirstAncestor(view);
        }
        // The same event object is tracked here and is later passed to the intent builder as the
        // referrer.
        AnalyticsBase$ContextualAnalyticsEventImpl clickEvent = new ArticleCardClusterShelfHeaderClickEvent(this.clusterName, this.edition).fromView(view);
        clickEvent.track(false);
        Edition edition = this.edition;
        // The builder is cast to EditionIntentBuilderImpl to set the edition, the Story 360 flag
        // and the preload state, so any other implementation throws ClassCastException.
        EditionIntentBuilder intentBuilder = NSInject.get(EditionIntentBuilderFactory.class).newInstance(activity);
        ((EditionIntentBuilderImpl) intentBuilder).edition = edition;
        ((EditionIntentBuilderImpl) intentBuilder).setIsStory360(this.isStory360);
        intentBuilder.setReferrer(clickEvent);
        ((EditionIntentBuilderImpl) intentBuilder).preloadState = this.preloadState;
        // If the tapped edition has the same app id as the current one, the intent is set to
        // single-top. currentEdition must be non-null here, or this throws.
        if (this.edition.getAppId().equals(this.currentEdition.getAppId())) {
            ((AbstractNavigationIntentBuilder) intentBuilder).setSingleTop$ar$ds$975d6161_0();
        }
        intentBuilder.start();
    }
}
