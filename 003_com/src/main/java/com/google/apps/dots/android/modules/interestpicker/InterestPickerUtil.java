/*
 * Prepares interest-picker suggestion rows in a bind Data object and carries out follow/unfollow
 * when one is tapped. fillInInterestPickerSuggestion stores the suggest item, edition and related
 * entities, and registers a single click listener. On a tap, that listener checks the library
 * snapshot to choose between follow and unfollow, updates the follow icon at once, and calls
 * toggleSubscription. toggleSubscription reads the same Data keys back, sends an analytics event,
 * and toggles the subscription once the edition summary has loaded on the bind main queue. Smaller
 * helpers work out the browse grid column count, recognise entry-point card data and install a
 * generic error view.
 */
package com.google.apps.dots.android.modules.interestpicker;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat$Api21Impl;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.trackable.ViewSeenEvent;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;
import com.google.apps.dots.android.modules.data.NSErrorViewProvider;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.search.SuggestListItemDataKeys;
import com.google.apps.dots.android.modules.subscription.SubscriptionUtil;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.CardsOnScreenLogger;
import com.google.apps.dots.android.modules.widgets.followbutton.FollowButtonUtil;
import com.google.apps.dots.android.modules.widgets.followbutton.FollowButtonUtil$getFollowButtonColorFilter$1;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$SuggestItem;
import com.google.common.util.concurrent.Futures;

import java.util.List;

import com.google.android.libraries.bind.data.Data$Key;
public final class InterestPickerUtil {
  /**
   * Data keys backed by resource ids; the suggest item and edition stored here are read back by
   * toggleSubscription, so both methods must agree on them.
   */
  public static final Data$Key DK_USE_SCALE_ANIMATION_ENTRANCE =
      Data.key(R.id.InterestPicker_useScaleAnimation);
  public static final Data$Key DK_RELATED_ENTITIES = Data.key(R.id.InterestPicker_relatedEntities);
  public static final Data$Key DK_RELATED_ENTITIES_POSITION =
      Data.key(R.id.InterestPicker_relatedEntitiesPosition);
  public static final Data$Key DK_SUGGEST_LIST_ITEM_ID =
      Data.key(R.id.SuggestListItem_id);
  public static final Data$Key DK_SUGGEST_ITEM =
      Data.key(R.id.SuggestListItem_suggestItem);

