/*
 * Holds the map's default entry: empty-string key and value, which the message info pairs with
 * url_.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat$FieldType;

final class DotsClient$NotificationPrefetchAmpUrls$UrlDefaultEntryHolder {
    static final MapEntryLite defaultEntry = MapEntryLite.newDefaultInstance(WireFormat$FieldType.STRING, "", WireFormat$FieldType.STRING, "");
}
