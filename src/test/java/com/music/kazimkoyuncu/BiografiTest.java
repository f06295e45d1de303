/*
 * Opens the app through its launcher intent and checks that the launcher resolves to Biografi. It
 * checks that Biografi shows an AdView and that its three buttons each start the expected screen.
 */
package com.music.kazimkoyuncu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BiografiTest {

	@Test
	public void launcherOpensBiografiWithBannerAndButtonsToEachScreen() {
		Activity main = Start.launch();
		assertEquals(Biografi.class, main.getClass());
		// Only the first child of the reklam container is checked. The cast fails if that id is
		// not a ViewGroup.
		assertTrue(((ViewGroup) main.findViewById(R.id.reklam)).getChildAt(0) instanceof AdView);
		assertEquals(Biografi.class, Start.follow(main, R.id.btnbiografi).getClass());
		assertEquals(Photos.class, Start.follow(main, R.id.btnPhotos).getClass());
		assertEquals(Songs.class, Start.follow(main, R.id.bntSongs).getClass());
	}
}
