/*
 * Sets a single title text in the hosting Activity according to the screen mode. init() resolves
 * the TextView by resource name and must run before any mode call. Each showMode_ method writes
 * one string resource; show() uses the start title, and the other four modes each use their own
 * confirm title.
 */
package net.lorvivik.sk1rcloud;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import unnamed.StringTableOne;
import unnamed.ExtraBoolKeys;
import unnamed.StringLookupB;

public class titleView
{
	private static final String TAG = "titleView";

	private static final boolean RELEASE = true;
	private static final boolean V = false;
	private static final boolean D = false;
	private static final boolean I = false;
	private static final boolean VV = false;

	public static final int PLAYERS = 1;

	private Activity me;

	private TextView mTitleView;

	public titleView(Activity _me) {
		me = _me;
	}

	// File, line and method of the caller, skipping synthetic methods
	private static String callerLocation()
	{
		// Frame 0 is this method, so the search starts at frame 1 and skips names containing '$'.
		StackTraceElement[] cause = new Exception().getStackTrace();
		int i = 1;
		while (cause[i].getMethodName().contains("$")) i++;
		return cause[i].getFileName() + "(" + cause[i].getLineNumber() + "): " + cause[i].getMethodName() + "()";
	}

	private View myFindView(String key)
	{
		String package_name = me.getPackageName();
		// The id is resolved by name under this app's package, and getIdentifier yields 0 when
		// there is no match.
		int resId = me.getResources().getIdentifier(key,
				ExtraBoolKeys.getString8(1307), package_name);
		View v = me.findViewById(resId);
		// A missing view is logged, not thrown, so mTitleView can end up null.
		if (v == null) {
			String msg = callerLocation() + ": failed: View ["
					+ key + "] is not found";
			Log.e(StringTableOne.lookupLogTag(1809), msg);
		}
		return v;
	}

	public void init()
	{
		mTitleView = (TextView) myFindView(StringLookupB.lookupString(1810));
	}

	public void show()
	{
		showMode_start();
	}

	public void showMode_delete()
	{
		// Each mode replaces the whole text, so whichever mode is called last decides the title.
		mTitleView.setText(R.string.title_title_delete_confirm);
	}

	public void showMode_load()
	{
		mTitleView.setText(R.string.title_title_load_confirm);
	}

	public void showMode_restore()
	{
		mTitleView.setText(R.string.title_title_restore_confirm);
	}

	public void showMode_save()
	{
		mTitleView.setText(R.string.title_title_save_confirm);
	}

	public void showMode_start()
	{
		mTitleView.setText(R.string.title_title);
	}

}
