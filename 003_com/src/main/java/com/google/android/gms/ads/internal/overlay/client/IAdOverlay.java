/*
 * Callbacks for an ad overlay, named after Activity lifecycle and input events. They are sent
 * across Binder by IAdOverlay$Stub$Proxy and received by IAdOverlay$Stub, which maps transaction
 * codes 1 to 13 onto them.
 */
package com.google.android.gms.ads.internal.overlay.client;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IAdOverlay extends IInterface {
    void onActivityResult(int requestCode, int resultCode, Intent intent);

    void onBackPressed();

    boolean onBackPressedAndShouldAllow();

    void onConfigurationChanged(IObjectWrapper iObjectWrapper);

    void onCreate(Bundle bundle);

    void onDestroy();

    void onPause();

    void onRestart();

    void onResume();

    void onSaveInstanceState(Bundle bundle);

    void onStart();

    void onStop();

    void setContentViewSet();
}
