/*
 * Builds one row of the blacklist editor, which shows a blocked source with a remove button.
 * fillInData fills a bind Data with the row layout, title, icon, card background color and a
 * remove click listener. A click unblacklists the item. When that future succeeds inside an
 * NSActivity, a snackbar offers undo through UndoRemoveOperation. Undo blacklists the same item
 * again and passes along the referrer event that the removal returned.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.card.CardSourceListItemDataKeys;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarOperation;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$ClientIcon$Builder;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class CardBlacklistItem extends CardLinearLayout {
  /**
   * Holds the click listener that fillInData creates for the row's remove control.
   */
  public static final Data$Key<View.OnClickListener> DK_REMOVE_CLICK_LISTENER =
      Data.key(R.id.CardBlacklistItem_removeClickListener);
  /**
   * Reuses the shared source-name key, so layouts that read a source name show the blacklisted
   * item's title.
   */
  public static final Data$Key<String> DK_TITLE = CardSourceListItemDataKeys.DK_SOURCE_NAME;


  public CardBlacklistItem(Context context) {
    super(context);
  }

  public CardBlacklistItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CardBlacklistItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * The item is captured by the click listener, so the same item object is used later for both the
   * removal and any undo.
   */
  public static void fillInData(final Data data, final DotsShared$SourceBlacklistItem item) {
    data.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(R.layout.card_blacklist_item));
    data.put(DK_TITLE, item.title_);
    DotsShared$ClientIcon icon;
    // When this presence bit is set, icon_ is used and a null field falls back to the default
    // instance. In either branch, icon is never null when it reaches EditionIcon.
    if ((item.bitField0_ & 8) != 0) {
      icon = item.icon_;
      if (icon == null) {
        icon = DotsShared$ClientIcon.DEFAULT_INSTANCE;
      }
    } else {
      // No icon on the item: use a square icon on a white background.
      DotsShared$ClientIcon$Builder builder =
          DotsShared$ClientIcon.DEFAULT_INSTANCE.createBuilder();
      // This is the same copy-before-write step that a builder needs before its instance fields
      // are changed.
      if (builder.isBuilt) {
        builder.copyOnWriteInternal();
        builder.isBuilt = false;
      }
      DotsShared$ClientIcon instance = builder.instance;
      instance.type_ = 1;
      // Each value set here is paired with its own bit in bitField0_, so the field reads as
      // present in the built icon.
      instance.bitField0_ |= 1;
      instance.aspectRatio_ = 1.0f;
      instance.bitField0_ |= 0x40;
      instance.backgroundColorHexCode_ = "#ffffff";
      instance.bitField0_ |= 0x10;
      instance.imageFit_ = 1;
      instance.bitField0_ |= 0x80;
      icon = builder.build();
    }
    // EditionIcon writes its display data for the chosen icon into the same Data, using the app
    // resources.
    EditionIcon.forClientIcon(icon).fillInData(data, NSDepend.resources());
    data.put(CardSourceListItemDataKeys.DK_CARD_BACKGROUND_COLOR_RES_ID, Integer.valueOf(R.color.card_background));
    data.put(DK_REMOVE_CLICK_LISTENER, new SafeOnClickListener() {
      @Override
      public final void onClickSafely(final View v, final Activity activity) {
        A2Path path = NSDepend.a2Elements().button(DotsConstants$ActionType.BLACKLIST_REMOVE_ACTION);
        // The referrer is null because the removal starts a new action. The event delivered by
        // this future becomes the referrer for a later undo.
        ListenableFuture<Trackable$ContextualAnalyticsEvent> future = NSDepend.blacklistActionUtil().unblacklistItem(item, v, null, path, "Blacklist Editor", null);
        // Removal happens for any activity, but the undo snackbar is shown only when the activity
        // is an NSActivity.
        if ((activity instanceof NSActivity)) {
          final NSActivity nsActivity = (NSActivity)activity;
          // The callback is registered with the activity's stop-scope token, which ties it to that
          // scope.
          Futures.addCallback(future, new UncheckedCallback<Trackable$ContextualAnalyticsEvent>() {
            @Override
            public final void onSuccess(Trackable$ContextualAnalyticsEvent referrer) {
              CardBlacklistItem.UndoRemoveOperation undoRemoveOperation = new CardBlacklistItem.UndoRemoveOperation(nsActivity, item, referrer);
              // The item title is formatted into the removed message, and the undo operation is
              // attached as the snackbar action.
              NSDepend.snackbarUtil().showSnackbar(nsActivity, activity.getString(R.string.blacklist_editor_removed_toast, item.title_), undoRemoveOperation);
            }
          }, nsActivity.stopAsyncScope().token());
        }
      }
    });
  }

  /**
   * This is the snackbar action that reverses one removal by adding the same item back to the
   * blacklist.
   */
  static final class UndoRemoveOperation extends SnackbarOperation {
    private final DotsShared$SourceBlacklistItem blacklistItem;
    private final Trackable$ContextualAnalyticsEvent referrer;
    
    public UndoRemoveOperation(NSActivity activity, DotsShared$SourceBlacklistItem blacklistItem, Trackable$ContextualAnalyticsEvent referrer) {
      // The operation is bound to the current account from prefs and labelled with the undo
      // string.
      super(activity, NSDepend.prefs().getAccount(), activity.getString(R.string.undo));
      this.blacklistItem = blacklistItem;
      this.referrer = referrer;
    }

    @Override
    public final void onClick(View v) {
      A2Path path = NSDepend.a2Elements().button(DotsConstants$ActionType.BLACKLIST_ADD_ACTION);
      // The referrer from the removal is passed on, which links the re-add to the removal that it
      // reverses.
      NSDepend.blacklistActionUtil().blacklistItem(this.blacklistItem, v, null, path, "Blacklist Editor", this.referrer);
    }
  }
}
