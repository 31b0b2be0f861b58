/*
 * Callback run after sign-in succeeds, given the signed-in player's id.
 */
package jp.co.norlelix.android.playgameservice;

public interface SuccessLoginEvent {
    public void event(String playerId);
}
