// Stand-in for Gson's type adapter factory: a marker here (the JSON writer below needs none).
package com.google.gson;

public interface TypeAdapterFactory {}
