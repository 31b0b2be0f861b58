/*
 * Sets a message text and two buttons in the hosting Activity to match the screen mode. init()
 * looks up the three views by resource name and must run before any show call. The delete, load,
 * restore and save modes each set their own message, make the first button visible and label the
 * buttons yes and no. The start mode, which show() also uses, sets the start message, hides the
 * first button and relabels the second as back. button1() and button2() expose the buttons to
 * callers.
 */
package net.lorvivik.sk1rcloud;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import unnamed.StringTableFive;
import unnamed.StringLookupE;
import unnamed.StringLookupOne;
import unnamed.StringTable22;

public class messageView
{
	private static final String TAG = "messageView";

	private static final boolean RELEASE = true;
	private static final boolean V = false;
	private static final boolean D = false;
	private static final boolean I = false;
	private static final boolean VV = false;

	public static final int PLAYERS = 1;

	private Activity me;

	private TextView mTextViewMessage;
	private Button mButtonMessage1;
	private Button mButtonMessage2;

	public messageView(Activity _me) {
		me = _me;
	}

	// File, line and method of the caller, skipping synthetic methods
	private static String callerLocation()
	{
		// Frame 0 is this method, so the search begins at frame 1 and skips frames whose method
		// name contains '$'.
		StackTraceElement[] cause = new Exception().getStackTrace();
		int i = 1;
		while (cause[i].getMethodName().contains("$")) i++;
		return cause[i].getFileName() + "(" + cause[i].getLineNumber() + "): " + cause[i].getMethodName() + "()";
	}

	private View myFindView(String key)
	{
		String package_name = me.getPackageName();
		// The view id is resolved by name under this app's package. getIdentifier returns 0 when
		// no resource matches.
		int resId = me.getResources().getIdentifier(key,
				StringTable22.lookupDefType(1307), package_name);
		View v = me.findViewById(resId);
		// A view that is not found is only logged, and null is still returned to the caller.
		if (v == null) {
			String msg = callerLocation() + ": failed: View ["
					+ key + "] is not found";
			Log.e(StringTable22.lookupLogTag(1706), msg);
		}
		return v;
	}

	public Button button1()
	{
		return mButtonMessage1;
	}

	public Button button2()
	{
		return mButtonMessage2;
	}

	public void init()
	{
		mTextViewMessage = (TextView) myFindView(StringTableFive.lookupString(1707));

		// Both buttons are resolved on every init() call, and a null result is stored as is.
		mButtonMessage1 = (Button) myFindView(StringLookupOne.lookupString(1708));
		mButtonMessage2 = (Button) myFindView(StringLookupE.lookupString(1709));
	}

	public void show()
	{
		showMode_start();
	}

	public void showMode_delete()
	{
		// The second button's visibility is never set in any mode, so it keeps the layout's state;
		// only the first button toggles.
		mTextViewMessage.setText(R.string.message_delete);
		mButtonMessage1.setVisibility(View.VISIBLE);
		mButtonMessage1.setText(R.string.button_yes);
		mButtonMessage2.setText(R.string.button_no);

	}

	public void showMode_load()
	{
		mTextViewMessage.setText(R.string.message_load);
		mButtonMessage1.setVisibility(View.VISIBLE);
		mButtonMessage1.setText(R.string.button_yes);
		mButtonMessage2.setText(R.string.button_no);
	}

	public void showMode_restore()
	{
		mTextViewMessage.setText(R.string.message_restore);
		mButtonMessage1.setVisibility(View.VISIBLE);
		mButtonMessage1.setText(R.string.button_yes);
		mButtonMessage2.setText(R.string.button_no);
	}

	public void showMode_save()
	{
		mTextViewMessage.setText(R.string.message_save);
		mButtonMessage1.setVisibility(View.VISIBLE);
		mButtonMessage1.setText(R.string.button_yes);
		mButtonMessage2.setText(R.string.button_no);
	}

	public void showMode_start()
	{
		mTextViewMessage.setText(R.string.message_start);
		// Hiding the first button leaves only the second, now labelled back. Every other mode sets
		// the first button visible again before relabelling it, so switching from start to delete
		// restores it.
		mButtonMessage1.setVisibility(View.GONE);
		mButtonMessage2.setText(R.string.button_back);
	}

}
