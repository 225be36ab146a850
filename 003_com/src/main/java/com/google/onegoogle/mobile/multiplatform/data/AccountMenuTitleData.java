/*
 * Declares an empty marker interface for account menu title data.
 */
package com.google.onegoogle.mobile.multiplatform.data;

public interface AccountMenuTitleData {}
