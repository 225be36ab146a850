/*
 * Function that returns a copy of the stored URL map message with one entry added, keyed by the
 * first captured string with the second as its value; an existing entry for that key is replaced.
 */
package com.google.apps.dots.android.modules.amp.store;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsClient$NotificationPrefetchAmpUrls;
import com.google.apps.dots.proto.DotsClient$NotificationPrefetchAmpUrls$Builder;
import com.google.common.base.Function;
import com.google.protobuf.GeneratedMessageLite$Builder;

public final class NotificationPrefetchAmpUrlStore$$ExternalSyntheticLambda1 implements Function {
    public final String f$0;
    public final String f$1;

    public NotificationPrefetchAmpUrlStore$$ExternalSyntheticLambda1(String str, String str2) {
        this.f$0 = str;
        this.f$1 = str2;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        String str = this.f$0;
        String str2 = this.f$1;
        DotsClient$NotificationPrefetchAmpUrls notificationPrefetchAmpUrls = (DotsClient$NotificationPrefetchAmpUrls) obj;
        Logd logd = NotificationPrefetchAmpUrlStore.LOGD;
        GeneratedMessageLite$Builder builder = (GeneratedMessageLite$Builder) notificationPrefetchAmpUrls.dynamicMethod$ar$edu(5);
        // The input message is merged into a new builder, so the input stays unchanged and the
        // result is a separate message.
        builder.mergeFrom(notificationPrefetchAmpUrls);
        DotsClient$NotificationPrefetchAmpUrls$Builder builder2 = (DotsClient$NotificationPrefetchAmpUrls$Builder) builder;
        // Both strings are null-checked with getClass, which throws NullPointerException before
        // the map is touched.
        str.getClass();
        str2.getClass();
        if (!builder2.instance.isMutable()) {
            builder2.copyOnWriteInternal();
        }
        ((DotsClient$NotificationPrefetchAmpUrls) builder2.instance).internalGetMutableUrl().put(str, str2);
        return (DotsClient$NotificationPrefetchAmpUrls) builder2.build();
    }
}
