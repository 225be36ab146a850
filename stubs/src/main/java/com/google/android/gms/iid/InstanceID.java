// Stand-in for Play services' InstanceID (the old app instance id): the id is a random value kept
// in the app's preferences; tokens need Play services, absent here (IOException SERVICE_NOT_AVAILABLE).
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {
  private static InstanceID instance;
  private final SharedPreferences prefs;

  private InstanceID(Context context) {
    this.prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
  }

  public static synchronized InstanceID getInstance(Context context) {
    if (instance == null) {
      instance = new InstanceID(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
    return instance;
  }

  public String getId() {
    String id = prefs.getString("id", null);
    if (id == null) {
      id = UUID.randomUUID().toString();
      prefs.edit().putString("id", id).apply();
    }
    return id;
  }

  public String getToken(String authorizedEntity, String scope) throws IOException {
    throw new IOException("SERVICE_NOT_AVAILABLE");
  }

  public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
    throw new IOException("SERVICE_NOT_AVAILABLE");
  }

  public void deleteToken(String authorizedEntity, String scope) throws IOException {}

  public void deleteInstanceID() throws IOException {
    prefs.edit().remove("id").apply();
  }
}
