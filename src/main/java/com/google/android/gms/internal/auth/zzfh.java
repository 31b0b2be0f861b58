/*
 * Immutable pair of a zzer, which may be null, and a zzhr, compared by value against any zzho
 * through its zza() and zzb() accessors.
 */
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
            // Two null blobs count as equal. zzb is dereferenced without a check, so it must be
            // non-null here and in hashCode and toString.
            boolean blobsEqual = snapshotBlob != null ? snapshotBlob.equals(other.zza()) : other.zza() == null;
            if (blobsEqual && this.zzb.equals(other.zzb())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        zzer snapshotBlob = this.zza;
        int blobHash = snapshotBlob == null ? 0 : snapshotBlob.hashCode();
        // Multiplication binds before ^. A null blob gives (0 ^ 1000003) * 1000003, which wraps to
        // -721379959 in int arithmetic, and that is then XORed with the result's hash.
        return (blobHash ^ 1000003) * 1000003 ^ this.zzb.hashCode();
    }

    @Override
    public final String toString() {
        String snapshotBlob = String.valueOf(this.zza);
        String snapshotResult = this.zzb.toString();
        // 52 is the combined length of the 35- and 17-character labels, and 1 covers the closing
        // brace, so the builder never grows.
        StringBuilder builder = new StringBuilder(snapshotBlob.length() + 1 + 52 + snapshotResult.length());
        builder.append("SnapshotBlobAndResult{snapshotBlob=");
        builder.append(snapshotBlob);
        builder.append(", snapshotResult=");
        builder.append(snapshotResult);
        builder.append("}");
        return builder.toString();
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
