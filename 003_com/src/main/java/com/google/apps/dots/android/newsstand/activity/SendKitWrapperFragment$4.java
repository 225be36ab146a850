/*
 * Only stores the owning fragment; it has no methods or other state.
 */
package com.google.apps.dots.android.newsstand.activity;

public final class SendKitWrapperFragment$4 {
    public final SendKitWrapperFragment fragment;

    public SendKitWrapperFragment$4(SendKitWrapperFragment fragment) {
        this.fragment = fragment;
    }
}
