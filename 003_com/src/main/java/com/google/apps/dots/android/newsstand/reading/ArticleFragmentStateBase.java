/*
 * Parcelable base for the state that identifies an article in an article fragment: the article,
 * the edition it is read in, two rendering flags and an optional story info proto. All fields are
 * final. Equality and hashing cover all five fields, while toString shows only the article id and
 * the reading and original editions. writeToParcel writes the fields to a Parcel, and the Parcel
 * constructor reads them back in the same order.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.Article;
import com.google.apps.dots.android.modules.util.ParcelUtil;
import com.google.apps.dots.proto.DotsShared$StoryInfo;

import java.util.Arrays;
import java.util.Locale;

public abstract class ArticleFragmentStateBase<TState extends ArticleFragmentStateBase<?, ?>, TBuilder> implements Parcelable {
    final Article article;
    final Edition readingEdition;
    final boolean useFrictionlessMeter;
    final boolean useNativeRendering;
    final DotsShared$StoryInfo optStoryInfo;

    public final int describeContents() {
        return 0;
    }

    protected ArticleFragmentStateBase(Article article, Edition readingEdition, boolean useNativeRendering, boolean useFrictionlessMeter, DotsShared$StoryInfo optStoryInfo) {
        this.article = article;
        this.readingEdition = readingEdition;
        this.useNativeRendering = useNativeRendering;
        this.useFrictionlessMeter = useFrictionlessMeter;
        this.optStoryInfo = optStoryInfo;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // article and optStoryInfo are compared null-safely, but readingEdition is dereferenced
        // directly, so it is expected to be non-null.
        if ((obj instanceof ArticleFragmentStateBase) && java.util.Objects.equals(this.article, ((ArticleFragmentStateBase) obj).article) && this.readingEdition.equals(((ArticleFragmentStateBase) obj).readingEdition) && this.useNativeRendering == ((ArticleFragmentStateBase) obj).useNativeRendering && this.useFrictionlessMeter == ((ArticleFragmentStateBase) obj).useFrictionlessMeter && java.util.Objects.equals(this.optStoryInfo, ((ArticleFragmentStateBase) obj).optStoryInfo)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.article, this.readingEdition, Boolean.valueOf(this.useNativeRendering), Boolean.valueOf(this.useFrictionlessMeter), this.optStoryInfo});
    }

    public String toString() {
        Object[] args = new Object[3];
        // Requires a non-null article, since its identifier is read directly.
        args[0] = this.article.getIdentifier().getIdentifierString();
        args[1] = this.readingEdition;
        args[2] = this.article.getOriginalEdition();
        return String.format(Locale.ENGLISH, "{%s - %s, %s}", args);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.article, flags);
        dest.writeParcelable(this.readingEdition, flags);
        dest.writeByte(this.useNativeRendering ? (byte) 1 : 0);
        dest.writeByte(this.useFrictionlessMeter ? (byte) 1 : 0);
        // A presence byte comes before the optional proto. A null story info writes 0 and nothing
        // more, so the reader sees false and restores null. Otherwise 1 is written, followed by
        // the serialized proto.
        dest.writeByte(this.optStoryInfo != null ? (byte) 1 : 0);
        if (this.optStoryInfo != null) {
            ParcelUtil.writeProtoToParcel(this.optStoryInfo, dest);
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering either side misaligns
     * every later read.
     */
    protected ArticleFragmentStateBase(Parcel in) {
        this.article = (Article) in.readParcelable(Article.class.getClassLoader());
        this.readingEdition = (Edition) in.readParcelable(Edition.class.getClassLoader());
        this.useNativeRendering = ParcelUtil.readBooleanFromParcel(in);
        this.useFrictionlessMeter = ParcelUtil.readBooleanFromParcel(in);
        this.optStoryInfo = ParcelUtil.readBooleanFromParcel(in) ? (DotsShared$StoryInfo) ParcelUtil.readProtoFromParcel(in, DotsShared$StoryInfo.DEFAULT_INSTANCE.getParserForType()) : null;
    }
}
