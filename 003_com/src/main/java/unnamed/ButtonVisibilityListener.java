package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The visibility listener HidingFabBehavior hands to the button when it hides it. */
public class ButtonVisibilityListener extends FloatingActionButton.OnVisibilityChangedListener {}
