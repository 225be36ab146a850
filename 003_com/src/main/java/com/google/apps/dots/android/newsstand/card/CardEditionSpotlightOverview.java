/*
 * Shows a card with heading, title, body and footer text plus a wrapping row of chip views, one
 * per item record. fillInData fills a Data record with the card's layout id, equality fields and
 * text; the item list and click handler go in under their own keys. When data arrives,
 * onDataUpdated clears the chip container and inflates one chip view per item, then binds the rest
 * of the card. onFinishInflate must have found the chip container first; if it is absent,
 * onDataUpdated builds no chips and skips updateBoundData.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataView;
import com.google.apps.dots.android.modules.widgets.HorizontalFlowLayout;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;

import java.util.List;

public class CardEditionSpotlightOverview extends CardLinearLayout {
    public static final Data$Key DK_PRIMARY_KEY = Data.key(R.id.CardEditionSpotlightCard_primaryKey);
    public static final Data$Key DK_ITEMS = Data.key(R.id.CardEditionSpotlightCard_items);
    public static final Data$Key DK_HEADING = Data.key(R.id.CardEditionSpotlightCard_heading);
    public static final Data$Key DK_FOOTER = Data.key(R.id.CardEditionSpotlightCard_footer);
    public static final Data$Key DK_TITLE = Data.key(R.id.CardEditionSpotlightCard_title);
    public static final Data$Key DK_BODY = Data.key(R.id.CardEditionSpotlightCard_body);
    public static final Data$Key DK_CLICK_HANDLER = Data.key(R.id.CardEditionSpotlightCard_clickListener);
    /**
     * Only the text keys are listed here, so the item list and click handler are left out of the
     * fields given under DK_VIEW_EQUALITY_FIELDS.
     */
    public static final int[] EQUALITY_FIELDS = {DK_TITLE.key, DK_BODY.key, DK_HEADING.key, DK_FOOTER.key};
    private HorizontalFlowLayout categoryChipsLayout;

    public CardEditionSpotlightOverview(Context context) {
        super(context);
    }

    /**
     * Stores the strings as given, with no null checks, and sets neither DK_ITEMS nor
     * DK_CLICK_HANDLER; callers add those separately.
     */
    public static void fillInData(Data data, int primaryKey, int viewResId, String heading, String title, String body, String footer) {
        data.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(viewResId));
        data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
        data.put(DK_PRIMARY_KEY, Integer.valueOf(primaryKey));
        data.put(DK_HEADING, heading);
        data.put(DK_FOOTER, footer);
        data.put(DK_TITLE, title);
        data.put(DK_BODY, body);
    }

    @Override
    public final void onDataUpdated(Data data) {
        super.onDataUpdated(data);
        if (data != null) {
            // Unchecked cast: DK_ITEMS must hold a List of Data records, or this line throws
            // ClassCastException.
            List<Data> items = (List) data.get(DK_ITEMS);
            HorizontalFlowLayout horizontalFlowLayout = this.categoryChipsLayout;
            if (horizontalFlowLayout != null) {
                // Clearing first keeps repeated updates from stacking chips from earlier data on
                // top of the new ones.
                horizontalFlowLayout.removeAllViews();
                if (items != null) {
                    // Inflate and bind one chip view per item
                    for (Data itemData : items) {
                        HorizontalFlowLayout horizontalFlowLayout2 = this.categoryChipsLayout;
                        // Each item picks its own chip layout through its DK_VIEW_RES_ID value.
                        int layoutId = itemData.get(BindAdapter.DK_VIEW_RES_ID).intValue();
                        // Passing this as parent with attachToRoot false builds layout params for
                        // this LinearLayout without attaching the view, which is why the cast to
                        // LinearLayout.LayoutParams below works.
                        View itemView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
                        ((DataView) itemView).onDataUpdated(itemData);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemView.getLayoutParams();
                        int margin = getResources().getDimensionPixelSize(R.dimen.card_inner_content_three_quarter_padding);
                        // The same padding goes on the bottom and end edges only, so chips are
                        // spaced below and after each other with no top or start gap.
                        params.setMargins(0, 0, 0, margin);
                        params.setMarginEnd(margin);
                        horizontalFlowLayout2.addView(itemView);
                    }
                }
                updateBoundData(data);
            }
        }
    }

    public CardEditionSpotlightOverview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardEditionSpotlightOverview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        this.categoryChipsLayout = (HorizontalFlowLayout) findViewById(R.id.flow_items);
    }
}
