/*
 * Each factory captures zzms.zzb(false) at wrap time and passes it, with the given object, to a
 * wrapper: zznw, zznu or zznv.
 */
package com.google.android.gms.internal.auth

import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Ref

object zznx {
  @JvmStatic
  fun zza(delegate: Runnable): Runnable {
    val trace = zzms.zzb(false)
    val sentinelRef = Ref.ObjectRef<zzoa?>()
    return zznw(sentinelRef, trace, delegate)
  }

  @JvmStatic
  fun zzb(callback: zzxa): zzxa {
    val trace = zzms.zzb(false)
    return zznu(trace, callback)
  }

  @JvmStatic
  fun zzc(delegate: zzxb): zzxb {
    val trace = zzms.zzb(false)
    return zznv(trace, delegate)
  }
}
