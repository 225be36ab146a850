/*
 * Holds what the reading pager needs to show one web article: the article, the edition it is read
 * in, a frictionless-meter flag, and an optional post index and story info. It is parcelled in a
 * fixed field order that WebArticleFragmentStateCreator reads back by position. It compares by
 * value and can turn itself into a Data row describing a link page.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.reading.WebPageSummaryArticle;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary$Builder;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.WebArticle;
import com.google.apps.dots.android.modules.util.ParcelUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.common.base.Objects;

import java.util.Arrays;

public class WebArticleFragmentState implements ArticleFragmentState {
    /**
     * Reads the fields back in the same order writeToParcel writes them.
     */
    public static final Parcelable.Creator<WebArticleFragmentState> CREATOR = new WebArticleFragmentStateCreator();
    final WebArticle article;
    final Edition readingEdition;
    final boolean useFrictionlessMeter;
    final DotsShared$StoryInfo optStoryInfo;
    final Integer optPostIndex;

    public WebArticleFragmentState(WebArticle article, Edition edition, boolean useFrictionlessMeter, Integer optPostIndex, DotsShared$StoryInfo optStoryInfo) {
        this.article = article;
        // Only the edition is checked here. The article and the two optional values may be null,
        // although toString and toDataObject need a non-null article.
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(edition);
        this.readingEdition = edition;
        this.useFrictionlessMeter = useFrictionlessMeter;
        this.optStoryInfo = optStoryInfo;
        this.optPostIndex = optPostIndex;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebArticleFragmentState)) {
            return false;
        }
        WebArticleFragmentState webArticleFragmentState = (WebArticleFragmentState) obj;
        // All five fields take part, with the boxed index and the proto compared through
        // null-tolerant Objects.equal.
        return Objects.equal(this.article, webArticleFragmentState.article) && Objects.equal(this.readingEdition, webArticleFragmentState.readingEdition) && this.useFrictionlessMeter == webArticleFragmentState.useFrictionlessMeter && Objects.equal(this.optPostIndex, webArticleFragmentState.optPostIndex) && Objects.equal(this.optStoryInfo, webArticleFragmentState.optStoryInfo);
    }

    @Override
    public final int hashCode() {
        // The article is left out of the hash, which still gives equal states equal hashes; states
        // that differ only by article share a hash.
        return Arrays.hashCode(new Object[]{this.readingEdition, Boolean.valueOf(this.useFrictionlessMeter), this.optPostIndex, this.optStoryInfo});
    }

    @Override
    public final String toString() {
        return String.format("WAFS: %s", this.article.getIdentifier());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order must match WebArticleFragmentStateCreator.createFromParcel, which reads
        // purely by position.
        parcel.writeParcelable(this.article, i);
        parcel.writeParcelable(this.readingEdition, i);
        parcel.writeByte(this.useFrictionlessMeter ? (byte) 1 : (byte) 0);
        // A stored index of -1 is indistinguishable from a missing one and reads back as null.
        Integer num = this.optPostIndex;
        // -1 marks a missing post index
        parcel.writeInt(num == null ? -1 : num.intValue());
        ParcelUtil.writeProtoToParcel(this.optStoryInfo, parcel);
    }

    /** A link page of the reading pager, read from its address, title and publisher. */
    public WebArticleFragmentState(String postUrl, String postTitle, Edition edition, String publisher) {
        // Wraps a default WebPageSummary built from the three strings, with the meter flag off and
        // neither a post index nor story info set.
        this(new WebPageSummaryArticle(DotsShared$WebPageSummary.DEFAULT_INSTANCE.createBuilder()
                .setWebPageUrl(postUrl).setTitle(postTitle).setPublisher(publisher).build()),
            edition, false, null, null);
    }

    @Override
    public Data toDataObject(int primaryKey) {
        Data data = new Data();
        // The article URL serves both as the row's primary-key value and as the link view's post
        // URL, and the row is typed as LINK_VIEW.
        data.put(primaryKey, article.getUrl());
        data.put(ReadingFragment.DK_VIEW_TYPE, ReadingFragment.ViewType.LINK_VIEW);
        data.put(ReadingFragment.DK_LINK_VIEW_POST_URL, article.getUrl());
        data.put(ReadingFragment.DK_LINK_VIEW_POST_TITLE, article.getPostTitle());
        data.put(ReadingFragment.DK_LINK_VIEW_PUBLISHER, article.getPublisherName());
        return data;
    }
}
