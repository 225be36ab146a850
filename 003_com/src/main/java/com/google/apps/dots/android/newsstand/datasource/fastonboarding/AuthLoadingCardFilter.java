/*
 * Keeps the auth-loading header card's error flag in step with the auth flow's failure state while
 * data passes through the list. Each row that already carries the error-view key gets that key
 * rewritten from AuthFlowHelper.hasFailed(). The filter listens to its data list's registration
 * events and adds one auth-flow listener on register and removes it on unregister.
 */
package com.google.apps.dots.android.newsstand.datasource.fastonboarding;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataList$DataListListener;
import com.google.android.libraries.bind.data.InvalidatingFilter;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.auth.AuthFlowHelper;
import com.google.apps.dots.android.modules.auth.AuthFlowListener;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.card.AuthLoadingHeaderCard;

public final class AuthLoadingCardFilter extends InvalidatingFilter implements DataList$DataListListener {
    /**
     * The same listener instance is added and removed, so a removal always matches the earlier
     * add.
     */
    private final AuthFlowListener authFlowListener = new AuthLoadingCardFilter$1(this);

    public AuthLoadingCardFilter() {
        super(Queues.BIND_IMMEDIATE, 2);
    }

    @Override
    public final boolean load$ar$ds(Data data) {
        Data$Key data$Key = AuthLoadingHeaderCard.DK_SHOW_ERROR_VIEW;
        if (data.containsKey(data$Key)) {
            if (NSInject.get(AuthFlowHelper.class).hasFailed()) {
                data.put(data$Key, true);
            } else {
                data.put(data$Key, false);
            }
        }
        return true;
    }

    @Override
    public final void onDataListRegisteredForInvalidation() {
        NSInject.get(AuthFlowHelper.class).addListener(this.authFlowListener);
    }

    @Override
    public final void onDataListUnregisteredForInvalidation() {
        NSInject.get(AuthFlowHelper.class).removeListener(this.authFlowListener);
    }

    @Override
    public final void onNewDataList(DataList dataList) {
        // The base class is set up first, and the filter is then registered so that the
        // registration callbacks below reach it.
        super.onNewDataList(dataList);
        dataList.addListener(this);
    }
}
