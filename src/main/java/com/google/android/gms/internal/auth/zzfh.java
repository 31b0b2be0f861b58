package com.google.android.gms.internal.auth;

final class zzfh extends zzho {
    private final zzer zza;
    private final zzhr zzb;

    zzfh(zzer snapshotBlob, zzhr snapshotResult) {
        this.zza = snapshotBlob;
        this.zzb = snapshotResult;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof zzho) {
            zzho other = (zzho) object;
            zzer snapshotBlob = this.zza;
            boolean bl = snapshotBlob != null ? snapshotBlob.equals(other.zza()) : other.zza() == null;
            if (bl && this.zzb.equals(other.zzb())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        zzer snapshotBlob = this.zza;
        int n = snapshotBlob == null ? 0 : snapshotBlob.hashCode();
        return (n ^ 1000003) * 1000003 ^ this.zzb.hashCode();
    }

    @Override
    public final String toString() {
        Object object = this.zzb;
        String string = String.valueOf(this.zza);
        String string2 = object.toString();
        int n = String.valueOf(string).length();
        int n2 = string2.length();
        object = new StringBuilder(n + 1 + 52 + n2);
        ((StringBuilder) object).append("SnapshotBlobAndResult{snapshotBlob=");
        ((StringBuilder) object).append(string);
        ((StringBuilder) object).append(", snapshotResult=");
        ((StringBuilder) object).append(string2);
        ((StringBuilder) object).append("}");
        return ((StringBuilder) object).toString();
    }

    @Override
    final zzer zza() {
        return this.zza;
    }

    @Override
    final zzhr zzb() {
        return this.zzb;
    }
}
