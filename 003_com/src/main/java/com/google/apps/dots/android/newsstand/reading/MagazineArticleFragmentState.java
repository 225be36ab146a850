/*
 * Carries the arguments for showing one magazine post: the base state from
 * ArticleFragmentStateBase, plus a rendering type and an optional page location. getRenderingType
 * picks the rendering type from the post and section summaries. The constructor rejects an article
 * whose original edition is not a MagazineEdition, and it rejects an UNKNOWN type. Equality,
 * hashing and parceling extend the base class's versions, and the two extra fields are written
 * after the base fields.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.Article;
import com.google.apps.dots.android.modules.reading.MagazineRenderingType;
import com.google.apps.dots.android.modules.reading.PageLocation;
import com.google.apps.dots.android.newsstand.edition.MagazineEdition;
import com.google.apps.dots.android.newsstand.util.MagazineUtil;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.Locale;

/**
 * Arguments for an ArticleFragment displaying a post from a magazine edition.
 */
public class MagazineArticleFragmentState
    extends ArticleFragmentStateBase<MagazineArticleFragmentState, MagazineArticleFragmentState$Builder> {

  public final PageLocation optPageLocation;
  public final MagazineRenderingType renderingType;

  public static MagazineRenderingType getRenderingType(
      DotsShared$PostSummary postSummary, DotsShared$SectionSummary sectionSummary) {
    // When this bit of the post summary's bitField1_ is set, the post renders natively, and the
    // web-view choice is made only otherwise. getRenderingType never returns UNKNOWN, so its
    // result always passes the constructor's check.
    if ((postSummary.bitField1_ & 0x400) != 0) {
      return MagazineRenderingType.NATIVE_BODY;
    } else {
      // Otherwise decide between the legacy layout web view and the regular web view.
      MagazineUtil magazineUtil = NSInject.get(MagazineUtil.class);
      if (magazineUtil.useLegacyLayoutWebView(postSummary, sectionSummary)) {
        return MagazineRenderingType.OFIP_LEGACY_WEB_VIEW;
      } else {
        return MagazineRenderingType.WEB_VIEW;
      }
    }
  }

  public MagazineArticleFragmentState(Article article, Edition readingEdition, boolean showHeroImage,
      MagazineRenderingType renderingType, PageLocation optPageLocation, boolean enableGestures,
      DotsShared$StoryInfo storyInfo) {
    super(article, readingEdition, showHeroImage, enableGestures, storyInfo);
    // Guava's checkArgument throws IllegalArgumentException, so building a state for a
    // non-magazine article or with an UNKNOWN type fails at once.
    Preconditions.checkArgument(article.getOriginalEdition() instanceof MagazineEdition);
    Preconditions.checkArgument(renderingType != MagazineRenderingType.UNKNOWN);
    this.renderingType = renderingType;
    this.optPageLocation = optPageLocation;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MagazineArticleFragmentState)) {
      return false;
    }

    MagazineArticleFragmentState that = (MagazineArticleFragmentState) o;
    // super.equals covers the base fields. optPageLocation may be null and compares through
    // Objects.equal.
    return super.equals(o)
        && renderingType == that.renderingType
        && Objects.equal(optPageLocation, that.optPageLocation);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {
        super.hashCode(), renderingType, optPageLocation});
  }

  @Override
  public final String toString() {
    return String.format(Locale.ENGLISH, "{%s - %s, %s (%s - %s)}",
        article, readingEdition, article.getOriginalEdition(), renderingType, optPageLocation);
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    // The Parcel constructor decodes the ordinal with values()[ordinal], so reordering the
    // MagazineRenderingType constants changes what a stored parcel decodes to.
    out.writeInt(renderingType.ordinal());
    // A null location is written as a null string. Any other location is written in its toString
    // form, which the Parcel constructor passes to PageLocation.fromString.
    out.writeString(optPageLocation == null ? null : optPageLocation.toString());
  }

  /** Constructs MagazineArticleFragmentState from a Parcel. */
  protected MagazineArticleFragmentState(Parcel in) {
    // Must read in the order writeToParcel wrote: the base fields first, then the type ordinal,
    // then the location string.
    super(in);
    renderingType = MagazineRenderingType.values()[in.readInt()];
    optPageLocation = PageLocation.fromString(in.readString());
  }

  public static final Parcelable.Creator<MagazineArticleFragmentState> CREATOR =
      new Parcelable.Creator<MagazineArticleFragmentState>() {

        @Override
        public MagazineArticleFragmentState createFromParcel(Parcel in) {
          return new MagazineArticleFragmentState(in);
        }

        @Override
        public MagazineArticleFragmentState[] newArray(int size) {
          return new MagazineArticleFragmentState[size];
        }
      };
}
