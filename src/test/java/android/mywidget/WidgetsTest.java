/*
 * Robolectric tests for the app's custom widgets. The two auto-shrinking text views are laid out
 * at fixed widths, and their text size is compared with the size they started at. The wait dialog
 * is shown to check that it holds a progress spinner.
 */
package android.mywidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.square_enix.adventures.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

	/**
	 * Gives the view an exact width and unbounded height, then lays it out at its measured height,
	 * so both measure and layout have run before the asserts read the text size.
	 */
	private static void layOut(View view, int width) {
		view.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
		view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		view.layout(0, 0, width, view.getMeasuredHeight());
	}

	@Test
	public void autoShrinkTextViewShrinksOnlyTextThatDoesNotFit() {
		AutoShrinkTextView view = new AutoShrinkTextView(RuntimeEnvironment.getApplication(), null);
		float original = view.getTextSize();
		view.setText("ok");
		layOut(view, 100);
		// Short text that fits keeps its starting size exactly.
		assertEquals(original, view.getTextSize(), 0f);

		view.setText("a line far too long to fit in one hundred pixels");
		layOut(view, 100);
		assertTrue(view.getTextSize() < original);
		// Shrinking stops at 6 pixels; the multiline test shows the same floor.
		assertTrue(view.getTextSize() >= 6f);
		// Only the size changes, never the text.
		assertEquals("a line far too long to fit in one hundred pixels", view.getText().toString());

		// At density 2, 20 px of padding leave room for text 10 px narrower than the view.
		RuntimeEnvironment.setQualifiers("xhdpi");
		view = new AutoShrinkTextView(RuntimeEnvironment.getApplication(), null);
		view.setPadding(10, 0, 10, 0);
		view.setText("fits");
		original = view.getTextSize();
		// The view is 30 px wider than the text at the new density.
		layOut(view, (int) view.getPaint().measureText("fits") + 30);
		assertEquals(original, view.getTextSize(), 0f);
	}

	@Test
	public void autoShrinkMultilineTextViewFitsTwoLinesButNotBelowSixPixels() {
		AutoShrinkMultilineTextView view = new AutoShrinkMultilineTextView(RuntimeEnvironment.getApplication(), null);
		float original = view.getTextSize();
		view.mySetText(R.string.SIGN_IN_ERROR_MESSAGE);
		layOut(view, 100);
		assertTrue(view.getTextSize() < original);
		assertTrue(view.getTextSize() > 6f);
		assertEquals("Could not sign in to Google Play Games.", view.getText().toString());

		view.mySetText(R.string.SIGN_IN_ERROR_MESSAGE);
		layOut(view, 20);
		// At 20 px wide the text cannot fit even at the floor, so the size settles at exactly 6.
		assertEquals(6f, view.getTextSize(), 0f);
	}

	@Test
	public void progressDialogWaitShowsItsSpinnerAndDismisses() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ProgressDialogWait dialog = new ProgressDialogWait(activity);
		dialog.show();
		// Runs work posted to the main looper so the dialog is fully shown before it is checked.
		ShadowLooper.idleMainLooper();
		assertTrue(dialog.isShowing());
		ViewGroup content = dialog.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof ProgressBar);
		dialog.dismiss();
		assertFalse(dialog.isShowing());
	}
}
