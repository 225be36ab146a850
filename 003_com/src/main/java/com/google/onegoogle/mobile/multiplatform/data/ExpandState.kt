package com.google.onegoogle.mobile.multiplatform.data

/**
 * How far the account management section is expanded, as AccountManagementViewBinding reads it. Constants in the
 * order that binding first meets them (no file gives another).
 */
enum class ExpandState {
  COLLAPSED_ACCOUNT_MANAGEMENT,
  PRIVILEGED_FULL_EXPANDED_ACCOUNT_MANAGEMENT,
  EXPANDED_ACCOUNT_MANAGEMENT,
}
