// Stand-in for the Play Games achievements client: unlocked ids are kept per player, and the
// achievements screen's Intent carries them.
package com.google.android.gms.games;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class AchievementsClient {
    public static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";
    public static final String EXTRA_UNLOCKED = "unlocked";

    private final Activity activity;

    AchievementsClient(Activity activity) {
        this.activity = activity;
    }

    /**
     * Unlocks are saved only in this app's preferences under the account name and dropped without
     * an account, whereas the Play Games library records them with its service.
     */
    public void unlock(String id) {
        Account account = PlayGames.account(activity);
        if (account == null) {
            return;
        }
        SharedPreferences store = PlayGames.achievements(activity);
        Set<String> ids = new HashSet<>(store.getStringSet(account.name, new HashSet<>()));
        ids.add(id);
        store.edit().putStringSet(account.name, ids).apply();
    }

    public Task<Intent> getAchievementsIntent() {
        Account account = PlayGames.account(activity);
        if (account == null) {
            return new Task<>(null, new IllegalStateException("not signed in"));
        }
        Set<String> ids = PlayGames.achievements(activity).getStringSet(account.name, new HashSet<>());
        Intent intent = new Intent(ACTION_SHOW_ACHIEVEMENTS);
        intent.putStringArrayListExtra(EXTRA_UNLOCKED, new ArrayList<>(ids));
        return new Task<>(intent, null);
    }
}
