/*
 * Shows ten photos in a gallery, with the chosen one shown large and an arrow on each side. The
 * gallery's adapter makes one ImageView per photo, and its selection listener is the only code
 * that changes the large image and the arrow drawables. The arrow clicks only move the gallery
 * selection by one, so the selection listener then redraws everything. The photos array ties these
 * parts together: its indices are gallery positions, and its length sets where the arrows stop.
 */
package com.music.kazimkoyuncu;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Shows the chosen photo large above a gallery of all photos. The arrows beside the gallery move
 * the choice one photo to either side and are drawn disabled at the ends.
 */
public class Photos extends Activity {

	/**
	 * Array order is gallery order, and the arrow limits and end checks all derive from its
	 * length, so adding or removing an entry needs no other change.
	 */
	final int[] photos = { R.drawable.ahmetkaya1, R.drawable.ahmetkaya2,
			R.drawable.ahmetkaya3, R.drawable.ahmetkaya4, R.drawable.ahmetkaya5,
			R.drawable.ahmetkaya6, R.drawable.ahmetkaya7, R.drawable.ahmetkaya8,
			R.drawable.ahmetkaya9, R.drawable.ahmetkaya10 };

	ImageView selectedImage;
	Gallery gallery;
	ImageView leftArrow;
	ImageView rightArrow;

	/**
	 * Must run after setContentView, because findViewById searches the inflated layout and would
	 * return null before it.
	 */
	private void init() {
		selectedImage = (ImageView) findViewById(R.id.selected_imageview);
		gallery = (Gallery) findViewById(R.id.gallery);
		leftArrow = (ImageView) findViewById(R.id.left_arrow_imageview);
		rightArrow = (ImageView) findViewById(R.id.right_arrow_imageview);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photos);
		init();

		gallery.setAdapter(new BaseAdapter() {

			public int getCount() {
				return photos.length;
			}

			public Object getItem(int position) {
				return photos[position];
			}

			public long getItemId(int position) {
				return position;
			}

			// A fresh ImageView is built on every call and convertView is never reused.
			public View getView(int position, View convertView, ViewGroup parent) {
				ImageView image = new ImageView(Photos.this);
				image.setImageResource(photos[position]);
				return image;
			}
		});
		gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			// With ten photos, position 0 disables the left arrow, position 9 (length - 1)
			// disables the right one, and every position in between enables both.
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				selectedImage.setImageResource(photos[position]);
				leftArrow.setImageResource(position == 0 ? R.drawable.arrow_left_disabled
						: R.drawable.arrow_left_enabled);
				rightArrow.setImageResource(position == photos.length - 1 ? R.drawable.arrow_right_disabled
						: R.drawable.arrow_right_enabled);
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		leftArrow.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// The guard keeps a click at the first photo from selecting position -1. Passing
				// true animates the move, and the selection listener above then updates the
				// images.
				if (gallery.getSelectedItemPosition() > 0) {
					gallery.setSelection(gallery.getSelectedItemPosition() - 1, true);
				}
			}
		});
		rightArrow.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (gallery.getSelectedItemPosition() < photos.length - 1) {
					gallery.setSelection(gallery.getSelectedItemPosition() + 1, true);
				}
			}
		});
	}
}
