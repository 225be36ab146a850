package com.google.android.gms.common.api.internal;

import android.content.Intent;
import android.os.Bundle;

/** Work that follows the lifecycle of the activity a LifecycleFragment is attached to. */
public class LifecycleCallback {
    public void onCreate(Bundle savedInstanceState) {}

    public void onStart() {}

    public void onResume() {}

    public void onSaveInstanceState(Bundle outState) {}

    public void onStop() {}

    public void onDestroy() {}

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
