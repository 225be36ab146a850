package com.google.android.gms.location.places;

public interface Place {
}
