package com.google.apps.dots.android.newsstand.auth;

import android.support.v4.app.ActivityCompat;

import com.google.apps.dots.android.modules.activity.ActivityResultHandler;

/** Merged interface for handling authorization activity results. */
public interface AuthActivityResultHandler extends ActivityCompat.OnRequestPermissionsResultCallback,
    ActivityResultHandler {
}
