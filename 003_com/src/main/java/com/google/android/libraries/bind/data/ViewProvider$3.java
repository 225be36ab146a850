/*
 * Supplies the default error layout and, when its root is a TextView, fills it with placeholder
 * error text.
 */
package com.google.android.libraries.bind.data;

import android.view.View;
import android.widget.TextView;

import com.google.android.apps.magazines.R;

final class ViewProvider$3 extends ViewProvider {
    @Override
    public final int getViewResourceId() {
        return R.layout.bind__default_error;
    }

    @Override
    protected final void onBindView(View v, int position) {
        // Layouts whose root is not a TextView are left unchanged.
        if (v instanceof TextView) {
            ((TextView) v).setText("Error! (replace me)");
        }
    }
}
