/*
 * Single-line counterpart of the multiline view. It shrinks the font by 0.9 per step until the
 * text's measured width fits inside the width that onMeasure got for a placeholder string, minus
 * padding, with a floor of 6 px. onMeasure records that width and height at the original size and
 * restores the text. onLayout then searches for the size and applies it.
 */
package android.mywidget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import unnamed.StringLookupC;

public class AutoShrinkTextView extends TextView {
	private static final String TAG = "AutoShrinkTextView";
	private static final boolean INFO = false;
	private static final boolean VERBOSE = INFO || false;
	private static final boolean VERY_VERBOSE = VERBOSE && false;
	private static final boolean DEBUG = VERBOSE || false;

	// Returns "file(line): method()" of the first caller that is not a synthetic accessor
	private static String getCallerLocation() {
		StackTraceElement[] trace = new Exception().getStackTrace();
		for (int n = 1;; n++) {
			if (!trace[n].getMethodName().contains("$")) {
				return trace[n].getFileName() + "(" + trace[n].getLineNumber() + "): " + trace[n].getMethodName()
						+ "()";
			}
		}
	}

	private float mOrigTextSize;

	private final float MIN_FONTSIZE = 6.0f;
	private String mOrigText;
	private int mOrigTextWidth;
	private int mOrigTextHeight;

	/**
	 * Separate from the view's paint, so only its text size is set. Measuring here never changes
	 * the view's own paint.
	 */
	private Paint mPaint = new Paint();

	public AutoShrinkTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mOrigTextSize = getTextSize();
	}

	private float getTextWidth(String text, float textSize) {
		mPaint.setTextSize(textSize);
		return (mPaint.measureText(text));
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (mOrigTextWidth <= 0) {
			return;
		}

		String refText = getText().toString();

		float textWidth;
		float textSize = mOrigTextSize;
		float margX;
		float textAreaWidth;

		// Padding is already in pixels, as the measured width is.
		margX = getTotalPaddingLeft() + getTotalPaddingRight();
		textAreaWidth = mOrigTextWidth - margX;
		textWidth = getTextWidth(refText, textSize);

		// Example: with a 100 px area, widths of 130, 117 and 105.3 keep shrinking the font, and
		// 94.8 stops the loop. Below 6 px the size is clamped even if the text is still too wide.
		while (textWidth > textAreaWidth) {
			textSize = (float) (textSize * 0.9);

			if (textSize < MIN_FONTSIZE) {
				textSize = MIN_FONTSIZE;
				break;
			}
			textWidth = getTextWidth(refText, textSize);
		}
		setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		setText(mOrigText);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		mOrigText = getText().toString();

		setTextSize(TypedValue.COMPLEX_UNIT_PX, mOrigTextSize);
		// Measuring this fixed string makes the reference width independent of the real text.
		String text = StringLookupC.getString(6);
		setText(text);

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		mOrigTextWidth = getMeasuredWidth();
		mOrigTextHeight = getMeasuredHeight();
		setText(mOrigText);
		// Keeps the height measured at the original size after the font shrinks.
		setMinimumHeight(mOrigTextHeight);
	}
}
