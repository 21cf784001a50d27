package iplay.virussmasher;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.plus.PlusOneButton;

/**
 * The app's start: holds HorizonView, the ad banners and the +1 button, and brings back what
 * HorizonView.pause() saved.
 */
public class CameraActivity extends Activity {
	static final String STORE = "https://play.google.com/store/apps/details?id=";
	HorizonView mView;
	PublisherAdView adView, adView2;
	PublisherInterstitialAd interstitialAd;
	PlusOneButton mPlusOneButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SharedPreferences prefs = getSharedPreferences("X", MODE_PRIVATE);
		// Read before the view loads, since its init() starts the menu music when sound is on.
		M.soundOn = prefs.getBoolean("setValue", true);
		interstitialAd = new PublisherInterstitialAd(this);
		setContentView(R.layout.main);
		mView = findViewById(R.id.horizonView);
		adView = findViewById(R.id.adView);
		adView2 = findViewById(R.id.adView2);
		mPlusOneButton = findViewById(R.id.plusOneButton);
		// A game that was left lands on its pause screen with its score and lives.
		M.GameScreen = prefs.getInt("screen", 3);
		mView.mScore = prefs.getLong("hscore", 0);
		mView.mLife = prefs.getInt("mlife", 3);
		if (M.GameScreen == 10 || M.GameScreen == 11)
			M.menustop();
		mPlusOneButton.setVisibility(M.GameScreen == 3 ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mView.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mView.resume();
	}

	// The options screen draws no way back: Back returns from it to the menu.
	@Override
	public void onBackPressed() {
		if (M.GameScreen == 12) {
			M.GameScreen = 3;
			mPlusOneButton.setVisibility(View.VISIBLE);
			if (M.soundOn)
				M.playmenu(this, R.drawable.menubg);
		} else
			super.onBackPressed();
	}

	void fb() {
		share("https://www.facebook.com/sharer/sharer.php?u=");
	}

	void Gplus() {
		share("https://plus.google.com/share?url=");
	}

	void share(String page) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page + Uri.encode(STORE + getPackageName()))));
	}
}
