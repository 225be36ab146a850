/*
 * Builds the streamz counter for anchor view on-screen data. Its three boolean labels record
 * whether part of the view is visible, whether it is laid out and whether it is shown.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class AnchorViewIsShownOnScreenDataSupplier implements Supplier {

    public final OneGoogleStreamzCore core;

    public AnchorViewIsShownOnScreenDataSupplier(OneGoogleStreamzCore core) {
        this.core = core;
    }

    @Override
    public final Object get() {
        Field[] fields = new Field[]{new Field("part_of_the_view_is_visible", Boolean.class), new Field("is_laid_out", Boolean.class), new Field("is_shown", Boolean.class)};
        // The factory is read from the core when get() runs, not when this supplier is
        // constructed, so the core must have assigned it by then.
        Counter counter = this.core.metricFactory.getCounter("/client_streamz/og_android/anchor_view_is_shown_on_screen_data", fields);
        counter.disableArgChecking();
        return counter;
    }
}
