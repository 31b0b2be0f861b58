// Stand-in for the Play Games players client: the current player is named after the account.
package com.google.android.gms.games;

import android.accounts.Account;
import android.app.Activity;

import com.google.android.gms.tasks.Task;

public class PlayersClient {
    private final Activity activity;

    PlayersClient(Activity activity) {
        this.activity = activity;
    }

    /**
     * Completes at once, unlike Play Games' asynchronous lookup.
     */
    public Task<Player> getCurrentPlayer() {
        Account account = PlayGames.account(activity);
        if (account == null) {
            return new Task<>(null, new IllegalStateException("not signed in"));
        }
        return new Task<>(new Player(account.name), null);
    }
}
