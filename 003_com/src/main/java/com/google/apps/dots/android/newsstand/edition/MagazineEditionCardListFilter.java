/*
 * Filters and reshapes the card list of a magazine table of contents. Before each pass,
 * onPreFilter reloads the library snapshot and scans the raw card list once to set hasTextSection.
 * load$ar$ds then keeps or drops each post card using its section's toc type, lite mode and
 * purchase status. transform rewrites the kept cards: the first left-only page card of each
 * section moves to the right side, every card gets a primary key, and image cards can expand into
 * one extra card per additional scrubber image. Non-post cards are set to span all columns.
 * load$ar$ds and transform both read librarySnapshot, which is only assigned in onPreFilter.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.content.res.Configuration;

import com.google.android.libraries.bind.card.FlowGridLayout;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.datasource.filter.PreferenceTrackingFilter;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.reading.PageLocation;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.DelegatingGridSpanSizeLookup;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.GridLayoutManagerConfig$ColumnSpan;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardMagazineTocPageItem;
import com.google.apps.dots.android.newsstand.card.CardMagazineTocPagesItem;
import com.google.apps.dots.android.newsstand.server.MyMagazinesRefreshUtil;
import com.google.apps.dots.android.newsstand.util.MagazineUtil;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.DotsShared$TocType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Adds page and post summary data to ToC cards. Removes cards with unpurchased posts. */
public final class MagazineEditionCardListFilter extends PreferenceTrackingFilter {
  /**
   * Recomputed in every onPreFilter pass from the unfiltered list, not from the filtered cards.
   */
  private boolean hasTextSection;
  /**
   * Null until the first onPreFilter call; load$ar$ds and transform dereference it.
   */
  private LibrarySnapshot librarySnapshot;
  private final boolean liteMode;
  private final MagazineEdition magazineEdition;
  private final DataList rawCardList;

  public MagazineEditionCardListFilter(
      MagazineEdition magazineEdition, DataList rawCardList, boolean liteMode) {
    super(Queues.cpu(), 2, "pendingLibraryRefresh");
    this.magazineEdition = magazineEdition;
    this.rawCardList = rawCardList;
    this.liteMode = liteMode;
  }

  @Override
  public boolean load$ar$ds(Data clipData) {
    // Non-post cards are always kept; only magazine post cards go through the toc-type and
    // purchase checks.
    if (!NSInject.get(MagazineUtil.class).isMagazinePostCard(clipData)) {
      return true;
    }
    DotsShared$SectionSummary sectionSummary =
        (DotsShared$SectionSummary) clipData.get(ArticleFragmentKeys.DK_SECTION_SUMMARY);
    // In lite mode, any card whose toc type is not 3 is kept with no purchase check. Otherwise,
    // with a text section, type 2 is dropped and every other type needs the edition purchased;
    // type 1 unpurchased is dropped. Without a text section, type 2 is kept even when unpurchased
    // and every other type needs a purchase.
    int tocType = DotsShared$TocType.forNumber$ar$edu$4cbf4f4b_0(sectionSummary.tocType_);
    if (hasTextSection) {
      if (liteMode) {
        return tocType == 0 || tocType != 3;
      } else {
        return (tocType == 0 || tocType != 2)
            && librarySnapshot.isPurchased(magazineEdition);
      }
    } else {
      return tocType == 2
          || librarySnapshot.isPurchased(magazineEdition);
    }
  }

  @Override
  public void onPreFilter(RefreshTask task) {
    // The snapshot is taken once per pass so load$ar$ds and transform see the same purchase state
    // for every card.
    librarySnapshot = NSInject.get(FollowingUtil.class).getLibrarySnapshot();
    // Reset each pass so a section that left the raw list does not keep the flag set.
    hasTextSection = false;
    // Stop at the first post card whose section summary has field bit 0x80 set.
    for (int i = 0; i < rawCardList.getCount(); i++) {
      if (NSInject.get(MagazineUtil.class).isMagazinePostCard(rawCardList.getData(i))) {
        DotsShared$SectionSummary rawSectionSummary = (DotsShared$SectionSummary)
            rawCardList.getData(i).get(ArticleFragmentKeys.DK_SECTION_SUMMARY);
        if ((rawSectionSummary.bitField0_ & 0x80) != 0) {
          hasTextSection = true;
          break;
        }
      }
    }
  }

  /**
   * Builds a key such as ("abc", 2) -> "abc 2"; Locale.US keeps the digits in ASCII whatever the
   * device locale.
   */
  public static String getCombinedPostIdAndPageNumber(String postId, int pageNumber) {
    return String.format(Locale.US, "%s %d", postId, pageNumber);
  }

