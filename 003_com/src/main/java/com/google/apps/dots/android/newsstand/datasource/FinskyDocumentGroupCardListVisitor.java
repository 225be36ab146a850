/*
 * Turns the Finsky documents of a document group into card data during a continuation traversal.
 * Each visited document summary becomes a card through makeFinskyDocumentCardData. When
 * displayType selects the carousel, cards are gathered in finskyDocumentList and wrapped into one
 * carousel card on exit; otherwise each card goes straight to the results. Collection stops early
 * once the carousel reaches its configured size, and the traversal is always finished when the
 * group summary node exits.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.apps.dots.android.newsstand.card.CardCarousel;
import com.google.apps.dots.android.newsstand.card.FinskyDocCardItem;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.newsstand.edition.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser;
import com.google.apps.dots.android.newsstand.reading.ReadingFragment;
import com.google.apps.dots.android.modules.collection.edition.ReadStateCollection;
import com.google.apps.dots.proto.client.nano.DotsSharedGroup;
import com.google.common.collect.Lists;

import java.util.List;
import com.google.apps.dots.proto.nano.DotsFinsky$FinskyDocumentSummary;
import com.google.apps.dots.proto.nano.DotsSyncV3$Node;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;

/**
 * Builds card data for the Finsky documents of a document group, optionally collected into a
 * carousel card.
 */

public class FinskyDocumentGroupCardListVisitor extends GroupCardListVisitor {
  // How these documents should be rendered. See #isFinskyDocumentGroupCarousel().
  private final int displayType;
  /**
   * Only filled in carousel mode; it stays empty otherwise, so createCarouselData then adds
   * nothing.
   */
  private final List<Data> finskyDocumentList = Lists.newArrayList();
  /**
   * Field initializers run after the superclass constructor returns, so this reads the inherited
   * appContext as that constructor left it.
   */
  private final int maxFinskyDocuments = appContext.getResources().getInteger(
      R.integer.card_carousel_num_finsky_document);

  public FinskyDocumentGroupCardListVisitor(Context appContext, int index, AsyncToken ormToken,
      ReadStateCollection readStateCollection, LibrarySnapshot librarySnapshot, String clusterCardId,
      A2Path path, CollectionEdition readingEdition, String analyticsScreenName, int displayType) {
    super(appContext, index, ormToken, readStateCollection, librarySnapshot, clusterCardId, path,
        readingEdition, analyticsScreenName);
    this.displayType = displayType;
  }

  @Override
  public void exit(ContinuationTraverser$ContinuationTraversal visitor, DotsSyncV3$Node node) {
    // Only the node that carries the group summary closes the group: the carousel is built from
    // what was collected, then the traversal is finished so no further nodes are visited.
    if (node.finskyDocumentGroupSummary != null) {
      if (isFinskyDocumentGroupCarousel()) {
        createCarouselData();
      }
      visitor.finish();
    }
    super.exit(visitor, node);
  }

  protected Data makeFinskyDocumentCardData(DotsFinsky$FinskyDocumentSummary finskyDocumentSummary) {
    Data finskyDocumentData = new Data();
    addCommonCardData(finskyDocumentData);
    // The document id becomes the primary key, so each card is keyed by its own document.
    finskyDocumentData.put(primaryKey, finskyDocumentSummary.getDocidString());
    FinskyDocCardItem.fillInData(finskyDocumentData, finskyDocumentSummary);
    return finskyDocumentData;
  }


  /**
   * Does nothing, so the group summary itself contributes no card; only its documents do.
   */
  @Override
  protected void visit(ContinuationTraverser$ContinuationTraversal visitor,
      DotsSharedGroup.FinskyDocumentGroupSummary groupSummary) {
  }

  // Collects the card data of each visited document.
  @Override
  protected void visit(ContinuationTraverser$ContinuationTraversal visitor,
      DotsFinsky$FinskyDocumentSummary docSummary) {
    addCarouselFinskyDocumentData(makeFinskyDocumentCardData(docSummary), visitor);
  }


  private boolean isFinskyDocumentGroupCarousel() {
    // Display type 1 renders the documents as a carousel.
    return displayType == 1;
  }



  /**
   * If the documents are displayed as a carousel, this is called to render out the carousel.
   */
  private void createCarouselData() {
    // An empty group yields no carousel card at all rather than an empty carousel.
    if (!finskyDocumentList.isEmpty()) {
      Data cardData = makeCommonCardData();
      // The carousel takes the cluster card id as both its primary key and its card id, unlike the
      // per-document cards keyed by document id.
      cardData.put(primaryKey, clusterCardId);
      cardData.put(ReadingFragment.DK_CARD_ID, clusterCardId);

      CardCarousel.fillInData(appContext, cardData, CardCarousel.LAYOUT_EDITION, primaryKey,
          finskyDocumentList, null, null, null, null, false, analyticsScreenName,
          CardCarousel.Type.EDITION_CAROUSEL, null);
      addToResults(cardData);
    }
  }

  // See #visit().
  private void addCarouselFinskyDocumentData(Data data,
      ContinuationTraverser$ContinuationTraversal visitor) {
    if (isFinskyDocumentGroupCarousel()) {
      finskyDocumentList.add(data);
    } else {
      addToResults(data);
    }
    // With a limit of 3, the third collected card fills the carousel and finishes the traversal,
    // so later documents are never visited.
    if (clusterCardFilled()) {
      visitor.finish();
    }
  }

  // True if the carousel holds the maximum number of finsky docs.
  private boolean clusterCardFilled() {
    if (isFinskyDocumentGroupCarousel()) {
      return finskyDocumentList.size() == maxFinskyDocuments;
    }
    // Outside carousel mode there is no limit, and every document is visited.
    return false;
  }
}
