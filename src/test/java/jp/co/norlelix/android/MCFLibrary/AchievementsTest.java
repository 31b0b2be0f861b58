package jp.co.norlelix.android.MCFLibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;

import jp.co.norlelix.android.playgameservice.GooglePlayGamesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {

	@Test
	public void signedInPlayerUnlocksAndShowsAchievements() {
		shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
				.addAccount(new Account("player@example.com", "com.google"));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		MainActivity.funcAchievementSignIn();
		assertTrue(MainActivity.funcAchievementIsSignedIn());

		MainActivity.funcAchievementUnlock("first_dungeon");
		MainActivity.funcAchievementShow();
		ShadowActivity.IntentForResult shown = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(GooglePlayGamesManager.RC_END_SHOW_ACHIEVEMENT, shown.requestCode);
		assertTrue(shown.intent.getStringArrayListExtra("unlocked").contains("first_dungeon"));
	}

	@Test
	public void withoutAnAccountSignInFailsAndShowStartsNothing() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		MainActivity.funcAchievementSignIn();
		assertFalse(MainActivity.funcAchievementIsSignedIn());
		MainActivity.funcAchievementShow();
		// Null means that no activity for result was started at all.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}
}
