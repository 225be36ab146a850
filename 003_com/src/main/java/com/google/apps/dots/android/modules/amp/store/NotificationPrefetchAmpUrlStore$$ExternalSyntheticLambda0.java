/*
 * Function that returns a copy of a stored URL map message with every key in the given collection
 * removed; keys not present are ignored, and an empty collection gives an unchanged copy.
 */
package com.google.apps.dots.android.modules.amp.store;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsClient$NotificationPrefetchAmpUrls;
import com.google.apps.dots.proto.DotsClient$NotificationPrefetchAmpUrls$Builder;
import com.google.common.base.Function;
import com.google.protobuf.GeneratedMessageLite$Builder;

import java.util.Collection;

public final class NotificationPrefetchAmpUrlStore$$ExternalSyntheticLambda0 implements Function {
    public final Collection f$0;

    public NotificationPrefetchAmpUrlStore$$ExternalSyntheticLambda0(Collection collection) {
        this.f$0 = collection;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        Collection collection = this.f$0;
        DotsClient$NotificationPrefetchAmpUrls notificationPrefetchAmpUrls = (DotsClient$NotificationPrefetchAmpUrls) obj;
        Logd logd = NotificationPrefetchAmpUrlStore.LOGD;
        GeneratedMessageLite$Builder builder = (GeneratedMessageLite$Builder) notificationPrefetchAmpUrls.dynamicMethod$ar$edu(5);
        // Merging the input into a fresh builder leaves the input message itself untouched.
        builder.mergeFrom(notificationPrefetchAmpUrls);
        DotsClient$NotificationPrefetchAmpUrls$Builder builder2 = (DotsClient$NotificationPrefetchAmpUrls$Builder) builder;
        for (Object obj2 : collection) {
            // getClass throws NullPointerException on a null element before anything is removed
            // for it.
            obj2.getClass();
            // The builder's instance is copied before it is changed, so the map edit goes to the
            // builder's own copy.
            if (!builder2.instance.isMutable()) {
                builder2.copyOnWriteInternal();
            }
            ((DotsClient$NotificationPrefetchAmpUrls) builder2.instance).internalGetMutableUrl().remove(obj2);
        }
        return (DotsClient$NotificationPrefetchAmpUrls) builder2.build();
    }
}
