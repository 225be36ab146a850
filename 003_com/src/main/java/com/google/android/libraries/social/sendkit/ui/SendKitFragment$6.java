/*
 * Registers the captured Phenotype configuration once the API client connects, using the
 * fragment's application context, executor, API client, client id and account name. A suspended
 * connection is ignored.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;

import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient$GcoreConnectionCallbacks;
import com.google.android.libraries.gcoreclient.phenotype.Phenotype;
import com.google.android.libraries.social.sendkit.utils.PhenotypeUtil;
import com.google.common.util.concurrent.ListeningExecutorService;

final class SendKitFragment$6 implements GcoreGoogleApiClient$GcoreConnectionCallbacks {
    final SendKitFragment this$0;
    final Phenotype val$phenotype;

    SendKitFragment$6(SendKitFragment sendKitFragment, Phenotype phenotype) {
        this.this$0 = sendKitFragment;
        this.val$phenotype = phenotype;
    }

    @Override
    public final void onConnected$ar$ds() {
        Phenotype phenotype = this.val$phenotype;
        // The application context is used, so the registration does not keep a reference to the
        // fragment's own context.
        Context applicationContext = this.this$0.getContext().getApplicationContext();
        // executorService is cast to ListeningExecutorService. It must be that type, or a
        // ClassCastException is thrown here.
        ListeningExecutorService listeningExecutorService = (ListeningExecutorService) this.this$0.executorService;
        // The client id is passed as its decimal string. For example, 42 becomes "42".
        String num = Integer.toString(this.this$0.config.clientId_);
        String str = this.this$0.config.accountName_;
        PhenotypeUtil.registerPhenotype$ar$class_merging(applicationContext, phenotype, listeningExecutorService, this.this$0.apiClient, num, str);
    }

    @Override
    public final void onConnectionSuspended$ar$ds() {
    }
}
