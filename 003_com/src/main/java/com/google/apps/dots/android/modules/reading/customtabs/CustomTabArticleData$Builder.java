/*
 * Declares the setters and build method a caller uses to assemble a CustomTabArticleData,
 * implemented by AutoValue_CustomTabArticleData$Builder. Three properties have two setters each: a
 * void $ar$ds form and a chained form that returns the builder. In the implementation, the chained
 * forms delegate to the void ones, so both forms share the same checks.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import android.os.Bundle;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.WebArticleIdentifier;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

/**
 * The $ar$ds setters return void, so those calls cannot be chained; the chained setters below
 * return the builder.
 */
public abstract class CustomTabArticleData$Builder {
    /**
     * In the implementation this throws NullPointerException on null, and nothing else checks
     * articleId before build.
     */
    public abstract void setArticleId$ar$ds(String articleId);
    /**
     * The implementation also records in its set$0 flags that canBookmark was given.
     */
    public abstract void setCanBookmark$ar$ds(boolean canBookmark);
    /**
     * In the implementation this applies the same null check as setArticleId$ar$ds.
     */
    public abstract void setUrl$ar$ds$3d4144b_0(String url);

    /** The chained form of the builder, as CustomTabIntentBuilder calls it. */
    public abstract CustomTabArticleData$Builder setArticleId(String articleId);
    public abstract CustomTabArticleData$Builder setTitle(String title);
    public abstract CustomTabArticleData$Builder setUrl(String url);
    public abstract CustomTabArticleData$Builder setPublisherName(String publisherName);
    public abstract CustomTabArticleData$Builder setStoryInfo(DotsShared$StoryInfo storyInfo);
    public abstract CustomTabArticleData$Builder setVideoSummary(DotsShared$VideoSummary videoSummary);
    public abstract CustomTabArticleData$Builder setCanBookmark(boolean canBookmark);
    public abstract CustomTabArticleData$Builder setWebPageSummary(DotsShared$WebPageSummary webPageSummary);
    public abstract CustomTabArticleData$Builder setWebArticleIdentifier(WebArticleIdentifier webArticleIdentifier);
    public abstract CustomTabArticleData$Builder setGoToPublisherExtras(Bundle goToPublisherExtras);
    /**
     * Not checked at set time, but the built value's equals, hashCode and toString dereference
     * readingEdition, so it must be set before build.
     */
    public abstract CustomTabArticleData$Builder setReadingEdition(Edition readingEdition);
    public abstract CustomTabArticleData$Builder setIsEligibleForOnbackCarousel(boolean isEligibleForOnbackCarousel);
    public abstract CustomTabArticleData$Builder setSyncPath(A2Path syncPath);
    public abstract CustomTabArticleData$Builder setSourceNotificationId(String sourceNotificationId);
    public abstract CustomTabArticleData$Builder setFromNotification(boolean fromNotification);
    public abstract CustomTabArticleData$Builder setFcsGsrUuid(String fcsGsrUuid);
    /**
     * Boxed, so null is accepted, and null is also the value when this is never called.
     */
    public abstract CustomTabArticleData$Builder setOriginatingClient(Integer originatingClient);
    public abstract CustomTabArticleData$Builder setOriginatingClientMetadata(String originatingClientMetadata);
    /**
     * Returns a new value from whatever has been set. In the implementation, unset reference
     * properties are passed as null and unset booleans as false.
     */
    public abstract CustomTabArticleData build();
}
