package com.google.apps.dots.android.newsstand.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.play.IUserContentService;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;

import host.ProgramTestRunner;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The magazines user content service, bound as the Play Store binds it and asked for its documents
 * through the binder: with no account on the device, none; with one, that account is selected and
 * the documents are not ready yet (null: the fetch it starts fails offline).
 */
@RunWith(ProgramTestRunner.class)
public class MagazinesUserContentServiceTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void answersNoneWithoutAnAccountAndNotYetWithOne() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    IBinder binder = Robolectric.buildService(MagazinesUserContentService.class).create().get()
        .onBind(new Intent(app, MagazinesUserContentService.class));

    List<Bundle> documents = getDocuments(binder);
    assertTrue(documents.isEmpty());

    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(app)).addAccount(reader);
    assertNull(getDocuments(binder));
    assertEquals(reader, NSInject.get(Preferences.class).getAccount());
  }

  private static List<Bundle> getDocuments(IBinder binder) throws Exception {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    data.writeInterfaceToken(IUserContentService.DESCRIPTOR);
    data.writeInt(0);
    data.writeInt(5);
    binder.transact(IUserContentService.Stub.TRANSACTION_GET_DOCUMENTS, data, reply, 0);
    reply.setDataPosition(0);
    reply.readException();
    return reply.createTypedArrayList(Bundle.CREATOR);
  }
}
