// Stand-in for the Play Games sign-in client: signed in when the device holds a Google account.
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public class GamesSignInClient {
    private final Activity activity;

    GamesSignInClient(Activity activity) {
        this.activity = activity;
    }

    public Task<AuthenticationResult> signIn() {
        return new Task<>(new AuthenticationResult(PlayGames.account(activity) != null), null);
    }
}
