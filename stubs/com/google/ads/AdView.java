// Stands in for the ad SDK's banner view: a plain, empty View that loads nothing.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	/**
	 * Does nothing here; the SDK's AdView requests an ad over the network.
	 */
	public void loadAd(AdRequest request) {
	}
}
