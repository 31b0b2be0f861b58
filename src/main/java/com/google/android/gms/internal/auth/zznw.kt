/*
 * Runnable wrapper that, around the delegate's run, hands zzms.zzc a fresh zzms.zzd() token with
 * the captured value, then restores the returned one, even on a throw.
 */
package com.google.android.gms.internal.auth

import kotlin.jvm.internal.Ref

class zznw internal constructor(
  internal val zza: Ref.ObjectRef<zzoa?>,
  internal val zzb: zznp?,
  internal val zzc: Runnable
) : Runnable {
  override fun run() {
    if (zza.element != null) throw NullPointerException()

    val trace = zzb as zznq
    val token = zzms.zzd()
    val previous = zzms.zzc(token, trace)
    try {
      zzc.run()
    } catch (e: Throwable) {
      // Hands the failure to zzmr.zza, then rethrows it unchanged.
      zzmr.zza(e)
      throw e
    } finally {
      zzms.zzc(token, previous)
    }
  }

  override fun toString(): String = "propagating=[$zzc]"
}
