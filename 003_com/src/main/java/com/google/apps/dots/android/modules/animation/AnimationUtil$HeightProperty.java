package com.google.apps.dots.android.modules.animation;

import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

/**
 * A view's layout-params height, for height animators: each step writes the height and sets the
 * params again, so the view is laid out anew.
 */
public final class AnimationUtil$HeightProperty extends Property<View, Integer> {

    public AnimationUtil$HeightProperty() {
        super(Integer.class, "height");
    }

    @Override
    public Integer get(View view) {
        return view.getLayoutParams().height;
    }

    @Override
    public void set(View view, Integer height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }
}
