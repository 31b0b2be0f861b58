package jp.co.norlelix.android.MCFLibrary;

import android.opengl.GLSurfaceView;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the program in Robolectric, its host here: MainActivity through create, start and resume,
 * then a surface size and a few frames, the part that the GL thread plays on a device. Not part of
 * the test suite; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		ViewGroup content = controller.get().findViewById(android.R.id.content);
		GLSurfaceView.Renderer renderer = (GLSurfaceView.Renderer) content.getChildAt(0);
		// MainView does nothing here, but the call keeps the order a device follows.
		renderer.onSurfaceCreated(null, null);
		renderer.onSurfaceChanged(null, 1280, 720);
		for (int frame = 0; frame < 3; frame++) {
			renderer.onDrawFrame(null);
		}
		// Runs the rest of the lifecycle, as finishing the activity would.
		controller.pause().stop().destroy();
	}
}
