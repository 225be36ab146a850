/*
 * A ViewProvider whose view resource is always the library's default empty layout.
 */
package com.google.android.libraries.bind.data;

import com.google.android.apps.magazines.R;

/** Default empty view provider. */
final class ViewProvider$1 extends ViewProvider {
    @Override
    public final int getViewResourceId() {
        return R.layout.bind__default_empty;
    }
}
