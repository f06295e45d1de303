/*
 * Tests the songs screen against Robolectric's shadow MediaPlayer, reached through the launcher's
 * Songs button before each test. Each new player's shadow is captured, so tests can check its
 * state and data source. Tests then compare both with the song URL and the name label. Main-looper
 * idling stands in for time passing, which lets asynchronous preparation and playback finish
 * before the checks.
 */
package com.music.kazimkoyuncu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SongsTest {

	Songs songs;
	ShadowMediaPlayer player;
	ListView list;

	@Before
	public void openSongsFromTheMainScreen() {
		// The phone's part: every song URL can be streamed, five minutes long.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(300000, 0));
		// Keeps only the shadow of the most recently created MediaPlayer, so the checks always see
		// whichever player the screen made last.
		ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
		songs = (Songs) Start.follow(Start.launch(), R.id.bntSongs);
		list = (ListView) songs.findViewById(R.id.lstviewSongs);
	}

	private void tap(int button) {
		songs.findViewById(button).performClick();
	}

	/**
	 * Idles first so any pending prepare and start callbacks run, then checks state, the URL at
	 * that index and the shown name together.
	 */
	private void assertPlaying(int song, String name) {
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(State.STARTED, player.getState());
		assertEquals(DataSource.toDataSource(songs.songs_url[song]), player.getDataSource());
		assertEquals(name, ((TextView) songs.findViewById(R.id.txtmpName)).getText().toString());
	}

	private void listenFiveSeconds() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
	}

	@Test
	public void listShowsTheSongNames() {
		// Indices run 0 to 33, the range used by the end checks below.
		assertEquals(34, list.getAdapter().getCount());
		assertEquals("Asiye.mp3", list.getAdapter().getItem(0));
		assertEquals("narino.mp3", list.getAdapter().getItem(18));
		assertEquals("Track-11.mp3", list.getAdapter().getItem(33));
	}

	@Test
	public void tappingASongPlaysIt() {
		list.performItemClick(null, 18, 18);
		assertPlaying(18, "narino.mp3");
	}

	@Test
	public void nextAndPreviousMoveOneSongAndStopAtTheEnds() {
		// At index 0 Previous shows a toast and never starts the player, so it stays IDLE.
		tap(R.id.btnPrevious);
		assertEquals("İlk Parça", ShadowToast.getTextOfLatestToast());
		assertEquals(State.IDLE, player.getState());
		tap(R.id.btnNext);
		assertPlaying(1, "Ateslerde.mp3");
		tap(R.id.btnPrevious);
		assertPlaying(0, "Asiye.mp3");

		// Jumping to the last index, 33, makes Next toast "Son Parça" and keep song 33 playing.
		list.performItemClick(null, 33, 33);
		tap(R.id.btnNext);
		assertEquals("Son Parça", ShadowToast.getTextOfLatestToast());
		assertPlaying(33, "Track-11.mp3");
	}

	@Test
	public void playStartsTheCurrentSongAndRestartsItAfterPauseOrListTap() {
		tap(R.id.btnPlay);
		assertPlaying(0, "Asiye.mp3");
		listenFiveSeconds();
		tap(R.id.btnPause);
		assertEquals(State.PAUSED, player.getState());
		tap(R.id.btnPlay);
		assertPlaying(0, "Asiye.mp3");
		// A position of 0 after five seconds of listening shows that Play restarted the song
		// instead of resuming it.
		assertEquals(0, player.getCurrentPositionRaw());

		list.performItemClick(null, 5, 5);
		listenFiveSeconds();
		tap(R.id.btnPlay);
		assertPlaying(5, "DalgaDalgaFirtina.mp3");
		assertEquals(0, player.getCurrentPositionRaw());
	}

	@Test
	public void pauseBeforeAnySongDoesNotStopPlay() {
		// The phone's player throws when pause() comes before any song.
		player.setInvalidStateBehavior(InvalidStateBehavior.ASSERT);
		tap(R.id.btnPause);
		tap(R.id.btnPlay);
		assertPlaying(0, "Asiye.mp3");
	}

	@Test
	public void aSlowSongLoadsWithoutHoldingTheScreen() {
		// Preparation now takes 3000 ms of looper time.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(300000, 3000));
		long before = SystemClock.uptimeMillis();
		list.performItemClick(null, 18, 18);
		// An unchanged clock and the PREPARING state show that the tap returned without waiting
		// for preparation.
		assertEquals(before, SystemClock.uptimeMillis());
		assertEquals(State.PREPARING, player.getState());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertPlaying(18, "narino.mp3");
	}

	@Test
	public void leavingTheScreenReleasesThePlayer() {
		// Built directly rather than through the launcher, so the controller can drive its
		// lifecycle. Calling setup() runs create, start and resume.
		ActivityController<Songs> screen = Robolectric.buildActivity(Songs.class).setup();
		screen.get().findViewById(R.id.btnNext).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(State.STARTED, player.getState());
		// END is the state a MediaPlayer reaches only after release(), so teardown must release
		// the player.
		screen.pause().stop().destroy();
		assertEquals(State.END, player.getState());
	}

	@Test
	public void buttonsStartEachScreen() {
		// The same three navigation buttons also work from the songs screen.
		assertEquals(Biografi.class, Start.follow(songs, R.id.btnbiografi).getClass());
		assertEquals(Photos.class, Start.follow(songs, R.id.btnPhotos).getClass());
		assertEquals(Songs.class, Start.follow(songs, R.id.bntSongs).getClass());
	}
}
