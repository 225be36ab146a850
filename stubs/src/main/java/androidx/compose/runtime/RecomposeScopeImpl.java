package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

/** Where a composable leaves the block that would recompose it; the stand-in never runs it again. */
public class RecomposeScopeImpl {
    public Function2 block;

    public RecomposeScopeImpl() {}

    public void invalidate() {}
}
