/*
 * Future callback that receives autocomplete properties on success. It casts the result to
 * AutocompleteProperties and does nothing on failure.
 */
package com.google.android.libraries.social.sendkit.api;

import com.google.android.libraries.social.populous.core.AutocompleteProperties;
import com.google.common.util.concurrent.FutureCallback;

public final class SendKitPicker$1 implements FutureCallback {
    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onFailure(Throwable throwable) {
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onSuccess(Object result) {
        AutocompleteProperties autocompleteProperties = (AutocompleteProperties) result;
    }
}
