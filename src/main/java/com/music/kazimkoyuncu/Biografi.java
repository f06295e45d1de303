/*
 * Shows the biography layout, adds a test banner ad to the reklam container, and makes each of
 * three buttons start an activity: this screen again, Photos or Songs.
 */
package com.music.kazimkoyuncu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Biografi extends Activity {

	Button btnBiografi;
	Button btnPhoto;
	Button btnSongs;

	/**
	 * Looks the buttons up in the layout, so it must run after setContentView; called earlier,
	 * each lookup returns null and setting a click listener throws NullPointerException.
	 */
	private void init() {
		btnBiografi = (Button) findViewById(R.id.btnbiografi);
		btnPhoto = (Button) findViewById(R.id.btnPhotos);
		btnSongs = (Button) findViewById(R.id.bntSongs);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.biografi);
		init();

		LinearLayout myLayout = (LinearLayout) findViewById(R.id.reklam);
		// The ad view is built in code and added to the existing LinearLayout, so the layout only
		// has to supply the reklam container.
		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		myLayout.addView(adView);
		AdRequest request = new AdRequest();
		request.setTesting(true);
		adView.loadAd(request);


		btnBiografi.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Targets this same class, so each press starts a new biography screen on top of
				// the current one.
				Intent i = new Intent(Biografi.this, Biografi.class);
				startActivity(i);

			}
		});
		btnPhoto.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent i = new Intent(Biografi.this, Photos.class);
				startActivity(i);

			}
		});
		btnSongs.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent i = new Intent(Biografi.this, Songs.class);
				startActivity(i);

			}
		});
	}

}
