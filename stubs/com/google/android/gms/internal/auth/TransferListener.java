// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public interface TransferListener {
    void onOpen(List<OutputStream> streams) throws IOException;

    void onClose() throws IOException;
}
