/*
 * Supplies the default loading layout and makes each bound view fill its parent.
 */
package com.google.android.libraries.bind.data;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;

final class ViewProvider$2 extends ViewProvider {
    @Override
    public final int getViewResourceId() {
        return R.layout.bind__default_loading;
    }

    @Override
    protected final void onBindView(View v, int position) {
        // FrameLayout params with MATCH_PARENT in both directions replace whatever params the
        // inflated view had.
        v.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
