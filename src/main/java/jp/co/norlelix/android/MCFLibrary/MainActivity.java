/*
 * Hosts a native engine loaded as a shared library. The activity forwards its lifecycle callbacks
 * to the Jni* methods. It routes key, touch and generic motion events into the MCFLib_Sensor,
 * whose latched state onFrameUpdate pushes to native code through pushSensor. The public static
 * func* helpers reach the running activity through the static field me, so they work only after an
 * activity has been constructed. Dialogs are asynchronous: funcViewDialog stores its parameters in
 * static fields and posts creation to the UI thread, and the caller polls funcViewDialogIsDone
 * until viewdlgRet leaves -1. Other helpers cover OBB paths, text rasterising into an int pixel
 * array, memory figures, achievements through mHelper, full-screen mode, and a cloud-save screen
 * whose return clears waitactivityresult.
 */
package jp.co.norlelix.android.MCFLibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.UiModeManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.media.AudioManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Environment;
import android.os.storage.OnObbStateChangeListener;
import android.os.storage.StorageManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.EditText;

import com.square_enix.adventures.R;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import jp.co.norlelix.android.playgameservice.FailLoginEvent;
import jp.co.norlelix.android.playgameservice.GooglePlayGamesManager;
import jp.co.norlelix.android.playgameservice.SuccessLoginEvent;

import unnamed.BrowserStrings;
import unnamed.CloudSaveStrings;
import unnamed.CreateStrings;
import unnamed.DestroyStrings;
import unnamed.DialogStrings;
import unnamed.FilePathStrings;
import unnamed.FontStrings;
import unnamed.FullScreenStrings;
import unnamed.KeyDownStrings;
import unnamed.KeyUpStrings;
import unnamed.MetaDataKeyStrings;
import unnamed.MountedPathKeyStrings;
import unnamed.MountedPathStrings;
import unnamed.ObbPathKeyStrings;
import unnamed.PauseStrings;
import unnamed.RestartStrings;
import unnamed.ResumeStrings;
import unnamed.SignInStrings;
import unnamed.StartStrings;
import unnamed.StereoErrorStrings;
import unnamed.StereoStrings;
import unnamed.StopStrings;
import unnamed.StorageStrings;
import unnamed.UiModeStrings;
import unnamed.ViewDialogStrings;

/**
 * All state below is static and shared across instances, so a recreated activity inherits the
 * previous flags, dialog values and sign-in flag. The constructor overwrites me with the newest
 * instance.
 */
public class MainActivity extends Activity {
	/**
	 * The three log switches start false and are turned on together in onCreate when the debug
	 * meta-data entry matches; most logging below is guarded by one of them.
	 */
	private static boolean debugLogEnabled = false;
	private static boolean verboseLogEnabled = false;
	private static boolean infoLogEnabled = false;

	/**
	 * Created in onCreate; funcAchievementSignIn, funcAchievementSignOut and onStart call it
	 * without a null check, so they need onCreate to have run first.
	 */
	protected static GooglePlayGamesManager mHelper; // GooglePlayGamesManager

	private static final String TAG = "MCFLib";
	private static final String LIBNAME = "mcfandroid";
	private static final String SUBTAG = "[MainActivity]";

	private static Boolean dbgmode = false;

	/**
	 * Set in onCreate; onPause and onResume forward to it, and onSurfaceChanged reads its position
	 * in the window.
	 */
	private static MainView mView;
	/**
	 * Null until onCreate; every input handler and frame hook below checks it before use.
	 */
	private static MCFLib_Sensor mSensor;//センサー更新用

	/**
	 * Taken from the launch intent extras; a non-empty value sends onCreate into the mount branch,
	 * while an empty one makes the intent's OBB path the direct file path.
	 */
	private static String mObbMountedPath;
	/**
	 * Starts empty and is only assigned when the mounted-path extra is empty, so in the mounted
	 * case getObbFilePath returns whatever an earlier instance left, initially an empty string.
	 */
	private static String mObbPath = "";

	/**
	 * Static, so the automatic sign-in in onStart happens once per process, not once per activity
	 * start.
	 */
	private static boolean mSigninCheckFlg = false;

	/**
	 * Text from the input dialog: empty while pending, the entered text after OK, and dlg_sDef
	 * again after cancel.
	 */
	private static String viewdlgInput;
	/**
	 * Result of the latest dialog: -1 while pending, 1 for the OK/neutral button, 0 for cancel,
	 * back or the negative button.
	 */
	private static int viewdlgRet;
	/**
	 * Parameters copied by funcViewDialog so the builders, which run later on the UI thread, can
	 * read them from these fields.
	 */
	static int dlg_type;
	static int dlg_btn;
	static String dlg_sTitle;
	static String dlg_sMsg;
	static String dlg_sDef;
	/**
	 * The dialog currently shown by createDialog; funcCloseDialog and onDestroy dismiss it and
	 * null the field.
	 */
	static AlertDialog dlgAlart;
	/**
	 * True from createDialog until a button, a cancel, a completed poll or funcCloseDialog clears
	 * it.
	 */
	private static boolean dlgEnable = false;

	static boolean IsAchievementDisp = false;
	static String SIGN_IN_ERROR_MESSAGE = "";
	static String SIGN_IN_ERROR_TITLE = "";
	/**
	 * Shared callbacks handed to every startSignInIntent call; on success or failure they only
	 * reset IsAchievementDisp.
	 */
	static SuccessLoginEvent m_SuccessLoginEvent = new SuccessLoginEvent() {
		@Override
		public void event(String strName) {
			IsAchievementDisp = false;
		}
	};
	static FailLoginEvent m_FailLoginEvent = new FailLoginEvent() {
		@Override
		public void event() {
			IsAchievementDisp = false;
		}
	};

