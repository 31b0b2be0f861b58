/*
 * Dialog using the wait-progress theme; onCreate sets its content from the progressdialog_wait
 * layout.
 */
package android.mywidget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import net.lorvivik.sk1rcloud.R;

public class ProgressDialogWait extends Dialog {
	public ProgressDialogWait(Context context) {
		super(context, R.style.Theme_ProgressDialogWait);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.progressdialog_wait);
	}
}
