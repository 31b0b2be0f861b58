/*
 * Immutable record of ten settings with field-by-field equality, getters for five of them, and a
 * check, zzf, for a zzzd backing and a requesting package. zzf returns 0 when every condition
 * passes, or a distinct nonzero code naming the first condition that fails.
 */
package com.google.android.gms.internal.auth

import java.util.Objects

class zzhm(
  private val zza: Boolean,
  private val zzb: List<zzzd>,
  private val zzc: zzzv,
  private val zzd: String,
  private val zze: String,
  private val zzf: List<String>,
  private val zzg: List<String>,
  private val zzh: Boolean,
  private val zzi: Boolean,
  private val zzj: Boolean
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is zzhm) return false
    if (zza != other.zza) return false
    if (zzb != other.zzb) return false
    if (zzc != other.zzc) return false
    if (zzd != other.zzd) return false
    if (zze != other.zze) return false
    if (zzf != other.zzf) return false
    if (zzg != other.zzg) return false
    if (zzh != other.zzh) return false
    if (zzi != other.zzi) return false
    if (zzj != other.zzj) return false

    return true
  }

  override fun hashCode(): Int {
    return Objects.hash(
      zza,
      zzb,
      zzc,
      zzd,
      zze,
      zzf,
      zzg,
      zzh,
      zzi,
      zzj
    )
  }

  override fun toString(): String {
    return "SharedStorageInfo(shouldUseSharedStorage=$zza, enabledBackings=$zzb, secret=$zzc, dirPath=$zzd, gmsCoreDirPath=$zze, includeStaticConfigPackages=$zzf, excludeStaticConfigPackages=$zzg, hasStorageInfoFromGms=$zzh, allowEmptySnapshotToken=$zzi, enableCommitV2Api=$zzj)"
  }

  fun zza(): zzzv = zzc

  fun zzb(): String = zzd

  fun zzc(): String = zze

  fun zzd(): Boolean = zzi

  fun zze(): Boolean = zzj

  fun zzf(targetBacking: zzzd, requestingPackageName: String): Int {
    // Checks run in a fixed order and the first failure decides the result, so a false zzh gives
    // 14 even when later checks would also fail.
    if (!zzh) {
      return 14
    }
    if (!zza || !zzb.contains(targetBacking)) {
      return 3
    }
    if (zzc.zzc() == 0) {
      return 4
    }
    // An empty zzf admits every package, while a nonempty one acts as an allow list: zzf=[a] with
    // package b gives 5.
    if (zzf.isNotEmpty() && !zzf.contains(requestingPackageName)) {
      return 5
    }
    // Runs after the zzf check, so a package listed in both zzf and zzg gets 6.
    if (zzg.contains(requestingPackageName)) {
      return 6
    }
    return 0
  }
}
