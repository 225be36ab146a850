package com.google.apps.dots.android.newsstand.reading;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;

import j$.util.Objects;

import com.google.apps.dots.android.modules.util.ParcelUtil;
import unnamed.StateParceler;
import unnamed.ArticleAnnotation;
import unnamed.AnalyticsContext;
import unnamed.ObjectDescriber;
import unnamed.ObjectDescribers;
import unnamed.CreatorAdapter;

/**
 * Parcelable navigation state for an article container. Several mutable fields take no part in
 * equality.
 */
public class ArticleContainerFragmentState implements Parcelable {
    public static final Parcelable.Creator<ArticleContainerFragmentState> CREATOR = new CreatorAdapter(new StateParceler());
    public final Edition edition;
    public final PageIdentifier pageIdentifier;
    public Parcelable extras;
    public final boolean showDebug;
    public final PageIdentifier parentPageIdentifier;
    public final ArticleAnnotation annotation;
    public long loadStartTime;
    public boolean restored;
    public AnalyticsContext analyticsContext;
    public boolean deepLink;
    public boolean notification;
    public String notificationId;
    public String webUrl;
    public Integer sequenceNumber;
    public String referrer;
    public boolean preferCache;

    public ArticleContainerFragmentState(Edition edition, PageIdentifier pageIdentifier, boolean showDebug, PageIdentifier parentPageIdentifier, ArticleAnnotation userState) {
        // edition is required and throws NullPointerException when null. The other identifiers are
        // stored as given.
        this.edition = (Edition) Objects.requireNonNull(edition);
        this.pageIdentifier = pageIdentifier;
        this.showDebug = showDebug;
        this.parentPageIdentifier = parentPageIdentifier;
        this.annotation = userState;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof ArticleContainerFragmentState) {
            ArticleContainerFragmentState other = (ArticleContainerFragmentState) o;
            // pageIdentifier must be non-null for equals. Changes to loadStartTime, restored,
            // deepLink, notification, notificationId and preferCache leave states equal.
            return edition.equals(other.edition) && pageIdentifier.equals(other.pageIdentifier) && Objects.equals(analyticsContext, other.analyticsContext) && Objects.equals(extras, other.extras) && Objects.equals(showDebug, other.showDebug) && Objects.equals(parentPageIdentifier, other.parentPageIdentifier) && Objects.equals(annotation, other.annotation) && Objects.equals(webUrl, other.webUrl) && Objects.equals(sequenceNumber, other.sequenceNumber) && Objects.equals(referrer, other.referrer);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // extras is left out of the hash, which stays consistent with equals because equal states
        // still hash alike.
        return Objects.hash(edition, pageIdentifier, analyticsContext, showDebug, parentPageIdentifier, annotation, webUrl, sequenceNumber, referrer);
    }

    public String toString() {
        ObjectDescriber helper = ObjectDescribers.describe(this);
        // Only edition and page identifier are described; null values are omitted.
        helper.skipNulls();
        helper.add("readingEdition", edition);
        helper.add("pageIdentifier", pageIdentifier);
        return helper.toString();
    }

    public void writeToParcel(Parcel out, int flags) {
        // Fields are written positionally, so the reader must consume them in exactly this order.
        // Adding a field means changing both sides.
        out.writeParcelable(edition, flags);
        out.writeParcelable(pageIdentifier, flags);
        out.writeParcelable(extras, flags);
        out.writeInt((showDebug) ? 1 : 0);
        out.writeParcelable(parentPageIdentifier, flags);
        out.writeLong(loadStartTime);
        ParcelUtil.writeProtoToParcel(analyticsContext, out);
        ParcelUtil.writeProtoToParcel(annotation, out);
        out.writeInt((deepLink) ? 1 : 0);
        out.writeInt((notification) ? 1 : 0);
        out.writeString(notificationId);
        out.writeInt((restored) ? 1 : 0);
        out.writeString(webUrl);
        out.writeInt((preferCache) ? 1 : 0);
        // null is written as -1, so a sequence number of -1 cannot be told apart from null in this
        // stream.
        out.writeInt(sequenceNumber == null ? -1 : sequenceNumber.intValue());
        out.writeString(referrer);
    }
}
