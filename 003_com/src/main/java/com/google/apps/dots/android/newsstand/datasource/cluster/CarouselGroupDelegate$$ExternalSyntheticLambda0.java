/*
 * Click handler for a carousel item that holds a client link. It keeps the carousel delegate, the
 * element type and the client link. On a click it builds an analytics path for the element and a
 * navigation intent from the link. When the link resolves to an app id, it also tracks a
 * navigate-to-edition click event and sets that event as the intent's referrer. It then starts the
 * navigation in the activity that was clicked.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;
import com.google.apps.dots.android.modules.analytics.trackable.NavigateToEditionActionClickEvent;
import com.google.apps.dots.android.modules.cluster.ClusterDataProviderImpl;
import com.google.apps.dots.android.modules.navigation.NavigationIntentBuilder;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkUtilBridge;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;

public final /* synthetic */ class CarouselGroupDelegate$$ExternalSyntheticLambda0 implements SafeOnClickListener$OnClickSafelyListener {
    public final /* synthetic */ CarouselGroupDelegate f$0;
    public final /* synthetic */ DotsConstants$ElementType f$1;
    public final /* synthetic */ DotsShared$ClientLink f$2;

    public /* synthetic */ CarouselGroupDelegate$$ExternalSyntheticLambda0(CarouselGroupDelegate carouselGroupDelegate, DotsConstants$ElementType elementType, DotsShared$ClientLink clientLink) {
        this.f$0 = carouselGroupDelegate;
        this.f$1 = elementType;
        this.f$2 = clientLink;
    }

    @Override
    public final void onClickSafely(View view, Activity activity) {
        CarouselGroupDelegate carouselGroupDelegate = this.f$0;
        DotsConstants$ElementType elementType = this.f$1;
        DotsShared$ClientLink clientLink = this.f$2;
        // The analytics path is built before anything else, because the referrer event below is
        // created from the view extended by this path.
        A2Path create = A2Elements.create(elementType);
        PlayNewsstand$ContentId contentId = clientLink.contentId_;
        // A link with no content id falls back to the proto's default instance, so the action type
        // and content id are always set to non-null values.
        if (contentId == null) {
            contentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
        }
        A2Elements.setActionTypeAndContentId(create, DotsConstants$ActionType.NAVIGATE_ACTION, contentId);
        NavigationIntentBuilder createNavigationIntentBuilder = ClientLinkUtil.createNavigationIntentBuilder(activity, clientLink);
        String appId = ClientLinkUtilBridge.getAppId(clientLink);
        // The click event and the referrer are added only when the link has an app id. Navigation
        // starts either way.
        if (appId != null) {
            // The screen name comes from the delegate's cluster data provider, which is cast to
            // its implementation class to read the field.
            AnalyticsBase$ContextualAnalyticsEventImpl referrerEvent = new NavigateToEditionActionClickEvent(clientLink, ((ClusterDataProviderImpl) carouselGroupDelegate.clusterDataProvider).analyticsScreenName).fromViewExtendedByA2Path$ar$class_merging(view, create);
            referrerEvent.track$ar$ds$26e7d567_0(false);
            // The event is tracked before it is attached to the intent as the referrer, so it is
            // recorded even though navigation starts afterwards.
            createNavigationIntentBuilder.setReferrer$ar$ds$f11edb3d_0$ar$class_merging(referrerEvent);
        }
        createNavigationIntentBuilder.start();
    }
}
