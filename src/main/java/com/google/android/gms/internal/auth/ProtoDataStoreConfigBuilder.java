/*
 * Gathers the settings for a ProtoDataStoreConfigImpl and checks them in build(). The uri, schema
 * and variant config must each be set, and both flag setters must have been called. When anything
 * is missing, build() throws IllegalStateException listing it.
 */
package com.google.android.gms.internal.auth;

import android.net.Uri;

import unnamed._u6f1__u6f1u6d3u6e2u6cbu6d0u6da;
import unnamed._u6f1u6c8u6f3u6d7u6ecu6d7u6f7u6d9u6f1u6c8;
import unnamed.u6c6u6c8u6e6u6c9;
import unnamed.u6c8u6f4u6c4_u6c4u6c0__u6f1u6d3u6f9;
import unnamed.u6ccu6d3u6dc_u6da;
import unnamed.u6d0u6dcu6c8u6efu6e5u6d0u6d0_u6dc_;
import unnamed.u6d1u6c7u6d0_;

/**
 * Builder for {@link ProtoDataStoreConfig}.
 */
final class ProtoDataStoreConfigBuilder extends ConfigBuilder {
  private Uri uri;
  private ProtoMessage schema;
  private ErrorHandlers handler;
  private MigrationList migrations;
  private VariantConfig variantConfig;
  private boolean useGeneratedExtensionRegistry;
  /**
   * Bit 1 records the extension-registry setter and bit 2 the tracing setter; build needs both,
   * that is value 3.
   */
  private byte initBits;

  ProtoDataStoreConfigBuilder() {
    // The builder starts with empty handlers, so one is present even if setHandler is never
    // called.
    this.handler = ErrorHandlers.empty();
  }

  @Override
  public final ConfigBuilder setUri(Uri uri) {
    if (uri == null) {
      // Null is rejected here, so build's missing-uri entry appears only when setUri was never
      // called.
      throw new NullPointerException(u6d1u6c7u6d0_._ۀ_ۻ(582));
    }
    this.uri = uri;
    return this;
  }

  @Override
  public final ConfigBuilder setSchema(ProtoMessage schema) {
    if (schema == null) {
      throw new NullPointerException(u6c6u6c8u6e6u6c9.ۂۆ۵ۣۣۯۅۀ(584));
    }
    this.schema = schema;
    return this;
  }

  @Override
  public final ConfigBuilder setHandler(IoErrorHandler handler) {
    this.handler = ErrorHandlers.of(handler);
    return this;
  }

  public final ConfigBuilder setVariantConfig(VariantConfig variantConfig) {
    this.variantConfig = variantConfig;
    return this;
  }

  @Override
  public final ConfigBuilder setUseGeneratedExtensionRegistry(boolean useGeneratedExtensionRegistry) {
    // Bit 1 marks this property as set for build's check.
    this.useGeneratedExtensionRegistry = true;
    this.initBits |= 1;
    return this;
  }

  @Override
  public final ConfigBuilder setEnableTracing(boolean enableTracing) {
    // Only bit 2 is recorded; the built config always reports tracing as off.
    this.initBits |= 2;
    return this;
  }

  @Override
  public final ProtoDataStoreConfig build() {
    // This class never assigns migrations elsewhere, so the built config always gets empty
    // migrations.
    if (this.migrations == null) {
      this.migrations = MigrationList.empty();
    }
    // For example, with uri, schema and variant set but only the registry setter called, initBits
    // is 1, so build throws and appends the tracing entry.
    if (this.initBits == 3
        && this.uri != null
        && this.schema != null
        && this.variantConfig != null) {
      return new ProtoDataStoreConfigImpl(this.uri, this.schema, this.handler, this.migrations, this.variantConfig, this.useGeneratedExtensionRegistry, false, null);
    } else {
      // One entry is added per missing piece, in the same order as the checks above.
      StringBuilder missing = new StringBuilder();
      if (this.uri == null) missing.append(_u6f1__u6f1u6d3u6e2u6cbu6d0u6da.ۊۧ۴ۺۛۿۨۃۀۇۋ(585));
      if (this.schema == null) missing.append(_u6f1u6c8u6f3u6d7u6ecu6d7u6f7u6d9u6f1u6c8.ۆۭۢ_(586));
      if (this.variantConfig == null) missing.append(u6d0u6dcu6c8u6efu6e5u6d0u6d0_u6dc_._ۙ۱ۏۍ۳ۈۇۢۦ۴_ەۚ(587));
      if ((this.initBits & 1) == 0) missing.append(u6c8u6f4u6c4_u6c4u6c0__u6f1u6d3u6f9.ۻۡۇۡۛۚۢۿ۬_ۮۮ۠ۨ(588));
      if ((this.initBits & 2) == 0) missing.append(u6ccu6d3u6dc_u6da.ۃۂۛ۴ۨۗۘۉ_ەۤ_ۿۡ۠(589));
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }
}
