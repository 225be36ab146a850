/*
 * Builds the Intent that opens the compose structured onboarding activity, always marked to be
 * added to the back stack. Callers may set a list of onboarding page types with setPages$ar$ds
 * before calling build(). When the list is non-empty, the page types are written as an int array
 * of their numeric values. The list starts empty, and in that case no page extra is written.
 */
package com.google.apps.dots.android.modules.revamp.compose.onboarding.intent;

import android.content.Context;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.ActivityClassName;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.proto.DotsShared$StructuredOnboardingPagesSummary$StructuredOnboardingPageType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class StructuredOnboardingIntentBuilder extends AbstractNavigationIntentBuilder {
    /**
     * Page-type protos. The field starts as an empty list, so build() works even if setPages was
     * never called.
     */
    private List pages;

    public StructuredOnboardingIntentBuilder(Context context) {
        super(context);
        this.pages = EmptyList.INSTANCE;
    }

    public final Intent build() {
        Intent intent = new Intent()
                .setClassName(this.context,
                        ActivityClassName.COMPOSE_STRUCTURED_ONBOARDING_ACTIVITY.className)
                .putExtra("addToBackStack", true);
        // An empty list skips the loadPages extra entirely instead of writing an empty array.
        if (!this.pages.isEmpty()) {
            List pageTypes = this.pages;
            Iterable iterable = pageTypes;
            // pages is a List, so collectionSizeOrDefault returns its size; the 10 is only the
            // fallback used for iterables that are not collections.
            List ints = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                DotsShared$StructuredOnboardingPagesSummary$StructuredOnboardingPageType pageType =
                        (DotsShared$StructuredOnboardingPagesSummary$StructuredOnboardingPageType) item;
                // Each page type is stored by its numeric value, in list order, and duplicates are
                // kept; for example, types whose values are 3 and 1 give loadPages = {3, 1}.
                ints.add(pageType.value);
            }
            int[] array = CollectionsKt.toIntArray((Collection) ints);
            intent.putExtra("loadPages", array);
        }
        return intent;
    }

    /**
     * Stores the caller's list reference without copying it, so changes made to that list before
     * build() appear in the intent. A null list makes build() throw at the isEmpty check.
     */
    public final void setPages$ar$ds(List pages) {
        this.pages = pages;
    }
}