	/**
	 * Captured in the constructor; the funcDevice*Memory helpers read Java heap figures from it.
	 */
	private static Runtime runtime; // runtime
	static String errorMessage;
	static String errorTitle;
	/**
	 * Request code used by funcStartCloudSave; onActivityResult matches it before clearing
	 * waitactivityresult.
	 */
	private static final int ACTIVITY_CLOUD_MAIN = 20000;

	/**
	 * Polled to see whether the cloud-save screen is still open. It is true from
	 * funcStartCloudSave until onActivityResult receives ACTIVITY_CLOUD_MAIN.
	 */
	public static boolean GetCloudSaveAlive()
	{
		return me.waitactivityresult;
	}

	// debug用位置情報
	private static String callerLocation() {
		// Frame 0 is callerLocation itself, so the search starts at frame 1, the method that asked
		// for its location.
		final int LOCATION = 1;
		StackTraceElement[] ste = new Exception().getStackTrace();
		int posLocation = LOCATION;
		// Frames whose method name contains '$' are skipped, so the nearest plainly named method
		// is reported.
		while (ste[posLocation].getMethodName().contains("$")) {
			posLocation++;
		}

		// Produces text such as "Name.java(42): method()" for log prefixes.
		return ste[posLocation].getFileName()+"("+ste[posLocation].getLineNumber()+"): "+ste[posLocation].getMethodName() + "()";
	}

	/**
	 * Instance flag read through me by GetCloudSaveAlive.
	 */
	boolean waitactivityresult;

	/**
	 * Implemented in the shared library loaded by the constructor; calling any of these when
	 * loading failed throws UnsatisfiedLinkError.
	 */
	public static native void JniConstruct(Activity me, String packageName, AssetManager assets);
	public static native void JniDestruct();
	public static native void JniOnCloseWindow();
	public static native void JniOnFrameRender();
	public static native void JniOnFrameUpdate();
	public static native void JniOnGLSurfaceChanged(int width, int height);
	public static native void JniOnPause();
	public static native void JniOnRestart();
	public static native void JniOnResume();
	public static native void JniOnStart();
	public static native void JniOnStop();
	public static native void JniOnSuspendWindow();
	/**
	 * Receives the packed sensor state from onFrameUpdate.
	 */
	public static native void pushSensor(int[] data);

    //main activity instance　
    private static MainActivity me;

    /**
     * Called at the end of onCreate with the path of the public Downloads directory.
     */
    public static native void setDownloadPath(String path);

	public MainActivity() {
		super();

		String tag = StereoStrings.decode(1083);
	    if(infoLogEnabled){
	    	Log.i(tag, SUBTAG + "MainActivity()");
	    }
	    // Published in the constructor, before onCreate, so static helpers see the newest
	    // instance.
	    me = this; //activity-instance get
		runtime = Runtime.getRuntime(); // runtime

	    // load jni library (libLIBNAME.so)
	    try {
	    	// Failure here is only logged and the activity carries on; the first native call
	    	// afterwards then throws UnsatisfiedLinkError.
	    	System.loadLibrary(LIBNAME);
	    	if(infoLogEnabled){
		        Log.i(tag, callerLocation() + ": loaded [lib"+LIBNAME+".so]");
	    	}
	    } catch(UnsatisfiedLinkError e) {
	        Log.e(tag, callerLocation() + ": cannot load [lib"+LIBNAME+".so]");
	        e.printStackTrace();
	    } catch(Exception e) {
	        Log.e(tag, callerLocation() + ": cannot load [lib"+LIBNAME+".so]");
	        e.printStackTrace();
	    }
	}

