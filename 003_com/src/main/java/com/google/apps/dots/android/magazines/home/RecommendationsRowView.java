/*
 * Renders a row of store cards for a list of market subscription nodes. initialize stores the
 * nodes and the row width, then updateViews builds one TitleNextWidget per node up to maxItems and
 * pads with blank views. Every child has weight 1, so cards share the width equally. Each card
 * opens the node's store details page on click. Its menu button calls showPopup, whose menu offers
 * buying the node's first child as a single issue or the node itself as a subscription.
 */
package com.google.apps.dots.android.magazines.home;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.analytics.DotsAnalytics;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.magazines.MagsDepend;
import com.google.protos.dots.DotsShared;

import java.text.NumberFormat;
import java.util.List;

/**
 * Shows a row of recommended issues.
 */
public class RecommendationsRowView extends LinearLayout {

  private static final Logd LOGD = Logd.get(RecommendationsRowView.class);

  /**
   * Request code passed to each purchase call.
   */
  private static final int ACTIVITY_RESULT_ID = 0;
  private final LayoutInflater layoutInflater;
  private List<DotsShared.MarketDocument.MarketNode> items;
  private int maxItems;
  private boolean useTinyCards;

  public RecommendationsRowView(Context context) {
    this(context, null);
  }

  public RecommendationsRowView(Context context, AttributeSet attrs) {
    super(context, attrs);
    layoutInflater = LayoutInflater.from(context);
    // Read once here; updateViews picks STORE_TINY or STORE from it for every card.
    useTinyCards = getResources().getBoolean(R.bool.home_use_tiny_cards);
    setGravity(Gravity.BOTTOM);
  }

  public void initialize(List<DotsShared.MarketDocument.MarketNode> items, int maxItems) {
    this.items = items;
    this.maxItems = maxItems;
    updateViews();
  }

  private void updateViews() {
    removeAllViews();

    // Nodes beyond maxItems are dropped, not wrapped onto another row.
    for (int i = 0; i < items.size() && i < maxItems; i++) {
      final DotsShared.MarketDocument.MarketNode child = items.get(i);

      // Assumes each node has at least one child. That first child's backend docid is registered
      // with the blob store as a protected app id, and its title becomes the sublabel.
      MagsDepend.blobStore().addProtectedAppId(child.getChild(0).getBackendDocid());

      TitleNextWidget widget = (TitleNextWidget) layoutInflater.inflate(R.layout.home_title_next_widget, this, false);
      widget.setCardType(TitleNextWidget.CardType.STORE);
      widget.setThumb(child.getThumbnailAttachmentId());
      widget.setLabel(child.getTitle());
      widget.setSublabel(child.getChild(0).getTitle());
      widget.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          String appFamilyId = child.getBackendDocid();
          DotsActivity.track(appFamilyId, DotsAnalytics.uiEvent("toStore",
              String.format("recommended %s ", child.getTitle())));
          MagsDepend.magazinesNavigator().showMagazinesMarket(getContext(),
              "/details?id=" + child.getBackendDocid());
        }
      });
      widget.setLongClickable(false);
      NumberFormat formatter = NumberFormat.getCurrencyInstance();
      // Prices arrive in micros: 2990000 becomes 2.99, formatted with the default locale's
      // currency, for example "$2.99" on a US-locale device.
      widget.setPriceText(formatter.format(child.getPriceMicros() / 1000000.0));

      if (useTinyCards) {
        widget.setCardType(TitleNextWidget.CardType.STORE_TINY);
      } else {
        widget.setCardType(TitleNextWidget.CardType.STORE);
      }

      widget.setMenuButtonOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          showPopup(v, child);
        }
      });

      // A positive rating takes precedence; the interactive text is shown only for unrated
      // interactive nodes.
      if (child.getFiveStarRating() > 0) {
        widget.setStarRating(child.getFiveStarRating());
      } else if (child.getIsInteractive()) {
        widget.setInteractiveText(child.getInteractiveTitleString());
      }

      addView(widget, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
          LayoutParams.WRAP_CONTENT, 1));
    }

    // Starting at items.size() means no filler when there are at least maxItems nodes. With one
    // node and maxItems 3, the row holds one card and two blank views.
    for (int i = items.size(); i < maxItems; i++) {
      // Blank space to make sure cards are sized equally.
      View filler = new View(getContext());
      addView(filler, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
          LayoutParams.WRAP_CONTENT, 1));
    }
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public void showPopup(View v, final DotsShared.MarketDocument.MarketNode node) {
    // PopupMenu exists only from Honeycomb on, so older platforms get no menu.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
      return;
    }
    PopupMenu popup = new PopupMenu(getContext(), v);
    Menu menu = popup.getMenu();
    MenuInflater inflater = new MenuInflater(getContext());
    inflater.inflate(R.menu.magazines_market_context_menu, menu);

    // Expects the clicked menu button to be a direct child of its TitleNextWidget, where the popup
    // is attached.
    TitleNextWidget widget = (TitleNextWidget) v.getParent();
    widget.attachPopupMenu(popup);

    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_market_buy_issue) {
          // A node without child issues cannot be bought as a single issue, so only a warning is
          // logged.
          if (node.getChildList().size() > 0) {
            MagsDepend.magazinesNavigator().purchaseMagazine(
                (Activity) getContext(), node.getChild(0), ACTIVITY_RESULT_ID);
          } else {
            LOGD.w("can't purchase issue because the data from server lacks an issue");
          }
        } else if (itemId == R.id.menu_market_buy_subscription) {
          MagsDepend.magazinesNavigator().purchaseMagazine(
              (Activity) getContext(), node, ACTIVITY_RESULT_ID);
        }
        // Returning true marks every item click as handled, including ids this listener does not
        // recognise.
        return true;
      }
    });
    popup.show();
  }
}
