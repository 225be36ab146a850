/*
 * Describes a target as abstract accessors: app family, app, post, section and facet ids, content
 * summaries, subscribe and backstack flags, referrer, location, link and search data, share params
 * and originating client. Instances come from builder(), which returns a concrete builder with the
 * three boolean flags preset false. Value equality, hashing and the string form are fixed here as
 * final methods over those accessors, so subclasses supply only the values.
 */
package com.google.apps.dots.android.modules.share;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$PostSummary$WebRenderingDetails;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects$ToStringHelper;
import com.google.common.base.Objects;

import java.util.Arrays;

public abstract class TargetInfo {

    /**
     * Presets the three boolean flags to false so callers need not set them; every other field is
     * left to the caller.
     */
    public static TargetInfo$Builder builder() {
        AutoValue_TargetInfo$Builder builder = new AutoValue_TargetInfo$Builder();
        builder.setIsSubscribeActionAdd$ar$ds(false);
        builder.setIsSubscribeTargetStory360$ar$ds(false);
        builder.setShouldAddStartingEditionToBackstack$ar$ds(false);
        return builder;
    }

    /**
     * Two targets are equal when every value accessor but sourceNotificationId matches:
     * null-safely through Objects.equal for objects, and by == for the booleans and for location
     * and referrer.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof TargetInfo) {
            TargetInfo info = (TargetInfo) o;
            if (Objects.equal(info.appFamilyId(), appFamilyId()) && Objects.equal(info.appId(), appId())
                    && Objects.equal(info.explicitReadingEdition(), explicitReadingEdition())
                    && Objects.equal(info.postId(), postId()) && Objects.equal(info.sectionId(), sectionId())
                    && Objects.equal(info.facetId(), facetId())) {
                // Invoked only for the call itself; it returns nothing, so the comparison below
                // puts two nulls in its place.
                info.postSummary$ar$ds();
                // The post summary is always compared as null.
                if (Objects.equal(null, null) && Objects.equal(info.webPageSummary(), webPageSummary())
                        && Objects.equal(info.videoSummary(), videoSummary())
                        && Objects.equal(info.videoServiceId(), videoServiceId())
                        && Objects.equal(info.storyInfo(), storyInfo())
                        && Objects.equal(info.appFamilySummary(), appFamilySummary())
                        && Objects.equal(info.applicationSummary(), applicationSummary())
                        && info.isSubscribeActionAdd() == isSubscribeActionAdd()
                        && info.isSubscribeTargetStory360() == isSubscribeTargetStory360()
                        && Objects.equal(info.offerId(), offerId()) && info.location() == location()
                        && Objects.equal(info.description(), description()) && info.referrer() == referrer()
                        && Objects.equal(info.linkUrl(), linkUrl())
                        && Objects.equal(info.resolvedAmpCacheUrl(), resolvedAmpCacheUrl())
                        && Objects.equal(info.splashObjectId(), splashObjectId())
                        && Objects.equal(info.shareParams(), shareParams())
                        && Objects.equal(info.searchQuery(), searchQuery())
                        && info.shouldAddStartingEditionToBackstack() == shouldAddStartingEditionToBackstack()
                        && Objects.equal(info.articleWebRenderingDetails(), articleWebRenderingDetails())
                        && Objects.equal(info.originatingClient(), originatingClient())
                        && Objects.equal(info.originatingClientMetadata(), originatingClientMetadata())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields in the same order as equals, with null in the post summary slot,
        // so equal targets get equal hashes; two targets differing only in sourceNotificationId
        // share a hash and compare equal.
        return Arrays.hashCode(new Object[]{appFamilyId(), appId(), explicitReadingEdition(), postId(), sectionId(),
                facetId(), null, webPageSummary(), videoSummary(), videoServiceId(), storyInfo(), appFamilySummary(),
                applicationSummary(), Boolean.valueOf(isSubscribeActionAdd()),
                Boolean.valueOf(isSubscribeTargetStory360()), offerId(), location(), description(), referrer(),
                linkUrl(), resolvedAmpCacheUrl(), splashObjectId(), shareParams(), searchQuery(),
                Boolean.valueOf(shouldAddStartingEditionToBackstack()), articleWebRenderingDetails(),
                originatingClient(), originatingClientMetadata()});
    }

    @Override
    public final String toString() {
        // Labels mostly follow the accessor names, but explicitReadingEdition is labelled
        // "explicit readingEdition" and shouldAddStartingEditionToBackstack
        // "addStartingEditionToBackstack"; description and articleWebRenderingDetails are not
        // added, and postSummary is given null.
        MoreObjects$ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.addHolder$ar$ds$765292d4_0("appFamilyId", appFamilyId());
        helper.addHolder$ar$ds$765292d4_0("appId", appId());
        helper.addHolder$ar$ds$765292d4_0("explicit readingEdition", explicitReadingEdition());
        helper.addHolder$ar$ds$765292d4_0("postId", postId());
        helper.addHolder$ar$ds$765292d4_0("sectionId", sectionId());
        helper.addHolder$ar$ds$765292d4_0("facetId", facetId());
        helper.addHolder$ar$ds$765292d4_0("postSummary", null);
        helper.addHolder$ar$ds$765292d4_0("webPageSummary", webPageSummary());
        helper.addHolder$ar$ds$765292d4_0("videoSummary", videoSummary());
        helper.addHolder$ar$ds$765292d4_0("videoServiceId", videoServiceId());
        helper.addHolder$ar$ds$765292d4_0("storyInfo", storyInfo());
        helper.addHolder$ar$ds$765292d4_0("appFamilySummary", appFamilySummary());
        helper.addHolder$ar$ds$765292d4_0("applicationSummary", applicationSummary());
        helper.add$ar$ds$33d1e37e_0("isSubscribeActionAdd", isSubscribeActionAdd());
        helper.add$ar$ds$33d1e37e_0("isSubscribeTargetStory360", isSubscribeTargetStory360());
        helper.addHolder$ar$ds$765292d4_0("offerId", offerId());
        helper.addHolder$ar$ds$765292d4_0("location", location());
        helper.addHolder$ar$ds$765292d4_0("referrer", referrer());
        helper.addHolder$ar$ds$765292d4_0("linkUrl", linkUrl());
        helper.addHolder$ar$ds$765292d4_0("resolvedAmpCacheUrl", resolvedAmpCacheUrl());
        helper.addHolder$ar$ds$765292d4_0("splashObjectId", splashObjectId());
        helper.addHolder$ar$ds$765292d4_0("shareParams", shareParams());
        helper.addHolder$ar$ds$765292d4_0("searchQuery", searchQuery());
        helper.add$ar$ds$33d1e37e_0("addStartingEditionToBackstack", shouldAddStartingEditionToBackstack());
        helper.addHolder$ar$ds$765292d4_0("originatingClient", originatingClient());
        helper.addHolder$ar$ds$765292d4_0("originatingClientMetadata", originatingClientMetadata());
        return helper.toString();
    }

    /**
     * Returns nothing, like campaignId$ar$ds and postSummary$ar$ds, so none of the three feeds a
     * value into equals, hashCode or toString.
     */
    public abstract void a2Referrer$ar$ds();

