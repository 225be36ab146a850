// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public interface MotionScheme {
    default androidx.compose.animation.core.FiniteAnimationSpec defaultEffectsSpec() {
        return null;
    }

    default androidx.compose.animation.core.FiniteAnimationSpec defaultSpatialSpec() {
        return null;
    }

    default androidx.compose.animation.core.FiniteAnimationSpec fastEffectsSpec() {
        return null;
    }

    default androidx.compose.animation.core.FiniteAnimationSpec fastSpatialSpec() {
        return null;
    }

    default androidx.compose.animation.core.FiniteAnimationSpec slowEffectsSpec() {
        return null;
    }

    default androidx.compose.animation.core.FiniteAnimationSpec slowSpatialSpec() {
        return null;
    }
}
/*STATE {"kind": "interface", "methods": {}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {"defaultEffectsSpec()": ["androidx.compose.animation.core.FiniteAnimationSpec", "defaultEffectsSpec", ""], "defaultSpatialSpec()": ["androidx.compose.animation.core.FiniteAnimationSpec", "defaultSpatialSpec", ""], "fastEffectsSpec()": ["androidx.compose.animation.core.FiniteAnimationSpec", "fastEffectsSpec", ""], "fastSpatialSpec()": ["androidx.compose.animation.core.FiniteAnimationSpec", "fastSpatialSpec", ""], "slowEffectsSpec()": ["androidx.compose.animation.core.FiniteAnimationSpec", "slowEffectsSpec", ""], "slowSpatialSpec()": ["androidx.compose.animation.core.FiniteAnimationSpec", "slowSpatialSpec", ""]}} STATE*/
