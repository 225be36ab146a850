/*
 * Empty generic base that the concrete request builder extends.
 */
package com.google.android.libraries.onegoogle.account.disc;

public class LoadAvatarRequest$Builder<AccountT> {
}
