package com.google.apps.dots.android.modules.onback;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.EditionSummary;

import j$.util.Objects;
import j$.util.Optional;

import unnamed.ArticleRequestParams;
import unnamed.EditionCardList;
import unnamed.EditionCardFactory;
import unnamed.EntryPointLookup;
import unnamed.EditionUrlType;
import unnamed.UrlProvider;
import unnamed.Checks;
import unnamed.EditionProto;
import unnamed.EditionProtoBuilder;
import unnamed.EditionType;
import unnamed.RelatedPostsCollection;
import unnamed.RelatedPostsCollectionBuilder;
import unnamed.Logger;
import unnamed.anux;
import unnamed.anvn;
import unnamed.BindingState;

/**
 * Special edition that displays related posts.
 */
public class RelatedPostsEdition extends CollectionEdition {
  private static final Logger LOGGER = Logger.get(RelatedPostsEdition.class);

  /**
   * Builds an edition of type RELATED_POSTS. Every field of its related-posts collection is set
   * and its presence bit raised.
   */
  private static EditionProto buildProto(String relatedId,
      String publisherName,
      String headline,
      String url,
      boolean available) {
    EditionProtoBuilder editionBuilder = (EditionProtoBuilder) EditionProto.DEFAULT_INSTANCE.createBuilder();
    EditionType type = EditionType.RELATED_POSTS;
    // Each write is preceded by copyOnWrite, so the builder owns the instance it mutates.
    editionBuilder.copyOnWrite();
    EditionProto edition = (EditionProto) editionBuilder.instance;
    edition.type = type.value;
    edition.bitField0 |= 1;

    RelatedPostsCollectionBuilder relatedBuilder =
        (RelatedPostsCollectionBuilder) RelatedPostsCollection.DEFAULT_INSTANCE.createBuilder();
    // getClass() calls act as null checks.
    relatedBuilder.copyOnWrite();
    RelatedPostsCollection related = (RelatedPostsCollection) relatedBuilder.instance;
    relatedId.getClass();
    // Presence bits: relatedId 1, url 2, available 4, sectionBased 0x10, publisherName 0x20,
    // headline 0x40.
    related.bitField0 |= 1;
    related.relatedId = relatedId;
    relatedBuilder.copyOnWrite();
    related = (RelatedPostsCollection) relatedBuilder.instance;
    publisherName.getClass();
    related.bitField0 |= 0x20;
    related.publisherName = publisherName;
    relatedBuilder.copyOnWrite();
    related = (RelatedPostsCollection) relatedBuilder.instance;
    headline.getClass();
    related.bitField0 |= 0x40;
    related.headline = headline;
    relatedBuilder.copyOnWrite();
    related = (RelatedPostsCollection) relatedBuilder.instance;
    url.getClass();
    related.bitField0 |= 2;
    related.url = url;
    relatedBuilder.copyOnWrite();
    related = (RelatedPostsCollection) relatedBuilder.instance;
    related.bitField0 |= 4;
    related.available = available;
    relatedBuilder.copyOnWrite();
    related = (RelatedPostsCollection) relatedBuilder.instance;
    related.bitField0 |= 0x10;
    // Editions built from these arguments are always section based. Only a proto passed to the
    // other constructor can say otherwise.
    related.sectionBased = true;

    editionBuilder.copyOnWrite();
    edition = (EditionProto) editionBuilder.instance;
    RelatedPostsCollection relatedPosts = (RelatedPostsCollection) relatedBuilder.build();
    relatedPosts.getClass();
    edition.relatedPosts = relatedPosts;
    // Bit 0x80 marks relatedPosts as present on the edition.
    edition.bitField0 |= 0x80;
    return (EditionProto) editionBuilder.build();
  }

  public RelatedPostsEdition(String relatedId, String publisherName, String headline, String url, boolean available) {
    super(buildProto(relatedId, publisherName, headline, url, available));
    // This runs after buildProto, which has already thrown on a null relatedId.
    Checks.checkNotNull(relatedId);
  }

