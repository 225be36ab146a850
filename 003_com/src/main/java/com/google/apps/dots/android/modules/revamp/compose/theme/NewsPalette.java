/*
 * Holds the news theme's fixed colours as static constants. Each is built once, when the class
 * loads, by passing a 32-bit ARGB integer to Compose's Color function, which returns the colour as
 * a packed long rather than an object. The class is package-private and final, so only code in
 * this theme package can read these values, and it has no methods or changing state.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme;

import androidx.compose.ui.graphics.ColorKt;

final class NewsPalette {
    /**
     * Because the fields are typed long, they compare by value and are stored without boxing.
     */
    public static final long Neutral80 = ColorKt.Color(4291611852L);
    public static final long Neutral20 = ColorKt.Color(4281545523L);
    public static final long TealGrey83 = ColorKt.Color(4292006867L);

    public static final long BlueGrey98 = ColorKt.Color(4294375676L);
    public static final long BlueGrey92 = ColorKt.Color(4293454573L);
    public static final long BlueGrey76 = ColorKt.Color(4290625990L);
    public static final long BlueGrey52 = ColorKt.Color(4286613131L);
    public static final long BlueGrey39 = ColorKt.Color(4284441448L);
    public static final long BlueGrey25 = ColorKt.Color(4282138691L);
    public static final long BlueGrey21 = ColorKt.Color(4281414714L);
    public static final long BlueGrey20 = ColorKt.Color(4281348404L);
    public static final long BlueGrey17 = ColorKt.Color(4280887853L);
    public static final long BlueGrey13 = ColorKt.Color(4280295716L);
    public static final long BlueGray63 = ColorKt.Color(4288323750L);
    public static final long BlueGrey87 = ColorKt.Color(4292533472L);
    public static final long BlueGrey97 = ColorKt.Color(4294441209L);
    public static final long BlueGrey96 = ColorKt.Color(4293850108L);
    public static final long Primary76 = ColorKt.Color(4287280376L);
    public static final long Primary51 = ColorKt.Color(4279923688L);
    public static final long Primary46 = ColorKt.Color(4279855058L);
}