  /** Fill in data keys to prepare for binding a followable suggestion. */
  public static void fillInInterestPickerSuggestion(final Data data, int id, DotsShared$SuggestItem suggestItem,
      Edition edition, final boolean isBrowse, List<Data> relatedEntities, final String analyticsScreenName) {
    // Non-followable suggestion data is left untouched, so none of the keys below are set for it.
    if (FollowButtonUtil.isFollowableSuggestion(data)) {
      data.copy(data, SuggestListItemDataKeys.DK_ID.key, id);
      final DotsShared$SuggestItem itemToToggle = suggestItem;
      data.put(DK_SUGGEST_ITEM, itemToToggle);
      // Final copy so the anonymous click listener can capture the edition.
      final Edition finalEdition = edition;
      data.put(SuggestListItemDataKeys.DK_EDITION, finalEdition);
      View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          Activity currentActivity = WidgetUtil.getActivityFromView(view);
          if (!(currentActivity instanceof NSActivity)) {
            return;
          }

          // The new state is the inverse of the current one: an edition already in the library is
          // unfollowed, otherwise followed.
          final boolean addSubscription = !NSInject.get(SubscriptionUtil.class)
              .getLibrarySnapshot().isSubscribed(finalEdition);
          // The icon is updated before the asynchronous toggle starts, so the tap shows feedback
          // before the edition summary has loaded.
          updateFavoriteButton(currentActivity, view, addSubscription);
          toggleSubscription(currentActivity, view, data, addSubscription, isBrowse, analyticsScreenName);
        }
      };
      // The same listener instance goes under both keys, so tapping the follow button and tapping
      // the row behave identically.
      data.put(FollowButtonUtil.DK_FOLLOW_BUTTON_CLICKHANDLER, onClickListener);
      data.put(SuggestListItemDataKeys.DK_ON_CLICK_LISTENER, onClickListener);
      data.put(DK_RELATED_ENTITIES, relatedEntities);
      data.put(CardsOnScreenLogger.DK_ANALYTICS_END_EVENT_PROVIDER,
          new AnalyticsEndEventProvider() {
            @Override
            public final Trackable get(boolean isClicked) {
              return new ViewSeenEvent(isClicked, (Integer) param);
            }
          });
      // Only non-browse rows get an edition-icon-card A2 path; toggleSubscription applies the
      // matching view tag under the same condition.
      if (!isBrowse) {
        A2Path a2IconCardPath =
            A2Elements.create(DotsConstants$ElementType.EDITION_ICON_CARD);
        data.put(A2TaggingUtil.DK_A2_PATH, a2IconCardPath);
      }
    }
  }

  static int getNumBrowseItemsPerRow(Context context) {
    int browseEditionTargetWidth =
        context.getResources().getDimensionPixelSize(R.dimen.interestpicker_browse_edition_target_width);
    // Integer division of the max content width by the target item width, never below 3; e.g. 1080
    // / 300 gives 3, and 600 / 300 gives 2, which is raised to 3.
    return Math.max(LayoutUtil.getMaxContentWidth(context) / browseEditionTargetWidth, 3);
  }

  public static boolean isDataInterestPicker(Data data) {
    // True only when the sample-entities key is present and holds a non-null value.
    return data.containsKey(InterestPickerEntryPointCard.DK_SAMPLE_ENTITIES) &&
        data.get(InterestPickerEntryPointCard.DK_SAMPLE_ENTITIES) != null;
  }

  public static void setGenericErrorViewProvider(
      Context context, RecyclerViewAdapter adapter) {
    NSErrorViewProvider errorViewProvider = new NSErrorViewProvider();
    errorViewProvider.errorMessageData =
        NSInject.get(ActionMessageFillerUtil.class)
            .getGenericErrorConfiguration$default$ar$ds$58ad76dc_0(context, null, null, 30);
    // Replaces whatever error view provider the adapter had with one showing the generic error
    // message.
    adapter.errorViewProvider = errorViewProvider;
  }

  /**
   * Builds an edition-icon-card A2 path that carries the app id, turns it into an A2 context and
   * stores that context as the view's A2 tag.
   */
  static void tagViewWithEditionIconCardA2Context(View view, String appId) {
    A2Path iconCardPath = A2Elements.create(DotsConstants$ElementType.EDITION_ICON_CARD);
    NSInject.get(A2Elements.class).setContentIdAppId(iconCardPath, appId);
    A2ContextFactory a2ContextFactory = NSInject.get(A2ContextFactory.class);
    A2Context a2Context = a2ContextFactory.fromPath(iconCardPath);
    A2TaggingUtil a2TaggingUtil = NSInject.get(A2TaggingUtil.class);
    a2TaggingUtil.updateViewA2Tag(view, a2Context);
  }

  public static void toggleSubscription(final Activity activity, final View view, final Data data, final boolean addSubscription,
      final boolean isBrowseMode, final String analyticsScreenName) {
    // Expects data prepared by fillInInterestPickerSuggestion; the edition is dereferenced below
    // without a null check.
    final DotsShared$SuggestItem suggestItem = (DotsShared$SuggestItem) data.get(DK_SUGGEST_ITEM);
    final Edition edition = (Edition) data.get(SuggestListItemDataKeys.DK_EDITION);

    if (!isBrowseMode) {
      tagViewWithEditionIconCardA2Context(view, edition.getAppId());
    }
    // The follow event is sent before the edition summary loads, so it is emitted whether or not
    // the later toggle runs.
    EventSender.sendEvent(new InterestPickerFollowTreeEvent(addSubscription, isBrowseMode, suggestItem, data),
        view);
    // The summary future is bound to the user token scope, and the callback runs on the bind main
    // queue.
    Futures.addCallback(edition.editionSummaryFuture(NSAsyncScope.userToken()),
        new NullingCallback<EditionSummary>() {
          @Override
          public final void onSuccess(EditionSummary editionSummary) {
            // A null summary ends the toggle silently, leaving the icon in the state
            // updateFavoriteButton already set.
            if (editionSummary == null) {
              return;
            }

            NSInject.get(SubscriptionUtil.class).toggleSubscription(activity, view, editionSummary.appSummary,
                editionSummary.appFamilySummary, analyticsScreenName, false);
          }
        }, Queues.BIND_MAIN);
  }

  /**
   * addSubscription true shows the subscribed drawable tinted with the follow-button color filter;
   * false shows the unsubscribed drawable and clears any filter. The view must contain an
   * ImageView with the follow_button id.
   */
  public static void updateFavoriteButton(Context context, View view, boolean addSubscription) {
    ImageView newsstandIcon = (ImageView) view.findViewById(R.id.follow_button);
    if (addSubscription) {
      newsstandIcon.setImageDrawable(
          ContextCompat$Api21Impl.getDrawable(context, R.drawable.subscribe_icon_subscribed_state));
      newsstandIcon.setColorFilter(FollowButtonUtil$getFollowButtonColorFilter$1.apply$ar$ds$455b836b_0(context));
    } else {
      newsstandIcon.setImageDrawable(
          ContextCompat$Api21Impl.getDrawable(context, R.drawable.subscribe_icon_unsubscribed_state));
      newsstandIcon.setColorFilter(null);
    }
  }
}
