/*
 * Shows text in at most mMaxLines lines (2 here) by shrinking the font in steps of 0.9 until it
 * fits, with a floor of 6 px. onMeasure measures a placeholder of mMaxLines lines at the original
 * size to fix the width and minimum height, then puts the real text back. onLayout then counts
 * wrapped lines at smaller and smaller sizes through getTextLines and applies the first size that
 * fits. Lines break with Paint.breakText, or with myBreakText when the default language is "ru".
 * mySetText(int) resets the size first so each new text starts from the original size.
 */
package android.mywidget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.Locale;

import unnamed.StringTableOne;
import unnamed.StringLookupB;
import unnamed.StringLookupD;
import unnamed.StringTable1;

public class AutoShrinkMultilineTextView extends TextView {
	private static final String TAG = "ASMultilineTextView";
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

	private Context me;
	private float mOrigTextSize;

	private final float MIN_FONTSIZE = 6.0f;
	private int mMaxLines = 2;
	private String mOrigText;
	private int mOrigTextWidth;
	private int mOrigTextHeight;

	private Paint mPaint = null;
	private boolean mNeedMyWordWrap;

	public AutoShrinkMultilineTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		me = context;
		mOrigTextSize = getTextSize();
		// Chosen once at construction from the default locale, so a later locale change does not
		// switch the wrapping mode.
		mNeedMyWordWrap = Locale.getDefault().getLanguage().equals("ru");
	}

	/**
	 * Takes as many characters of the remaining text as fit in textAreaWidth, counts a line, and
	 * repeats. At the end of the text the remainder is empty and the break returns 0, which stops
	 * the loop. A first character too wide for the area also returns 0 and ends the count early.
	 * Any exception gives 0, which the shrink loop in onLayout treats as fitting.
	 */
	private int getTextLines(String text, float textSize, int textAreaWidth) {
		int lines = 0;
		try {
			if (mPaint == null) {
				// This is the view's own paint, so setting its size here also changes the
				// TextView's paint until onLayout calls setTextSize.
				mPaint = getPaint();
			}
			mPaint.setTextSize(textSize);

			int len = Integer.MAX_VALUE;
			String s;
			int index = 0;
			while (len > 0) {
				s = text.substring(index);
				if (mNeedMyWordWrap) {
					len = myBreakText(mPaint, s, textAreaWidth, new float[1]);
				} else {
					len = mPaint.breakText(s, true, textAreaWidth, new float[1]);
				}
				if (len > 0) {
					s = text.substring(index, index + len);
					lines++;
					index += len;
				}
			}

		} catch (Exception e) {
			lines = 0;
		}
		return lines;
	}

	// Like Paint.breakText(), but breaks the line only at separator characters
	private int myBreakText(Paint paint, String text, int maxWidth, float[] even) {
		int len = 0;
		int maxLen = 0;

		int tdw = mPaint.breakText(text, true, maxWidth, even);
		for (int i = 0, n = text.length(); i < n;) {
			boolean sp = false;
			String ss = text.substring(i, i + 1);
			if (ss.equals("\n")) {
				sp = true;
				maxLen = i + 1;
			} else if (ss.equals(StringTable1.getString(6))) {
				sp = true;
				maxLen = i + 1;
			} else if (ss.equals(StringLookupB.getString(7))) {
				sp = true;
				maxLen = i + 1;
			} else if (ss.equals(StringLookupD.getString(9))) {
				sp = true;
				maxLen = i;
			}
			if (sp) {
				len = paint.breakText(text.substring(0, maxLen), true, maxWidth, even);
				if (len != maxLen) {
					return tdw;
				}
				tdw = len;
				if (ss.equals("\n")) {
					return tdw;
				}
			}
			i++;
		}
		return text.length();
	}

	private void mySetText(String text) {
		// Kept so onLayout can restore this text after resizing.
		mOrigText = text;
		setText(text);
	}

	public void mySetText(int resId) {
		// Drops any size shrunk for the previous text.
		setTextSize(TypedValue.COMPLEX_UNIT_PX, mOrigTextSize);
		mySetText(me.getResources().getString(resId));
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Stays 0 until onMeasure has run, so layout before measuring does nothing.
		if (mOrigTextWidth <= 0) {
			return;
		}

		String refText = getText().toString();

		int textLines;
		float textSize = mOrigTextSize;
		float margX;
		int textAreaWidth;

		margX = getTotalPaddingLeft() + getTotalPaddingRight();
		textAreaWidth = (int) (mOrigTextWidth - margX);
		textLines = getTextLines(refText, textSize, textAreaWidth);

		// Example: 20 px becomes 18, then 16.2, then 14.58, and so on. Below 6 px the size is
		// clamped and the loop stops even if the text still overflows.
		while (textLines > mMaxLines) {
			textSize = (float) (textSize * 0.9);

			if (textSize < MIN_FONTSIZE) {
				textSize = MIN_FONTSIZE;
				break;
			}
			textLines = getTextLines(refText, textSize, textAreaWidth);
		}
		setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		setText(mOrigText);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Saved because measuring temporarily replaces the text with a placeholder.
		mOrigText = getText().toString();

		float textSize = mOrigTextSize;
		setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		String text = "";
		// Builds mMaxLines-1 lines of ".\n" plus one final line. With mMaxLines 2 this gives two
		// lines, so the measured height is that of mMaxLines lines at the original size.
		for (int n = 0; n < mMaxLines - 1; n++) {
			text += ".\n";
		}
		setText(text + StringTableOne.getString(6));

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		mOrigTextWidth = getMeasuredWidth();
		mOrigTextHeight = getMeasuredHeight();
		setText(mOrigText);
		// Keeps the view at the full mMaxLines-line height when onLayout later shrinks the font.
		setMinimumHeight(mOrigTextHeight);
	}
}
