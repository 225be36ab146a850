/*
 * Holds a public static, mutable INSTANCE whose promoteNameToValue acts on a JsonReader; INSTANCE
 * stays null until something assigns it.
 */
package com.google.ads.interactivemedia.v3.gson.internal;

import com.google.ads.interactivemedia.v3.gson.stream.JsonReader;

import java.io.IOException;

public abstract class JsonReaderInternalAccess {
	public static JsonReaderInternalAccess INSTANCE;

	public abstract void promoteNameToValue(JsonReader reader)
			throws IOException;
}
