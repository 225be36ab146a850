/*
 * Builds the article drawer header data: one row holding a carousel of action chips for share,
 * save or unsave, view original, go to publisher, and help when the article is AMP. The saved
 * state of the post is read from the account's saved list in the constructor and read again
 * whenever that list changes, through an observer that invalidates this list so the chips are
 * rebuilt. Rebuilding runs in an AsyncTokenRefreshTask on the CPU queue and always returns exactly
 * one carousel row. Registration and unregistration of the observer are paired through the
 * observedSavedList field.
 */
package com.google.apps.dots.android.newsstand.reading.articledrawer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.airbnb.lottie.model.content.GradientType;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataException;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.newsstand.data.AsyncTokenRefreshTask;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardCarousel;
import com.google.apps.dots.android.newsstand.saved.SavedList;
import com.google.apps.dots.android.newsstand.saved.SavedPostUtil;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

/**
 * A DataList that builds the carousel of action chips shown in the article drawer header.
 */
public final class ArticleDrawerHeaderList extends DataList {
  /**
   * Chips are compared only by their text, so the save chip is rebound when its label flips
   * between add and remove.
   */
  private static final int[] EQUALITY_FIELDS = new int[]{Data.key(R.id.ActionChip_text).key};
  public DataList savedPostsList;
  public View.OnClickListener saveButtonListener;
  public boolean isPostSaved;
  private DataObserver savedObserver;
  /**
   * Holds the exact list the observer was registered on, since savedPostsList may be replaced by
   * the observer before unregistration.
   */
  private DataList observedSavedList;
  public final Context context;
  public View.OnClickListener shareButtonListener;
  public View.OnClickListener viewOriginalButtonListener;
  public View.OnClickListener goToPublisherButtonListener;
  public View.OnClickListener helpButtonListener;
  private View.OnClickListener internalFeedbackButtonListener;
  public final String postIdentifier;
  public final String goToPublisherLabel;
  /**
   * Same value as the list's primary key; every row stores its own distinct string id under it.
   */
  public final int drawerPrimaryKey;
  public final boolean isArticleAmp;

  // Current bookmark image (filled or unfilled).
  public int bookmarkImageId;

  static {
    // Calls Data.key once at class load for the shelf header title id; the returned key is not
    // kept.
    Data.key(R.id.ShelfHeader_title);
  }
  
  public ArticleDrawerHeaderList(
      int primaryKey,
      Context context,
      String postIdentifier,
      String goToPublisherLabel,
      boolean isArticleAmp,
      View.OnClickListener shareButtonListener,
      View.OnClickListener saveButtonListener,
      View.OnClickListener viewOriginalButtonListener,
      View.OnClickListener goToPublisherButtonListener,
      View.OnClickListener internalFeedbackButtonListener,
      View.OnClickListener helpButtonListener) {
    super(primaryKey, null);
    drawerPrimaryKey = primaryKey;
    this.context = context;
    this.postIdentifier = postIdentifier;
    this.goToPublisherLabel = goToPublisherLabel;
    this.isArticleAmp = isArticleAmp;
    this.shareButtonListener = shareButtonListener;
    this.saveButtonListener = saveButtonListener;
    this.viewOriginalButtonListener = viewOriginalButtonListener;
    this.goToPublisherButtonListener = goToPublisherButtonListener;
    this.internalFeedbackButtonListener = internalFeedbackButtonListener;
    this.helpButtonListener = helpButtonListener;
    // The saved list is taken for the account in prefs at construction time.
    this.savedPostsList = NSDepend.dataSources(NSDepend.prefs().getAccount()).savedList();
    this.isPostSaved = SavedPostUtil.postSavedState$ar$edu$d44223de_0(postIdentifier, savedPostsList)
        == GradientType.SAVED$9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDPINESRJEHGMSP1FEDGNCPB45T86USRKADGNCPB4ADQ62T357C______0;
    // Marking the data dirty before starting auto refresh makes the first refresh build the chips.
    dataDirty = true;
    startAutoRefresh();
  }

