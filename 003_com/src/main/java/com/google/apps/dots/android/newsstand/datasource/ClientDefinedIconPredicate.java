/*
 * Guava predicate singleton for picking message actions by their client-defined icon. Null input
 * and actions whose icon uses any other oneof case give false.
 */
package com.google.apps.dots.android.newsstand.datasource;

import com.google.common.base.Predicate;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$ClientDefinedIcon;

/** Matches message actions whose client-defined icon has number 9. */
public final class ClientDefinedIconPredicate implements Predicate<DotsShared$MessageAction> {
    public static final ClientDefinedIconPredicate INSTANCE = new ClientDefinedIconPredicate();

    private ClientDefinedIconPredicate() {
    }

    @Override
    public final boolean apply(DotsShared$MessageAction messageAction) {
        // In case 4, icon_ holds a boxed Integer, which is converted through ClientDefinedIcon's
        // forNumber.
        if (messageAction != null && messageAction.iconCase_ == 4) {
            int icon = DotsShared$MessageAction$ClientDefinedIcon.forNumber$ar$edu$ccc63d2f_0(((Integer) messageAction.icon_).intValue());
            // A converted value of 0 is rejected before the comparison with 9.
            if (icon != 0 && icon == 9) {
                return true;
            }
        }
        return false;
    }
}
