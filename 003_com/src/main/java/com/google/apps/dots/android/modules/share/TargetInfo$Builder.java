/*
 * Declares the abstract builder for TargetInfo: setters for ids, article web rendering details and
 * three boolean flags, getters that read the three ids back before build(), and one final helper
 * that turns the backstack flag on.
 */
package com.google.apps.dots.android.modules.share;

import com.google.apps.dots.proto.DotsShared$PostSummary$WebRenderingDetails;

public abstract class TargetInfo$Builder {
    public abstract String appFamilyId();

    public abstract String appId();

    public abstract TargetInfo build();

    public abstract String postId();

    public abstract void setAppFamilyId$ar$ds(String id);

    public abstract void setAppId$ar$ds(String id);

    public abstract void setArticleWebRenderingDetails$ar$ds(DotsShared$PostSummary$WebRenderingDetails details);

    public abstract void setIsSubscribeActionAdd$ar$ds(boolean value);

    public abstract void setIsSubscribeTargetStory360$ar$ds(boolean value);

    public abstract void setPostId$ar$ds$1beaf7_0(String id);

    public abstract void setShouldAddStartingEditionToBackstack$ar$ds(boolean b);

    /**
     * TargetInfo.builder() presets this flag false, so it stays off unless this is called.
     */
    public final void addStartingEditionToBackstack$ar$ds() {
        setShouldAddStartingEditionToBackstack$ar$ds(true);
    }
}
