package androidx.compose.runtime;

/**
 * Stand-in for Compose's composer, as compiled composables call it. There is no compiler plugin
 * and no recomposition here: composables are plain functions and {@link ComposerImpl} runs their
 * content once, in order (nothing is ever skipped).
 */
public interface Composer {
    /** Composer.Companion as compiled code reaches it (its Empty marks an empty slot). */
    Composer$Companion Companion = Composer$Companion.$$INSTANCE;

    /** The empty slot's value, as Kotlin callers read it (Composer.Empty). */
    Object Empty = Composer$Companion.Empty;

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

    /* The layout-node emission compiled composables run; no node tree is kept here. */

    default Object getCurrentCompositionLocalMap$ar$class_merging() {
        return null;
    }

    default Object getApplier() {
        return null;
    }

    default void startReusableNode() {
        startNode();
    }

    default void createNode(kotlin.jvm.functions.Function0<?> factory) {
        factory.invoke();
    }

    /** Applies the setter to the current node (none here) and the value. */
    @SuppressWarnings("unchecked")
    default void apply(Object value, kotlin.jvm.functions.Function2 block) {
        block.invoke(null, value);
    }
}
