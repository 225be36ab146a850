package com.google.apps.dots.android.modules.reading;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;

import java.util.Objects;

import unnamed.ArticleListItem;
import unnamed.ArticleSyncer;
import unnamed.ArticleTextProvider;
import unnamed.EditionFactory;
import unnamed.EditionReference;
import unnamed.EntryPointLookup;
import unnamed.ImageRef;
import unnamed.ImageUrlBuilder;
import unnamed.ProtoParcelWriter;
import unnamed.SummaryTextProvider;
import unnamed.WebPageSummary;
import unnamed.WebPageSummaryArticleCreator;
import unnamed.WebPageSummaryListItem;

public class WebPageSummaryArticle extends WebArticle {

  private final WebPageSummary summary;

  public static final Parcelable.Creator<WebPageSummaryArticle> CREATOR =
      new WebPageSummaryArticleCreator();

  public WebPageSummaryArticle(WebPageSummary summary) {
    super(ArticleIdentifier.fromWebPageSummary(summary));
    // Throws NullPointerException on a null summary.
    Objects.requireNonNull(summary);
    this.summary = summary;
  }

  private String getPreferredText() {
    // An empty preferred text falls back to the fallback text; neither is checked for null.
    return summary.preferredText.isEmpty() ? summary.fallbackText : summary.preferredText;
  }

  @Override
  public final Edition createEdition() {
    Edition edition = null;
    // An edition exists only when presence bit 0x8000000 is set. A null result is not cached by
    // Article, so this reruns on each getEdition() call.
    if ((summary.presenceBits & 0x8000000) != 0) {
      EditionFactory editionFactory = (EditionFactory) EntryPointLookup.get(EditionFactory.class);
      EditionReference reference = summary.editionReference;
      // A missing reference falls back to the default instance's edition id.
      edition = editionFactory.createFromEditionId(
          (reference == null ? EditionReference.DEFAULT_INSTANCE : reference).editionId);
    }
    return edition;
  }

  @Override
  public final String getDisplayTitle() {
    throw null;
  }

  @Override
  public final String getAttribution() {
    return getPreferredText();
  }

  @Override
  public final String getUrl() {
    return summary.url;
  }

  @Override
  public final String getPublisherName() {
    throw null;
  }

  @Override
  public final String getAuthorName() {
    throw null;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof WebPageSummaryArticle)) {
      return false;
    }
    WebPageSummary otherSummary = ((WebPageSummaryArticle) o).summary;
    // Equality and hashCode use only the summary proto, not the identifier.
    return this.summary.equals(otherSummary);
  }

  @Override
  public final int hashCode() {
    return summary.hashCode() * 17;
  }

  @Override
  public final void syncWith(Account account, Edition edition) {
    // Does nothing when the summary yields no edition; otherwise syncs that edition by id.
    if (getEdition() != null) {
      String preferredText = getPreferredText();
      ArticleSyncer syncer = (ArticleSyncer) EntryPointLookup.get(ArticleSyncer.class);
      syncer.syncEdition(account, getEdition().getEditionId(), preferredText);
    }
  }

  @Override
  public final ArticleListItem createListItem(Edition edition, int position) {
    return new WebPageSummaryListItem(
        getUrl(), summary.title, getSummary(), edition, isSponsored(), position);
  }

  @Override
  public final String getThumbnailUrl() {
    ImageRef thumbnail = summary.thumbnail;
    return ImageUrlBuilder.build(thumbnail == null ? ImageRef.DEFAULT_INSTANCE : thumbnail);
  }

  @Override
  public final String getSummary() {
    // Sponsored summaries take their text from ArticleTextProvider, others from
    // SummaryTextProvider.
    return isSponsored()
        ? ((ArticleTextProvider) EntryPointLookup.get(ArticleTextProvider.class))
            .getSponsoredText(summary)
        : SummaryTextProvider.getText(summary);
  }

  @Override
  public final String getVideoUrl() {
    // Null unless presence bit 0x80 is set.
    return (summary.presenceBits & 0x80) != 0 ? summary.preferredText : null;
  }

  @Override
  public final boolean isPost() {
    return false;
  }

  @Override
  public final boolean isSponsored() {
    return summary.sponsored;
  }

  @Override
  public final boolean isOffline() {
    return summary.offline;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Only the summary is written; the cached edition is not.
    ProtoParcelWriter.write(summary, dest);
  }
}
