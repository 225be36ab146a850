// Stand-in (Compose material3): the exit-until-collapsed top app bar scroll behavior, as compiled composables build
// it (state, snap and fling specs, can-scroll predicate). No scroll reaches it here: it holds its state.
package androidx.compose.material3;

import androidx.compose.animation.core.DecayAnimationSpecImpl;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import kotlin.jvm.functions.Function0;

public class ExitUntilCollapsedScrollBehavior implements TopAppBarScrollBehavior {
    private final TopAppBarState state;
    private final NestedScrollConnection nestedScrollConnection = new NestedScrollConnection();

    public ExitUntilCollapsedScrollBehavior(
            TopAppBarState state, FiniteAnimationSpec snapAnimationSpec, DecayAnimationSpecImpl flingAnimationSpec, Function0 canScroll) {
        this.state = state;
    }

    @Override
    public TopAppBarState getState() {
        return state;
    }

    @Override
    public NestedScrollConnection getNestedScrollConnection() {
        return nestedScrollConnection;
    }
}
