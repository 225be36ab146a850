/*
 * Displays a single web page, taken from the fragment state's local URL, in a WebPartView that
 * fills the root view. Each state update stops any earlier event dispatcher and creates a new one
 * for the section. It then builds a native body part with an empty location and default web
 * details, and an inline frame whose main resource is the URL. Any earlier view is removed before
 * the new one is added. Pause and resume are forwarded to the current view, and destroy stops the
 * dispatcher. The help-feedback bundle is filled from the same state fields.
 */
package com.google.apps.dots.android.newsstand.activity.magazines;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.magazines.EventDispatcher;
import com.google.apps.dots.android.modules.widgets.magazines.NativeBodyContext;
import com.google.apps.dots.android.newsstand.widget.magazines.WebPartView;
import com.google.common.flogger.GoogleLogger;
import com.google.apps.dots.proto.DotsShared$Item$Value$InlineFrame;
import com.google.apps.dots.proto.DotsShared$Item$Value$InlineFrame$Builder;
import com.google.apps.dots.proto.DotsNativeBody$LayoutDetails;
import com.google.apps.dots.proto.DotsNativeBody$LayoutDetails$Builder;
import com.google.apps.dots.proto.DotsNativeBody$NativeBodyPart;
import com.google.apps.dots.proto.DotsNativeBody$NativeBodyPart$Builder;
import com.google.apps.dots.proto.DotsNativeBody$Rectangle;
import com.google.apps.dots.proto.DotsNativeBody$WebDetails;
import com.google.common.flogger.GoogleLogger$Api;

public class WebPartFragment extends Hilt_WebPartFragment<WebPartState> implements NativeBodyContext {
    private static final Logd LOGD = Logd.get(WebPartFragment.class);
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/activity/magazines/WebPartFragment");
    private String appId;
    private EventDispatcher eventDispatcher;
    private WebPartView webPartView;

    public WebPartFragment() {
        // Uses the given state key and layout, and starts with a null state.
        super(null, "WebPartFragment_state", R.layout.web_part_fragment);
        logger.atWarning().withInjectedLogSite("com/google/apps/dots/android/newsstand/activity/magazines/WebPartFragment", "<init>", 43, "WebPartFragment.java").log("Created WebPartFragment");
    }

    @Override
    public final AsyncToken getAsyncToken() {
        // Async work is tied to the user-scoped token.
        return NSAsyncScope.userToken();
    }

    @Override
    public final String getAppId() {
        throw null;
    }

    @Override
    public final float getLetterboxScale() {
        return 1.0f;
    }

    @Override
    public final EventDispatcher getEventDispatcher() {
        // Null until the first non-null state has been applied by updateViewsForState.
        return this.eventDispatcher;
    }

    @Override
    public final Bundle getHelpFeedbackInfo() {
        // Extends the superclass bundle with the state's ids and URL; any of these may be null if
        // the state field is null.
        Bundle bundle = super.getHelpFeedbackInfo();
        bundle.putString("help_context_key", "news360_mobile_magazine_source");
        bundle.putString("editionInfo", state().appId);
        bundle.putString("sectionInfo", state().sectionId);
        bundle.putString("editionPostId", state().postId);
        bundle.putString("shareUrl", state().localUrl);
        return bundle;
    }

    @Override
    protected final boolean getHasOptionsMenu() {
        return false;
    }

    @Override
    protected final Logd logd() {
        return LOGD;
    }

    public final void onDestroy() {
        super.onDestroy();
        this.eventDispatcher.stop();
    }

    public final void onDestroyed(View view) {
    }

    @Override
    public final void onPause() {
        // The view is paused before the superclass pauses, and in onResume it is resumed after the
        // superclass resumes, so the view is active only while the fragment is.
        this.webPartView.onPause();
        super.onPause();
    }

    public final void onResume() {
        super.onResume();
        this.webPartView.onResume();
    }

    public final void onViewCreated(View view) {
    }

    @Override
    public final void updateViews(WebPartState state, WebPartState loadingState) {
        WebPartState state2 = state;
        WebPartState loadingState2 = loadingState;

        updateViewsForState(state2);
    }

