/*
 * Registers the Play Store billing service and launches AppActivity twice. Two seconds after each
 * launch it prints the classes of the content view's children and, when a dialog is showing, the
 * texts inside it. It asserts nothing.
 */
package com.jr.plane3d;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The app's start, run only by the README's start command: launches AppActivity twice and prints
 * what is on screen 2 s after each launch.
 */
public class Launch extends AppTestBase {

	@Test
	public void start() {
		installPlayStore();
		// Only the second launch shows the rate prompt, so only its line gets a dialog part.
		for (int i = 1; i <= 2; i++) {
			AppActivity activity = launch();
			idle(Duration.ofSeconds(2));
			ViewGroup content = activity.findViewById(android.R.id.content);
			StringBuilder screen = new StringBuilder();
			for (int child = 0; child < content.getChildCount(); child++) {
				screen.append(' ').append(content.getChildAt(child).getClass().getName());
			}
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog != null && dialog.isShowing()) {
				screen.append("; dialog:").append(texts(dialog.getWindow().getDecorView()));
			}
			System.out.println("Launch " + i + " (" + activity.getApplication().getClass().getName() + "):" + screen);
		}
	}

	/**
	 * Walks the view tree depth-first and joins every TextView's text, each quoted with a leading
	 * space. For example, a title "Rate" above an "OK" button gives ` "Rate" "OK"`, and a plain
	 * View gives "".
	 */
	private static String texts(View view) {
		if (view instanceof TextView) {
			return " \"" + ((TextView) view).getText() + "\"";
		}
		StringBuilder out = new StringBuilder();
		// The instanceof check in the loop condition stops a plain View from being cast.
		for (int child = 0; view instanceof ViewGroup && child < ((ViewGroup) view).getChildCount(); child++) {
			out.append(texts(((ViewGroup) view).getChildAt(child)));
		}
		return out.toString();
	}
}
