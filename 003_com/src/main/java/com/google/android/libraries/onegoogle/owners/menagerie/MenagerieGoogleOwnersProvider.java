package com.google.android.libraries.onegoogle.owners.menagerie;

import android.accounts.Account;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.people.Graph$LoadOwnersOptions;
import com.google.android.gms.people.Graph$LoadOwnersResult;
import com.google.android.gms.people.GraphClient;
import com.google.android.gms.people.Images$LoadImageResult;
import com.google.android.gms.people.ImagesClient;
import com.google.android.gms.people.Notifications$OnDataChanged;
import com.google.android.gms.people.NotificationsClient;
import com.google.android.gms.people.model.Owner;
import com.google.android.libraries.onegoogle.owners.AvatarSizeConverter;
import com.google.android.libraries.onegoogle.owners.GoogleAuth;
import com.google.android.libraries.onegoogle.owners.GoogleOwner;
import com.google.android.libraries.onegoogle.owners.GoogleOwnersProvider;
import com.google.android.libraries.onegoogle.owners.GoogleOwnersProvider$OnOwnersChangedListener;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The owners provider backed by Play services' People API (Menagerie), in the form of the account
 * menu's connectionless owners loader (gmshead DeviceOwnersLoaderConnectionless): the device's
 * Google accounts (from {@link GoogleAuth}) in their order, each with the display and given name
 * the People API has for it. When the account lookup fails, the People API's owners are used in
 * their own order; when both fail, the load fails with {@link GoogleOwnersNotFoundException}.
 * Avatars come from the People API's images client and are decoded on the background executor.
 * Owner-change listeners are told when the People data of any owner changes.
 */
public final class MenagerieGoogleOwnersProvider implements GoogleOwnersProvider {
  private static final Graph$LoadOwnersOptions LOAD_OWNERS_OPTIONS;

  static {
    Graph$LoadOwnersOptions options = new Graph$LoadOwnersOptions();
    // The order the account menu's owners loader asks for.
    options.sortOrder = 1;
    LOAD_OWNERS_OPTIONS = options;
  }

  private final Context context;
  private final GraphClient graphClient;
  private final NotificationsClient notificationsClient;
  private final ImagesClient imagesClient;
  private final GoogleAuth googleAuth;
  private final ExecutorService backgroundExecutor;
  private final GoogleApiAvailability googleApiAvailability;
  /** The People data listener registered for each owners listener, so it can be unregistered. */
  private final Map<GoogleOwnersProvider$OnOwnersChangedListener, Notifications$OnDataChanged>
      dataChangedListeners = new HashMap<>();

  public MenagerieGoogleOwnersProvider(
      Context context,
      GraphClient graphClient,
      NotificationsClient notificationsClient,
      ImagesClient imagesClient,
      GoogleAuth googleAuth,
      ExecutorService backgroundExecutor,
      GoogleApiAvailability googleApiAvailability) {
    this.context = context;
    this.graphClient = graphClient;
    this.notificationsClient = notificationsClient;
    this.imagesClient = imagesClient;
    this.googleAuth = googleAuth;
    this.backgroundExecutor = backgroundExecutor;
    this.googleApiAvailability = googleApiAvailability;
  }

  @Override
  public void addOnOwnersChangedListener(GoogleOwnersProvider$OnOwnersChangedListener listener) {
    Notifications$OnDataChanged dataChangedListener =
        new Notifications$OnDataChanged() {
          @Override
          public void onDataChanged$ar$ds() {
            listener.onOwnersChanged();
          }
        };
    synchronized (dataChangedListeners) {
      dataChangedListeners.put(listener, dataChangedListener);
    }
    notificationsClient.registerOnDataChangedListenerForAllOwners$ar$ds(dataChangedListener);
  }

  @Override
  public void removeOnOwnersChangedListener(GoogleOwnersProvider$OnOwnersChangedListener listener) {
    Notifications$OnDataChanged dataChangedListener;
    synchronized (dataChangedListeners) {
      dataChangedListener = dataChangedListeners.remove(listener);
    }
    if (dataChangedListener != null) {
      notificationsClient.unregisterOnDataChangedListener$ar$ds(dataChangedListener);
    }
  }

  /** The People API keeps its own cache, so the cached load is the same load. */
  @Override
  public ListenableFuture<ImmutableList<GoogleOwner>> loadCachedOwners() {
    return loadOwners();
  }

