package com.google.android.finsky.protos.nano;

/**
 * A link: the watch action's link and the promotion banner's button link. No file in the tree numbers its fields,
 * so every field read is kept as unknown field data.
 */
public final class Link extends UnknownFieldsMessageNano<Link> {
}
