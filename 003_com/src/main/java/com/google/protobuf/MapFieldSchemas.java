package com.google.protobuf;

final class MapFieldSchemas {
    public static final MapFieldSchemaLite FULL_SCHEMA$ar$class_merging;
    public static final MapFieldSchemaLite LITE_SCHEMA$ar$class_merging;

    static {
        // The full-runtime schema is only present when the full protobuf runtime is on the classpath.
        MapFieldSchemaLite fullSchema = null;
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
            fullSchema = (MapFieldSchemaLite) clazz.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
        }
        // Null when lookup or construction throws any Exception, so callers must handle a missing
        // full schema.
        FULL_SCHEMA$ar$class_merging = fullSchema;
        // The lite schema is always created.
        LITE_SCHEMA$ar$class_merging = new MapFieldSchemaLite();
    }
}