	// Dialog form
	// msg_type: 0=message  1=text input  100=error
	private static void createDialog(int msg_type) {
		dlgEnable = true;
		String func_name = callerLocation() + ": createDialog: " + msg_type;

		Log.v(DialogStrings.lookup(1083), func_name);
		// Type 0 shows a message dialog from getBuilder and type 1 a text-input dialog from
		// getDlg. Type 100 shows a one-button error dialog. Any other type shows nothing and
		// leaves viewdlgRet at -1.
		if (msg_type == 0) {
			dlgAlart = getBuilder().create();
			// Touching outside does not cancel, so the result comes only from a button or, where
			// allowed, the back key.
			dlgAlart.setCanceledOnTouchOutside(false);
			dlgAlart.show();
		} else if (msg_type == 1) {
			dlgAlart = getDlg().create();
			dlgAlart.setCanceledOnTouchOutside(false);
			dlgAlart.show();
		} else if (msg_type == 100) {
			// The error dialog reads errorTitle and errorMessage, which funcViewDialog fills with
			// the same title and message as the other types.
			AlertDialog.Builder dialog = new AlertDialog.Builder(me);
			dialog.setTitle(errorTitle);
			dialog.setMessage(errorMessage);
			DialogInterface.OnClickListener k = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					viewdlgRet = 1;
					dlgEnable = false;
				}
			};
			dialog.setNeutralButton(StopStrings.decode(720), k);
			dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					// Search and menu are consumed; back is not, so it cancels the dialog and
					// yields 0.
					if (KeyEvent.KEYCODE_SEARCH == keyCode || KeyEvent.KEYCODE_MENU == keyCode) {
						return true;
					}
					return false;
				}
			});
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					viewdlgRet = 0;
					dlgEnable = false;
				}
			});

			dlgAlart = dialog.create();
			dlgAlart.setCanceledOnTouchOutside(false);
			dlgAlart.show();
		}
	} // End createdialog

	/**
	 * Button layout follows dlg_btn. With 0 there is no button and back is blocked. With 1 there
	 * is a neutral OK returning 1, and back cancels with 0. With 2 or more a negative button
	 * returning 0 is added.
	 */
	private static AlertDialog.Builder getBuilder() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(me);
		dialog.setTitle(dlg_sTitle);
		dialog.setMessage(dlg_sMsg);
		// With no buttons and back consumed, the user cannot close this dialog; only
		// funcCloseDialog or onDestroy removes it.
		if (dlg_btn == 0) {
			dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					if (KeyEvent.KEYCODE_SEARCH == keyCode
						|| KeyEvent.KEYCODE_BACK == keyCode
						|| KeyEvent.KEYCODE_MENU == keyCode) {
						return true;
					}
					return false;
				}
			});
		}
		if (dlg_btn >= 1) {
			DialogInterface.OnClickListener k = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					viewdlgRet = 1;
					dlgEnable = false;
				}
			};
			dialog.setNeutralButton(ObbPathKeyStrings.decode(720), k);
			dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					if (KeyEvent.KEYCODE_SEARCH == keyCode || KeyEvent.KEYCODE_MENU == keyCode) {
						return true;
					}
					return false;
				}
			});
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					viewdlgRet = 0;
					dlgEnable = false;
				}
			});
		}
		if (dlg_btn >= 2) {
			DialogInterface.OnClickListener k = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					viewdlgRet = 0;
					dlgEnable = false;
				}
			};
			dialog.setNegativeButton(DialogStrings.extract(1115), k);
		}
		return dialog;
	}

	/**
	 * Builds the text-input dialog: the EditText starts with dlg_sDef, OK copies its text to
	 * viewdlgInput, and cancel or back restores dlg_sDef.
	 */
	private static AlertDialog.Builder getDlg() {
		final EditText edtview = new EditText(me);
		edtview.setText(dlg_sDef);
		AlertDialog.Builder dialog = new AlertDialog.Builder(me);

		dialog.setTitle(dlg_sTitle);
		dialog.setMessage(dlg_sMsg);

		dialog.setView(edtview);
		// OK
		DialogInterface.OnClickListener k = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				viewdlgRet = 1;
				// The text is captured at click time, before the dialog closes, and
				// funcViewDialogGetString returns it.
				viewdlgInput = edtview.getText().toString();
				dlgEnable = false;
			}
		};
		dialog.setNeutralButton(FilePathStrings.fetch(720), k);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (KeyEvent.KEYCODE_SEARCH == keyCode || KeyEvent.KEYCODE_MENU == keyCode) {
					return true;
				}
				return false;
			}
		});
		// Canceledされた
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				viewdlgRet = 0;
				viewdlgInput = dlg_sDef;
				dlgEnable = false;
			}
		});
		// Unlike getBuilder, a cancel button is added only when dlg_btn is exactly 1; other values
		// leave just OK and the back key.
		if (dlg_btn == 1) {
			DialogInterface.OnClickListener kk = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					viewdlgRet = 0;
					viewdlgInput = dlg_sDef;
					dlgEnable = false;
				}
			};
			dialog.setNegativeButton(StereoErrorStrings.restore(1115), kk);
		}
		return dialog;
	}

	/**
	 * Starts a dialog and returns 1 at once without waiting. The caller then polls
	 * funcViewDialogIsDone and, for type 1, reads funcViewDialogGetString.
	 */
	public static int funcViewDialog(final int type, final int btn,
			final String title, final String msg, final String def) {

		String tag = ViewDialogStrings.load(1083);
	    if(verboseLogEnabled){
		       Log.v(tag, callerLocation() + ": start: ");
	    }

		// Reset before posting, so a poll made before the dialog appears still reads pending (-1).
		viewdlgRet = -1;
		viewdlgInput = "";
		dlg_type = type;
		dlg_btn = btn;
		dlg_sTitle = title;
		dlg_sMsg = msg;
		dlg_sDef = def;
		errorTitle = title;
		errorMessage = msg;

		// Dialogs must be built on the UI thread; the fields above are filled first because the
		// Runnable reads them later through createDialog and its builders.
		me.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				createDialog(type);
			}
		});

	    if(verboseLogEnabled){
		       Log.v(tag, callerLocation() + ": end: 1");
	    }

		return 1;
	} // funcViewDialog()

	/**
	 * Returns -1 while pending, otherwise the 0 or 1 set by a listener; each non-pending poll also
	 * calls removeDialog and clears dlgEnable.
	 */
	public static int funcViewDialogIsDone() {
		if (viewdlgRet != -1) {
			me.removeDialog(dlg_type);
			dlgEnable = false;
		}
		return viewdlgRet;
	} // funcViewDialogIsDone()

	/**
	 * Meaningful once funcViewDialogIsDone returns 0 or 1; before that it holds the empty string
	 * set by funcViewDialog.
	 */
	public static String funcViewDialogGetString() {
		return viewdlgInput;
	}

	/**
	 * Reads one byte from the device file and returns 0 to 255. It returns -1 if the file cannot
	 * be opened or read, or if it is empty.
	 */
	public static int funcGetStereoDevice() {
		String tag = StereoStrings.load(1083);
	    if(verboseLogEnabled){
		       Log.v(tag, callerLocation() + ": start: ");
	    }
		int stat = -1;

		// try-with-resources closes the stream on both the success and the failure path.
		try (FileInputStream in = new FileInputStream("/dev/mi3d_tn_ctrl")) {
			stat = in.read();
	        if(verboseLogEnabled){
		       Log.v(tag, callerLocation() + ": stat: " + stat);
		    }
		} catch (IOException e) {

	        if(verboseLogEnabled){
		       Log.e(tag, MountedPathStrings.restore(1112) + e);
		    }

		}
	    if(verboseLogEnabled){
		       Log.v(tag, callerLocation() + ": end: " + stat);
		}

		return stat;
	}

	// returns 1 on success, 0 on failure
	public static int funcSetStereoDevice(int stereo_flag) {
		String tag = StereoStrings.unmask(1083);
	    if(verboseLogEnabled){
		       Log.v(tag, callerLocation() + ": start: " + stereo_flag);
	    }
		int ret = 1;
		// FileOutputStream.write(int) writes only the low 8 bits, so a flag of 258 is written as
		// 2.
		try (FileOutputStream out = new FileOutputStream("/dev/mi3d_tn_ctrl")) {
			out.write(stereo_flag);
		} catch (IOException e) {
	        if(verboseLogEnabled){
		       Log.e(tag, StereoErrorStrings.lookup(1112) + e);
		    }
			ret = 0;
		}

	    if(verboseLogEnabled){
		       Log.v(tag, callerLocation() + ": end");
		    }

		return ret;
	}

	public static boolean funcIsDeviceAndroidTV() {
		UiModeManager uiModeManager = (UiModeManager)me.getSystemService(UiModeStrings.recover(947));
	    // Only the mode-type bits of the current UI mode are compared, so night-mode bits do not
	    // affect the result.
	    return (uiModeManager.getCurrentModeType() & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION;
	}

	/**
	 * URLをブラウザで開く.
	 *
	 * @param url URL
	 *
	 */
	public static void funcLaunchBrowser(final String url) {
		String tag = BrowserStrings.extract(1083);
	    if(verboseLogEnabled){
		       Log.v(tag, callerLocation() + ": start: " + String.format("url=[%s]", url));
	    }

		// The URL is parsed on the calling thread; only startActivity runs on the UI thread, and
		// this method returns before the browser starts.
		final Uri uri = Uri.parse(url);
		me.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final Intent intent = new Intent(BrowserStrings.lookup(1096), uri);

				me.startActivity(intent);
			}

		});

	    if(verboseLogEnabled){
		       Log.v(tag, callerLocation() + ": end");
		    }
	} // funcLaunchBrowser()

	public static void funcMediaScannerConnection_scanFile(final String fullpath) {
		String tag = ViewDialogStrings.unscramble(1083);
	    if(verboseLogEnabled){
		       Log.v(tag, callerLocation() + ": start: " + String.format("path=[%s]", fullpath));
	    }

		String[] paths = {fullpath};
		// Scanning runs asynchronously and the completion listener does nothing, so the call
		// returns before the file is indexed.
		MediaScannerConnection.scanFile(me, paths, null, new MediaScannerConnection.OnScanCompletedListener() {
		    @Override
		    public void onScanCompleted(String path, Uri uri) {
		    }
		});

	    if(verboseLogEnabled){
	       Log.v(tag, callerLocation() + ": end");
	    }
	} // funcMediaScannerConnection_scanFile()

	/**
	 * Java側で参照しているアプリケーション空間の空きメモリサイズを取得する.
	 *
	 * @return 空きメモリ（byte)
	 *
	 */
	public static long funcDeviceFreeMemory() {
		// Free bytes within the heap currently allocated, not counting growth still possible up to
		// maxMemory.
		return runtime.freeMemory();
	} // funcDeviceFreeMemory()

	/**
	 * Java側で参照しているアプリケーション空間で使用できる最大メモリサイズを取得する.
	 *
	 * @return 最大メモリ（byte)
	 *
	 *
	 */
	public static long funcDeviceMaxMemory() {
		return runtime.maxMemory();
	} // funcDeviceMaxMemory()

	/**
	 * Java側で参照しているアプリケーション空間のヒープサイズを取得する.
	 *
	 * @return ヒープサイズ（byte)
	 *
	 *
	 */
	public static long funcDeviceTotalMemory() {
		// Bytes currently reserved for the Java heap; used memory is this minus
		// funcDeviceFreeMemory.
		return runtime.totalMemory();
	} // funcDeviceTotalMemory()

	/**
	 * Native側のヒープの空きサイズを取得する.
	 *
	 * @return 空きメモリ（byte)
	 *
	 */
	public static long funcNativeFreeMemory() {
		return Debug.getNativeHeapFreeSize();
	} // funcNativeFreeMemory()

	/**
	 * Native側で参照しているアプリケーション空間の合計を取得する.
	 *
	 * @return ヒープサイズ（byte)
	 *
	 */
	public static long funcNativeTotalMemory() {
		return Debug.getNativeHeapSize();
	} // funcNativeTotalMemory()

	/**
	 * OBBのファイルパスを返す.
	 *
	 * @return ファイルパス
	 *
	 */
	public static String funcGetObbFilePath() {

		String tag = FilePathStrings.restore(1083);
	    if(infoLogEnabled){
		       Log.i(tag, callerLocation() + ": start");
	    }

		// Delegates through me to the instance getter, which returns the static mObbPath.
		String path = me.getObbFilePath();

	    if(infoLogEnabled){
		       Log.w(tag, callerLocation() + ": path=[" + path + "]");
		    }

		return path;
	} // funcGetObbFilePath()

	/**
	 * OBBのマウントデバイスパスを返す.
	 *
	 * @return マウントデバイスパス
	 */
	public static String funcGetObbMountedPath() {

		String tag = MountedPathStrings.read(1083);
	    if(infoLogEnabled){
		       Log.i(tag, callerLocation() + ": start");
	    }

		// Delegates through me to the instance getter, which returns the static mObbMountedPath.
		String path = me.getObbMountedPath();

	    if(infoLogEnabled){
		       Log.w(tag, callerLocation() + ": path=[" + path + "]");
		}

		return path;
	} // funcGetObbMountedPath()

	/**
	 * 現在の言語を取得
	 *
	 * @return 言語の文字列リソース
	 */	
	public static String funcGetDeviceLanguage() {
		// The value comes from the app's string resources, so it follows whichever localized
		// resource set the device locale selects.
		return me.getResources().getString(R.string.language);
	}

	/**
	 * 端末のモデル名を取得
	 *
	 * @return モデル名
	 */
	public static String funcGetDeviceName() {
		return Build.MODEL;
	}

	/**
	 * アプリのバージョンコードを取得する
	 *
	 * @return アプリのバージョンコード
	 */
	public static int funcGetAppVersionCode() {
		PackageManager pm = me.getPackageManager();
		// Stays 0 if the package lookup fails.
		int ver = 0;
		try {
			PackageInfo packageInfo = pm.getPackageInfo(me.getPackageName(), PackageManager.GET_ACTIVITIES);
			ver = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return ver;
	} // funcGetAppVersionCode()
	
	/**
	 * アプリのバージョン名を取得する
	 *
	 * @return アプリのバージョン名
	 */
	public static String funcGetAppVersionName() {
		PackageManager pm = me.getPackageManager();
		// Stays empty if the package lookup fails.
		String ver = "";
		try {
			PackageInfo packageInfo = pm.getPackageInfo(me.getPackageName(), PackageManager.GET_ACTIVITIES);
			ver = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return ver;
	} // funcGetAppVersionName()	
	
	/**
	 * Line height in pixels at fontpt with the default typeface, computed as bottom minus top. For
	 * example, top -18.5 and bottom 4.8 give 23.3, truncated to 23. fonttype and str do not change
	 * the result.
	 */
	public static int funcFontHeight(int fonttype, final int fontpt, final String str){
		String tag = FontStrings.reveal(1083);
		int ret=0;
		if(verboseLogEnabled){
		    Log.v(tag, callerLocation() + " start: " + String.format("fonttype=%d, fontsize=%d, str=[%s]",fonttype,fontpt, str));
		}
		Paint paint = new Paint();//Paintクラス
        paint.setTextSize(fontpt);//文字サイズ
        paint.setAntiAlias(true);//アンチエイリアス
        FontMetrics fmetrics = paint.getFontMetrics();//フォントメトリクス
        ret = (int)(-fmetrics.top + fmetrics.bottom);

	    if(verboseLogEnabled){
		       Log.v(tag, callerLocation() + ": end: " + String.format("ret=" +ret));
		    }
		return ret;
	}

	public static int funcFontWidth(int fonttype, final int fontpt, final String str) {
		Paint paint = new Paint();//Paintクラス
        paint.setTextSize(fontpt);//文字サイズ
        paint.setAntiAlias(true);//アンチエイリアス

        // The measured advance is truncated, so 40.7 gives 40, while funcFontDrawStringToImage
        // rounds the same width up to 41.
        return (int)paint.measureText(str);
	}

	/**
	 * Renders str into a temporary bitmap the size of the target and copies its coverage, tinted
	 * with red/green/blue, into pixels starting at (x, y). pixels is row-major, width*heigth
	 * entries of ARGB.
	 */
	public static void funcFontDrawStringToImage(int pixels[],final int width, final int heigth, int fonttype, final int fontpt, final int x, final int y, final int red, final int green, final int blue, final int alpha, final String str){
		Bitmap map=Bitmap.createBitmap(width, heigth, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(map);//キャンバスクラス
		Paint paint = new Paint();//Paintクラス
        paint.setTextSize(fontpt);//文字サイズ
        paint.setAntiAlias(true);//アンチエイリアス
        paint.setARGB(alpha, red, green, blue);
        FontMetrics fmetrics = paint.getFontMetrics();//フォントメトリクス
        // Clamped to the bitmap height so the pixel read below stays inside the bitmap.
        int strHeight= Math.min(heigth, (int)(-fmetrics.top + fmetrics.bottom));
        // Drawing with the baseline at -ascent puts the top of the text at row 0.
        canvas.drawText(str, 0, -fmetrics.ascent, paint);
        // Both are kept within the bitmap, which getPixels may not read past.
        int strWidth = Math.min(width, (int)Math.ceil( paint.measureText(str)));
        
        int im[] = new int[strWidth*strHeight];
        // Copies the top-left strWidth by strHeight block into im, with a row stride of strWidth.
        map.getPixels(im, 0, strWidth, 0, 0, strWidth, strHeight);
        // The source stride is saved here because strWidth may be reduced below to fit the
        // destination.
        final int imWidth = strWidth;
        // The bitmap is released as soon as its pixels are copied.
        map.recycle();
        // Clips to the room left after the offset. With width 64, x 10 and a text width of 41, 54
        // columns remain, so nothing is cut. With x 30 only 34 of the 41 columns are copied.
        if (strWidth > (width-x)) {
        	strWidth = (width-x);
        }
        if (strHeight > (heigth-y)) {
        	strHeight  = (heigth-y);
        }
        int loopx=0,loopy=0,imfrompos=0;
        // RGB comes from the arguments, e.g. 255, 128, 0 gives 0xFF8000. Each pixel's alpha is the
        // rendered coverage, already scaled by the alpha given to setARGB, so antialiased edges
        // keep partial alpha.
        int color = (red<<16) | (green<<8) | blue;
        for(loopy=0;loopy<strHeight;loopy++){
        	int destpos = x + ((loopy + y) * width);
        	imfrompos=(loopy*imWidth);
        	for(loopx =0;loopx<strWidth;loopx++){
        		// The destination pixel is overwritten outright; nothing is blended with its
        		// previous value.
        		pixels[destpos] = color | (im[imfrompos] & 0xFF000000);
        		destpos++;
        		imfrompos++;
        	}
        }
	}

	/**
	 * 全画面表示にする.
	 *
	 */
	public void SetFullScreen()
	{
		// Called from onCreate and again each time the window regains focus.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
//背景をかんけいさせるのでなく全画面化を行う
		if( Build.VERSION.SDK_INT < Build.VERSION_CODES.R ) {
			getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		} else {
			String func_name = callerLocation() + ": SetFullScreen()";
			Log.i(FullScreenStrings.restore(1083), func_name);
			getWindow().setDecorFitsSystemWindows(false);
			// controller is assigned in onCreate only after the first SetFullScreen call, so that
			// first call skips hiding on API 30+, and onWindowFocusChanged applies it later.
			if (controller != null) {
				controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
				// Swiping shows the bars only transiently; they hide again by themselves.
				controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
			}
		}
	}

	/**
	 * OBBのファイルパスを返す.
	 *
	 * @return ファイルパス
	 *
	 */
	public String getObbFilePath() {

		String tag = DialogStrings.unpack(1083);
	    if(infoLogEnabled){
		       Log.i(tag, callerLocation() + ": start");
	    }

		String path = mObbPath;

	    if(infoLogEnabled){
		       Log.w(tag, callerLocation() + ": path=[" + path + "]");
		    }

		return path;
	} // getObbFilePath()

	/**
	 * OBBのマウントデバイスパスを返す.
	 *
	 * @return マウントデバイスパス
	 */
	public String getObbMountedPath() {

		String tag = CloudSaveStrings.unmask(1083);
	    if(infoLogEnabled){
		       Log.i(tag, callerLocation() + ": start");
	    }

		String path = mObbMountedPath;

	    if(infoLogEnabled){
		       Log.w(tag, callerLocation() + ": path=[" + path + "]");
		}

		return path;
	} // getObbMountedPath()

	/**
	 * OBB画像をマウントする.
	 * マウントが完了しないとファイルアクセスできない
	 *
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		String tag = CreateStrings.decipher(1083);
	    if(infoLogEnabled){
	    	Log.i(tag, SUBTAG + "onCreate()");
	    }
		super.onCreate(savedInstanceState);

		//get debug option from metadata
		ApplicationInfo ai = null;
		try {
			// A failed lookup leaves ai null.
			ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
		}
		String dbg = ai.metaData.getString(MetaDataKeyStrings.lookup(1044));
		// Only an exact match turns on dbgmode and all three log levels at once.
		if (dbg != null && dbg.equals(StopStrings.lookup(1045))) {
			dbgmode = true;
			verboseLogEnabled = true;
			debugLogEnabled = true;
			infoLogEnabled = true;
		}

		Intent intent = getIntent();
		if (intent != null) {
			Bundle extras = intent.getExtras();
			if (extras != null) {
				mObbMountedPath = extras.getString(MountedPathKeyStrings.decode(1009));
			    if(infoLogEnabled){
				       Log.w(tag, callerLocation() + ": obbMountedPath=[" + mObbMountedPath + "]");
				}
				String obbPath = extras.getString(ObbPathKeyStrings.decode(1034));
			    if(infoLogEnabled){
				       Log.w(tag, callerLocation() + ": obbPath=[" + obbPath + "]");
				}

				// An empty mounted path means the OBB file is used directly, so its path goes to
				// mObbPath; otherwise the image is mounted through StorageManager unless it
				// already is.
				if (mObbMountedPath.equals("")) {
					mObbPath = obbPath;
				} else {
					StorageManager sm = (StorageManager)getSystemService(StorageStrings.decipher(1033));
					if (sm.isObbMounted(obbPath)) { // mounted
					    if(infoLogEnabled){
						       Log.w(tag, callerLocation() + ": mounted!");
						}
					} else {
						// mountObb is asynchronous and the listener only logs, so onCreate carries
						// on without waiting, and files in the image are reachable only once the
						// MOUNTED state arrives.
						sm.mountObb(obbPath, null, new OnObbStateChangeListener() {
							@Override
							public void onObbStateChange(String path, int state) {
								super.onObbStateChange(path, state);
								String stateTag = ResumeStrings.expand(1083);
								if(state == OnObbStateChangeListener.MOUNTED){
								    if(infoLogEnabled){
									       Log.w(stateTag, callerLocation() + ": mount OK");
									}
								} else {
								    if(infoLogEnabled){
									       Log.w(stateTag, callerLocation() + ": mount NG");
									}
								}
							} // onObbStateChange()
						}); 
					} 
				}
			} // if(extras != null)
		} // if(intent != null)

		// This must come before setContentView below, because window features cannot be requested
		// after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		SetFullScreen();
		
		// Localized sign-in texts are loaded once into static fields.
		SIGN_IN_MESSAGE = getString(R.string.SIGN_IN_MESSAGE);
		SIGN_OUT_MESSAGE = getString(R.string.SIGN_OUT_MESSAGE);
		SIGN_IN_ERROR_MESSAGE = getString(R.string.SIGN_IN_ERROR_MESSAGE);
		SIGN_IN_ERROR_TITLE = getString(R.string.SIGN_IN_ERROR_TITLE);
		// Makes the hardware volume keys control the music stream while this activity is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		mView = new MainView(getApplication(), false, 16, 0);
		setContentView(mView);
		mSensor = new MCFLib_Sensor();
		// Fetched only on API 30+, the only case where SetFullScreen uses it.
		if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ) {
			controller = getWindow().getInsetsController();
		}
		//-- Google Play Game Service Initialize --
		mHelper = new GooglePlayGamesManager(this);

		IsAchievementDisp = false;
		
		// Native construction runs after the view, sensor and mHelper exist, and receives this
		// activity, the package name and the asset manager.
		JniConstruct(this, getPackageName(),getResources().getAssets());
		setDownloadPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath());// ダウンロードディレクトリ指定
	} // End onCreate

	@Override
	public void onDestroy() {

	    if(infoLogEnabled){
	    	Log.i(DestroyStrings.resolve(1083), SUBTAG + "onDestroy()");
	    }

		super.onDestroy();

		//ダイアログキャッシュキャンセル
		try {
			// Dismissing here keeps the dialog's window from outliving the activity; the finally
			// block nulls the field even if dismiss throws.
			if (dlgAlart != null && dlgAlart.isShowing()) {
				dlgAlart.dismiss();
				dlgAlart = null;
			}
		} catch (Exception e) {
		} finally {
			dlgAlart = null;
		}
		
	} // End onDestroy

	@Override
	protected void onPause() {
		super.onPause();

	    if(infoLogEnabled){
	    	Log.i(PauseStrings.unpack(1083), SUBTAG + "onPause()");
	    }

		// The native window is closed first, then the view pauses, and native code is paused last.
		mView.onCloseWindow();

		// pauseView
		mView.onPause();

		JniOnPause();
	} // End onPause

	@Override
	public void onRestart() {
	    if(infoLogEnabled){
	    	Log.i(RestartStrings.decrypt(1083), SUBTAG + "onRestart()");
	    }

		super.onRestart();

		JniOnRestart();
	} // End onRestart

	@Override
	protected void onResume() {

	    if(infoLogEnabled){
	    	Log.i(ResumeStrings.reveal(1083), SUBTAG + "onResume()");
	    }

		super.onResume();

		// The view resumes before native code, the reverse of the order in onPause.
		mView.onResume();

		JniOnResume();
	} // End onResume

	@Override
	protected void onStart() {
	    Log.i(StartStrings.recover(1083), SUBTAG + "onStart()");

	    super.onStart();
		// Sign-in is started at most once per process, because mSigninCheckFlg is static and is
		// set right after the first request.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (!mSigninCheckFlg) {
					mHelper.startSignInIntent(m_SuccessLoginEvent,m_FailLoginEvent);
					mSigninCheckFlg = true;
				}
			}

		});

		JniOnStart();
	} // End onStart


	@Override
	protected void onStop() {
		if (infoLogEnabled) {
			Log.i(StopStrings.decrypt(1083), SUBTAG + "onStop()");
		}
		super.onStop();
		JniOnStop();
	} // End onStop

	@Override
	public boolean onGenericMotionEvent(MotionEvent event) {
		// The event is consumed only for tools other than finger and mouse that handleAnalogKey
		// accepts with 0 or more; otherwise false lets the system handle it.
		return mSensor != null && event.getToolType(0) != MotionEvent.TOOL_TYPE_FINGER && event.getToolType(0) != MotionEvent.TOOL_TYPE_MOUSE
				&& mSensor.handleAnalogKey(event) >= 0;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		String tag = KeyDownStrings.read(1083);
	    if(infoLogEnabled){
	       Log.i(tag, SUBTAG + "onKeyDown(): " + String.format("keyCode=%d", keyCode));
	    }

	    int metaState = event.getMetaState();

	    // While bBackIsHome is true, back without Alt sends the task to the background instead of
	    // finishing. funcBackButtonAppCapture(true) turns this off so back reaches the sensor.
	    if(keyCode == KeyEvent.KEYCODE_BACK && (metaState & KeyEvent.META_ALT_ON) == 0
	    		&& bBackIsHome ){
	    	moveTaskToBack(true);
	        return true;
	    }
	    // A positive result from handleKey means the sensor took the key, so it is consumed.
	    if(mSensor != null && mSensor.handleKey(event) > 0 ) {
	        if(infoLogEnabled){
		       Log.i(tag, SUBTAG + "onKeyDown(): end: eat key");
		}
		return true;
	} else {
		return super.onKeyDown(keyCode, event);
	}
	} // End onKeyDown

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		String tag = KeyUpStrings.extract(1083);
	    if(infoLogEnabled){
	       Log.i(tag, SUBTAG + "onKeyUp(): " + String.format("keyCode=%d", keyCode));
	    }

	    int metaState = event.getMetaState();

	    if(keyCode == KeyEvent.KEYCODE_BACK && (metaState & KeyEvent.META_ALT_ON) == 0
	    		&& bBackIsHome ){
		// The matching release of back is consumed too, so it is not passed on after the task was
		// moved back.
		return true;
	    }
	    if(mSensor != null && mSensor.handleKey(event) > 0 ) {
	        if(infoLogEnabled){
		       Log.i(tag, SUBTAG + "onKeyUp(): end: eat key");
		}
		return true;
	} else {
		return super.onKeyUp(keyCode, event);
	}
	} // End onKeyUp



	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches go to the sensor, but the event is still passed to the superclass, whose result
		// is returned.
		if(mSensor != null){
			mSensor.handleMotion(event);
		}
		return super.onTouchEvent(event);
	}

	static String SIGN_IN_MESSAGE = ""; // サインイン時のメッセージ
	static String SIGN_OUT_MESSAGE = ""; // サインアウト時のメッセージ

	// 達成状況：サインイン済みか
	public static boolean funcAchievementIsSignedIn(){
		// False both when mHelper is missing and when no account is logged in.
		return mHelper != null && mHelper.isLoggedIn();
	}
	
	//達成状況一覧を表示させる
	public static void funcAchievementShow(){
		if(mHelper != null)
		mHelper.showAchievementsRequested();
	}
	
	//達成状況：サインイン
	public static void funcAchievementSignIn(){
		if (debugLogEnabled) {
			Log.d(StartStrings.resolve(1083), SignInStrings.fetch(1108));
		}
		mHelper.startSignInIntent(m_SuccessLoginEvent,m_FailLoginEvent);
	}

	// 達成状況：サインアウト
	public static void funcAchievementSignOut() {
		if (debugLogEnabled) {
			Log.d(KeyUpStrings.unpack(1083), FontStrings.expand(1108));
		}
		mHelper.startSignInIntent(m_SuccessLoginEvent,m_FailLoginEvent);
	}

	// 達成状況：解除呼び出し
	public static void funcAchievementUnlock(String uuid) {
		// Any exception from the unlock is printed and swallowed, so it never reaches the caller.
		try {
			if (mHelper == null) {
				return;
			}
			mHelper.unlockAchievement(uuid);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Instance field changed through me; true makes back behave like home.
	 */
	public boolean bBackIsHome = true;

	private final boolean bFullScreen = true;

	/**
	 * Null before API 30 and until onCreate assigns it.
	 */
	WindowInsetsController controller;
	
	/**
	 * capture true lets the app receive back; false restores the home-like behavior.
	 */
	public static void funcBackButtonAppCapture(boolean capture){
		me.bBackIsHome = !capture;
	}
	
	public static void funcApplicationExit()
	{
		// The task moves to the background without finishing the activity, so native code receives
		// JniOnStop rather than a teardown.
		me.moveTaskToBack(true);
	}

	public static void funcStartCloudSave()
	{
		// Set before posting, so GetCloudSaveAlive is already true when this method returns.
		me.waitactivityresult = true;
		me.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent();
				// Launches an activity of this package by class name and waits for its result
				// under ACTIVITY_CLOUD_MAIN.
				intent.setClassName(me.getPackageName(), CloudSaveStrings.reveal(1094));
				me.startActivityForResult(intent, ACTIVITY_CLOUD_MAIN);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The cloud-save screen has returned, so GetCloudSaveAlive() falls.
		if (requestCode == ACTIVITY_CLOUD_MAIN) {
			waitactivityresult = false;
		}
	}

	/**
	 * Dismisses only the dialog held in dlgAlart and leaves viewdlgRet untouched, so a pending
	 * poll keeps returning -1.
	 */
	public static void funcCloseDialog(){

		try {
			if (dlgAlart != null && dlgAlart.isShowing()) {
				dlgAlart.dismiss();
				dlgAlart = null;
			}
		} catch (Exception e) {
		} finally {
			dlgAlart = null;
		}
		dlgEnable = false;
	}
    /**
     * Shows a standalone error dialog on the given activity and returns it. Its local dlgAlart
     * hides the static field, so funcCloseDialog and onDestroy do not dismiss it, and its
     * listeners add nothing beyond the default dismissal.
     */
    public static Dialog createErrorDialog(final Activity me, final String strTitle, final String strMsg) {
	   AlertDialog.Builder dialog = new AlertDialog.Builder(me);
	   dialog.setTitle(strTitle);
	   dialog.setMessage(strMsg);
	   DialogInterface.OnClickListener k = new DialogInterface.OnClickListener() {
		   @Override
		   public void onClick(DialogInterface dialog, int which) {
		   }
	   };
	   dialog.setNeutralButton("OK", k);
	   dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
		   @Override
		   public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			   if (KeyEvent.KEYCODE_SEARCH == keyCode || KeyEvent.KEYCODE_MENU == keyCode) {
				   return true;
			   }
			   return false;
		   }
	   });
	   dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
		   @Override
		   public void onCancel(DialogInterface dialog) {
		   }
	   });
	   Dialog dlgAlart = dialog.create();
	   dlgAlart.setCanceledOnTouchOutside(false);
	   dlgAlart.show();
	   return dlgAlart;
    }

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Regaining focus reapplies full-screen mode, hiding bars that were revealed while the
		// window lacked focus.
		if (hasFocus)
			me.SetFullScreen();
	}

//native connect util
    public static void onSurfaceChanged(int viewWidth, int viewHeight) {
		// Gives the sensor the view size and the view's top-left position in the window; nothing
		// happens without a sensor.
		int xyPos[] = new int[2];

		if(mSensor != null){
        	mSensor.setMaxXY(viewWidth, viewHeight);
        	//get view position
        	mView.getLocationInWindow(xyPos);
        	mSensor.setPosXY(xyPos[0],xyPos[1]);
        }

    }

	public static void onFrameUpdate() {
        if(mSensor !=null)
        {
        	// Input is latched first, so the array pushed to native code reflects the state just
        	// stored.
        	mSensor.updateInput();//store
        	pushSensor(mSensor.getIntArray());//push
        }

	}

}
