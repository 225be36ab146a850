/*
 * Bottom sheet listener that ignores the dismissal; it only reads HomeFragment's
 * HomeFragment$ar$NoOp field and discards the value.
 */
package com.google.apps.dots.android.newsstand.readnow;

public final class HomeFragment$$ExternalSyntheticLambda9 implements HomeFragment$BottomSheetListener {
    @Override
    public final void onBottomSheetDismissed(boolean dismissed) {
        int noOp = HomeFragment.HomeFragment$ar$NoOp;
    }
}
