/*
 * Robolectric tests of MainActivity's lifecycle and its static bridge functions. Engine calls
 * print "mcfandroid:" lines to standard output, so each test redirects System.out into an
 * in-memory buffer beforehand and restores it afterwards. The asserts then search that text for
 * the expected calls, sometimes two adjacent lines at once to check their order. The static
 * functions are called only after an activity has been started. Dialog tests idle the main looper
 * after a click, before reading the result.
 */
package jp.co.norlelix.android.MCFLibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import unnamed.MountedPathKeyStrings;
import unnamed.ObbPathKeyStrings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Holds everything printed during one test; engineLines reads it back as a single string.
	 */
	private final ByteArrayOutputStream engine = new ByteArrayOutputStream();
	private PrintStream stdout;

	@Before
	public void captureEngine() {
		stdout = System.out;
		System.setOut(new PrintStream(engine, true));
	}

	@After
	public void restore() {
		// Puts the real stream back so later tests and the runner print normally again.
		System.setOut(stdout);
	}

	private String engineLines() {
		return engine.toString();
	}

	private static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * The content's first child is the GL view, which is itself the renderer, so tests can play
	 * the GL thread's part by calling it directly.
	 */
	private static GLSurfaceView.Renderer renderer(Activity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		return (GLSurfaceView.Renderer) content.getChildAt(0);
	}

	@Test
	public void startReachesTheEngineAndFramesPushInput() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		GLSurfaceView.Renderer renderer = renderer(controller.get());
		// The GL object is passed as null because MainView's callbacks never use it.
		renderer.onSurfaceChanged(null, 640, 480);
		renderer.onDrawFrame(null);
		controller.pause();
		String lines = engineLines();
		assertTrue(lines, lines.contains("mcfandroid: JniConstruct(com.square_enix.adventures)"));
		assertTrue(lines, lines.contains("mcfandroid: setDownloadPath("));
		assertTrue(lines, lines.contains("mcfandroid: JniOnStart()"));
		assertTrue(lines, lines.contains("mcfandroid: JniOnResume()"));
		assertTrue(lines, lines.contains("mcfandroid: JniOnGLSurfaceChanged(640, 480)"));
		// The input push must come right after the frame update and carry a 37-int sensor block.
		assertTrue(lines, lines.contains("mcfandroid: JniOnFrameUpdate()\nmcfandroid: pushSensor(37 ints"));
		assertTrue(lines, lines.contains("mcfandroid: JniOnFrameRender()"));
		// Closing the window is printed immediately before the pause.
		assertTrue(lines, lines.contains("mcfandroid: JniOnCloseWindow()\nmcfandroid: JniOnPause()"));
	}

	@Test
	public void messageDialogShowsItsTextAndReportsTheButton() {
		start();
		MainActivity.funcViewDialog(0, 2, "Title", "Message", "");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Title", shadowOf(dialog).getTitle().toString());
		assertEquals("Message", shadowOf(dialog).getMessage().toString());
		// Until a button is pressed, the result reads -1.
		assertEquals(-1, MainActivity.funcViewDialogIsDone());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs whatever the click posted before the result is read.
		ShadowLooper.idleMainLooper();
		assertEquals(0, MainActivity.funcViewDialogIsDone());

		MainActivity.funcViewDialog(0, 1, "Title", "Again", "");
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		ShadowLooper.idleMainLooper();
		// The negative button above gave 0; the neutral one gives 1.
		assertEquals(1, MainActivity.funcViewDialogIsDone());
	}

	@Test
	public void inputDialogGivesTheTypedTextOnOkAndTheDefaultOnCancel() {
		start();
		// Type 1 is an input dialog whose edit field starts with the last argument.
		MainActivity.funcViewDialog(1, 0, "Name", "Enter a name", "default");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Enter a name", shadowOf(dialog).getMessage().toString());
		// The dialog's custom view is the EditText itself.
		EditText edit = (EditText) shadowOf(dialog).getView();
		assertEquals("default", edit.getText().toString());
		edit.setText("typed");
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(1, MainActivity.funcViewDialogIsDone());
		assertEquals("typed", MainActivity.funcViewDialogGetString());

		MainActivity.funcViewDialog(1, 1, "Name", "Enter a name", "default");
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("dropped");
		// Cancelling reports 0 and drops the typed text, so the default is returned instead.
		dialog.cancel();
		ShadowLooper.idleMainLooper();
		assertEquals(0, MainActivity.funcViewDialogIsDone());
		assertEquals("default", MainActivity.funcViewDialogGetString());
	}

	@Test
	public void errorDialogShowsTitleAndMessageAndCloses() {
		start();
		// Type 100 shows the error dialog with the given title and message.
		MainActivity.funcViewDialog(100, 1, "Error", "Something failed", "");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Error", shadowOf(dialog).getTitle().toString());
		assertEquals("Something failed", shadowOf(dialog).getMessage().toString());
		assertTrue(dialog.isShowing());
		MainActivity.funcCloseDialog();
		assertFalse(dialog.isShowing());
		// Closing by code presses no button, so the result stays at -1.
		assertEquals(-1, MainActivity.funcViewDialogIsDone());
	}

	@Test
	public void fontsMeasureAndDrawWithRealMetrics() {
		start();
		assertEquals(32, MainActivity.funcFontWidth(0, 20, "abc"));
		Paint.FontMetrics metrics = new Paint(Paint.ANTI_ALIAS_FLAG) {{ setTextSize(20); }}.getFontMetrics();
		// The height is the font's top-to-bottom extent at size 20, truncated to an int.
		assertEquals((int) (metrics.bottom - metrics.top), MainActivity.funcFontHeight(0, 20, "abc"));
		// An empty string still has a line height, which at size 20 exceeds 20.
		assertTrue(MainActivity.funcFontHeight(0, 20, "") > 20);

		int[] whole = new int[100 * 40];
		MainActivity.funcFontDrawStringToImage(whole, 100, 40, 0, 20, 0, 0, 255, 128, 0, 255, "WWW");
		int inked = 0;
		for (int pixel : whole) {
			if (pixel != 0) {
				// Each inked pixel holds the color 255,128,0, packed as 0xFF8000 in its low 24
				// bits, whatever its top byte holds.
				assertEquals(0xFF8000, pixel & 0xFFFFFF);
				inked++;
			}
		}
		// More than 50 inked pixels shows the text really drew.
		assertTrue(inked > 50);

		// Drawn at x 90, the text is clipped to 10 columns, and each row matches the unclipped one.
		int[] clipped = new int[100 * 40];
		MainActivity.funcFontDrawStringToImage(clipped, 100, 40, 0, 20, 90, 0, 255, 128, 0, 255, "WWW");
		for (int y = 0; y < 40; y++) {
			for (int x = 0; x < 10; x++) {
				assertEquals("row " + y + " column " + x, whole[y * 100 + x], clipped[y * 100 + 90 + x]);
			}
			// Columns to the left of the drawing position stay zero.
			for (int x = 10; x < 90; x++) {
				assertEquals(0, clipped[y * 100 + x]);
			}
		}

		// A buffer smaller than the text gets the text's top left part.
		int[] small = new int[20 * 10];
		MainActivity.funcFontDrawStringToImage(small, 20, 10, 0, 20, 0, 0, 255, 128, 0, 255, "WWW");
		// Compared with the unclipped drawing, only the top-left 20 by 10 block.
		for (int y = 0; y < 10; y++) {
			for (int x = 0; x < 20; x++) {
				assertEquals("row " + y + " column " + x, whole[y * 100 + x], small[y * 20 + x]);
			}
		}
	}

	@Test
	public void touchKeyAndGamepadAxisReachTheNextFrame() {
		MainActivity activity = start();
		activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0));
		activity.onKeyDown(KeyEvent.KEYCODE_BUTTON_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A));

		MotionEvent.PointerProperties[] properties = { new MotionEvent.PointerProperties() };
		// An unknown tool type on a joystick source makes this a stick move rather than a touch.
		properties[0].toolType = MotionEvent.TOOL_TYPE_UNKNOWN;
		MotionEvent.PointerCoords[] coords = { new MotionEvent.PointerCoords() };
		coords[0].setAxisValue(MotionEvent.AXIS_X, 0.5f);
		MotionEvent stick = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, properties, coords,
				0, 0, 1, 1, 0, 0, android.view.InputDevice.SOURCE_JOYSTICK, 0);
		// True means the activity handled the stick event.
		assertTrue(activity.onGenericMotionEvent(stick));

		// Input is held until the frame update, which pushes it in one sensor block.
		MainActivity.onFrameUpdate();
		// Button A sets bit 0x10, the single finger sets touch bit 0x1 at 10,20, and the X axis of
		// 0.5 shows as 2048 with Y still 0.
		assertTrue(engineLines(), engineLines().contains("pushSensor(37 ints: keys=0x10 touches=0x1 touch0=10,20 stick=2048,0)"));
	}

	@Test
	public void backMovesTheTaskBackUnlessCaptured() {
		MainActivity activity = start();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		// Without a capture, back moves the task to the background.
		assertTrue(shadowOf(activity).isTaskMovedToBack());

		activity = start();
		MainActivity.funcBackButtonAppCapture(true);
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		// With capture on, back is still consumed, but the task stays in front.
		assertFalse(shadowOf(activity).isTaskMovedToBack());
		MainActivity.onFrameUpdate();
		// The captured back press reaches the engine as key bit 0x10000 on the next frame.
		assertTrue(engineLines(), engineLines().contains("keys=0x10000 "));
	}

	@Test
	public void deviceFiguresAndObbPaths() {
		start();
		assertEquals(-1, MainActivity.funcGetStereoDevice());
		assertTrue(MainActivity.funcDeviceFreeMemory() > 0);
		// Free memory is at most total memory, and total is at most max.
		assertTrue(MainActivity.funcDeviceTotalMemory() >= MainActivity.funcDeviceFreeMemory());
		assertTrue(MainActivity.funcDeviceMaxMemory() >= MainActivity.funcDeviceTotalMemory());
		assertEquals("en", MainActivity.funcGetDeviceLanguage());
		assertEquals(Build.MODEL, MainActivity.funcGetDeviceName());
		assertEquals(19070401, MainActivity.funcGetAppVersionCode());
		assertEquals("1.0", MainActivity.funcGetAppVersionName());
		// With no launch extras, the OBB file path is empty and the mounted path is null.
		assertEquals("", MainActivity.funcGetObbFilePath());
		assertNull(MainActivity.funcGetObbMountedPath());

		// Both extras are set, the mounted path empty and the file path filled, and each reads
		// back as given.
		Intent launch = new Intent(Intent.ACTION_MAIN)
				.putExtra(MountedPathKeyStrings.decode(1009), "")
				.putExtra(ObbPathKeyStrings.decode(1034), "/sdcard/main.19070401.obb");
		Robolectric.buildActivity(MainActivity.class, launch).setup();
		assertEquals("/sdcard/main.19070401.obb", MainActivity.funcGetObbFilePath());
		assertEquals("", MainActivity.funcGetObbMountedPath());

		// A new activity started under the "ja" locale reports "ja".
		RuntimeEnvironment.setQualifiers("ja");
		start();
		assertEquals("ja", MainActivity.funcGetDeviceLanguage());
	}

	@Test
	public void cloudSaveStartsItsScreenAndFallsWhenItReturns() {
		MainActivity activity = start();
		MainActivity.funcStartCloudSave();
		// The flag is true while the cloud-save screen is up.
		assertTrue(MainActivity.GetCloudSaveAlive());
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(20000, started.requestCode);
		shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
		// Returning a result from that screen clears the flag.
		assertFalse(MainActivity.GetCloudSaveAlive());
	}

	@Test
	public void mediaScanAndBrowserLaunch() {
		MainActivity activity = start();
		MainActivity.funcMediaScannerConnection_scanFile("/sdcard/Download/shot.png");
		// The path reaches the media scanner unchanged.
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains("/sdcard/Download/shot.png"));
		MainActivity.funcLaunchBrowser("https://example.com/news");
		// The browser is opened with a view Intent whose data is the URL given.
		assertEquals(Uri.parse("https://example.com/news"), shadowOf(activity).getNextStartedActivity().getData());
	}
}
