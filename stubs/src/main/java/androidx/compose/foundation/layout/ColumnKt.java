// Stand-in (Compose foundation): the column's measure policy as compiled composables ask for it. No layout is
// measured here, so the policy only holds the arrangement and alignment it was made from.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class ColumnKt {
    private ColumnKt() {}

    /** A column's measure policy (arrangement and alignment). */
    public static final class ColumnMeasurePolicy {
        public final Arrangement.Vertical verticalArrangement;
        public final Alignment.Horizontal horizontalAlignment;

        ColumnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment) {
            this.verticalArrangement = verticalArrangement;
            this.horizontalAlignment = horizontalAlignment;
        }
    }

    public static ColumnMeasurePolicy columnMeasurePolicy$ar$class_merging(
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(verticalArrangement, horizontalAlignment);
    }
}
