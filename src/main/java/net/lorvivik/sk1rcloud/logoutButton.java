/*
 * Controls the visibility of an image view and a button that are found by resource name in the
 * hosting Activity. init() resolves both views and must run before any showMode_ method, because
 * those methods use the fields directly. show() and showMode_start() make both views visible,
 * while the delete, load, restore and save modes hide them. button() exposes the button to
 * callers.
 */
package net.lorvivik.sk1rcloud;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import unnamed.SecureSettingsKeys;
import unnamed.StringLookupC;
import unnamed.StringLookupTwo;
import unnamed.StringLookupThree;

public class logoutButton
{
	private static final String TAG = "logoutButton";

	private static final boolean RELEASE = true;
	private static final boolean V = false;
	private static final boolean D = false;
	private static final boolean I = false;
	private static final boolean VV = false;

	private Activity me;

	private ImageView mImageViewLogout;
	private Button mButtonLogoutOver;

	public logoutButton(Activity _me) {
		me = _me;
	}

	// File, line and method of the caller, skipping synthetic methods
	private static String callerLocation()
	{
		// Frame 0 is this method, so the search starts at frame 1, the method that called it.
		// Frames whose method name contains '$' are stepped over.
		StackTraceElement[] cause = new Exception().getStackTrace();
		int i = 1;
		while (cause[i].getMethodName().contains("$")) i++;
		return cause[i].getFileName() + "(" + cause[i].getLineNumber() + "): " + cause[i].getMethodName() + "()";
	}

	private View myFindView(String key)
	{
		String package_name = me.getPackageName();
		// The id is looked up by name at run time under this app's package, using the resource
		// type string from the lookup call. Resources.getIdentifier returns 0 when nothing
		// matches.
		int resId = me.getResources().getIdentifier(key,
				StringLookupC.lookupDefType(1307), package_name);
		View v = me.findViewById(resId);
		// A missing view is logged rather than thrown, so the caller still receives null and the
		// problem shows only in the error log.
		if (v == null) {
			String msg = callerLocation() + ": failed: View ["
					+ key + "] is not found";
			Log.e(StringLookupTwo.lookupLogTag(1701), msg);
		}
		return v;
	}

	public Button button()
	{
		return mButtonLogoutOver;
	}

	public void init()
	{
		// The casts assume the layout declares these names as an ImageView and a Button. A failed
		// lookup stores null.
		mImageViewLogout = (ImageView) myFindView(SecureSettingsKeys.lookupString(1702));
		mButtonLogoutOver = (Button) myFindView(StringLookupThree.lookupString(1703));
	}

	public void show()
	{
		showMode_start();
	}

	/**
	 * The delete, load, restore and save modes each hide both views together, so the image and the
	 * button never disagree.
	 */
	public void showMode_delete()
	{
		mImageViewLogout.setVisibility(View.GONE);
		mButtonLogoutOver.setVisibility(View.GONE);
	}

	public void showMode_load()
	{
		mImageViewLogout.setVisibility(View.GONE);
		mButtonLogoutOver.setVisibility(View.GONE);
	}

	public void showMode_restore()
	{
		mImageViewLogout.setVisibility(View.GONE);
		mButtonLogoutOver.setVisibility(View.GONE);
	}

	public void showMode_save()
	{
		mImageViewLogout.setVisibility(View.GONE);
		mButtonLogoutOver.setVisibility(View.GONE);
	}

	public void showMode_start()
	{
		// Only the start mode makes the pair visible, and show() goes through it.
		mImageViewLogout.setVisibility(View.VISIBLE);
		mButtonLogoutOver.setVisibility(View.VISIBLE);
	}

}