    public abstract String appFamilyId();

    public abstract DotsShared$AppFamilySummary appFamilySummary();

    public abstract String appId();

    public abstract DotsShared$ApplicationSummary applicationSummary();

    public abstract DotsShared$PostSummary$WebRenderingDetails articleWebRenderingDetails();

    public abstract void campaignId$ar$ds();

    public abstract String description();

    public abstract Edition explicitReadingEdition();

    public abstract String facetId();

    /**
     * Like isSubscribeTargetStory360, starts false when made through builder().
     */
    public abstract boolean isSubscribeActionAdd();

    public abstract boolean isSubscribeTargetStory360();

    public abstract String linkUrl();

    /**
     * Compared by reference with == in equals, as is referrer().
     */
    public abstract TargetInfo$Location location();

    public abstract String offerId();

    /**
     * Boxed, so it can hold null; equals compares it null-safely through Objects.equal.
     */
    public abstract Integer originatingClient();

    public abstract String originatingClientMetadata();

    public abstract String postId();

    public abstract void postSummary$ar$ds();

    public abstract TargetInfo$Referrer referrer();

    public abstract String resolvedAmpCacheUrl();

    public abstract String searchQuery();

    public abstract String sectionId();

    /**
     * Compared through ShareParams's own equals, so the share details built by ShareUtil affect
     * target equality.
     */
    public abstract ShareParams shareParams();

    /**
     * Defaults to false from builder(); the builder's addStartingEditionToBackstack helper sets it
     * true.
     */
    public abstract boolean shouldAddStartingEditionToBackstack();

    /**
     * The only value accessor left out of equals, hashCode and toString.
     */
    public abstract String sourceNotificationId();

    public abstract String splashObjectId();

    public abstract DotsShared$StoryInfo storyInfo();

    public abstract String videoServiceId();

    public abstract DotsShared$VideoSummary videoSummary();

    public abstract DotsShared$WebPageSummary webPageSummary();
}
