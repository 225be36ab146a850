package com.google.firebase.dynamiclinks.internal;

import android.os.IInterface;

/** Where the dynamic links service answers. */
public interface IDynamicLinksCallbacks extends IInterface {}
