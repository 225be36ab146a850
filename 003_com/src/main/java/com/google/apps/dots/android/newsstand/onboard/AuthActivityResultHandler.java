package com.google.apps.dots.android.newsstand.onboard;

import android.support.v4.app.ActivityCompat;

import com.google.apps.dots.android.modules.activity.ActivityResultHandler;

/**
 * Receives both permission request results and activity results.
 */
public interface AuthActivityResultHandler extends ActivityCompat.OnRequestPermissionsResultCallback, ActivityResultHandler {}
