/*
 * Shows the state of a card continuation: a spinner while it loads, replaced by an action message
 * once the bound Data carries a load exception. Visibility is worked out again after inflation and
 * on every data update. An optional tint color from the data recolors the progress bar.
 * addContinuationCardData marks a Data row as a continuation card by giving it this layout, a
 * loader and the continuation view type.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.bindingviewgroup.NSBindingFrameLayout;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.reading.ReadingFragment;
import com.google.apps.dots.android.newsstand.data.continuations.ContinuationLoader;
import com.google.apps.dots.proto.DotsShared$ContinuationSummary;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;

/** A view that shows a spinner while a card continuation loads, or an action message on error. */
public class CardContinuationStatus extends NSBindingFrameLayout {
  /**
   * addContinuationCardData puts this layout into the row, so the bind adapter inflates this view
   * for continuation cards.
   */
  private static final int LAYOUT = R.layout.card_continuation_status;

  public static final Data$Key<ContinuationLoader> DK_CONTINUATION_LOADER =
      Data.key(R.id.CardContinuationStatus_continuationLoader);
  public static final Data$Key<Exception> DK_CONTINUATION_LOAD_EXCEPTION =
      Data.key(R.id.CardContinuationStatus_continuationLoadException);

  public static final Data$Key<Integer> DK_CONTINUATION_TINT_COLOR =
      Data.key(R.id.CardContinuationStatus_continuationTintColor);

  /**
   * These are set in onFinishInflate. Until then updateVisibilities returns early, because
   * actionMessage is still null.
   */
  private View spinner;
  private ProgressBar progressBar;
  private ActionMessage actionMessage;

  public CardContinuationStatus(Context context) {
    this(context, null);
  }

  public CardContinuationStatus(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardContinuationStatus(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    Preconditions.checkState(true, true);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    spinner = findViewById(R.id.spinner);
    progressBar = (ProgressBar) spinner.findViewById(R.id.progress_bar);
    actionMessage = (ActionMessage) findViewById(R.id.action_message);
    // Sets the spacer's id to 0, so lookups by its former id no longer find this child.
    findViewById(R.id.play_header_spacer).setId(0);
    updateVisibilities();
  }

  @Override
  public void onDataUpdated(Data data) {
    super.onDataUpdated(data);

    updateVisibilities();

    // The stored value is a color resource id and is resolved through resources before use. If the
    // data has no tint, the drawable keeps whatever filter an earlier binding set.
    Integer tintColor = (data == null) ? null : data.get(DK_CONTINUATION_TINT_COLOR);
    if (tintColor != null) {
      progressBar.getIndeterminateDrawable().setColorFilter(
          NSDepend.resources().getColor(tintColor), PorterDuff.Mode.SRC_IN);
    }
  }

  private final void updateVisibilities() {
    if (actionMessage == null) {
      return;
    }
    Data data = getData();
    // A non-null value under the exception key is the only error signal. Null data or a missing
    // key counts as still loading.
    boolean hasException = ((data != null) && data.get(DK_CONTINUATION_LOAD_EXCEPTION) != null);
    spinner.setVisibility(hasException ? View.GONE : View.VISIBLE);
    // The message uses INVISIBLE, so it keeps its layout space while the spinner shows. In the
    // error case the spinner uses GONE and takes no space.
    actionMessage.setVisibility(hasException ? View.VISIBLE : View.INVISIBLE);
    Logd.get("CardContinuationStatus").d("hasException: %b", hasException);
  }

  /**
   * Sets the {@code Data} keys that mark the given data as a continuation card.
   */
  public static void addContinuationCardData(Data data, String rootUrl, CollectionEdition edition,
      DotsShared$ContinuationSummary continuation) {
    // forSummary returns null when no continuation URI can be built. Readers of the loader key
    // must therefore handle a missing loader, as the preload listener does.
    data.put(BindAdapter.DK_VIEW_RES_ID, LAYOUT);
    data.put(DK_CONTINUATION_LOADER,
        ContinuationLoader.forSummary(rootUrl, edition, continuation));
    data.put(ArticleFragmentKeys.DK_VIEW_TYPE, ReadingFragment.ViewType.CONTINUATION);
  }
}
