// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

abstract class zzaay {
    static zzabi zzK() {
        return null;
    }

    static zzabi zzL(zzabi list) {
        return null;
    }

    static void zzG(Class type, zzaay defaultInstance) {
    }

    static Object zzH(zzaay defaultInstance, String info, Object[] objects) {
        return null;
    }

    protected abstract Object zzd(int method, Object arg0, Object arg1);
}
