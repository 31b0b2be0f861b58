/*
 * Sets which of a left and a right arrow image is shown in the activity's layout, according to the
 * current screen mode. init fetches both image views by resource name, and each showMode_ method
 * sets them. Save shows only the right arrow, load and restore show only the left one, and delete
 * and start hide both. show just applies the start mode, and init has to run first, or the mode
 * methods dereference null fields.
 */
package net.lorvivik.sk1rcloud;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import unnamed.StringTableFive;
import unnamed.StringLookupSix;
import unnamed.StringTable22;

public class directionView {
	private Activity me;

	private ImageView mImageViewLeft;
	private ImageView mImageViewRight;

	private static final String TAG = "directionView";
	private static final boolean RELEASE = true;
	private static final boolean I = (!RELEASE) || (false);
	private static final boolean D = (!RELEASE) || (false);
	private static final boolean V = (!RELEASE) || (false);
	private static final boolean VV = V && (false);
	
	public static final int PLAYERS = 1;
	
	public directionView(Activity activity) {
		me = activity;
    }

	// Returns "file(line): method()" of the caller, skipping synthetic methods
	private static String callerLocation()
	{
		final StackTraceElement[] ste = new Exception().getStackTrace();
		// Skips this method's own frame at index 0 and any synthetic "$" frames to report the real caller.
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
    	// The name is resolved through getIdentifier at run time. If no view is found, the method
    	// logs the miss and returns null, and the first mode method called afterwards throws a
    	// NullPointerException.
    	res = me.getResources().getIdentifier(name, StringTableFive.decode(1307), packageName);
    	ret = me.findViewById(res);

    	if (ret == null) {
    		String message = callerLocation() + ": failed: View ["+name+"] is not found";
    		Log.e(StringTable22.get(1692), message);
    	}
    	
    	return ret;
    }
    
    public void init() {
    	mImageViewRight = (ImageView) myFindView(StringLookupSix.get(1693));
        mImageViewLeft = (ImageView) myFindView(StringTable22.decode(1694));
    }
    
    public void show() {
    	showMode_start();
    }
    
    public void showMode_delete() {
        // INVISIBLE rather than GONE keeps each arrow's space in the layout, so hiding one does
        // not shift the views around it.
        mImageViewRight.setVisibility(View.INVISIBLE);
        mImageViewLeft.setVisibility(View.INVISIBLE);
    }

    /**
     * Load and restore produce the same arrow state, with only the left arrow showing.
     */
    public void showMode_load() {
        mImageViewRight.setVisibility(View.INVISIBLE);
        mImageViewLeft.setVisibility(View.VISIBLE);
    }

    public void showMode_restore() {
        mImageViewRight.setVisibility(View.INVISIBLE);
        mImageViewLeft.setVisibility(View.VISIBLE);
    }

    public void showMode_save() {
        mImageViewRight.setVisibility(View.VISIBLE);
        mImageViewLeft.setVisibility(View.INVISIBLE);
    }

    public void showMode_start() {
        mImageViewRight.setVisibility(View.INVISIBLE);
        mImageViewLeft.setVisibility(View.INVISIBLE);
    }
}
