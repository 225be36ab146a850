package com.google.apps.people.oz.apiary.ext.proto;

import com.google.protobuf.Internal$ListAdapter$Converter;

/**
 * Reads the stored numbers of InAppNotificationTarget's repeated app field as App values; a number
 * that names no App reads as the first value, as the generated list adapters do.
 */
final class MergedPerson$InAppNotificationTarget$1 implements Internal$ListAdapter$Converter<Integer, MergedPerson.InAppNotificationTarget.App> {
    @Override
    public MergedPerson.InAppNotificationTarget.App convert(Integer from) {
        MergedPerson.InAppNotificationTarget.App app = MergedPerson.InAppNotificationTarget.App.forNumber(from);
        return app == null ? MergedPerson.InAppNotificationTarget.App.values()[0] : app;
    }
}
