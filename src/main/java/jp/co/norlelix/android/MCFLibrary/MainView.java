/*
 * Sets up an OpenGL ES 2 surface that serves as its own renderer and forwards each GL callback to
 * static native entry points on MainActivity: a size change passes the new width and height, each
 * frame runs update then render, and a destroyed surface suspends the window.
 */
package jp.co.norlelix.android.MCFLibrary;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The engine's GL view: an OpenGL ES 2 surface whose renderer drives the native window and frame
 * calls.
 */
public class MainView extends GLSurfaceView implements GLSurfaceView.Renderer {

	public MainView(Context context, boolean translucent, int depth, int stencil) {
		super(context);
		setEGLContextClientVersion(2);
		if (translucent) {
			getHolder().setFormat(PixelFormat.TRANSLUCENT);
			setEGLConfigChooser(8, 8, 8, 8, depth, stencil);
		} else {
			// Opaque surfaces ask for 16-bit RGB 565 with no alpha, while translucent ones need 8
			// bits per channel.
			setEGLConfigChooser(5, 6, 5, 0, depth, stencil);
		}
		// GLSurfaceView throws if the client version or config chooser is set after setRenderer,
		// so this call comes last.
		setRenderer(this);
	}

	// Called by MainActivity.onPause before the view itself pauses.
	public void onCloseWindow() {
		MainActivity.JniOnCloseWindow();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		MainActivity.JniOnSuspendWindow();
		super.surfaceDestroyed(holder);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		MainActivity.JniOnGLSurfaceChanged(width, height);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		MainActivity.JniOnFrameUpdate();
		MainActivity.JniOnFrameRender();
	}
}
