/*
 * Declares zzoa, an empty class used as the element type of zznw's reference.
 */
package com.google.android.gms.internal.auth

class zzoa
