package unnamed;

import com.google.android.libraries.onegoogle.accountmenu.features.CustomActionSpec;

/**
 * A navigation drawer entry's item: the custom action the account menu shows for it (the account
 * menu bridge adds these items to its list of custom actions).
 */
public abstract class NavDrawerItem extends CustomActionSpec {}
