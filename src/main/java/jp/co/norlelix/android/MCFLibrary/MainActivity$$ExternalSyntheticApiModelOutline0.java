/*
 * An empty final class in the library package, with no fields or methods.
 */
package jp.co.norlelix.android.MCFLibrary;

public final class MainActivity$$ExternalSyntheticApiModelOutline0 {
}
