// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import android.net.Uri;

public abstract class ConfigBuilder {
    public abstract ConfigBuilder setUri(Uri uri);

    public abstract ConfigBuilder setSchema(ProtoMessage schema);

    public abstract ConfigBuilder setHandler(IoErrorHandler handler);

    public abstract ConfigBuilder setUseGeneratedExtensionRegistry(boolean useGeneratedExtensionRegistry);

    public abstract ConfigBuilder setEnableTracing(boolean enableTracing);

    public abstract ProtoDataStoreConfig build();
}
