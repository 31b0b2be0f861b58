/*
 * Transform that opens the context's stream, reads it with zzzy.zzH using a size of 4096, and
 * parses the result into a zzer. Try-with-resources closes the stream even when reading or parsing
 * throws.
 */
package com.google.android.gms.internal.auth;

import java.io.IOException;
import java.io.InputStream;

final class zzhn implements Transform {
    private zzhn() {
        throw null;
    }

    zzhn(byte[] bArr) {
    }

    @Override // com.google.android.gms.internal.auth.Transform
    public final Object transform(TransformContext transformContext) throws IOException {
        try (InputStream input = StreamTransform.openStream(transformContext)) {
            return zzer.zzb(zzzy.zzH(input, 4096));
        }
    }
}
