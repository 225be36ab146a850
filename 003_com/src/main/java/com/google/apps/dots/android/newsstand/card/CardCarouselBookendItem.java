/*
 * Fills the binding Data for a carousel's link bookend and provides the view that binds it. Both
 * fillInLink forms delegate to fillCommonData. It turns a ClientLink into a click listener and
 * into an action titled with the link's text, and each caller then picks the layout and icon. The
 * regular-carousel form also takes a ClusterDataProvider for the primary key and cluster id, and
 * it sets padding. The simple-carousel form has neither.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.cluster.ClusterDataProvider;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingConstraintLayout;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Builder;

/**
 * Carousel card item that displays a link-style bookend to a carousel. This uses data from
 * the ClientLink proto.
 */
public class CardCarouselBookendItem extends NSBindingConstraintLayout {
  /**
   * Every bookend gets the same value, stored under the provider's own primary-key key.
   */
  private static final String BOOKEND_PRIMARY_KEY = "BOOKEND_PRIMARY_KEY";

  /**
   * A resource id used as a raw data key that holds the cluster's header id.
   */
  private static final int CLUSTER_ID = R.id.CardCarouselBookendItem_primaryKey;

  // The layout to use for link-to-URL bookends if they are contained in a regular carousel.
  private static final int LINK_LAYOUT = R.layout.card_carousel_bookend_link;
  // The layout to use for link-to-URL bookends if they are contained in a simple carousel.
  private static final int LINK_SIMPLE_CAROUSEL_LAYOUT = R.layout.card_simple_carousel_bookend;

  /**
   * Holds the BaseAction built from the link; that action's onExecute is never meant to run.
   */
  private static final Data$Key<BaseAction> DK_ACTION =
      new Data$Key<BaseAction>(R.id.CardCarouselBookendItem_action);
  private static final Data$Key<String> DK_FOLLOW =
      new Data$Key<String>(R.id.CardCarouselBookendItem_follow);
  private static final Data$Key<Integer> DK_FOLLOW_DRAWABLE =
      new Data$Key<Integer>(R.id.CardCarouselBookendItem_followDrawable);
  private static final Data$Key<View.OnClickListener> DK_GO_TO_CLICK_LISTENER =
      new Data$Key<View.OnClickListener>(R.id.CardCarouselBookendItem_goToClickListener);
  private static final Data$Key<Integer> DK_PADDING =
      new Data$Key<Integer>(R.id.CardCarouselBookendItem_padding);

  private static final int[] EQUALITY_FIELDS = new int[] {
      DK_FOLLOW_DRAWABLE.key,
      DK_FOLLOW.key,
  };

  public CardCarouselBookendItem(Context context) {
    this(context, null);
  }

  public CardCarouselBookendItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardCarouselBookendItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  private static void fillCommonData(Data data, ClusterDataProvider dataProvider,
      DotsShared$ClientLink clientLink, int imageResId) {
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);

    // Give the bookend the data provider's primary key and cluster id, if there is a provider.
    if (dataProvider != null) {
      // The key comes from the provider and the value is the shared bookend constant.
      data.put(dataProvider.getPrimaryKey(), BOOKEND_PRIMARY_KEY);
      // Uses putInternal with a bare resource id rather than a Data$Key. The stored value is the
      // header id derived from the provider's cluster id.
      data.putInternal(CLUSTER_ID, dataProvider.headerId(dataProvider.getClusterId()));
    }
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, new int[] {CLUSTER_ID});

    // One listener serves both the go-to key and the action below, so either path opens the same
    // link.
    SafeOnClickListener onClickListener = ClientLinkUtil.createOnClickListener(clientLink);
    data.put(DK_GO_TO_CLICK_LISTENER, onClickListener);

    DotsShared$MessageAction$Builder builder =
        DotsShared$MessageAction.DEFAULT_INSTANCE.createBuilder();
    String linkText = clientLink.linkText_;
    // Protobuf-lite builders must copy before their instance is written, otherwise the shared
    // DEFAULT_INSTANCE itself would be changed.
    builder.copyOnWrite();
    DotsShared$MessageAction instance = builder.instance;
    // Sets presence bit 1 together with title_.
    instance.bitField0_ |= 1;
    instance.title_ = linkText;
    DotsShared$MessageAction messageAction = builder.build();
    // The action only carries display values and the click listener. Running it throws, because
    // bookends have no overflow menu.
    BaseAction v2Action = new BaseAction(messageAction, null) {
      @Override
      public void onExecute(NSActivity context, View view) {
        throw new UnsupportedOperationException("Should not use this action. " +
            "Bookends do not have overflow menu");
      }
    };
    // The caller chooses the icon: an arrow for regular carousels and a chevron for simple ones.
    v2Action.iconDrawableResId = imageResId;
    v2Action.iconTintColorResId = R.color.card_carousel_button_color;
    v2Action.backgroundResId = R.drawable.carousel_bookend_bg;
    v2Action.clickListener = onClickListener;
    data.put(DK_ACTION, v2Action);
  }

  /**
   * Associates a {@link DotsShared$ClientLink} with a {@link ClusterDataProvider}.
   */
  public static void fillInLink(Data data, ClusterDataProvider dataProvider,
      DotsShared$ClientLink clientLink) {
    fillCommonData(data, dataProvider, clientLink, R.drawable.gn_ic_keyboard_arrow_right_vd_theme_24);
    data.put(BindAdapter.DK_VIEW_RES_ID, LINK_LAYOUT);
    // Only the regular-carousel form sets padding.
    data.put(DK_PADDING, R.dimen.card_inner_content_2x_padding);
  }

  /**
   * Fills in a {@link DotsShared$ClientLink} bookend for a simple carousel, without a data
   * provider.
   */
  public static void fillInLink(Data data, DotsShared$ClientLink clientLink) {
    // With no provider, neither the primary key nor the cluster id is stored, and no padding is
    // set.
    fillCommonData(data, null, clientLink, R.drawable.carousel_bookend_chevron);
    data.put(BindAdapter.DK_VIEW_RES_ID, LINK_SIMPLE_CAROUSEL_LAYOUT);
  }

  public int getTheme() {
    return 1;
  }
}
