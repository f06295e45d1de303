// Stands in for the ad SDK's ad request; it asks no server for anything.
package com.google.ads;

public class AdRequest {

	public void setTesting(boolean testing) {
	}
}
