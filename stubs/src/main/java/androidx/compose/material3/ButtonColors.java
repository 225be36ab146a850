// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: a button's colors (packed, as Compose packs them), enabled and disabled; nothing draws them. */
public class ButtonColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonColors() {
        this(androidx.compose.ui.graphics.Color.Unspecified, androidx.compose.ui.graphics.Color.Unspecified,
                androidx.compose.ui.graphics.Color.Unspecified, androidx.compose.ui.graphics.Color.Unspecified);
    }

    /** Compose's ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    public ButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }
}
