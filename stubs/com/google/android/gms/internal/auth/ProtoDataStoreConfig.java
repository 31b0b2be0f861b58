// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import android.net.Uri;

public abstract class ProtoDataStoreConfig {
    public abstract Uri getUri();

    public abstract ProtoMessage getSchema();

    public abstract ErrorHandlers getHandler();

    public abstract MigrationList getMigrations();

    public abstract VariantConfig getVariantConfig();

    public abstract boolean isUseGeneratedExtensionRegistry();

    abstract boolean isTracingEnabled();
}
