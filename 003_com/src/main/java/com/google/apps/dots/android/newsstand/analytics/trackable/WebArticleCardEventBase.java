/*
 * Base for analytics events raised from a web article card. The constructor stores the edition,
 * publisher, title and url, which go through Preconditions, plus an optional AMP url, an AMP flag
 * and an optional page number. fillAnalyticsEvent writes the subclass's action, the url as post
 * id, the title, the publisher as app family and app name, a store type of 0 and the page when
 * present. It then adds name/value pairs for the AMP url, a web-article marker and the AMP flag.
 * Equality and hashing include getAction, so a subclass value that shapes the action is covered.
 * The category is fixed to "Internal".
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.base.Objects;

import java.util.Arrays;

public abstract class WebArticleCardEventBase extends AnalyticsBase {
    protected final Edition readingEdition;
    protected final String publisher;
    protected final String title;
    protected final String url;
    protected final String ampUrl;
    protected final boolean isAmpVersion;
    /**
     * Nullable; null leaves page_ unset in the event.
     */
    protected final Integer pageNumber;

    public WebArticleCardEventBase(Edition edition, String publisher, String title, String url, String ampUrl, boolean isAmpVersion, Integer pageNumber) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(edition);
        this.readingEdition = edition;
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(publisher);
        this.publisher = publisher;
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(title);
        this.title = title;
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(url);
        this.url = url;
        // ampUrl is stored without a check and may be null; a null value skips the AmpUrl pair.
        this.ampUrl = ampUrl;
        this.isAmpVersion = isAmpVersion;
        this.pageNumber = pageNumber;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass() is compared instead of using instanceof, so instances of two different
        // subclasses never compare equal, even with the same action and fields.
        if (obj != null && getClass() == obj.getClass()) {
            WebArticleCardEventBase webArticleClickEvent = (WebArticleCardEventBase) obj;
            // ampUrl is not compared here or hashed in hashCode, so two events that differ only in
            // their AMP url are equal.
            return Objects.equal(getAction(), webArticleClickEvent.getAction()) && this.readingEdition.equals(webArticleClickEvent.readingEdition) && this.publisher.equals(webArticleClickEvent.publisher) && this.title.equals(webArticleClickEvent.title) && this.url.equals(webArticleClickEvent.url) && this.isAmpVersion == webArticleClickEvent.isAmpVersion && Objects.equal(this.pageNumber, webArticleClickEvent.pageNumber);
        }
        return false;
    }

    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
        String action = getAction();
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        DotsShared$AnalyticsEvent actionEvent = builder.instance;
        DotsShared$AnalyticsEvent defaultInstance = DotsShared$AnalyticsEvent.DEFAULT_INSTANCE;
        actionEvent.bitField0_ |= 16;
        actionEvent.action_ = action;
        String postId = this.url;
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        DotsShared$AnalyticsEvent postIdEvent = builder.instance;
        // getClass() throws NullPointerException on a null value before it is stored.
        postId.getClass();
        postIdEvent.bitField0_ |= 16384;
        postIdEvent.postId_ = postId;
        String postTitle = this.title;
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        DotsShared$AnalyticsEvent postTitleEvent = builder.instance;
        postTitle.getClass();
        postTitleEvent.bitField0_ |= 32768;
        postTitleEvent.postTitle_ = postTitle;
        String appFamilyName = this.publisher;
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        DotsShared$AnalyticsEvent appFamilyEvent = builder.instance;
        appFamilyName.getClass();
        appFamilyEvent.bitField0_ |= 512;
        appFamilyEvent.appFamilyName_ = appFamilyName;
        String appName = this.publisher;
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        DotsShared$AnalyticsEvent appNameEvent = builder.instance;
        appName.getClass();
        appNameEvent.bitField0_ |= 2048;
        appNameEvent.appName_ = appName;
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        DotsShared$AnalyticsEvent storeTypeEvent = builder.instance;
        // The store type is written as 0 with its presence bit, so it is sent explicitly rather
        // than left absent.
        storeTypeEvent.bitField0_ |= 131072;
        storeTypeEvent.storeType_ = 0;
        Integer page = this.pageNumber;
        // A pageNumber of 3 sets page_ to 3 with its bit; null leaves the page unset.
        if (page != null) {
            int intValue = page.intValue();
            if (!builder.instance.isMutable()) {
                builder.copyOnWriteInternal();
            }
            DotsShared$AnalyticsEvent pageEvent = builder.instance;
            pageEvent.bitField0_ |= 65536;
            pageEvent.page_ = intValue;
        }
        String amp = this.ampUrl;
        // The AmpUrl pair is added only when an AMP url is present; the WebArticleEvent and
        // AmpVersionOfArticle pairs are added in every case, the latter as "false" when
        // isAmpVersion is false.
        if (amp != null) {
            AnalyticsBase.appendNameValuePair(builder, "AmpUrl", amp);
        }
        AnalyticsBase.appendNameValuePair(builder, "WebArticleEvent", "true");
        AnalyticsBase.appendNameValuePair(builder, "AmpVersionOfArticle", Boolean.toString(this.isAmpVersion));
    }

    @Override
    protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder, boolean z) {
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        DotsShared$AnalyticsEvent analyticsEvent = builder.instance;
        DotsShared$AnalyticsEvent defaultInstance = DotsShared$AnalyticsEvent.DEFAULT_INSTANCE;
        analyticsEvent.bitField0_ |= 8;
        analyticsEvent.category_ = "Internal";
    }

    @Override
    protected final String getPublisherTrackingId() {
        return null;
    }

    @Override
    protected String getScreen() throws AnalyticsEventResolveException {
        return this.readingEdition.getScreenString(this.asyncToken);
    }

    public int hashCode() {
        // Uses the same values as equals, with the flag boxed; ampUrl is left out of both.
        return Arrays.hashCode(new Object[]{getAction(), this.readingEdition, this.publisher, this.title, this.url, Boolean.valueOf(this.isAmpVersion), this.pageNumber});
    }

    /**
     * fillAnalyticsEvent, equals and hashCode all call this, so it must return the same value for
     * the life of an instance to keep hashing consistent.
     */
    protected abstract String getAction();
}
