/*
 * Callback run when Play Games sign-in or the player lookup fails.
 */
package jp.co.norlelix.android.playgameservice;

public interface FailLoginEvent {
    public void event();
}
