/*
 * Turns the avatar stream into a Bitmap, passing null through for a null stream and closing the
 * stream after decoding.
 */
package com.google.android.libraries.onegoogle.owners.mdi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.common.base.Function;

import java.io.IOException;
import java.io.InputStream;

public final class MdiOwnerAvatarLoader$$ExternalSyntheticLambda3 implements Function {
    public final Object apply(Object obj) {
        InputStream inputStream = (InputStream) obj;
        if (inputStream == null) {
            return null;
        }
        // decodeStream returns null for data it cannot decode, so callers get null then too.
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        try {
            // A failed close is ignored so the already decoded bitmap is still returned.
            inputStream.close();
        } catch (IOException unused) {
        }
        return bitmap;
    }
}
