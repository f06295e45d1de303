/*
 * Streams one song at a time from a fixed list of remote MP3 URLs through a single MediaPlayer,
 * and shows the file names in a ListView. List taps and the Play, Next and Previous buttons all
 * drive the player through the same reset, setDataSource and prepareAsync steps; playback begins
 * only in the prepared listener, and the error listener resets the player and shows a toast. The
 * shared index counter picks the song, and the pauseStatus flag decides whether Play resets the
 * player first. The screen also carries the banner ad and navigation buttons, and the player is
 * released in onDestroy.
 */
package com.music.kazimkoyuncu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.IOException;

public class Songs extends Activity {

	/**
	 * Created near the end of onCreate; every handler that uses it runs on a user event after
	 * onCreate returns, so it is set by then.
	 */
	private MediaPlayer mediaPlayer;
	ImageButton btnPlay;
	ImageButton btnProvious;
	ImageButton btnNext;
	ImageButton btnPause;
	TextView txtSongName;
	/**
	 * Index into songs_url of the current song; Next and Previous keep it between 0 and
	 * songs_url.length - 1.
	 */
	int counter;
	Button btnBiografi;
	Button btnPhoto;
	Button btnSongs;

	// 49 characters long; song names are taken with substring(49)
	final String url = "http://mp3host.example/Android/Musics/KazimKyncu/";

	/**
	 * List positions follow this order, so a tapped position is used directly as an index here;
	 * the array holds 34 entries, so valid indexes run from 0 to 33.
	 */
	final String[] songs_url = { url + "Asiye.mp3", url + "Ateslerde.mp3",
			url + "AyrilikSarkisi.mp3", url + "Ben_Seni_Sevdimi.mp3",
			url + "bensenisevdigumi(mix).mp3", url + "DalgaDalgaFirtina.mp3",
			url + "denizde-kararti-var.mp3", url + "didoyabanci.mp3",
			url + "ellaella.mp3", url + "fadime.mp3",
			url + "gelevara-deresi.mp3", url + "gulbeyaz.mp3",
			url + "hayde.mp3", url + "HaydeHayde.mp3",
			url + "HeyGidiKaradeniz.mp3",
			url + "Kazim_Koyuncu_sevval_Sam__Gelevera_Deresi.mp3",
			url + "kazimKoyuncuve IlkayAkkaya-ounana.mp3",
			url + "mohoviskalo.mp3", url + "narino.mp3",
			url + "potpori(horonlar).mp3", url + "selimina.mp3",
			url + "tsira.mp3", url + "uyaha.mp3",
			url + "Track-01.mp3", url + "Track-02.mp3",
			url + "Track-03.mp3", url + "Track-04.mp3",
			url + "Track-05.mp3", url + "Track-06.mp3",
			url + "Track-07.mp3", url + "Track-08.mp3",
			url + "Track-09.mp3", url + "Track-10.mp3",
			url + "Track-11.mp3" };

	String[] songlist;
	/**
	 * Nonzero means Play resets the player before loading; a list tap and Pause set it to 1, and
	 * Play's reset branch clears it to 0.
	 */
	int pauseStatus = 0;

	private void init() {
		btnPlay = (ImageButton) findViewById(R.id.btnPlay);
		btnProvious = (ImageButton) findViewById(R.id.btnPrevious);
		btnNext = (ImageButton) findViewById(R.id.btnNext);
		btnPause = (ImageButton) findViewById(R.id.btnPause);
		txtSongName = (TextView) findViewById(R.id.txtmpName);
		counter = 0;
		btnBiografi = (Button) findViewById(R.id.btnbiografi);
		btnPhoto = (Button) findViewById(R.id.btnPhotos);
		btnSongs = (Button) findViewById(R.id.bntSongs);

	}

	/**
	 * Builds the display names by dropping the shared prefix, for example url + "Asiye.mp3"
	 * becomes "Asiye.mp3"; it must run before the adapter is built, which takes this array.
	 */
	private void songlistFill() {
		songlist = new String[songs_url.length];

		for (int i = 0; i < songs_url.length; i++) {
			songlist[i] = songs_url[i].substring(49);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.song);
		// Runs after setContentView because every view lookup in init searches the inflated song
		// layout.
		init();

		LinearLayout myLayout = (LinearLayout) findViewById(R.id.reklam);
		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		myLayout.addView(adView);
		AdRequest request = new AdRequest();
		request.setTesting(true);
		adView.loadAd(request);

		songlistFill();
		ListView lv = (ListView) findViewById(R.id.lstviewSongs);
		// The adapter shows songlist, whose indexes match songs_url, so onItemClick's position
		// selects the matching URL.
		ArrayAdapter<String> array_adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_expandable_list_item_1,
				android.R.id.text1, songlist);


		lv.setAdapter(array_adapter);
	
