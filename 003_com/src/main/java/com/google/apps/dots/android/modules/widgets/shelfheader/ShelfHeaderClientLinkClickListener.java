/*
 * Handles a tap on a shelf header that links to a client link. It navigates through the injected
 * ClientLinkUtilBridge, passing the link, the source id and the row's layout resource id.
 * Afterwards it logs a visual-element tap when the row's Data carries a cluster header element.
 */
package com.google.apps.dots.android.modules.widgets.shelfheader;

import android.app.Activity;
import android.view.View;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkUtilBridge;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.proto.DotsShared$ClientLink;

public final class ShelfHeaderClientLinkClickListener implements SafeOnClickListener$OnClickSafelyListener {
    public final Data data;
    public final DotsShared$ClientLink clientLink;
    public final String sourceId;

    public ShelfHeaderClientLinkClickListener(Data data, DotsShared$ClientLink clientLink, String sourceId) {
        this.data = data;
        this.clientLink = clientLink;
        this.sourceId = sourceId;
    }

    @Override // com.google.apps.dots.android.modules.widgets.SafeOnClickListener.OnClickSafelyListener
    public final void onClickSafely(View view, Activity activity) {
        Data data = this.data;
        // Defaults to 0 when the bound Data holds no view resource id, so navigation still runs
        // without layout information.
        int viewResId = 0;
        if (data.containsKey(BindAdapter.DK_VIEW_RES_ID)) {
            viewResId = data.get(BindAdapter.DK_VIEW_RES_ID).intValue();
        }
        // The final true argument is passed unchanged to the bridge for every tap from this
        // listener.
        NSInject.get(ClientLinkUtilBridge.class).navigateToClientLink(activity, view, this.clientLink, this.sourceId, viewResId, true);
        // Logged after navigation is requested, and only for rows whose Data includes the cluster
        // header visual element key.
        if (data.containsKey(ShelfHeader.DK_CLUSTER_HEADER_VE)) {
            DotsVisualElements.logTapOnFirstAncestor(view);
        }
    }
}
