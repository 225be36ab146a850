package com.google.android.finsky.protos.nano;

/**
 * The action of a container with notice. No file in the tree numbers its fields,
 * so every field read is kept as unknown field data.
 */
public final class CallToAction extends UnknownFieldsMessageNano<CallToAction> {
}
