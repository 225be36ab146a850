/*
 * Builder for feedback options. The account and category setters return the builder for chaining,
 * but the void setters do not, so a chain must break around them before build.
 */
package com.google.android.libraries.gcoreclient.feedback;

import android.graphics.Bitmap;

public interface GcoreFeedbackOptions$Builder {
    GcoreFeedbackOptions build();

    GcoreFeedbackOptions$Builder setAccountInUse(String accountName);

    void setAsyncPsd$ar$ds$9bc78be1_0(GcoreBaseFeedbackProductSpecificData gcoreBaseFeedbackProductSpecificData);

    GcoreFeedbackOptions$Builder setCategoryTag(String categoryTag);

    void setPrimaryThemeColor$ar$ds();

    void setScreenshot$ar$ds(Bitmap bitmap);
}
