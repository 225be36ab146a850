package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

/** Wraps a compiled lambda block as a composable lambda (a new one each run in the stand-in). */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {}

    public static ComposableLambdaImpl rememberComposableLambda$ar$ds$ar$class_merging(int key, Object block, Composer composer) {
        return new ComposableLambdaImpl(key, true, block);
    }

    public static ComposableLambdaImpl rememberComposableLambda(int key, boolean tracked, Object block, Composer composer, int changed) {
        return new ComposableLambdaImpl(key, tracked, block);
    }

    public static ComposableLambdaImpl composableLambdaInstance(int key, boolean tracked, Object block) {
        return new ComposableLambdaImpl(key, tracked, block);
    }
}
