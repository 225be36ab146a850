package com.google.android.finsky.protos.nano;

/**
 * A store document: the user profile of a user profile response. No file in the tree numbers its fields,
 * so every field read is kept as unknown field data.
 */
public final class DocV2 extends UnknownFieldsMessageNano<DocV2> {
}
