/*
 * Function that takes a View, throws NullPointerException if it is null, and otherwise returns
 * Dismissibility.DISMISS without touching the view.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.data;

import android.view.View;

import com.google.onegoogle.mobile.multiplatform.protos.extensions.Dismissibility;

import kotlin.jvm.functions.Function1;

public final class G1StorageCardExtractor$$ExternalSyntheticLambda0 implements 
Function1 {
    @Override
    public final Object invoke(Object p0) {
        ((View) p0).getClass();
        return Dismissibility.DISMISS;
    }
}