        lv.setClickable(true);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	  public void onItemClick(AdapterView<?> parent, View view, int position, long id){
        		  try {
	    				// Reset returns the player to the idle state, the only state in which
	    				// setDataSource is accepted; any exception from it is ignored.
	    				mediaPlayer.reset();
	    			} catch (Exception e) {
	    			}
	    			try {
	    				mediaPlayer.setDataSource(songs_url[position]);
	    			} catch (IllegalArgumentException e) {
	    				e.printStackTrace();
	    			} catch (IllegalStateException e) {
	    				e.printStackTrace();
	    			} catch (IOException e) {
	    				e.printStackTrace();
	    			}
	    			// The file is fetched and prepared in the background; the prepared listener starts it.
	    			// counter and pauseStatus change only if the prepare could begin.
	    			try {
	    				mediaPlayer.prepareAsync();
	    				txtSongName.setText(songs_url[position].substring(49));
	    				pauseStatus =1;
	    				counter = position;
	    			} catch (IllegalStateException e) {
	    				e.printStackTrace();
	    			}
        		    
            }
        });
		btnBiografi.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent i = new Intent(Songs.this, Biografi.class);
				startActivity(i);

			}
		});
		btnPhoto.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent i = new Intent(Songs.this, Photos.class);
				startActivity(i);

			}
		});
		btnSongs.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent i = new Intent(Songs.this, Songs.class);
				startActivity(i);

			}
		});

		mediaPlayer = new MediaPlayer();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

			public void onPrepared(MediaPlayer mp) {
				// The player is in the prepared state here, so start begins playback of the song
				// just loaded.
				mp.start();
			}
		});
		mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

			public boolean onError(MediaPlayer mp, int what, int extra) {
				// reset() returns the player to idle, so the next Play can load the song again.
				mp.reset();
				Toast.makeText(getApplicationContext(), "Parça yüklenemedi", Toast.LENGTH_LONG).show();
				// Returning true marks the error as handled.
				return true;
			}
		});

		btnNext.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				// Stops at the last index: with 34 songs, counter 32 moves to 33 and loads it,
				// while at 33 only the toast is shown.
				if (counter < songs_url.length - 1) {
					// The index moves before loading, so it stays moved even if the new song then
					// fails to load.
					++counter;
					try {
						mediaPlayer.reset();
					} catch (Exception e) {
					}
					try {
						mediaPlayer.setDataSource(songs_url[counter]);
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					try {
						mediaPlayer.prepareAsync();
						txtSongName.setText(songs_url[counter].substring(49));
					} catch (IllegalStateException e) {
						e.printStackTrace();
					}
				} else {
					Context context = getApplicationContext();
					CharSequence text = "Son Parça";
					int duration = Toast.LENGTH_LONG;

					Toast toast = Toast.makeText(context, text, duration);
					toast.show();
				}

			}
		});

		btnProvious.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// At index 0 nothing is loaded and only the toast is shown.
				if (counter > 0) {
					--counter;
					try {
						mediaPlayer.reset();
					} catch (Exception e) {
					}
					try {
						mediaPlayer.setDataSource(songs_url[counter]);
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					try {
						mediaPlayer.prepareAsync();
						txtSongName.setText(songs_url[counter].substring(49));
					} catch (IllegalStateException e) {
						e.printStackTrace();
					}
				} else {
					Context context = getApplicationContext();
					CharSequence text = "İlk Parça";
					int duration = Toast.LENGTH_LONG;

					Toast toast = Toast.makeText(context, text, duration);
					toast.show();
				}

			}
		});

		btnPlay.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				// A nonzero flag, set by a list tap or Pause, makes Play reset and reload the
				// current song from its start.
				if (pauseStatus != 0) {

					try {
						mediaPlayer.reset();
					} catch (Exception e) {
					}
					try {
						mediaPlayer.setDataSource(songs_url[counter]);
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					try {
						mediaPlayer.prepareAsync();
						txtSongName.setText(songs_url[counter].substring(49));
						// Cleared only when prepareAsync was accepted, so the next Play press
						// takes the branch without reset.
						pauseStatus = 0;
					} catch (IllegalStateException e) {
						e.printStackTrace();
					}

					// END OF IF
				}
				else {
					// This branch sets the data source without calling reset first, so it relies
					// on the player still being idle, as it is right after creation or an error.
					try {
						mediaPlayer.setDataSource(songs_url[counter]);
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					try {
						mediaPlayer.prepareAsync();
						txtSongName.setText(songs_url[counter].substring(49));
					} catch (IllegalStateException e) {
						e.printStackTrace();
					}
				}// END OF FIRST PLAY PUSH
			}

		});
		btnPause.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Pause pauses a playing song and sets the flag. The next Play press reloads the
				// song and starts it from the beginning.
				if (mediaPlayer.isPlaying())
					mediaPlayer.pause();
				// The flag is set even when nothing was playing, so the next Play press still
				// takes the reset branch.
				pauseStatus = 1;

			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Release frees the player's resources; it must not be used after this.
		mediaPlayer.release();
	}
}