    public final void updateViewsForState(WebPartState state) {
        // A null state keeps whatever view and dispatcher are already in place.
        if (state == null) {
            return;
        }


        this.appId = state.appId;
        String sectionId = state.sectionId;
        String postId = state.postId;
        String imageId = state.fieldId;
        String url = state.localUrl;

        FragmentActivity activity = getActivity();
        String appId = this.appId;
        String sectionId2 = sectionId;
        String imageId2 = imageId;
        // Stops the previous dispatcher before replacing it, so a state change does not leave two
        // running.
        if (this.eventDispatcher != null) {
            this.eventDispatcher.stop();
        }
        // The dispatcher is keyed by the section id of the new state.
        this.eventDispatcher = new EventDispatcher(sectionId2);

        // Body part with an empty location rectangle and default web details
        DotsNativeBody$NativeBodyPart$Builder partBuilder = DotsNativeBody$NativeBodyPart.DEFAULT_INSTANCE.createBuilder();
        DotsNativeBody$LayoutDetails$Builder layoutDetailsBuilder = (DotsNativeBody$LayoutDetails$Builder) DotsNativeBody$LayoutDetails.DEFAULT_INSTANCE.createBuilder();
        DotsNativeBody$Rectangle location = DotsNativeBody$Rectangle.DEFAULT_INSTANCE;
        // Protobuf lite builders may share an immutable instance, so it is copied before its
        // fields are written directly.
        if (!layoutDetailsBuilder.instance.isMutable()) {
            layoutDetailsBuilder.copyOnWriteInternal();
        }
        DotsNativeBody$LayoutDetails layoutDetailsInstance = (DotsNativeBody$LayoutDetails) layoutDetailsBuilder.instance;
        // getClass() serves as a null check on the location before it is stored.
        location.getClass();
        layoutDetailsInstance.location_ = location;
        // Sets the presence bit for the location field that was just assigned.
        layoutDetailsInstance.bitField0_ |= 1;
        if (!partBuilder.instance.isMutable()) {
            partBuilder.copyOnWriteInternal();
        }
        DotsNativeBody$NativeBodyPart partInstance = partBuilder.instance;
        DotsNativeBody$LayoutDetails layoutDetails = (DotsNativeBody$LayoutDetails) layoutDetailsBuilder.build();
        layoutDetails.getClass();
        partInstance.layoutDetails_ = layoutDetails;
        // Sets the presence bit for layoutDetails, so the part reports layout details as present.
        partInstance.bitField0_ |= 4;
        DotsNativeBody$WebDetails webDetails = DotsNativeBody$WebDetails.DEFAULT_INSTANCE;
        if (!partBuilder.instance.isMutable()) {
            partBuilder.copyOnWriteInternal();
        }
        DotsNativeBody$NativeBodyPart partInstance2 = partBuilder.instance;
        webDetails.getClass();
        partInstance2.webDetails_ = webDetails;
        // Sets the presence bit for webDetails.
        partInstance2.bitField0_ |= 0x80;
        DotsNativeBody$NativeBodyPart nativeBodyPart = partBuilder.build();

        // Inline frame pointing at the local url
        DotsShared$Item$Value$InlineFrame$Builder inlineFrameBuilder = (DotsShared$Item$Value$InlineFrame$Builder) DotsShared$Item$Value$InlineFrame.DEFAULT_INSTANCE.createBuilder();
        if (!inlineFrameBuilder.instance.isMutable()) {
            inlineFrameBuilder.copyOnWriteInternal();
        }
        DotsShared$Item$Value$InlineFrame inlineFrameInstance = (DotsShared$Item$Value$InlineFrame) inlineFrameBuilder.instance;
        // A null localUrl throws a NullPointerException here, after the dispatcher has been
        // replaced but before the old view is removed.
        url.getClass();
        // Marks mainResourceUri as set; the URL is the only field filled in on the inline frame.
        inlineFrameInstance.bitField0_ |= 8;
        inlineFrameInstance.mainResourceUri_ = url;
        DotsShared$Item$Value$InlineFrame inlineFrame = (DotsShared$Item$Value$InlineFrame) inlineFrameBuilder.build();

        String postId2 = postId;
        final boolean presentationIntended = true;
        // Removes the previous view so the root holds only one WebPartView at a time.
        if (this.webPartView != null) {
            ((ViewGroup) this.rootView).removeView(this.webPartView);
        }
        // An anonymous subclass adds one setting on top of the base web settings: plugins load on
        // demand.
        this.webPartView = new WebPartView(activity, this, appId, sectionId2, postId2, imageId2, nativeBodyPart, presentationIntended, inlineFrame, true) {
            @Override
            public final void initWebSettings() {
                super.initWebSettings();
                getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
            }
        };
        ((ViewGroup) this.rootView).addView(this.webPartView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }
}
