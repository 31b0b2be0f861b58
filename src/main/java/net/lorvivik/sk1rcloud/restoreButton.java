/*
 * Shows or hides an image and a button depending on a data object passed in. show(data) stores the
 * object and applies the start mode, which shows both views only when the data is non-null and
 * isActive() returns true. The delete, load, restore and save modes hide both views. init() must
 * run first so the view fields are set. The stored data persists, so later showMode_start() calls
 * reuse whatever show() last received.
 */
package net.lorvivik.sk1rcloud;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import unnamed.StringTableOne;
import unnamed.StringTableSix;
import unnamed.SharedPrefBooleanKeys;
import unnamed.StringLookupC;

public class restoreButton
{
	private static final String TAG = "restoreButton";

	private static final boolean RELEASE = true;
	private static final boolean V = false;
	private static final boolean D = false;
	private static final boolean I = false;
	private static final boolean VV = false;

	private Activity me;

	private ImageView mImageViewRestore;
	private Button mButtonRestoreOver;

	/**
	 * This is null until show() is called, and showMode_start treats null as inactive.
	 */
	private sk1rSaveDatas mData;

	public restoreButton(Activity _me) {
		me = _me;
	}

	// File, line and method of the caller, skipping synthetic methods
	private static String callerLocation()
	{
		// Frame 0 is this method; the scan starts at frame 1 and skips method names containing
		// '$'.
		StackTraceElement[] cause = new Exception().getStackTrace();
		int i = 1;
		while (cause[i].getMethodName().contains("$")) i++;
		return cause[i].getFileName() + "(" + cause[i].getLineNumber() + "): " + cause[i].getMethodName() + "()";
	}

	private View myFindView(String key)
	{
		String package_name = me.getPackageName();
		// The id is resolved by name under this app's package. getIdentifier returns 0 when
		// nothing matches.
		int resId = me.getResources().getIdentifier(key,
				StringTableSix.lookupDefType(1307), package_name);
		View v = me.findViewById(resId);
		// A missing view is logged with the calling location, and null is still returned.
		if (v == null) {
			String msg = callerLocation() + ": failed: View ["
					+ key + "] is not found";
			Log.e(StringLookupC.lookupLogTag(1721), msg);
		}
		return v;
	}

	public Button button()
	{
		return mButtonRestoreOver;
	}

	public void init()
	{
		mImageViewRestore = (ImageView) myFindView(SharedPrefBooleanKeys.lookupString(1722));
		mButtonRestoreOver = (Button) myFindView(StringTableOne.lookupString(1723));
	}

	public void show(sk1rSaveDatas data)
	{
		// The data must be stored before showMode_start runs, since that method reads mData to
		// choose visibility.
		mData = data;
		showMode_start();
	}

	public void showMode_delete()
	{
		mImageViewRestore.setVisibility(View.GONE);
		mButtonRestoreOver.setVisibility(View.GONE);
	}

	public void showMode_load()
	{
		mImageViewRestore.setVisibility(View.GONE);
		mButtonRestoreOver.setVisibility(View.GONE);
	}

	public void showMode_restore()
	{
		mImageViewRestore.setVisibility(View.GONE);
		mButtonRestoreOver.setVisibility(View.GONE);
	}

	public void showMode_save()
	{
		mImageViewRestore.setVisibility(View.GONE);
		mButtonRestoreOver.setVisibility(View.GONE);
	}

	public void showMode_start()
	{
		// A null mData counts as inactive. For example, show(null), or showMode_start() before any
		// show(), leaves both views GONE instead of failing.
		boolean active = mData != null && mData.isActive();
		mImageViewRestore.setVisibility(active ? View.VISIBLE : View.GONE);
		mButtonRestoreOver.setVisibility(active ? View.VISIBLE : View.GONE);
	}

}
