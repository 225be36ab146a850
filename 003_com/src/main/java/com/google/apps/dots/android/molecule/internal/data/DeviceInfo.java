/*
 * Reads screen dimensions from Resources once, at construction: width in dp and px, usable height
 * in dp with the status bar taken off, and the ratio of height to width.
 */
package com.google.apps.dots.android.molecule.internal.data;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.DeviceUtil;
import com.google.apps.dots.android.molecule.util.ViewUtil;

public final class DeviceInfo {
    public final float aspectRatio;
    public final float heightDp;
    public final Resources resources;
    public final float widthDp;
    public final float widthPx;

    public DeviceInfo(Resources resources) {
        this.resources = resources;
        float statusBarHeight = AndroidUtil.getStatusBarHeight(resources);
        float deviceWidthDp = DeviceUtil.deviceWidthDp(resources);
        this.widthDp = deviceWidthDp;
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Turns the raw pixel height into dp and subtracts the status bar. For example, 1920 px at
        // density 3 is 640 dp, and a 72 px status bar (24 dp) leaves 616 dp.
        this.heightDp = (((float) displayMetrics.heightPixels) / displayMetrics.density) - ViewUtil.pxToDp(statusBarHeight, resources);
        this.widthPx = ViewUtil.dpToPx(deviceWidthDp, resources);
        ViewUtil.dpToPx(this.heightDp, resources);
        // Portrait screens give values above 1, for example 616 / 360 ≈ 1.71. Float division means
        // a zero width yields Infinity or NaN rather than an exception.
        this.aspectRatio = this.heightDp / this.widthDp;
        int screenLayout = resources.getConfiguration().screenLayout;
    }
}
