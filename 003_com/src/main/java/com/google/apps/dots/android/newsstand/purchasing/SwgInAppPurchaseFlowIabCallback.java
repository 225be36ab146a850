/*
 * Bridges the billing connection to the purchase flow. On a successful connect it runs the flow's
 * onIabServiceConnected on a CPU thread with the activity captured at bind time. On failure it
 * shows the update toast and does not call onResult.
 */
package com.google.apps.dots.android.newsstand.purchasing;

import com.google.apps.dots.android.modules.billing.IabServiceConnection$OnIabServiceConnectedListener;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.Queues;

public final class SwgInAppPurchaseFlowIabCallback implements IabServiceConnection$OnIabServiceConnectedListener {

    /**
     * Both fields are set once, by the flow's bind step, when it creates this callback.
     */
    private final SwgInAppPurchaseFlow flow;
    private final Activity activity;

    SwgInAppPurchaseFlowIabCallback(SwgInAppPurchaseFlow flow, Activity activity) {
        this.flow = flow;
        this.activity = activity;
    }

    @Override
    public final void onIabServiceConnected(boolean success) {
        // The purchase request runs on a CPU thread.
        if (success) {
            Queues.cpu()
                    .execute(() -> {
                        flow.onIabServiceConnected(activity);
                    });
        } else {
            Toast.makeText(activity, R.string.update_play, Toast.LENGTH_LONG).show();
        }
    }

}
