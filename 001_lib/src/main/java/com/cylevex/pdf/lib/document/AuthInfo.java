package com.cylevex.pdf.lib.document;

/** The passwords offered to a security handler; null stands for the empty password. */
class AuthInfo {
  final String userPassword;
  final String ownerPassword;

  AuthInfo(String userPassword, String ownerPassword) {
    this.userPassword = userPassword;
    this.ownerPassword = ownerPassword;
  }
}
