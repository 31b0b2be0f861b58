// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