  @Override
  public List transform(List list, RefreshTask task) {
    // While a library refresh is pending and the magazine is not purchased, show no items.
    if (NSInject.get(MyMagazinesRefreshUtil.class).prefs.forCurrentAccount()
            .getPendingLibraryRefreshSet().contains(magazineEdition.getAppId())
        && !librarySnapshot.isPurchased(magazineEdition)) {
      // Returns null rather than an empty list while the edition's app id is in the
      // pending-refresh set and the snapshot shows it unpurchased.
      return null;
    }

    List transformed = new ArrayList<>(list.size());
    String prevSectionId = null;
    for (Data clipData : (List<Data>) list) {
      // Check if the page is 'right-filled', and if so set the appropriate DK's.
      if (clipData.containsKey(CardMagazineTocPagesItem.DK_LEFT_IMAGE_ID)
          && !clipData.containsKey(CardMagazineTocPagesItem.DK_RIGHT_IMAGE_ID)) {

        DotsShared$PostSummary postSummary =
            (DotsShared$PostSummary) clipData.get(ArticleFragmentKeys.DK_POST_SUMMARY);
        boolean newPage;
        // prevSectionId starts null, so the first left-only card always counts as a new page. It
        // only changes on left-only cards. For sections A, A, B, the first A and the B move to the
        // right side and the second A stays left.
        if (postSummary.sectionId_.equals(prevSectionId)) {
          newPage = false;
        } else {
          newPage = true;
          prevSectionId = postSummary.sectionId_;
        }
        if (newPage) {
          // new magazine section, right-filled
          clipData.copy(CardMagazineTocPagesItem.DK_LEFT_IMAGE_ID,
              CardMagazineTocPagesItem.DK_RIGHT_IMAGE_ID);
          clipData.copy(CardMagazineTocPagesItem.DK_LEFT_ON_CLICK_LISTENER,
              CardMagazineTocPagesItem.DK_RIGHT_ON_CLICK_LISTENER);
          clipData.remove(CardMagazineTocPagesItem.DK_LEFT_IMAGE_ID);
          clipData.remove(CardMagazineTocPagesItem.DK_LEFT_ON_CLICK_LISTENER);
        }
      }

      // Post cards are keyed by post id and other cards by their default primary key, so each card
      // has a DK_PRIMARY_KEY value.
      if (NSInject.get(MagazineUtil.class).isMagazinePostCard(clipData)) {
        clipData.copy(ArticleFragmentKeys.DK_POST_ID, MagazineEdition.DK_PRIMARY_KEY);
      } else {
        clipData.copy(clipData, BaseCardListVisitor.DEFAULT_PRIMARY_KEY,
            MagazineEdition.DK_PRIMARY_KEY.key);
      }

      transformed.add(clipData);

      // If the current card rendering mode indicates we should represent the card with
      // more than a single image, add additional items to the card list.
      if (clipData.containsKey(CardMagazineTocPageItem.DK_IMAGE_ID)) {
        DotsShared$PostSummary postSummary =
            (DotsShared$PostSummary) clipData.get(ArticleFragmentKeys.DK_POST_SUMMARY);
        List extraImages = null;
        // Orientation is read per image card from the app context, so a list built in one
        // orientation keeps that choice until the next pass.
        int orientation = AndroidUtil.getOrientation$ar$edu(NSDepend.appContext());

        // The matching orientation's images win whenever its count is above 0. The other
        // orientation is used only when its count is above 1. For example, portrait with 0
        // portrait and 2 landscape thumbnails uses landscapeScrubberImages_.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
          if (postSummary.numHorizontalPortraitThumbnails_ > 0) {
            extraImages = postSummary.scrubberImages_;
          } else if (postSummary.numHorizontalLandscapeThumbnails_ > 1) {
            extraImages = postSummary.landscapeScrubberImages_;
          }
        } else {
          if (postSummary.numHorizontalLandscapeThumbnails_ > 0) {
            extraImages = postSummary.landscapeScrubberImages_;
          } else if (postSummary.numHorizontalPortraitThumbnails_ > 1) {
            extraImages = postSummary.scrubberImages_;
          }
        }

        if (extraImages != null && extraImages.size() > 1) {
          // Index 0 is skipped because the original card is already in the list. For three images,
          // two cards are added, keyed "postId 1" and "postId 2".
          for (int i = 1; i < extraImages.size(); i++) {
            Data extraImageData = new Data(clipData);
            extraImageData.put(MagazineEdition.DK_PRIMARY_KEY,
                getCombinedPostIdAndPageNumber(postSummary.postId_, i));
            CardMagazineTocPageItem.putScrubberImageInfo(extraImageData,
                (DotsShared$Item$Value$Image) extraImages.get(i));

            // Purchased editions get a listener that opens the post at page i. Otherwise the extra
            // card reuses the original card's listener.
            if (librarySnapshot.isPurchased(magazineEdition)) {
              SafeOnClickListener onClickListener =
                  CardMagazineTocPageItem.makeOnClickListener$ar$ds(magazineEdition,
                      magazineEdition,
                      (DotsShared$PostSummary) clipData.get(ArticleFragmentKeys.DK_POST_SUMMARY),
                      PageLocation.fromNumber(i),
                      clipData.getAsInteger(BindAdapter.DK_VIEW_RES_ID));
              extraImageData.put(CardMagazineTocPageItem.DK_ON_CLICK_LISTENER, onClickListener);
            } else {
              extraImageData.copy(clipData, CardMagazineTocPageItem.DK_ON_CLICK_LISTENER,
                  CardMagazineTocPageItem.DK_ON_CLICK_LISTENER);
            }
            transformed.add(extraImageData);
          }
        }
      }

      // -1 and ALL set the full-width span for both FlowGridLayout and the delegating grid layout
      // manager.
      if (!NSInject.get(MagazineUtil.class).isMagazinePostCard(clipData)) {
        // Make non-post cards span all columns.
        clipData.put(FlowGridLayout.DK_COLUMN_SPAN, -1);
        clipData.put(DelegatingGridSpanSizeLookup.DK_COLUMN_SPAN_OVERRIDE,
            GridLayoutManagerConfig$ColumnSpan.ALL);
      }
    }
    return transformed;
  }
}
