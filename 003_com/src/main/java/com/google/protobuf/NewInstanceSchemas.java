package com.google.protobuf;

final class NewInstanceSchemas {
    public static final NewInstanceSchemaLite FULL_SCHEMA$ar$class_merging$32037ad0_0;
    public static final NewInstanceSchemaLite LITE_SCHEMA$ar$class_merging$32037ad0_0;

    static {
        // The full-runtime schema is only present when the full protobuf runtime is on the classpath.
        NewInstanceSchemaLite fullSchema = null;
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
            // The cast requires the full schema to extend NewInstanceSchemaLite; a failed cast is
            // caught too.
            fullSchema = (NewInstanceSchemaLite) clazz.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
        }
        // Null when the full class is absent or cannot be constructed.
        FULL_SCHEMA$ar$class_merging$32037ad0_0 = fullSchema;
        LITE_SCHEMA$ar$class_merging$32037ad0_0 = new NewInstanceSchemaLite();
    }
}
