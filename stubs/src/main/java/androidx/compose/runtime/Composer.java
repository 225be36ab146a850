package androidx.compose.runtime;

/**
 * Stand-in for Compose's composer, as compiled composables call it. There is no compiler plugin
 * and no recomposition here: composables are plain functions and {@link ComposerImpl} runs their
 * content once, in order (nothing is ever skipped).
 */
public interface Composer {
    /** Composer.Companion as compiled code reaches it (its Empty marks an empty slot). */
    Composer$Companion Companion = Composer$Companion.$$INSTANCE;

    Composer startRestartGroup(int key);

    RecomposeScopeImpl endRestartGroup$ar$class_merging();

    void startReplaceGroup(int key);

    void endReplaceGroup();

    void startReplaceableGroup(int key);

    void endReplaceableGroup();

    void startMovableGroup(int key, Object dataKey);

    void endMovableGroup();

    void skipToGroupEnd();

    boolean getSkipping();

    void startDefaults();

    void endDefaults();

    boolean getDefaultsInvalid();

    boolean changed(Object value);

    boolean changed(int value);

    boolean changed(long value);

    boolean changed(float value);

    boolean changed(double value);

    boolean changed(boolean value);

    boolean changed(char value);

    boolean changedInstance(Object value);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    Object consume(CompositionLocal<?> local);

    void startProviders(ProvidedValue<?>[] values);

    void endProviders();

    void startNode();

    void endNode();

    void useNode();

    boolean getInserting();

    int getCompoundKeyHash();
}
