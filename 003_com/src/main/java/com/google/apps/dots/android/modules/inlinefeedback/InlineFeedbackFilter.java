/*
 * Rebuilds a bound list so that, when a denylist action is set, a feedback card is inserted in
 * front of the first item whose DK_DENYLIST_ACTION equals it. The card copies that item's layout,
 * title and listeners. Then every item still holding a non-null denylist action is dropped,
 * including the matched one. setDenylistAction stores the action and invalidates only on change,
 * which leads to a new transform pass. transform must run on the main thread, and it changes and
 * returns the list it is given.
 */
package com.google.apps.dots.android.modules.inlinefeedback;

import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.InvalidatingFilter;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;

import java.util.List;

/** A filter inserting an inline feedback card in front of the item matching the denylist action. */
public final class InlineFeedbackFilter extends InvalidatingFilter {

  /**
   * Items expose their action under the first key; the card carries its text, undo listener and
   * optional choose-why listener under the other three.
   */
  public static final Data$Key<DotsShared$MessageAction> DK_DENYLIST_ACTION = new Data$Key<>(R.id.InlineFeedback_denylistAction);
  public static final Data$Key<String> DK_DENYLIST_TEXT = new Data$Key<>(R.id.InlineFeedback_denylistText);
  public static final Data$Key<View.OnClickListener> DK_DENYLIST_UNDO = new Data$Key<>(R.id.InlineFeedback_denylistUndoListener);
  public static final Data$Key<View.OnClickListener> DK_DENYLIST_CHOOSE_WHY = new Data$Key<>(R.id.InlineFeedback_denylistChooseWhyListener);

  public final Context context;
  /**
   * Null turns off card insertion, but the removal pass in transform still runs.
   */
  private DotsShared$MessageAction denylistAction;

  public InlineFeedbackFilter(Context context) {
    super(Queues.BIND_IMMEDIATE, 0);
    this.context = context;
  }

  public void setDenylistAction(DotsShared$MessageAction denylistAction) {
    // Objects.equal treats two nulls as equal, so setting the same action again, or null over
    // null, skips invalidate and the refresh it causes.
    if (!Objects.equal(this.denylistAction, denylistAction)) {
      this.denylistAction = denylistAction;
      invalidate();
    }
  }

  @Override
  public List<Data> transform(List<Data> dataList, RefreshTask task) {
    AsyncUtil.checkMainThread();
    // Copied into a local so the predicate below sees one fixed value for the whole pass.
    final DotsShared$MessageAction denylistAction = this.denylistAction;
    // The first non-null item whose action equals the set one, or -1 when nothing matches or no
    // action is set. For example, a match at position 3 puts the card at 3 and pushes the item to
    // 4.
    final int denylistItemIndex = denylistAction == null ? -1 : Iterators
        .indexOf(dataList.iterator(), data -> data != null
            && Objects.equal(data.get(DK_DENYLIST_ACTION), denylistAction));
    if (denylistItemIndex != -1) {
      Data denylistData = dataList.get(denylistItemIndex);
      DotsShared$MessageAction denylistItemAction = denylistData.get(DK_DENYLIST_ACTION);
      View.OnClickListener denylistUndoListener = denylistData.get(DK_DENYLIST_UNDO);
      View.OnClickListener denylistChooseWhyListener = denylistData.get(DK_DENYLIST_CHOOSE_WHY);
      // A missing target falls back to the default instance, so the details check below needs no
      // null test.
      DotsShared$MessageAction$Target target = denylistItemAction.target_;
      if (target == null) {
        target = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
      }
      // Details case 6 holds the source blacklist item.
      DotsShared$SourceBlacklistItem sourceBlacklistItem = target.detailsCase_ == 6
          ? (DotsShared$SourceBlacklistItem) target.details_
          : DotsShared$SourceBlacklistItem.DEFAULT_INSTANCE;
      Data cardData = new Data();
      // The primary key, text and undo listener decide whether a rebuilt card is treated as the
      // same view as before.
      cardData.put(
          BindAdapter.DK_VIEW_EQUALITY_FIELDS,
          new int[] {
            invalidationDataList.primaryKey,
            DK_DENYLIST_TEXT.key,
            DK_DENYLIST_UNDO.key
          });
      // The key is built from the source item id, so cards for the same source share a key. When
      // details case 6 is absent, the default instance's id is used.
      cardData.putInternal(
          invalidationDataList.primaryKey,
          "inline_feedback_denylist_".concat(String.valueOf(sourceBlacklistItem.id_)));
      // The card reuses the matched item's layout resource.
      cardData.put(BindAdapter.DK_VIEW_RES_ID, denylistData.get(BindAdapter.DK_VIEW_RES_ID));
      cardData.put(DK_DENYLIST_TEXT, denylistItemAction.title_);
      cardData.put(DK_DENYLIST_UNDO, denylistUndoListener);
      // The choose-why listener is optional, so the card gets that key only when the matched item
      // has a listener.
      if (denylistChooseWhyListener != null) {
        cardData.put(DK_DENYLIST_CHOOSE_WHY, denylistChooseWhyListener);
      }
      // Inserting in front shifts the matched item one place later. The removal below then drops
      // it, so the card takes its slot.
      dataList.add(denylistItemIndex, cardData);
    }
    // Drop the items that still carry a denylist action.
    Iterables.removeIf$ar$ds(dataList, data -> data != null && data.containsKey(DK_DENYLIST_ACTION) && data
        .get(DK_DENYLIST_ACTION, context) != null);
    // The same list instance that came in is returned, changed in place.
    return dataList;
  }
}