  public RelatedPostsEdition(EditionProto proto) {
    super(proto);
  }

  private String buildTitle() {
    EditionProto proto = this.proto;
    RelatedPostsCollection relatedPosts = proto.relatedPosts;
    // A missing collection reads from the default instance instead of throwing.
    String headline = (relatedPosts == null ? RelatedPostsCollection.DEFAULT_INSTANCE : relatedPosts).headline;
    RelatedPostsCollection relatedPostsAgain = proto.relatedPosts;
    String publisherName =
        (relatedPostsAgain == null ? RelatedPostsCollection.DEFAULT_INSTANCE : relatedPostsAgain).publisherName;
    // Headline "Storm" and publisher "Daily" give "[Related] Storm - Daily". The default locale is
    // used here.
    return String.format("%s %s - %s", "[Related]", headline, publisherName);
  }

  @Override
  public final String getEditionId() {
    // There is no edition id. equals and hashCode rely on relatedId and sectionBased instead.
    return null;
  }

  public final String getRelatedId() {
    RelatedPostsCollection relatedPosts = proto.relatedPosts;
    return (relatedPosts == null ? RelatedPostsCollection.DEFAULT_INSTANCE : relatedPosts).relatedId;
  }

  public final boolean isSectionBased() {
    RelatedPostsCollection relatedPosts = proto.relatedPosts;
    return (relatedPosts == null ? RelatedPostsCollection.DEFAULT_INSTANCE : relatedPosts).sectionBased;
  }

  @Override
  public final EditionCardList getCards(Context context, Account account) {
    LOGGER.info(null, "Creating edition card list for RelatedPostsEdition");
    EditionCardFactory editionCardFactory = EntryPointLookup.lookupForAccount(account, EditionCardFactory.class);
    BindingState bindingState = editionCardFactory.create(this, Optional.empty());
    bindingState.setIndex(0);
    // The factory must return a card list for this edition; any other binding state throws.
    Checks.checkArgument(bindingState instanceof EditionCardList);
    return (EditionCardList) bindingState;
  }

  @Override
  public final String getUrl(Account account) {
    // When section based, relatedId is passed as an edition id. Otherwise it becomes a path
    // segment under the related-posts URL.
    if (isSectionBased()) {
      UrlProvider urlProvider = EntryPointLookup.lookup(UrlProvider.class);
      return urlProvider.getEditionUrl(account, getRelatedId());
    }
    UrlProvider urlProvider = EntryPointLookup.lookup(UrlProvider.class);
    String relatedId = getRelatedId();
    return EditionUrlType.RELATED_POSTS.buildUpon(urlProvider.getBaseUri(account))
        .appendPath(relatedId).toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof RelatedPostsEdition) {
      RelatedPostsEdition other = (RelatedPostsEdition) obj;
      return Objects.equals(getRelatedId(), other.getRelatedId()) && isSectionBased() == other.isSectionBased();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(getRelatedId(), isSectionBased());
  }

  @Override
  protected final String loadTitle(ArticleRequestParams params) {
    return buildTitle();
  }

  @Override
  protected final String loadSubtitle(ArticleRequestParams params) {
    // The subtitle is the same string as the title.
    return buildTitle();
  }

  @Override
  public final boolean isAvailable() {
    RelatedPostsCollection relatedPosts = proto.relatedPosts;
    return (relatedPosts == null ? RelatedPostsCollection.DEFAULT_INSTANCE : relatedPosts).available;
  }

  @Override
  public final boolean isReadOnly() {
    return false;
  }

  @Override
  public final boolean isCurrent() {
    return false;
  }

  @Override
  public final boolean isHidden() {
    return false;
  }

  @Override
  protected final EditionSummary buildSummary(ArticleRequestParams params) {
    return new EditionSummary(this, null, null);
  }

  @Override
  public final anvn fetchImage(ArticleRequestParams params) {
    // The image result is an already-resolved summary that carries no extra data.
    return anux.h(new EditionSummary(this, null, null));
  }
}
