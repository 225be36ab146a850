package com.google.apps.dots.android.modules.denylist.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.card.CardSourceListItemDataKeys;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;

/**
 * A denylisted source's row: its name and a remove button (card_denylist_item binds them); binding
 * comes from CardLinearLayout.
 */
public class CardDenylistItem extends CardLinearLayout {

    /** The denylisted source's name (the source list's name key, as the older blacklist row has it). */
    public static final Data$Key<String> DK_TITLE = CardSourceListItemDataKeys.DK_SOURCE_NAME;
    /** Removes the source from the denylist (CardDenylistItem$1). */
    public static final Data$Key<View.OnClickListener> DK_REMOVE_CLICK_LISTENER =
            Data.key(R.id.CardDenylistItem_removeClickListener);

    public static final Data$Key DENYLIST_TAG_KEY = Data.key(R.id.CardDenylistItem_tag);
    public static final Data$Key DENYLIST_LAYOUT_KEY = Data.key(
            R.id.denylist_layout_key);

    public CardDenylistItem(Context context) {
        super(context);
    }

    public CardDenylistItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardDenylistItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