  @Override
  protected final RefreshTask makeRefreshTask(final int dataChangedId) {
    // Each refresh reads isPostSaved and the listeners as they stand when getFreshData runs.
    return new AsyncTokenRefreshTask(this, Queues.cpu()) {

      @Override
      protected List<Data> getFreshData() throws DataException {
        Data shareDataRow = new Data();
        shareDataRow.putInternal(
            drawerPrimaryKey, "article_drawer_share_action_chip");
        makeActionChip(shareDataRow, context.getString(R.string.sendkit_share_article), shareButtonListener,
            ContextCompat.getDrawable(context, R.drawable.quantum_ic_share_vd_theme_24));
        Data saveDataRow = new Data();
        saveDataRow.putInternal(
            drawerPrimaryKey, "article_drawer_save_for_later_action_chip");
        // Example: with isPostSaved true the chip gets the filled bookmark and the
        // remove_from_read_later label; with false, the outlined bookmark and add_to_read_later.
        bookmarkImageId = isPostSaved ? R.drawable.quantum_ic_bookmark_vd_theme_24 : R.drawable.quantum_ic_bookmark_border_vd_theme_24;
        makeActionChip(saveDataRow, isPostSaved ? context.getString(R.string.remove_from_read_later)
                : context.getString(R.string.add_to_read_later), saveButtonListener,
            ContextCompat.getDrawable(context, bookmarkImageId));
        Data viewWebPageDataRow = new Data();
        viewWebPageDataRow.putInternal(drawerPrimaryKey,
            "article_drawer_view_original_web_page_action_chip");
        makeActionChip(viewWebPageDataRow, context.getString(R.string.see_original_article), viewOriginalButtonListener,
            ContextCompat.getDrawable(context, R.drawable.quantum_gm_ic_web_vd_theme_24));
        Data goToPublisherActionDataRow = new Data();
        goToPublisherActionDataRow.putInternal(drawerPrimaryKey,
            "article_drawer_go_to_publisher_action_chip");
        makeActionChip(goToPublisherActionDataRow, goToPublisherLabel, goToPublisherButtonListener,
            ContextCompat.getDrawable(context, R.drawable.quantum_ic_open_in_new_vd_theme_24));

        // The order here is the order of chips in the carousel.
        List<Data> chips = new ArrayList<>();
        chips.add(shareDataRow);
        chips.add(saveDataRow);
        chips.add(viewWebPageDataRow);
        chips.add(goToPublisherActionDataRow);

        // So the carousel holds five chips for AMP articles and four otherwise.
        if (isArticleAmp) {
          Data helpActionDataRow = new Data();
          helpActionDataRow
              .putInternal(drawerPrimaryKey, "article_drawer_help_action_chip");
          makeActionChip(helpActionDataRow, context.getString(R.string.help), helpButtonListener,
              ContextCompat.getDrawable(context, R.drawable.quantum_gm_ic_help_outline_vd_theme_24));
          chips.add(helpActionDataRow);
        }

        Data actionsCarouselDataRow = new Data();
        actionsCarouselDataRow.putInternal(drawerPrimaryKey,
            "article_drawer_carousel");
        // All chips are packed into a single carousel row keyed "article_drawer_carousel", and
        // that row is the only item returned.
        CardCarousel.fillInData(context, actionsCarouselDataRow, R.layout.card_carousel, drawerPrimaryKey, chips,
            null, null, null, false, "article drawer actions carousel", CardCarousel.Type.ACTION_CHIP_CAROUSEL, null);
        return Lists.newArrayList(actionsCarouselDataRow);
      }
    };
  }

  /**
   * Every chip uses the same layout and the same equality fields; only listener, text and image
   * differ.
   */
  static void makeActionChip(Data data, String text, View.OnClickListener clickListener, Drawable drawable) {
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.article_drawer_action_chip);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
    data.put(Data.key(R.id.ActionChip_onClickListener), clickListener);
    data.put(Data.key(R.id.ActionChip_text), text);
    data.put(Data.key(R.id.ActionChip_image), drawable);
  }

  @Override
  protected final void onRegisterForInvalidation() {
    // On any change to the saved list the account's saved list and the post's saved state are read
    // again, then the data is invalidated so a refresh rebuilds the save chip.
    savedObserver = new DataObserver() {
      @Override
      public void onDataChanged(DataChange observer) {
        savedPostsList = NSDepend.dataSources(NSDepend.prefs().getAccount()).savedList();
        isPostSaved = SavedPostUtil.postSavedState$ar$edu$d44223de_0(postIdentifier, savedPostsList)
            == GradientType.SAVED$9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDPINESRJEHGMSP1FEDGNCPB45T86USRKADGNCPB4ADQ62T357C______0;
        invalidateData(false, 0);
      }
    };
    // Registration uses the list current at this moment, recorded so the matching unregister call
    // reaches the same list.
    observedSavedList = savedPostsList;
    observedSavedList.registerDataObserver(savedObserver, 0, false);
  }

  @Override
  protected final void onUnregisterForInvalidation() {
    // Removes the observer from the list it was registered on, even if savedPostsList has since
    // been reassigned.
    observedSavedList.unregisterDataObserver(savedObserver);
  }
}
