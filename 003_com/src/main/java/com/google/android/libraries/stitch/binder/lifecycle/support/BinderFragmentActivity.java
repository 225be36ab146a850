package com.google.android.libraries.stitch.binder.lifecycle.support;

import com.google.android.libraries.stitch.lifecycle.support.ObservableFragmentActivity;

/**
 * The lifecycle-observable support activity base of activities whose objects come from their
 * application's binder ({@link com.google.android.libraries.stitch.binder.Binder#findBinder}).
 */
public class BinderFragmentActivity extends ObservableFragmentActivity {}
