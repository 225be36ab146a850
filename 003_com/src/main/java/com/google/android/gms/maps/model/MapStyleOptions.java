/*
 * Holds a map style as one JSON string, built directly or read whole from a raw resource, and sent
 * across a binder as that single string.
 */
package com.google.android.gms.maps.model;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** A map style as JSON. */
public final class MapStyleOptions implements Parcelable {
    public static final Parcelable.Creator<MapStyleOptions> CREATOR = new Parcelable.Creator<MapStyleOptions>() {
        @Override
        public MapStyleOptions createFromParcel(Parcel parcel) {
            return new MapStyleOptions(parcel.readString());
        }

        @Override
        public MapStyleOptions[] newArray(int size) {
            return new MapStyleOptions[size];
        }
    };

    private final String json;

    public MapStyleOptions(String json) {
        this.json = json;
    }

    /** Reads the style from a raw resource. */
    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) throws Resources.NotFoundException {
        // try-with-resources closes the stream on every path, including when a read fails.
        try (InputStream in = context.getResources().openRawResource(resourceId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies chunks of up to 4096 bytes until read returns -1; a 10000-byte resource might
            // arrive as reads of 4096, 4096 and 1808 bytes.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new MapStyleOptions(new String(out.toByteArray(), "UTF-8"));
        } catch (IOException e) {
            // An IOException is rethrown as NotFoundException, the one exception this method
            // declares, with the resource id and cause in the message.
            throw new Resources.NotFoundException("Failed to read resource " + resourceId + ": " + e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(json);
    }
}
