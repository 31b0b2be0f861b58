// Stand-in for Play Games: the player is the device's first Google account, and
// achievements are kept per player in this app's shared preferences.
package com.google.android.gms.games;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class PlayGames {
    static final String ACCOUNT_TYPE = "com.google";

    private PlayGames() {}

    public static GamesSignInClient getGamesSignInClient(Activity activity) {
        return new GamesSignInClient(activity);
    }

    public static PlayersClient getPlayersClient(Activity activity) {
        return new PlayersClient(activity);
    }

    public static AchievementsClient getAchievementsClient(Activity activity) {
        return new AchievementsClient(activity);
    }

    /** The signed-in account, or null when the device holds no Google account. */
    static Account account(Context context) {
        Account[] accounts = AccountManager.get(context).getAccountsByType(ACCOUNT_TYPE);
        return accounts.length == 0 ? null : accounts[0];
    }

    static SharedPreferences achievements(Context context) {
        return context.getSharedPreferences("play_games_achievements", Context.MODE_PRIVATE);
    }
}
