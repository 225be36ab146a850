package com.google.android.finsky.protos.nano;

/**
 * The category selection of a top charts container (field 2 of both containers). No file in the tree numbers its fields,
 * so every field read is kept as unknown field data.
 */
public final class SelectOptions extends UnknownFieldsMessageNano<SelectOptions> {
}
