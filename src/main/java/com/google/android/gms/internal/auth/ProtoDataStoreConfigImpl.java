/*
 * Immutable value holding a proto data store's URI, schema, error handlers, migrations, variant
 * config and extension-registry flag. Tracing is not stored and always reads false. equals
 * compares the six stored values against another ProtoDataStoreConfig's getters. hashCode and
 * toString also include tracing as the constant false, so equal objects hash alike.
 */
package com.google.android.gms.internal.auth;

import android.net.Uri;

final class ProtoDataStoreConfigImpl extends ProtoDataStoreConfig {
  private final Uri uri;
  private final ProtoMessage schema;
  private final ErrorHandlers handler;
  private final MigrationList migrations;
  private final VariantConfig variantConfig;
  private final boolean useGeneratedExtensionRegistry;

  /**
   * The enableTracing and anonymousBytes arguments are not stored.
   */
  ProtoDataStoreConfigImpl(Uri uri, ProtoMessage schema, ErrorHandlers handler, MigrationList migrations, VariantConfig variantConfig, boolean useGeneratedExtensionRegistry, boolean enableTracing, byte[] anonymousBytes) {
    this.uri = uri;
    this.schema = schema;
    this.handler = handler;
    this.migrations = migrations;
    this.variantConfig = variantConfig;
    this.useGeneratedExtensionRegistry = useGeneratedExtensionRegistry;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ProtoDataStoreConfig subtype is accepted; it is compared through its getters, not its
    // fields.
    if (o instanceof ProtoDataStoreConfig) {
      ProtoDataStoreConfig that = (ProtoDataStoreConfig) o;
      // The builder only creates this with non-null uri, schema and variantConfig, which are
      // dereferenced directly here.
      if (this.uri.equals(that.getUri()) && this.schema.equals(that.getSchema()) && this.handler.equals(that.getHandler()) && this.migrations.equals(that.getMigrations()) && this.variantConfig.equals(that.getVariantConfig()) && this.useGeneratedExtensionRegistry == that.isUseGeneratedExtensionRegistry()) {
        that.isTracingEnabled();
        return true;
      }
    }
    return false;
  }

  /**
   * Each step computes h = (h * 1000003) ^ next. For example, h 1 and next 5 give 1000003 ^ 5 =
   * 1000006. Int overflow wraps silently, which is fine for hashing.
   */
  @Override
  public final int hashCode() {
    // This follows the AutoValue-style pattern: each field hash is XORed in and then multiplied by
    // 1000003. Booleans hash as 1231 for true and 1237 for false; tracing, always off, contributes
    // 1237.
    return (((((((((this.uri.hashCode() ^ 1000003) * 1000003 ^ this.schema.hashCode()) * 1000003 ^ this.handler.hashCode()) * 1000003) ^ this.migrations.hashCode()) * 1000003) ^ this.variantConfig.hashCode()) * 1000003) ^ (this.useGeneratedExtensionRegistry ? 1231 : 1237)) * 1000003 ^ 1237;
  }

  @Override
  public final String toString() {
    String uri = this.uri.toString();
    String schema = this.schema.toString();
    // String.valueOf is used for handler and migrations, while uri, schema and variantConfig are
    // dereferenced directly.
    String handler = String.valueOf(this.handler);
    String migrationsString = String.valueOf(this.migrations);
    String variantConfigString = this.variantConfig.toString();
    // The capacity is only an estimate: the value lengths plus fixed allowances for the labels.
    // StringBuilder grows if it runs short.
    StringBuilder sb = new StringBuilder(uri.length() + 34 + schema.length() + 10 + handler.length() + 13 + migrationsString.length() + 16 + variantConfigString.length() + 32 + String.valueOf(this.useGeneratedExtensionRegistry).length());
    sb.append("ProtoDataStoreConfig{uri=");
    sb.append(uri);
    sb.append(", schema=");
    sb.append(schema);
    sb.append(", handler=");
    sb.append(handler);
    sb.append(", migrations=");
    sb.append(migrationsString);
    sb.append(", variantConfig=");
    sb.append(variantConfigString);
    sb.append(", useGeneratedExtensionRegistry=");
    sb.append(this.useGeneratedExtensionRegistry);
    sb.append(", enableTracing=");
    // Printed as the literal false, matching isTracingEnabled.
    sb.append(false);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final Uri getUri() {
    return this.uri;
  }

  @Override
  public final ProtoMessage getSchema() {
    return this.schema;
  }

  @Override
  public final ErrorHandlers getHandler() {
    return this.handler;
  }

  @Override
  public final MigrationList getMigrations() {
    return this.migrations;
  }

  @Override
  public final VariantConfig getVariantConfig() {
    return this.variantConfig;
  }

  @Override
  public final boolean isUseGeneratedExtensionRegistry() {
    return this.useGeneratedExtensionRegistry;
  }

  @Override
  final boolean isTracingEnabled() {
    return false;
  }
}
