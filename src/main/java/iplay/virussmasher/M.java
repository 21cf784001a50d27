package iplay.virussmasher;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.Random;

/**
 * The game's shared state (screen size, current screen, sound setting, random source) and its
 * music and sounds. MediaPlayer.create answers null where a sound can't be had, and each player
 * here lives with that.
 */
public class M {
	public static int ScreenWidth, ScreenHeight;
	// 3 menu, 11 loading, 2 game, 10 pause, 4 game over, 12 options
	public static int GameScreen = 3;
	public static boolean soundOn = true;
	public static Random mRand = new Random();
	static MediaPlayer game, menu;
	static MediaPlayer[] sounds = new MediaPlayer[10];

	public static void play(Context context, int id) {
		game = loop(context, id, game);
	}

	public static void playStop() {
		game = release(game);
	}

	public static void playmenu(Context context, int id) {
		menu = loop(context, id, menu);
	}

	public static void menustop() {
		menu = release(menu);
	}

	// A music that already plays goes on: no second copy is started.
	static MediaPlayer loop(Context context, int id, MediaPlayer mp) {
		if (mp != null && mp.isPlaying())
			return mp;
		release(mp);
		mp = MediaPlayer.create(context, id);
		if (mp != null) {
			mp.setLooping(true);
			mp.start();
		}
		return mp;
	}

	static MediaPlayer release(MediaPlayer mp) {
		if (mp != null)
			mp.release();
		return null;
	}

	// Each effect has a player of its own, so that one doesn't cut another short.
	static void sound(Context context, int id, int no) {
		if (!soundOn)
			return;
		if (sounds[no] == null)
			sounds[no] = MediaPlayer.create(context, id);
		if (sounds[no] != null) {
			sounds[no].seekTo(0);
			sounds[no].start();
		}
	}

	public static void sound1(Context context, int id) {
		sound(context, id, 1);
	}

	public static void sound4(Context context, int id) {
		sound(context, id, 4);
	}

	public static void sound5(Context context, int id) {
		sound(context, id, 5);
	}

	public static void sound6(Context context, int id) {
		sound(context, id, 6);
	}

	public static void sound7(Context context, int id) {
		sound(context, id, 7);
	}

	public static void sound8(Context context, int id) {
		sound(context, id, 8);
	}

	public static void sound9(Context context, int id) {
		sound(context, id, 9);
	}

	public static void stop(Context context) {
		playStop();
		menustop();
		for (int i = 0; i < sounds.length; i++)
			sounds[i] = release(sounds[i]);
	}
}
