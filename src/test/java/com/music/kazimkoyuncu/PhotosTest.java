/*
 * Drives the photo screen the way a user reaches it, from the launcher's Photos button. After each
 * choice it reads back which drawable resources the large image and both arrows now hold.
 */
package com.music.kazimkoyuncu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotosTest {

	Activity photos;

	private int drawn(int view) {
		// Runs pending main-looper work first, so the gallery's selection callback has updated the
		// images before they are read.
		shadowOf(Looper.getMainLooper()).idle();
		// The shadow records the resource id the drawable was loaded from, so the result compares
		// directly with R.drawable ids.
		return shadowOf(((ImageView) photos.findViewById(view)).getDrawable()).getCreatedFromResId();
	}

	private void assertShows(int photo, int leftArrow, int rightArrow) {
		assertEquals(photo, drawn(R.id.selected_imageview));
		assertEquals(leftArrow, drawn(R.id.left_arrow_imageview));
		assertEquals(rightArrow, drawn(R.id.right_arrow_imageview));
	}

	@Test
	public void opensOnFirstPhotoAndChoosingOrArrowsMoveTheChoice() {
		photos = Start.follow(Start.launch(), R.id.btnPhotos);
		assertShows(R.drawable.ahmetkaya1, R.drawable.arrow_left_disabled, R.drawable.arrow_right_enabled);

		// At position 0 the left arrow's guard skips the move, so nothing changes.
		photos.findViewById(R.id.left_arrow_imageview).performClick();
		assertShows(R.drawable.ahmetkaya1, R.drawable.arrow_left_disabled, R.drawable.arrow_right_enabled);

		((Gallery) photos.findViewById(R.id.gallery)).setSelection(8);
		// setSelection(8) picks the ninth photo, which is neither end, so both arrows are enabled.
		assertShows(R.drawable.ahmetkaya9, R.drawable.arrow_left_enabled, R.drawable.arrow_right_enabled);

		photos.findViewById(R.id.right_arrow_imageview).performClick();
		assertShows(R.drawable.ahmetkaya10, R.drawable.arrow_left_enabled, R.drawable.arrow_right_disabled);

		// Position 9 is photos.length - 1, so the right arrow's guard ignores this click.
		photos.findViewById(R.id.right_arrow_imageview).performClick();
		assertShows(R.drawable.ahmetkaya10, R.drawable.arrow_left_enabled, R.drawable.arrow_right_disabled);

		photos.findViewById(R.id.left_arrow_imageview).performClick();
		assertShows(R.drawable.ahmetkaya9, R.drawable.arrow_left_enabled, R.drawable.arrow_right_enabled);
	}
}
