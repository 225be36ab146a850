// Stand-in for autogson's AutoValue type adapter factory (the JSON writer needs no adapter).
package com.google.autogson;

import com.google.gson.TypeAdapterFactory;

public final class AutoValueTypeAdapterFactory implements TypeAdapterFactory {}