  @Override
  public ListenableFuture<ImmutableList<GoogleOwner>> loadOwners() {
    SettableFuture<ImmutableList<GoogleOwner>> result = SettableFuture.create();
    ListenableFuture<?> accountsFuture = googleAuth.getAccounts();
    graphClient
        .loadOwners(LOAD_OWNERS_OPTIONS)
        .setResultCallback(
            new ResultCallback<Result>() {
              @Override
              public void onResult(Result ownersResult) {
                Graph$LoadOwnersResult loadOwnersResult = (Graph$LoadOwnersResult) ownersResult;
                // The People data, by account name, in the People API's order.
                Map<String, Owner> peopleOwners = new LinkedHashMap<>();
                boolean ownersLoaded = loadOwnersResult.getStatus().isSuccess();
                AbstractDataBuffer<Owner> owners =
                    ownersLoaded ? loadOwnersResult.getOwners() : null;
                if (owners != null) {
                  for (Owner owner : owners) {
                    if (owner.isDataValid()) {
                      peopleOwners.put(owner.getAccountName(), owner);
                    }
                  }
                }
                accountsFuture.addListener(
                    () -> {
                      try {
                        ImmutableList<GoogleOwner> combined =
                            combine(accountsFuture, ownersLoaded, peopleOwners);
                        if (combined == null) {
                          result.setException(new GoogleOwnersNotFoundException());
                        } else {
                          result.set(combined);
                        }
                      } finally {
                        if (owners != null) {
                          owners.release();
                        }
                      }
                    },
                    DirectExecutor.INSTANCE);
              }
            },
            3L,
            TimeUnit.SECONDS);
    return result;
  }

  /**
   * The device accounts with their People data; the People owners alone when the accounts are not
   * known; null when neither is known.
   */
  private static ImmutableList<GoogleOwner> combine(
      ListenableFuture<?> accountsFuture, boolean ownersLoaded, Map<String, Owner> peopleOwners) {
    List<String> accountNames = new ArrayList<>();
    try {
      for (Object account : (List<?>) Futures.getDone(accountsFuture)) {
        accountNames.add(((Account) account).name);
      }
    } catch (ExecutionException e) {
      if (!ownersLoaded) {
        return null;
      }
      accountNames.addAll(peopleOwners.keySet());
    }
    ImmutableList.Builder<GoogleOwner> owners = ImmutableList.builder();
    for (String accountName : accountNames) {
      Owner owner = peopleOwners.get(accountName);
      owners.add(
          new MenagerieOwner(
              accountName,
              owner == null ? null : owner.getDisplayName(),
              owner == null ? null : owner.getGivenName()));
    }
    return owners.build();
  }

  @Override
  public ListenableFuture loadCachedOwnerAvatar$ar$edu(String accountName, int size) {
    return loadOwnerAvatar$ar$edu$be40cc05_0(accountName, size);
  }

  /**
   * The owner's avatar at the People API size covering the given size in dp; the load fails with
   * an IOException when the People API has none.
   */
  @Override
  public ListenableFuture loadOwnerAvatar$ar$edu$be40cc05_0(String accountName, int size) {
    SettableFuture<Bitmap> result = SettableFuture.create();
    imagesClient
        .loadOwnerAvatar$ar$ds(accountName, AvatarSizeConverter.getAvatarSize$ar$edu(size))
        .setResultCallback(
            new ResultCallback<Result>() {
              @Override
              public void onResult(Result imageResult) {
                Images$LoadImageResult loadImageResult = (Images$LoadImageResult) imageResult;
                ParcelFileDescriptor pfd = loadImageResult.getParcelFileDescriptor();
                if (!loadImageResult.getStatus().isSuccess() || pfd == null) {
                  result.setException(
                      new IOException("Failed to load avatar: " + loadImageResult.getStatus()));
                  return;
                }
                backgroundExecutor.execute(() -> result.set(decode(pfd)));
              }
            },
            3L,
            TimeUnit.SECONDS);
    return result;
  }

  /** Decodes the image; closing the stream also closes the descriptor. */
  private static Bitmap decode(ParcelFileDescriptor pfd) {
    InputStream is = new ParcelFileDescriptor.AutoCloseInputStream(pfd);
    try {
      return BitmapFactory.decodeStream(is);
    } finally {
      try {
        is.close();
      } catch (IOException e) {
        // Ignore failure to close.
      }
    }
  }

  /** One owner: the People API has no family name or Google One membership for it. */
  private static final class MenagerieOwner implements GoogleOwner {
    private final String accountName;
    private final String displayName;
    private final String givenName;

    MenagerieOwner(String accountName, String displayName, String givenName) {
      this.accountName = accountName;
      this.displayName = displayName;
      this.givenName = givenName;
    }

    @Override
    public String accountName() {
      return accountName;
    }

    @Override
    public String displayName() {
      return displayName;
    }

    @Override
    public String givenName() {
      return givenName;
    }

    @Override
    public String familyName() {
      return null;
    }

    @Override
    public boolean isG1User() {
      return false;
    }
  }
}
