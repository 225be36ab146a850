/*
 * Click handler that tags analytics navigation info and then opens a client link. onClickSafely
 * picks the A2 path to tag: a new path for f$0 when set, otherwise the path from the view's A2
 * context when f$2 is true. It then builds a navigation intent from the activity, f$1 and f$3. It
 * logs the tap on the view's first ancestor only when f$5 is true, and starts the intent last.
 */
package com.google.apps.dots.android.newsstand.util;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.navigation.NavigationIntentBuilder;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;

public final class ClientLinkUtil$$ExternalSyntheticLambda4 implements SafeOnClickListener$OnClickSafelyListener {
    public final DotsConstants$ElementType f$0;
    public final DotsShared$ClientLink f$1;
    public final boolean f$2;
    public final Edition f$3;
    public final boolean f$5;

    public ClientLinkUtil$$ExternalSyntheticLambda4(DotsConstants$ElementType elementType, DotsShared$ClientLink clientLink, boolean tagFromView, Edition edition, boolean logTap) {
        this.f$0 = elementType;
        this.f$1 = clientLink;
        this.f$2 = tagFromView;
        this.f$3 = edition;
        this.f$5 = logTap;
    }

    @Override
    public final void onClickSafely(View view, Activity activity) {
        int i = ClientLinkUtil.ClientLinkUtil$ar$NoOp;
        DotsConstants$ElementType elementType = this.f$0;
        DotsShared$ClientLink clientLink = this.f$1;
        // An explicit element type takes precedence, and f$2 is checked only when it is null. If
        // neither applies, no navigation info is tagged, but navigation still proceeds.
        if (elementType != null) {
            A2Path path = A2Elements.create(elementType);
            PlayNewsstand$ContentId contentId = clientLink.contentId_;
            // An unset contentId_ falls back to the default instance, so setNavigationInfo never
            // receives null here. f$1 itself must be non-null because it is dereferenced.
            A2Elements.setNavigationInfo(path, contentId == null ? PlayNewsstand$ContentId.DEFAULT_INSTANCE : contentId);
        } else if (this.f$2) {
            A2Context viewA2Context = NSInject.get(A2TaggingUtil.class).getViewA2Context(view);
            // A view with no A2 context is skipped rather than tagged.
            if (viewA2Context != null) {
                A2Path path = viewA2Context.path();
                PlayNewsstand$ContentId contentId = clientLink.contentId_;
                A2Elements.setNavigationInfo(path, contentId == null ? PlayNewsstand$ContentId.DEFAULT_INSTANCE : contentId);
            }
        }
        boolean z = this.f$5;
        // Tagging finishes before the intent is built, so the navigation info is already set when
        // the intent starts.
        NavigationIntentBuilder createNavigationIntentBuilder = ClientLinkUtil.createNavigationIntentBuilder(activity, clientLink, true, this.f$3);
        if (z) {
            DotsVisualElements.logTapOnFirstAncestor(view);
        }
        createNavigationIntentBuilder.start();
    }
}
