/*
 * Rewrites an article's item list so that ad placeholder items become inflated ad data or are
 * removed, and watches ad loading while its list is registered. transform copies every item
 * through in order, but items carrying the conditional-ad key go to the global ad view provider's
 * fillAdData, and only while isVisible is true; otherwise they are dropped. An observer is kept in
 * the global ad loading observable's list only while the current data list is registered for
 * invalidation. onNewDataList moves both the list listener and that observer from the previous
 * list to the new one.
 */
package com.google.apps.dots.android.molecule.api;

import android.os.Trace;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.Queues;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataList$DataListListener;
import com.google.android.libraries.bind.data.InvalidatingFilter;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.molecule.internal.Globals;
import com.google.apps.dots.android.molecule.internal.ads.AdLoadingObservable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AdInflatingFilter extends InvalidatingFilter implements DataList$DataListListener {
    /**
     * Built once per filter so that the remove call later finds the exact instance that add put
     * into the observable's list.
     */
    private final AdInflatingFilter$$ExternalSyntheticLambda0 adViewChangedObserver = new AdInflatingFilter$$ExternalSyntheticLambda0(this);
    /**
     * Read on each transform; assigning it does not rerun the filter here, so new visibility shows
     * up only at the next transform.
     */
    public boolean isVisible;

    public AdInflatingFilter() {
        super(Queues.BIND_IMMEDIATE, 0);
    }

    private final void registerAdObserver() {
        AdLoadingObservable observable = Globals.adLoadingObservable();
        if (adViewChangedObserver != null) {
            observable.observers.add(adViewChangedObserver);
        }
    }

    private final void unregisterAdObserver() {
        AdLoadingObservable observable = Globals.adLoadingObservable();
        if (adViewChangedObserver != null) {
            observable.observers.remove(adViewChangedObserver);
        }
    }

    @Override
    public final void onDataListRegisteredForInvalidation() {
        registerAdObserver();
    }

    @Override
    public final void onDataListUnregisteredForInvalidation() {
        unregisterAdObserver();
    }

    @Override
    public final void onNewDataList(DataList data) {
        // Detaches this filter's listener and ad observer from the list already held, if any,
        // before the new list reaches the superclass, so the old list stops calling back.
        if (invalidationDataList != null) {
            invalidationDataList.removeListener(this);
            unregisterAdObserver();
        }
        super.onNewDataList(data);
        data.addListener(this);
        // If the new list is already registered, the observer is added right away rather than
        // waiting for a registration callback.
        if (data.registeredForInvalidation) {
            registerAdObserver();
        }
    }

    @Override
    public final List transform(List list, RefreshTask refreshTask) {
        // Closed in the finally block, so the trace section ends even if fillAdData throws.
        Trace.beginSection("AdInflatingFilter-transform");
        try {
            // Builds a new list and keeps order; for example [text, ad, image] becomes [text,
            // image] when not visible or when fillAdData returns null, and [text, filledAd, image]
            // otherwise.
            ArrayList arrayList = new ArrayList();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Data data = (Data) iterator.next();
                if (data.containsKey(R.id.AdViewProvider_conditionalAd)) {
                    // Ad placeholders are only inflated while the article is visible.
                    if (isVisible) {
                        // The ad label flag is passed as false for every item filled here.
                        Data fillAdData = Globals.adViewProvider.fillAdData(data, false);
                        if (fillAdData != null) {
                            arrayList.add(fillAdData);
                        }
                    }
                } else {
                    arrayList.add(data);
                }
            }
            return arrayList;
        } finally {
            Trace.endSection();
        }
    }
}
