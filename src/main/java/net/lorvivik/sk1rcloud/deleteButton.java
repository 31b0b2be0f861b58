/*
 * Manages whether a delete icon and its overlay button are shown in the given activity's layout.
 * init looks both views up by resource name and hides them. show sets the mShow flag and applies
 * the start mode. Each showMode_ method then sets both views for one screen mode, and only
 * showMode_start can make them visible, and only after show has run. init must be called before
 * any other method, because the rest dereference the view fields.
 */
package net.lorvivik.sk1rcloud;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import unnamed.StringTableFive;
import unnamed.KeyedStrings4;
import unnamed.StringTable1;
import unnamed.StringLookupTwo;

public class deleteButton {
	private Activity me;

	private ImageView mImageViewDelete;
	private Button mButtonDeleteOver;

	private static final String TAG = "deleteButton";
	private static final boolean RELEASE = true;
	private static final boolean I = (!RELEASE) || (false);
	private static final boolean D = (!RELEASE) || (false);
	private static final boolean V = (!RELEASE) || (false);
	private static final boolean VV = V && (false);
	
    /**
     * Set to true by show and never cleared afterwards, so after the first show every later
     * showMode_start makes both views visible again.
     */
    private boolean mShow;
	
	public deleteButton(Activity activity) {
		me = activity;
		mShow = false;
    }

	// Returns "file(line): method()" of the caller, skipping synthetic methods
	private static String callerLocation()
	{
		final StackTraceElement[] ste = new Exception().getStackTrace();
		// Index 0 is this method, so the scan starts at 1 and skips synthetic frames whose names
		// contain "$".
		int i = 1; while (ste[i].getMethodName().contains("$")) {++i;}
		String r = ste[i].getFileName()+"("+ste[i].getLineNumber()+"): "+
		   	ste[i].getMethodName()+"()";
	    return r;
	}

    // Looks up a view by its resource name
    private View myFindView(String name) {
    	int res;
    	String packageName;

    	View ret;

    	packageName = me.getPackageName();
    	// The view id is resolved from its name at run time through getIdentifier rather than from
    	// a compile-time id. When no view matches, null is logged and returned, and init's
    	// following setVisibility call then fails with a NullPointerException.
    	res = me.getResources().getIdentifier(name, KeyedStrings4.get(1307), packageName);
    	ret = me.findViewById(res);

    	if (ret == null) {
    		String message = callerLocation() + ": failed: View ["+name+"] is not found";
    		Log.e(StringLookupTwo.get(1687), message);
    	}
    	
    	return ret;
    }

    /**
     * Exposes the overlay button so callers can attach their own listeners; it stays null until
     * init has run.
     */
    public Button button() {
    	return mButtonDeleteOver;
    }

    public void init() {
    	mImageViewDelete = (ImageView) myFindView(StringTableFive.get(1689));
    	mImageViewDelete.setVisibility(View.GONE);
        
    	mButtonDeleteOver= (Button)    myFindView(StringTable1.get(1691));
    	mButtonDeleteOver.setVisibility(View.GONE);
    }

    public void show() {
		mShow = true;
		showMode_start();
    }

    /**
     * The delete, load, restore and save modes all hide both views, whatever mShow holds.
     */
    public void showMode_delete() {
    	mImageViewDelete.setVisibility(View.GONE);
    	mButtonDeleteOver.setVisibility(View.GONE);
    }

    public void showMode_load() {
    	mImageViewDelete.setVisibility(View.GONE);
    	mButtonDeleteOver.setVisibility(View.GONE);
    }

    public void showMode_restore() {
    	mImageViewDelete.setVisibility(View.GONE);
    	mButtonDeleteOver.setVisibility(View.GONE);
    }

    public void showMode_save() {
    	mImageViewDelete.setVisibility(View.GONE);
    	mButtonDeleteOver.setVisibility(View.GONE);
    }

    public void showMode_start() {
    	if (mShow) {
        	mImageViewDelete.setVisibility(View.VISIBLE);
        	mButtonDeleteOver.setVisibility(View.VISIBLE);
    	}
    }
}
