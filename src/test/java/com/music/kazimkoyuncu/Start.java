package com.music.kazimkoyuncu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Does the phone's part under Robolectric: opens the app as its launcher does and prints the
 * screen. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		print(launch().findViewById(android.R.id.content), "");
	}

	static Activity launch() {
		Context context = RuntimeEnvironment.getApplication();
		// Follows the manifest's launcher entry instead of naming a class.
		return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
	}

	/** Taps the button and opens the screen that it starts. */
	static Activity follow(Activity from, int button) {
		from.findViewById(button).performClick();
		// Under Robolectric the click only records the intent; this takes it to open the screen.
		return open(Shadows.shadowOf(from).getNextStartedActivity());
	}

	/** Opens the activity that the manifest declares for the intent. */
	static Activity open(Intent intent) {
		// resolveActivity gives null when no declared activity matches, which fails here.
		String name = intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName();
		try {
			// setup() runs the create, start and resume steps, so views are laid out.
			return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
		} catch (ClassNotFoundException e) {
			// A declared but absent class becomes a test failure.
			throw new AssertionError(e);
		}
	}

	static void print(View view, String indent) {
		// One view per line, two more spaces per depth; TextViews, Buttons too, add their text.
		System.out.println(indent + view.getClass().getName()
				+ (view instanceof TextView ? ": " + ((TextView) view).getText() : ""));
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
