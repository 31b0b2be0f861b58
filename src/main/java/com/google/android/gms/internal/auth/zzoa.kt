package com.google.android.gms.internal.auth

import java.util.Collections
import java.util.WeakHashMap

class zzoa {
  companion object {
    init {
      Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
    }
  }
}
