package com.google.android.libraries.onegoogle.accountmenu.features.materialversion;

/** The Material version the account menu is drawn in. */
public enum AccountMenuMaterialVersion {
  GOOGLE_MATERIAL,
  GOOGLE_MATERIAL_3
}
