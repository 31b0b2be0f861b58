// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import android.content.Context;

import java.util.concurrent.Executor;

final class zzdg {
    Context zzc() {
        return null;
    }

    Executor zzg() {
        return null;
    }

    Object zzi() {
        return null;
    }
}
