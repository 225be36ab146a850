/*
 * Carries what an article screen needs to show and restore one page: the reading edition, page
 * identifier, optional post index, scroll state, story and web page summaries, and flags about how
 * the page was opened. It is moved between components as a Parcelable. writeToParcel flattens the
 * fields into a Parcel, and CREATOR rebuilds them through ArticleContainerFragmentStateCreator.
 * Final fields are fixed by the constructors, while the public mutable fields are filled in by
 * callers afterwards. equals and hashCode treat two states as the same page view, so they compare
 * identity and origin fields and skip display-only flags.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;

import j$.util.Objects;

import androidx.core.os.ParcelableCompat;

import com.google.apps.dots.android.modules.util.ParcelUtil;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects$ToStringHelper;

import unnamed.ArticleFlags;
import unnamed.NavigationInfo;

public class ArticleContainerFragmentState implements Parcelable {
    /**
     * Android looks up this static field when unparcelling. ParcelableCompat.newCreator wraps
     * ArticleContainerFragmentStateCreator, which must read fields in the order writeToParcel
     * writes them.
     */
    public static final Parcelable.Creator<ArticleContainerFragmentState> CREATOR = ParcelableCompat.newCreator(new ArticleContainerFragmentStateCreator());
    public final Edition readingEdition;
    public final PageIdentifier pageIdentifier;
    /**
     * A null value means no post was chosen. The two shorter constructors pass null here.
     */
    public final Integer optPostIndex;
    /**
     * This is the only mutable field that equals compares, yet it is left out of hashCode. It is
     * written as a nested Parcelable, so null is allowed.
     */
    public Parcelable optArticleScrollState;
    public final boolean useFrictionlessMeter;
    public final PageIdentifier entryPageIdentifier;
    public final DotsShared$StoryInfo optStoryInfo;
    public long articleVisibleTimestamp;
    public boolean forceSinglePostList;
    public DotsShared$WebPageSummary optWebPageSummary;
    public boolean fromDeeplink;
    public boolean fromNotification;
    public String sourceNotificationId;
    /**
     * fcsGsrUuid, originatingClient and originatingClientMetadata are mutable but feed both equals
     * and hashCode. Setting them while the state is a key in a hash-based collection changes its
     * hash, and the entry can no longer be found.
     */
    public String fcsGsrUuid;
    public Integer originatingClient;
    public String originatingClientMetadata;
    public boolean isInPostGroup;
    /**
     * The article row's navigation info, flags, action-mode card data and pinned flag (not
     * parcelled).
     */
    public NavigationInfo navigationInfo;
    public ArticleFlags articleFlags;
    public String actionModeCardData;
    public boolean pinned;

    public ArticleContainerFragmentState(Edition readingEdition, PageIdentifier pageIdentifier, Integer optPostIndex, boolean useFrictionlessMeter, PageIdentifier entryPageIdentifier, DotsShared$StoryInfo optStoryInfo) {
        // readingEdition is required and throws NullPointerException when null. The other
        // identifiers are stored as given.
        this.readingEdition = Objects.requireNonNull(readingEdition);
        this.pageIdentifier = pageIdentifier;
        this.optPostIndex = optPostIndex;
        this.useFrictionlessMeter = useFrictionlessMeter;
        this.entryPageIdentifier = entryPageIdentifier;
        this.optStoryInfo = optStoryInfo;
    }

    /**
     * Delegates with a null post index.
     */
    public ArticleContainerFragmentState(Edition readingEdition, PageIdentifier pageIdentifier, boolean useFrictionlessMeter, PageIdentifier entryPageIdentifier, DotsShared$StoryInfo optStoryInfo) {
        this(readingEdition, pageIdentifier, null, useFrictionlessMeter, entryPageIdentifier, optStoryInfo);
    }

    /**
     * Delegates with a null post index and a null entry page identifier, so entryPageIdentifier
     * compares equal only to another null.
     */
    public ArticleContainerFragmentState(Edition readingEdition, PageIdentifier pageIdentifier, boolean useFrictionlessMeter, DotsShared$StoryInfo optStoryInfo) {
        this(readingEdition, pageIdentifier, null, useFrictionlessMeter, null, optStoryInfo);
    }

    /**
     * Returns 0 to tell the Parcel API that the written contents include no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof ArticleContainerFragmentState) {
            ArticleContainerFragmentState other = (ArticleContainerFragmentState) o;
            // pageIdentifier must be non-null for equals. Changes to articleVisibleTimestamp,
            // forceSinglePostList, fromDeeplink, fromNotification, sourceNotificationId and
            // isInPostGroup leave states equal.
            return readingEdition.equals(other.readingEdition) && pageIdentifier.equals(other.pageIdentifier) && Objects.equals(optPostIndex, other.optPostIndex) && Objects.equals(optWebPageSummary, other.optWebPageSummary) && Objects.equals(optArticleScrollState, other.optArticleScrollState) && Objects.equals(useFrictionlessMeter, other.useFrictionlessMeter) && Objects.equals(entryPageIdentifier, other.entryPageIdentifier) && Objects.equals(optStoryInfo, other.optStoryInfo) && Objects.equals(fcsGsrUuid, other.fcsGsrUuid) && Objects.equals(originatingClient, other.originatingClient) && Objects.equals(originatingClientMetadata, other.originatingClientMetadata);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // optArticleScrollState is left out of the hash, which stays consistent with equals
        // because equal states still hash alike.
        return Objects.hash(readingEdition, pageIdentifier, optPostIndex, optWebPageSummary, useFrictionlessMeter, entryPageIdentifier, optStoryInfo, fcsGsrUuid, originatingClient, originatingClientMetadata);
    }

    /**
     * Only readingEdition and pageIdentifier are printed, and omitNullValues drops either one when
     * null. Log output therefore never shows flags, protos or notification ids.
     */
    public String toString() {
        MoreObjects$ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.omitNullValues();
        helper.add("readingEdition", readingEdition);
        helper.add("pageIdentifier", pageIdentifier);
        return helper.toString();
    }

    public void writeToParcel(Parcel out, int flags) {
        // Fields are written positionally, so the reader (ArticleContainerFragmentStateCreator) must
        // consume them in exactly this order. Adding a field means changing both sides.
        out.writeParcelable(readingEdition, flags);
        out.writeParcelable(pageIdentifier, flags);
        // null is written as -1, as the reader expects.
        out.writeInt(optPostIndex == null ? -1 : optPostIndex.intValue());
        out.writeParcelable(optArticleScrollState, flags);
        // Booleans go into the stream as int 1 or 0, so each one takes four bytes in the parcel.
        out.writeInt((useFrictionlessMeter) ? 1 : 0);
        out.writeParcelable(entryPageIdentifier, flags);
        // articleVisibleTimestamp survives parcelling even though equals ignores it, so a restored
        // state keeps its timestamp.
        out.writeLong(articleVisibleTimestamp);
        // The web page summary is written before the story info. The reader must call the matching
        // ParcelUtil read in that same order, or the two protos are decoded into the wrong fields.
        ParcelUtil.writeProtoToParcel(optWebPageSummary, out);
        ParcelUtil.writeProtoToParcel(optStoryInfo, out);
        out.writeInt((fromDeeplink) ? 1 : 0);
        out.writeInt((fromNotification) ? 1 : 0);
        // writeString accepts null, so sourceNotificationId needs no sentinel value, unlike the
        // Integer fields.
        out.writeString(sourceNotificationId);
        out.writeInt((forceSinglePostList) ? 1 : 0);
        out.writeString(fcsGsrUuid);
        out.writeInt((isInPostGroup) ? 1 : 0);
        // null is written as -1, so an originating client of -1 cannot be told apart from null in
        // this stream.
        out.writeInt(originatingClient == null ? -1 : originatingClient.intValue());
        out.writeString(originatingClientMetadata);
    }
}
