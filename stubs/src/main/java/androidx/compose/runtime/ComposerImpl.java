package androidx.compose.runtime;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in composer: runs every composable's content once. Nothing is skipped, every value
 * counts as changed, remembered values live for one run, and composition locals resolve to the
 * innermost provided value or their default.
 */
public class ComposerImpl implements Composer {
    private final Deque<Map<CompositionLocal<?>, Object>> providers = new ArrayDeque<>();
    private final List<Object> remembered = new ArrayList<>();
    private int groupDepth;

    public ComposerImpl() {}

    @Override
    public Composer startRestartGroup(int key) {
        groupDepth++;
        return this;
    }

    @Override
    public RecomposeScopeImpl endRestartGroup$ar$class_merging() {
        groupDepth--;
        // A scope to set the recomposition block on; no recomposition happens in the stand-in.
        return new RecomposeScopeImpl();
    }

    @Override
    public void startReplaceGroup(int key) {
        groupDepth++;
    }

    @Override
    public void endReplaceGroup() {
        groupDepth--;
    }

    @Override
    public void startReplaceableGroup(int key) {
        groupDepth++;
    }

    @Override
    public void endReplaceableGroup() {
        groupDepth--;
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        groupDepth++;
    }

    @Override
    public void endMovableGroup() {
        groupDepth--;
    }

    public void startGroup(int key) {
        groupDepth++;
    }

    public void endGroup() {
        groupDepth--;
    }

    /** How deep in groups the composition is (0 outside any). */
    public int getGroupDepth() {
        return groupDepth;
    }

    @Override
    public void skipToGroupEnd() {}

    @Override
    public boolean getSkipping() {
        return false;
    }

    @Override
    public void startDefaults() {}

    @Override
    public void endDefaults() {}

    @Override
    public boolean getDefaultsInvalid() {
        return true;
    }

    @Override
    public boolean changed(Object value) {
        return true;
    }

    @Override
    public boolean changed(int value) {
        return true;
    }

    @Override
    public boolean changed(long value) {
        return true;
    }

    @Override
    public boolean changed(float value) {
        return true;
    }

    @Override
    public boolean changed(double value) {
        return true;
    }

    @Override
    public boolean changed(boolean value) {
        return true;
    }

    @Override
    public boolean changed(char value) {
        return true;
    }

    @Override
    public boolean changedInstance(Object value) {
        return true;
    }

    @Override
    public Object rememberedValue() {
        return Composer$Companion.Empty;
    }

    @Override
    public void updateRememberedValue(Object value) {
        remembered.add(value);
    }

    /** The next cache slot: always empty in the stand-in, so cached values are recomputed. */
    public Object nextSlotForCache() {
        return Composer$Companion.Empty;
    }

    public void updateCachedValue(Object value) {
        remembered.add(value);
    }

    /** Values remembered during this run, in order. */
    public List<Object> getRememberedValues() {
        return remembered;
    }

    @Override
    public Object consume(CompositionLocal<?> local) {
        for (Map<CompositionLocal<?>, Object> provided : providers) {
            if (provided.containsKey(local)) {
                return provided.get(local);
            }
        }
        // Else the value the Kotlin-form content provided around this composer, or the default.
        return local.getCurrent();
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        Map<CompositionLocal<?>, Object> provided = new HashMap<>();
        for (ProvidedValue<?> value : values) {
            provided.put(value.compositionLocal, value.value);
        }
        providers.push(provided);
    }

    @Override
    public void endProviders() {
        providers.pop();
    }

    public void startProvider(ProvidedValue<?> value) {
        startProviders(new ProvidedValue<?>[] {value});
    }

    public void endProvider() {
        endProviders();
    }

    @Override
    public void startNode() {}

    @Override
    public void endNode() {}

    @Override
    public void useNode() {}

    @Override
    public boolean getInserting() {
        return true;
    }

    @Override
    public int getCompoundKeyHash() {
        return 0;
    }
}
