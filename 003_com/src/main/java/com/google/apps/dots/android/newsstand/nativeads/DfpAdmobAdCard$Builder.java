package com.google.apps.dots.android.newsstand.nativeads;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.model.Edition;

/**
 * Fields are package-private and set directly; there are no setters.
 */
public final class DfpAdmobAdCard$Builder {
    DfpAdmobLoader$AdResult adResult;
    Data initialData;
    Edition readingEdition;
}
