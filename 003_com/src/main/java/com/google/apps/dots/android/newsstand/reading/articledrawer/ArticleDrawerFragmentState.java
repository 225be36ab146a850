/*
 * Parcelable state of the article drawer fragment: the post and editions it shows, display flags,
 * a UI state and optional proto summaries. Protos are held wrapped as ParcelableProto so they can
 * travel in a Parcel, and the public opt accessors unwrap them on request.
 * AutoValue_ArticleDrawerFragmentState is the concrete subclass and does the parceling, and
 * toBuilder yields a copy with a different UI state.
 */
package com.google.apps.dots.android.newsstand.reading.articledrawer;

import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.contrib.android.ProtoParsers$ParcelableProto;

public abstract class ArticleDrawerFragmentState implements Parcelable {
    public abstract Edition readingEdition();

    public abstract String postIdentifier();

    public abstract boolean isArticleAmp();

    public abstract Edition optOriginalEdition();

    public abstract int menuHeroActionType();

    public abstract boolean isLiteMagazine();

    public abstract boolean showBackButton();

    public abstract int uiState();

    public abstract String optImmersiveHeaderId();

    public abstract String optPageLocationString();

    abstract ProtoParsers$ParcelableProto<DotsShared$PostSummary> optPostSummaryParcelable();

    /**
     * Unwraps the stored message using the default instance as its type and an empty extension
     * registry; returns null when no summary was stored.
     */
    public final DotsShared$PostSummary optPostSummary() {
        ProtoParsers$ParcelableProto<DotsShared$PostSummary> optPostSummaryParcelable = optPostSummaryParcelable();
        if (optPostSummaryParcelable != null) {
            return optPostSummaryParcelable.getMessage(DotsShared$PostSummary.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry());
        }
        return null;
    }

    abstract ProtoParsers$ParcelableProto<DotsShared$WebPageSummary> optWebPageSummaryParcelable();

    /**
     * Same unwrapping as optPostSummary, for the web page summary.
     */
    public final DotsShared$WebPageSummary optWebPageSummary() {
        ProtoParsers$ParcelableProto<DotsShared$WebPageSummary> optWebPageSummaryParcelable = optWebPageSummaryParcelable();
        if (optWebPageSummaryParcelable != null) {
            return optWebPageSummaryParcelable.getMessage(DotsShared$WebPageSummary.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry());
        }
        return null;
    }

    abstract ProtoParsers$ParcelableProto<DotsShared$StoryInfo> optStoryInfoParcelable();

    public abstract ArticleDrawerFragmentState$Builder toBuilder();
}
