/*
 * Defines a linear binding layout with no logic of its own, plus six typed keys; each key pairs a
 * resource id with the value type that must be stored under it in a Data record.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BindingLinearLayout;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * Card shown at the end of a collection.
 */
public final class CardCollectionEnd extends BindingLinearLayout {

    public static final Data$Key<String> DK_FOOTER_TEXT = new Data$Key<>(R.id.CardCollectionEnd_footerText);
    public static final Data$Key<CharSequence> DK_TITLE = new Data$Key<>(R.id.CardCollectionEnd_title);
    public static final Data$Key<CharSequence> DK_SUBTITLE = new Data$Key<>(R.id.CardCollectionEnd_subTitle);
    /**
     * Both action keys take Integer values, unlike the text keys, which take String or
     * CharSequence.
     */
    public static final Data$Key<Integer> DK_ACTION_START = new Data$Key<>(R.id.CardCollectionEnd_actionStart);
    public static final Data$Key<Integer> DK_ACTION_END = new Data$Key<>(R.id.CardCollectionEnd_actionEnd);
    public static final Data$Key<View.OnClickListener> DK_FOOTER_CLICK_LISTENER = new Data$Key<>(R.id.CardCollectionEnd_footerClickListener);

    /**
     * Takes the two arguments Android passes when inflating a view from XML and hands both to the
     * parent layout.
     */
    public CardCollectionEnd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
