/*
 * Plays the game through Robolectric. It builds CameraActivity, draws HorizonView frames into a
 * 480 x 800 bitmap, and sends taps given in world places. The first tests play whole jobs: menu,
 * loading, smashing, lives, levels, pickups, pause, game over, options, store links, exit, and
 * saving on leave. The later tests call GameLogic directly to pin the rules those jobs rest on.
 * Game state lives in M's statics, so each test sets the random source, vibration and media first,
 * and releases every player at the end.
 */
package iplay.virussmasher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The jobs of the game, played through CameraActivity, then the rules that they rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {
	ActivityController<CameraActivity> app;
	CameraActivity cam;
	HorizonView v;
	Bitmap screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);

	@Before
	public void start() {
		// Gives every data source a 1000 ms clip with no prepare delay, so that MediaPlayer.create
		// succeeds and players report that they are playing.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// A fixed seed makes the random draws repeat from run to run, so the fixed frame counts
		// below meet the same viruses.
		M.mRand = new Random(7);
		// vibrateOn is static and the options test turns it off, so each test sets it back.
		HorizonView.vibrateOn = true;
		launch();
	}

	@After
	public void end() {
		// Releases the static players, so the next test doesn't start with music that is still
		// held.
		M.stop(cam);
	}

	void launch() {
		// setup() runs create, start and resume, so HorizonView is laid out and resumed before any
		// tap.
		app = Robolectric.buildActivity(CameraActivity.class).setup();
		cam = app.get();
		v = cam.mView;
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			// Clears the bitmap, so a pixel check sees only the last frame.
			screen.eraseColor(0);
			v.draw(new Canvas(screen));
		}
		// Runs the tasks queued on the main looper before the test checks views.
		shadowOf(Looper.getMainLooper()).idle();
	}

	// A tap at a world place: x and y in [-1, 1], y up, on the 480 x 800 screen.
	void tap(float x, float y) {
		// Maps a world place to pixels. For example, (0, -0.2) becomes (240, 480), where the Play
		// button sits.
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
			cam.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 240 + 240 * x, 400 - 400 * y, 0));
	}

	void play() {
		// The Play tap opens loading (screen 11). Twenty frames and then 150 more bring screen 2,
		// so 170 frames are enough.
		tap(0, -0.2f);
		frames(170);
		assertEquals(2, M.GameScreen);
	}

	Ravan live() {
		// Returns the first live slot that is on the screen, or null when there is none.
		for (Ravan r : v.mRavan_kill)
			if (!r.isDead && r.y > -1 && r.y < 0.9f)
				return r;
		return null;
	}

	String started() {
		// Takes the next queued intent that was started and returns its URI.
		return shadowOf(cam).getNextStartedActivity().getDataString();
	}

	void assertColour(int expected, int pixel) {
		// Checks the blue, green and red bytes within 8 of each other and ignores alpha, so small
		// blending differences pass.
		for (int shift = 0; shift < 24; shift += 8)
			assertEquals(expected >> shift & 0xff, pixel >> shift & 0xff, 8);
	}

	boolean playing(MediaPlayer p) {
		return p != null && p.isPlaying();
	}

	@Test
	public void startShowsTheMenu() throws Exception {
		frames(1);
		assertEquals(3, M.GameScreen);
		assertEquals(480, v.getWidth()); // the game area is the screen
		assertEquals(800, v.getHeight());
		assertTrue(playing(M.menu));
		assertEquals(View.VISIBLE, cam.adView.getVisibility());
		assertEquals(View.INVISIBLE, cam.adView2.getVisibility());
		assertEquals(View.VISIBLE, cam.mPlusOneButton.getVisibility());
		// Draws the whole window, not just the game view, so the Play button and the ads appear in
		// the picture.
		cam.getWindow().getDecorView().draw(new Canvas(screen));
		assertColour(0xff2e7d32, screen.getPixel(150, 480)); // the Play button
		new File("target").mkdirs();
		// Saves the menu as a picture under target for viewing.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void playLoadsThenStartsTheGame() {
		// A speed left over from a game must be reset to 0.01 by Play.
		v.speed = 0.02f; // left from a game before
		tap(0, -0.2f);
		assertEquals(11, M.GameScreen);
		assertEquals(0.01f, v.speed, 0);
		assertTrue(playing(M.game));
		assertNull(M.menu);
		assertEquals(View.INVISIBLE, cam.mPlusOneButton.getVisibility());
		frames(20);
		assertEquals(4, v.loadani);
		frames(150);
		assertEquals(2, M.GameScreen);
		assertEquals(View.INVISIBLE, cam.adView.getVisibility());
	}

	@Test
	public void tapSmashesAVirusAndItsGiftPays() {
		play();
		frames(60);
		Ravan r = live();
		tap(r.x, r.y);
		assertTrue(r.isDead);
		// The Vibrator shadow records the length of the last vibration, here 100 ms.
		assertEquals(100, shadowOf((Vibrator) cam.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		assertTrue(playing(M.sounds[1]));
		frames(1);
		// The first blast slot is drawn at the smashed virus's x.
		assertColour(0xfffdd835, screen.getPixel(v.XPos(r.x), v.YPos(v.mBlast[0].y))); // the blast
		frames(60);
		// The gift pays out 10 only after it has fallen for these frames.
		assertEquals(10, v.mScore);
	}

	@Test
	public void theBigVirusTakesThreeTaps() {
		play();
		// At level 10, slot 2 spawns as the big virus, img 1.
		v.mLevel = 10;
		frames(20);
		Ravan big = v.mRavan_kill[2];
		assertEquals(1, big.img);
		tap(big.x, big.y);
		tap(big.x, big.y);
		assertFalse(big.isDead);
		tap(big.x, big.y);
		assertTrue(big.isDead);
		frames(60);
		assertEquals(100, v.mScore);
	}

	@Test
	public void missesCostLivesUntilGameOver() {
		play();
		// With no taps, 330 frames let one virus through. About 100 more frames use up the rest.
		frames(330);
		assertEquals(2, v.mLife);
		frames(100);
		assertEquals(4, M.GameScreen);
		assertEquals(0, v.mLife);
		assertTrue(playing(M.menu));
		assertNull(M.game);
		frames(1);
		assertEquals(View.VISIBLE, cam.adView2.getVisibility());
	}

	@Test
	public void tenVirusesPastTheBottomAdvanceTheLevel() {
		play();
		// Taps every live virus each frame, capped at 800 frames, so the level goes up with no
		// life lost.
		for (int f = 0; f < 800 && v.mLevel == 1; f++) {
			frames(1);
			for (Ravan r = live(); r != null; r = live())
				tap(r.x, r.y);
		}
		assertEquals(2, v.mLevel);
		assertEquals(3, v.mLife);
	}

	@Test
	public void pickupsPayAndTheWitchEndsTheGame() {
		play();
		// A counter just before 300 makes the bonus fall within the 40 frames.
		v.counter = 299;
		frames(40);
		long score = v.mScore;
		tap(v.mBones.x, v.mBones.y);
		// Only imgno 0 to 2 can be caught here. The 50 points for imgno 3 are pinned below.
		assertEquals(score + new int[] { 5, 10, 15 }[v.mBones.imgno], v.mScore);
		v.mLife = 1;
		// Counters just before 780 and 1127 bring the 1up and the witch.
		v.counter = 779;
		frames(140);
		tap(v.oneup.x, v.oneup.y);
		assertEquals(2, v.mLife);
		v.counter = 1126;
		frames(40);
		Ravan r = live();
		tap(r.x, r.y);
		// The witch ends the game only after a delay: the screen is still 2 after 100 frames.
		tap(v.witches.x, v.witches.y);
		assertTrue(playing(M.sounds[8]));
		frames(100);
		assertEquals(2, M.GameScreen);
		frames(100);
		assertEquals(4, M.GameScreen);
	}

	@Test
	public void pauseStopsTheMusicAndPlayGoesOn() {
		play();
		// The pause button is at pixel (48, 680).
		tap(-0.8f, -0.7f);
		assertEquals(10, M.GameScreen);
		assertNull(M.game);
		frames(1);
		assertEquals(View.VISIBLE, cam.adView.getVisibility());
		tap(0, 0);
		assertEquals(2, M.GameScreen);
		assertTrue(playing(M.game));
	}

	@Test
	public void gameOverSharesReplaysAndQuits() {
		play();
		// Zero lives turn into game over on the next frame.
		v.mLife = 0;
		frames(1);
		assertEquals(4, M.GameScreen);
		tap(0.2f, 0);
		// The store link is URL-encoded into the share page's query.
		assertTrue(started().startsWith("https://www.facebook.com/sharer/sharer.php?u=https%3A%2F%2Fplay.google.com%2Fstore%2Fapps%2Fdetails%3Fid%3Diplay.virussmasher"));
		tap(0.5f, 0);
		assertTrue(started().startsWith("https://plus.google.com/share?url=https%3A%2F%2Fplay.google.com"));
		v.speed = 0.02f;
		// Replay resets score, lives and speed, then loads again with the game music.
		tap(-0.35f, -0.3f);
		assertEquals(11, M.GameScreen);
		assertEquals(0, v.mScore);
		assertEquals(3, v.mLife);
		assertEquals(0.01f, v.speed, 0);
		assertTrue(playing(M.game));
		frames(170);
		v.mLife = 0;
		frames(1);
		// Quit goes back to the menu with its music and the +1 button.
		tap(0.35f, -0.3f);
		assertEquals(3, M.GameScreen);
		assertTrue(playing(M.menu));
		assertEquals(View.VISIBLE, cam.mPlusOneButton.getVisibility());
	}

	@Test
	public void optionsToggleSoundAndVibrationAndBackReturns() {
		// Options is below Play. Sound is toggled at y 0.4 and vibration at y 0.2.
		tap(0, -0.4f);
		assertEquals(12, M.GameScreen);
		assertEquals(View.INVISIBLE, cam.mPlusOneButton.getVisibility());
		tap(0, 0.4f);
		assertFalse(M.soundOn);
		assertNull(M.menu);
		tap(0, 0.4f);
		assertTrue(M.soundOn);
		assertTrue(playing(M.menu));
		tap(0, 0.2f);
		assertFalse(HorizonView.vibrateOn);
		back();
		assertEquals(3, M.GameScreen);
		assertEquals(View.VISIBLE, cam.mPlusOneButton.getVisibility());
		assertTrue(playing(M.menu));
		assertFalse(cam.isFinishing());
		// A second Back is not caught on the menu, so the activity finishes.
		back();
		assertTrue(cam.isFinishing());
	}

	void back() {
		cam.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		cam.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void theTileOpensItsStorePageOrTheWebStore() {
		tap(-0.7f, -0.6f);
		// Without activity checks, the market intent starts as it is.
		assertTrue(started().startsWith("market://details?id=iplay."));
		ComponentName web = new ComponentName("web", "web.Browser");
		IntentFilter http = new IntentFilter(Intent.ACTION_VIEW);
		http.addCategory(Intent.CATEGORY_DEFAULT);
		http.addDataScheme("http");
		shadowOf(cam.getPackageManager()).addActivityIfNotPresent(web);
		shadowOf(cam.getPackageManager()).addIntentFilterForActivity(web, http);
		// With checks on, an intent that nothing resolves fails. Only the http filter is
		// registered, so the web page is what gets started.
		shadowOf(cam.getApplication()).checkActivities(true);
		tap(-0.7f, -0.6f);
		assertTrue(started().startsWith("http://play.google.com/store/apps/details?id=iplay."));
	}

	@Test
	public void exitStopsAllSoundAndCloses() {
		tap(0.7f, -0.7f);
		assertTrue(cam.isFinishing());
		assertNull(M.menu);
	}

	@Test
	public void leavingSavesAndTheNextStartLandsThere() {
		tap(0, -0.4f);
		tap(0, 0.4f);
		leaveAndReturn();
		// The sound setting and the screen both come back from what was saved.
		assertEquals(12, M.GameScreen);
		assertFalse(M.soundOn);
		assertNull(M.menu);
		tap(0, 0.4f);
		back();
		play();
		v.mScore = 42;
		v.mLife = 2;
		leaveAndReturn();
		// A game that was left comes back paused, with its saved score and lives, and the menu
		// music stopped.
		assertEquals(10, M.GameScreen);
		assertEquals(42, v.mScore);
		assertEquals(2, v.mLife);
		assertNull(M.menu);
		tap(0, 0);
		assertEquals(2, M.GameScreen);
		assertTrue(playing(M.game));
	}

	void leaveAndReturn() {
		// pause() calls onPause, and through it HorizonView.pause, which saves the state.
		app.pause().stop().destroy();
		launch();
	}

	// Puts n dead viruses into the band where they pass the bottom, and runs one frame's logic.
	void pass(int n) {
		for (int i = 0; i < n; i++) {
			v.mRavan_kill[i].isDead = true;
			// -1.15 lies in the band where a virus passes the bottom.
			v.mRavan_kill[i].y = -1.15f;
		}
		v.GameLogic();
	}

	@Test
	public void theMissBandTakesOneLifePerFrameFromLiveVirusesOnly() {
		v.mRavan_kill[0].y = -1.12f;
		v.mRavan_kill[1].y = -1.12f;
		v.mRavan_kill[2].y = -1.09f;
		// Live viruses at the bottom in one call take a single life, and a dead one there takes
		// none.
		v.GameLogic();
		assertEquals(2, v.mLife);
		v.mRavan_kill[3].y = -1.12f;
		v.mRavan_kill[3].isDead = true;
		v.GameLogic();
		assertEquals(2, v.mLife);
	}

	@Test
	public void tenPassesAdvanceALevelAndLevelFiveTakesTwenty() {
		pass(9);
		assertEquals(1, v.mLevel);
		pass(1);
		assertEquals(2, v.mLevel);
		v.mLevel = 5;
		// Ten passes are not enough at level 5; it takes twenty.
		pass(10);
		assertEquals(5, v.mLevel);
		pass(10);
		assertEquals(6, v.mLevel);
		pass(9);
		assertEquals(6, v.mLevel);
		pass(1);
		v.mLevel = 13;
		// From level 13, nineteen passes wrap the level back to 1.
		pass(10);
		pass(9);
		assertEquals(1, v.mLevel);
	}

	@Test
	public void theBonusPaysByItsImage() {
		M.GameScreen = 2;
		int[] points = { 5, 10, 15, 50 };
		for (int imgno = 0; imgno < 4; imgno++) {
			// Sets the bonus at the world centre, so the tap at (0, 0) catches it.
			v.mBones.set(0, 0, 0, 0, imgno, 0);
			long score = v.mScore;
			tap(0, 0);
			assertEquals(score + points[imgno], v.mScore);
		}
	}

	@Test
	public void theOneUpComesAndPaysOnlyUnderTwoLives() {
		M.GameScreen = 2;
		v.mLife = 2;
		v.counter = 779;
		v.GameLogic();
		// At two lives, counter 779 brings no 1up.
		assertEquals(-1, v.oneup.imgno);
		v.oneup.set(0, 0, 0, 0, 1);
		tap(0, 0);
		assertEquals(2, v.mLife);
		// At two lives, a tap on the 1up neither pays nor moves it.
		assertEquals(0, v.oneup.y, 0);
		v.mLife = 1;
		tap(0, 0);
		assertEquals(2, v.mLife);
		// A paid 1up is moved off the screen to y -1.5.
		assertEquals(-1.5f, v.oneup.y, 0);
		v.counter = 779 + 780;
		v.mLife = 1;
		v.GameLogic();
		assertEquals(1, v.oneup.imgno);
	}

	@Test
	public void theLevelMotionsKeepVirusesOnTheScreen() {
		for (int level : new int[] { 2, 4, 7 }) {
			v.initGame();
			v.mLevel = level;
			for (int f = 0; f < 1000; f++)
				v.GameLogic();
			for (Ravan r : v.mRavan_kill)
				assertTrue(Math.abs(r.x) <= 1);
		}
		assertTrue(Math.abs(v.mRavan_kill[0].x) <= 0.1f); // walked to the middle on level 7
	}

	@Test
	public void musicStartsOnceEffectsFollowTheSoundAndMissingSoundIsLivedWith() {
		MediaPlayer menu = M.menu;
		M.playmenu(cam, R.drawable.menubg);
		// Asking for music that is already playing keeps the same player.
		assertSame(menu, M.menu);
		M.soundOn = false;
		M.sound1(cam, R.drawable.santatouch);
		assertNull(M.sounds[1]);
		M.soundOn = true;
		M.stop(cam);
		// With no media info, MediaPlayer.create answers null. Loading must still go on without
		// the game music.
		ShadowMediaPlayer.resetStaticState();
		tap(0, -0.2f);
		assertEquals(11, M.GameScreen);
		assertNull(M.game);
	}
}
