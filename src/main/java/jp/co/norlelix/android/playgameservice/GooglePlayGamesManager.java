/*
 * Signs the player in to Play Games Services for one activity and shows or unlocks achievements.
 * startSignInIntent initializes the SDK once, marks a sign-in as pending and starts it.
 * executeAuthenticatedTask receives the result, looks up the current player and hands off to
 * successToLogin or failToLogin. Those fire the caller's callback and set the login flag that
 * gates the achievements screen.
 */
package jp.co.norlelix.android.playgameservice;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.PlayGamesSdk;
import com.google.android.gms.tasks.Task;

import unnamed.StringTableTwo;
import unnamed.ExtraBoolKeys;
import unnamed.StringLookupA;
import unnamed.StringTable42;

public class GooglePlayGamesManager {
    private boolean m_isInitialized = false;
    private boolean m_isLogin = false;
    /**
     * True from the start of a sign-in until its task is handled; together with m_isLogin it makes
     * startSignInIntent ignore overlapping calls.
     */
    private boolean m_isLogining = false;

    private final Activity parent;

    /**
     * Request code for the achievements screen, so the activity's result handler can recognize its
     * return.
     */
    public final static int RC_END_SHOW_ACHIEVEMENT = 9010;

    public GooglePlayGamesManager(Activity activity) {
        this.parent = activity;
    }

    /**
     * Counts as signed in only when the task succeeded and the result is authenticated; even then,
     * the failure callback fires if the follow-up player lookup fails.
     */
    private void executeAuthenticatedTask(Task<AuthenticationResult> task, SuccessLoginEvent successEvent, FailLoginEvent failEvent) {
        if (task.isSuccessful() && task.getResult().isAuthenticated()) {
            // Successfully signed in
            // Continue with the Play Games Services API
            PlayGames.getPlayersClient(parent).getCurrentPlayer()
                    .addOnCompleteListener(t -> {
                        if (t.isSuccessful()) successToLogin(t.getResult().getPlayerId(), successEvent);
                        else failToLogin(failEvent);
                    });
        } else {
            // Failed to sign in with the Play Games Services API.
            // Disable Play Games Services features and continue with the rest of your game.
            failToLogin(failEvent);
        }
        // Cleared as soon as the sign-in task is handled, before the player lookup finishes.
        m_isLogining = false;
    }

    private void failToLogin(final FailLoginEvent event) {
        // The callback runs before m_isLogin changes, so isLoggedIn() inside it still returns the
        // earlier value; successToLogin has the same order.
        event.event();
        this.m_isLogin = false;
        Log.d("GPG", ExtraBoolKeys.getString8(1170));
    }

    private void successToLogin(final String player, final SuccessLoginEvent event) {
        event.event(player);
        this.m_isLogin = true;
        Log.d("GPG", "success to login");
    }

    public boolean isLoggedIn() {
        return m_isLogin;
    }

    public void showAchievementsRequested() {
        if(m_isLogin) {
            PlayGames.getAchievementsClient(parent).getAchievementsIntent()
                    .addOnSuccessListener(intent -> parent.startActivityForResult(intent, RC_END_SHOW_ACHIEVEMENT));
        }
    }

    public void startSignInIntent(final SuccessLoginEvent successEvent, final FailLoginEvent failEvent) {
        String TAG = StringLookupA.lookupString(1171);
        Log.d(TAG, "call startSignInIntent()");
        // Neither callback fires when a call is ignored here.
        if (m_isLogin || m_isLogining) return;
        Log.d(TAG, StringTable42.lookupString(1172));

        // The SDK is initialized on the first sign-in attempt only.
        if(!this.m_isInitialized) {
            PlayGamesSdk.initialize(parent);
            this.m_isInitialized = true;
            Log.d(TAG, StringTableTwo.lookupString(1173));
        }

        m_isLogining = true;
        PlayGames.getGamesSignInClient(parent).signIn()
                .addOnCompleteListener(task -> executeAuthenticatedTask(task, successEvent, failEvent));
    }

    public void unlockAchievement(String achievementID) {
        PlayGames.getAchievementsClient(parent).unlock(achievementID);
    }
}
