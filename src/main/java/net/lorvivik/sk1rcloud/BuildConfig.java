package net.lorvivik.sk1rcloud;

/**
 * Build flags of the cloud-save part; this is a release build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
