/*
 * Base for analytics events raised from a video card. The constructor copies the edition,
 * publisher, title and the video's service id out of a video summary, passing each through
 * Preconditions before storing it. These four values drive equality and hashing.
 * fillAnalyticsEvent writes the subclass's getAction result, the service id as post id, the title,
 * and the publisher as both app family and app name, then adds a VideoEvent=true pair. The
 * category is fixed to "Internal" and no publisher tracking id is given. The screen defaults to
 * the edition's screen string, resolved with the base's asyncToken.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$Item$Value$Video;
import com.google.apps.dots.proto.DotsShared$VideoSummary;

import java.util.Arrays;

public abstract class VideoCardEventBase extends AnalyticsBase {
    protected final Edition readingEdition;
    protected final String publisher;
    protected final String title;
    protected final String serviceId;

    public VideoCardEventBase(Edition edition, DotsShared$VideoSummary videoSummary) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(edition);
        this.readingEdition = edition;
        String summaryPublisher = videoSummary.publisher_;
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(summaryPublisher);
        this.publisher = summaryPublisher;
        String summaryTitle = videoSummary.title_;
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(summaryTitle);
        this.title = summaryTitle;
        DotsShared$Item$Value$Video video = videoSummary.video_;
        // A missing video message falls back to the default instance, so reading serviceId_ does
        // not hit a null message; the default's service id then goes through the same check.
        if (video == null) {
            video = DotsShared$Item$Value$Video.DEFAULT_INSTANCE;
        }
        String videoServiceId = video.serviceId_;
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(videoServiceId);
        this.serviceId = videoServiceId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof lets subclass instances compare by these base fields; the subclasses shown
        // add their own field and call super.equals.
        if (obj instanceof VideoCardEventBase) {
            VideoCardEventBase videoCardActionClickEvent = (VideoCardEventBase) obj;
            return this.readingEdition.equals(videoCardActionClickEvent.readingEdition) && this.publisher.equals(videoCardActionClickEvent.publisher) && this.title.equals(videoCardActionClickEvent.title) && this.serviceId.equals(videoCardActionClickEvent.serviceId);
        }
        return false;
    }

    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
        // The action comes from the subclass; VideoBookmarkEvent gives "Bookmark Click" or
        // "Unbookmark Click".
        String action = getAction();
        // Each field write repeats the same steps: copy on write if needed, OR the field's
        // presence bit into bitField0_, then store the value.
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        DotsShared$AnalyticsEvent actionEvent = builder.instance;
        DotsShared$AnalyticsEvent defaultInstance = DotsShared$AnalyticsEvent.DEFAULT_INSTANCE;
        actionEvent.bitField0_ |= 16;
        actionEvent.action_ = action;
        String postId = this.serviceId;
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
        // The publisher fills both the app family name and the app name, so the two fields hold
        // the same value for video events.
        String appName = this.publisher;
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        DotsShared$AnalyticsEvent appNameEvent = builder.instance;
        appName.getClass();
        appNameEvent.bitField0_ |= 2048;
        appNameEvent.appName_ = appName;
        // Added after the fixed fields, as a name/value pair marking the event as a video event.
        AnalyticsBase.appendNameValuePair(builder, "VideoEvent", "true");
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
        // Subclasses can override this; VideoBookmarkEvent does.
        return this.readingEdition.getScreenString(this.asyncToken);
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.readingEdition, this.publisher, this.title, this.serviceId});
    }

    /**
     * Supplies the action string that fillAnalyticsEvent writes into the event.
     */
    protected abstract String getAction();
}
