package com.google.android.libraries.notifications.platform.internal.room;

import unnamed.BaseDatabase;
import unnamed.Converter;
import unnamed.GnpRoomConverter;
import unnamed.GnpRoomDao;

public abstract class GnpRoomDatabase extends BaseDatabase {

  /**
   * One converter instance shared by all users of this class.
   */
  public static final Converter typeConverter = new GnpRoomConverter();

  /**
   * Subclasses supply the data access object.
   */
  public abstract GnpRoomDao getDao();
}
