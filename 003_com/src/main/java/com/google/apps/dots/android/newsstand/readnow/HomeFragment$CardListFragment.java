/*
 * Contract for a card list fragment that can be told which card to start at, with a data key for
 * carrying that initial card id.
 */
package com.google.apps.dots.android.newsstand.readnow;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data$Key;

public interface HomeFragment$CardListFragment {
    public static final Data$Key DK_INITIAL_CARD_ID = new Data$Key<>(R.id.CardListFragment_initialCardId);

    void setInitialCardId(String str);
}
