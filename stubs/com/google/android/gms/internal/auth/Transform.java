// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import java.io.IOException;

public interface Transform {
    Object transform(TransformContext context) throws IOException;
}
