// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class CheckboxColors {
    public long checkedBorderColor = 0;

    public long checkedBoxColor = 0;

    public long checkedCheckmarkColor = 0;

    public long disabledBorderColor = 0;

    public long disabledCheckedBoxColor = 0;

    public long disabledIndeterminateBorderColor = 0;

    public long disabledIndeterminateBoxColor = 0;

    public long disabledUncheckedBorderColor = 0;

    public long disabledUncheckedBoxColor = 0;

    public long uncheckedBorderColor = 0;

    public long uncheckedBoxColor = 0;

    public long uncheckedCheckmarkColor = 0;

    public CheckboxColors(Object... args) {}

    public CheckboxColors() {}
}
/*STATE {"kind": "class", "methods": {}, "fields": {"checkedCheckmarkColor": ["long", false], "uncheckedCheckmarkColor": ["long", false], "checkedBoxColor": ["long", false], "uncheckedBoxColor": ["long", false], "disabledCheckedBoxColor": ["long", false], "disabledUncheckedBoxColor": ["long", false], "disabledIndeterminateBoxColor": ["long", false], "checkedBorderColor": ["long", false], "uncheckedBorderColor": ["long", false], "disabledBorderColor": ["long", false], "disabledUncheckedBorderColor": ["long", false], "disabledIndeterminateBorderColor": ["long", false]}, "ctor": true, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
