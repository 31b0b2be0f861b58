/*
 * Type that zzfm.zza returns; it only redeclares zzpb's zzU.
 */
package com.google.android.gms.internal.auth;

public interface zzfq
extends zzpb {
    @Override
    public Object zzU();
}
