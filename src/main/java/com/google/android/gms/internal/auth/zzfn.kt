/*
 * Immutable pair of a zzbk and a string with value equality on both fields; only the string is
 * exposed, through zza().
 */
package com.google.android.gms.internal.auth

class zzfn(
  private val zza: zzbk,
  private val zzb: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is zzfn) return false
    if (zza != other.zza) return false
    if (zzb != other.zzb) return false

    return true
  }

  override fun hashCode(): Int {
    // Gives 31*hash(zza)+hash(zzb), so instances that are equal get the same code.
    return zza.hashCode() * 31 + zzb.hashCode()
  }

  override fun toString(): String {
    return "ExperimentTokenData(experimentToken=$zza, configPackageName=$zzb)"
  }

  fun zza(): String = zzb
}
