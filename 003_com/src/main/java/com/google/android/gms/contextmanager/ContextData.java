package com.google.android.gms.contextmanager;

public class ContextData {
}
