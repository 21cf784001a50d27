/*
 * Runs a tap-to-smash arcade game on one Android View, and the shared integer M.GameScreen selects
 * the screen: 2 play, 3 menu, 4 game over, 10 pause, 11 loading, 12 options. onDraw calls gameplay
 * on every frame, which draws the current screen and calls invalidate, so the view redraws without
 * stopping. During play, drawGame also calls GameLogic, which spawns, moves and recycles the
 * falling enemies held in the mRavan_kill slots. onTouchEvent sends each touch, by the same screen
 * code, to a Handle method that hit-tests sprites and changes score, lives and M.GameScreen.
 * Sprites are placed in a world space running from -1 to 1 on both axes with y pointing up.
 */
package iplay.virussmasher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

import java.io.InputStream;
import java.util.ArrayList;

public class HorizonView extends View {
	Context mContext;
	CameraActivity cam;
	float sw, sh;
	/**
	 * Static, so the setting is shared by every instance. Handlesound toggles it and HandleGame
	 * reads it before each vibration.
	 */
	public static boolean vibrateOn = true;

	int counterani = 0;
	Paint paint = new Paint();
	boolean m_isRunning = false;
	boolean m_isRain = false;
	int change = 0;
	float mmx1 = 0.0f, mmy1 = 0.0f, test_angle;
	boolean isStart1 = false;
	int anicount1 = 0;

	Bitmap mImg_gamename,mImg_b1, mImg_menusanta, mImg_santapause[], mImg_options, mImg_Sscore, mImg_Splay, mImg_Smoreapp,
			mImg_Sexit, mImg_lifebox, mImg_lifedot[], mImg_round[][], mImg_BG,
			mImg_MenuBG, mImg_Gameover,mImg_witch,mImg_witch1, mImg_soundonoff[],
			mImg_options1, mImg_vibrateoff[], mImg_Gameover1, mImg_Gameover2, mImg_GameHighscore, mImg_bones[], mImg_gift[],
			mImg_bighwalk[],mImg_bighwalk1[],mImg_bighwalk2[],mimg_B, mImg_footer, mImg_scorebox,mImg_hole,mImg_blastsanta, mImg_Blast[],mImg_Head[][], mImg_loadingtext, mImg_1up, mImg_loading[],mImg_arrows ,mImg_fight,mImg_moreapps ,mImg_Rama;
	Bitmap boxis, mImg_GameBg[];
	StarAnimation[] mStarAni;
	Bitmap[] APPbitmap, mTex_Font, mTex_StarAni,mTex_Font2,mTex_Font4;
	int appplinkno;
	boolean appch;
	int counttime;
	int counta;
	Bow mBow = null;
	Bow mArrow = null;
	/**
	 * mRavan_kill holds 70 reusable enemy slots. A slot counts as free once its y is below -1.2,
	 * and mBlast and mGift are read with the same slot index to place that enemy's blast and score
	 * token.
	 */
	Ravan mRavan_body = null, mRavan_Face = null,mRavan_kill [],mBlast[], manti_virus[]=null;
	/**
	 * Selects both the spawn rule and the per-frame movement pattern in GameLogic. It runs from 1
	 * to 13, initGame resets it to 1, and it advances as enemies pass the bottom.
	 */
	int mLevel = 2;
	int mTotalBirds = 1;
	int Timer = 40;
	float speed=0.01f;
	float CreditX = 0, CreditY = 0,x,y,x11,y11,x22,y22;
	Thread m_thread; 
	int mSel = 0, mSelbg=0;
	int soundkisssss=0;
	int bgnois,bgcount;
	Bitmap FBicon, Gplusicon,textto;
	/**
	 * mBones is the single falling bonus pickup; its imgno picks the value image, and -1 hides it.
	 */
	Bones mBones, mGift[];
	long mScore, mHscore;
	int totalcount,getno;
	float mmx = 0.0f, mmy = 0.0f;
	boolean isStart = false;
	int anicount = 0;
	boolean c1 = false;
	boolean c2 = false;
	boolean playsound;
	boolean TiemZone;
	int mRavanCounter = 0;
	long startTime = System.currentTimeMillis();
	int[] Leveltyep = new int[85];
	int lips_Heart = 0;
	int red_Heart = 1;
	int gold_heart = 2;
	int bomb_heart = 3;
	int silver_heart = 4;
	int ck = 0;
	int eagalCounter = 0;
	int manaCounter = 0;
	float gravity = 0.0065f;
	boolean isThrough = true;
	boolean ramaShow = false;
	int bonus = 0;
	int bowcounter = 0;
	int bowtimer = 0;
	protected int lastPointerX = -1;
	protected int lastPointerY = -1;
	protected int translationX = 0;
	protected int translationY = 0;
	int Totalobbj;
	int arrois;
	int counter = 0;
	int MODE_PRIVATE;
	int X, Y, k, l, angle, textsel, mBgsel, loadingcount, loadintcount, loadani;
	float cx, cy, blastx, blasty, scaleimg;
	float loadingani = -1.0f;
	/**
	 * State counter for the bonus pickup. 1000 means idle or falling, and a tap sets it to 0.
	 * drawGame then counts it up once per frame: at 0 to 3 it shows the blast image, and at 5 it
	 * resets to 1000 and parks the pickup at y -1.5.
	 */
	int bonesc = 1000;
	int[] borderGradientColors, glassGradientColors;
	float[] borderGradientPositions, glassGradientPositions;
	boolean lifeup2_1, lifeup2_2, lifeup2_3, lifeup2_4, lifeup2_5, lifeup2_6, lifeup2_7, lifeup2_8, lifeup2_9, lifeup2_10;
	boolean lifeup3_1, lifeup3_2, lifeup3_3, lifeup3_4, lifeup3_5, lifeup3_6, lifeup3_7, lifeup3_8, lifeup3_9, lifeup3_10;
	Bitmap blastBones, mImg_Ani[];
	int roundani, santaani, santaani1,anicounter,bomcount,bomimgno,levelcount,countapp,countapp2,
	timeis,mLife,bigcount,blastcount,lwlw=1,pausecount,gameendcount,lifecount,mTotalArrow,smashcount,
	countlips,lips_score,countlo,headNo,mscount,setcount,countcheck;
	/**
	 * press is set while a big enemy is being touched and cleared on finger up. gameis is set by
	 * tapping the witch and pauses GameLogic until drawGame clears it. bombblast, once set, makes
	 * the game end after a delay instead of when lives run out.
	 */
	boolean display,bombblast,press,gameis;
	float laneX;
	/**
	 * oneup is the extra-life pickup and witches is the witch hazard. Each is drawn only while its
	 * imgno is not -1.
	 */
	oneup oneup,witches;
	int oneupcount1,oneupcount2,oneupcount3,touchcount ;
	float vx, vy;
	
	/**
	 * drawing code posts the wanted View visibility constant in msg.what, and the ad view is
	 * changed when the message is handled rather than inside onDraw.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			cam.adView.setVisibility(msg.what);

		};
	};
	private Handler handler2 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			cam.adView2.setVisibility(msg.what);

		};
	};
	/**
	 * Layout-inflation constructor, and the only one that loads the game. It casts the context to
	 * CameraActivity, so the view works only inside that activity, and it stores the display size
	 * in M for onDraw to read on every frame.
	 */
	public HorizonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext=context;
		cam = (CameraActivity)context;
		init();
		android.view.WindowManager mWinMgr = (android.view.WindowManager) cam
				.getSystemService(Context.WINDOW_SERVICE);
		M.ScreenWidth = mWinMgr.getDefaultDisplay().getWidth();
		M.ScreenHeight = mWinMgr.getDefaultDisplay().getHeight();
		sw = M.ScreenWidth;
		sh = M.ScreenHeight;
		initCompassView();

	}
	/**
	 * Unlike the constructor above, this one and the next call neither init nor set mContext and
	 * cam; they only copy the screen size already stored in M.
	 */
	public HorizonView(Context context, CameraActivity ca) {
		super(context);
		initCompassView();
	}
	public HorizonView(Context context, AttributeSet ats, int defaultStyle) {
		super(context, ats, defaultStyle);
		initCompassView();
	}
	protected void initCompassView() {
		setFocusable(true);
		getResources();
		sw=M.ScreenWidth;
		sh=M.ScreenHeight;
	}	  
	/**
	 * Resizes a decoded bitmap by display bucket, taking the first test that matches. At 1280x800
	 * or larger a 100x50 image grows by a fifth to 120x50+10, that is 120x60. The 480x800 bucket
	 * keeps the size, 320x480 halves it, and 240x320 cuts it to a third. Example: a 1280x720
	 * display fails the first two tests (720 < 800) and is halved. A display smaller than every
	 * bucket, or a null bitmap, comes back unchanged.
	 */
	public Bitmap scaleToActualAspectRatio(Bitmap bitmap) {
		if (bitmap == null) {
			return bitmap;
		}
		Bitmap newBitmap = bitmap;
		int deviceWidth = cam.getWindowManager().getDefaultDisplay().getWidth();
		int deviceHeight = cam.getWindowManager().getDefaultDisplay().getHeight();
		System.out.println("deviceWidth__" + deviceWidth + ".........deviceHeight___" + deviceHeight);
		int bitmapHeight = bitmap.getHeight();
		int bitmapWidth = bitmap.getWidth();

		if (deviceWidth >= 1280 && deviceHeight >=800) {
			newBitmap = Bitmap.createScaledBitmap(bitmap, bitmapWidth + bitmapWidth / 5, bitmapHeight + (bitmapHeight / 5), true);
		} else if (deviceWidth >= 480 && deviceHeight >= 800) {

		} else if (deviceWidth >= 320 && deviceHeight >= 480) {
			newBitmap = Bitmap.createScaledBitmap(bitmap, bitmapWidth / 2, bitmapHeight / 2, true);
		} else if (deviceWidth >= 240 && deviceHeight >= 320) {
			newBitmap = Bitmap.createScaledBitmap(bitmap, bitmapWidth / 3, bitmapHeight / 3, true);
		}
		return newBitmap;
	}
	/**
	 * Stops sound and saves screen, sound flag, score and lives to the private preferences file. A
	 * running game (2) is saved as paused (10), so a restore lands on the pause screen; commit
	 * writes synchronously.
	 */
	void pause() {
		M.stop(mContext);
		SharedPreferences prefs = mContext.getSharedPreferences("X",
		Context.MODE_PRIVATE);
		
		SharedPreferences.Editor editor = prefs.edit();
		if (M.GameScreen == 2)
			M.GameScreen = 10;
		editor.putInt("screen", M.GameScreen);
		editor.putBoolean("setValue", M.soundOn);
		editor.putLong("hscore", mScore);
		editor.putInt("mlife", mLife);
		
		editor.commit();
	}
	@Override    
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {      
		// Takes the size the parent gives, as the game draws over the whole screen.
		int measuredWidth = measure(widthMeasureSpec);
		int measuredHeight = measure(heightMeasureSpec);        
		setMeasuredDimension(measuredWidth, measuredHeight);    
	} 
	/**
	 * Takes the parent's size for both EXACTLY and AT_MOST, and only falls back to 1400 pixels
	 * when the size is unspecified.
	 */
	private int measure(int measureSpec) {  
		int result = 0;  
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);  
		if (specMode == MeasureSpec.UNSPECIFIED) {        
			result = 1400;
		} else {           
			result = specSize;       
		}        return result;   
	}  

	/**
	 * The size is reread from M on every frame. Every counter in the game advances once per drawn
	 * frame, so game speed follows the frame rate.
	 */
	@Override
	protected void onDraw(Canvas gl) {
		sw=M.ScreenWidth;
		sh=M.ScreenHeight;
		gameplay(gl); 
		// Requests the next frame at once, which keeps the draw loop running.
		invalidate();
	}
	@SuppressWarnings("resource")
	void init() {
		Log.d("2", "started");
		try {
			mImg_BG = add1("bg.jpg");
		
			mImg_loading=new Bitmap[15];
			for (int i = 0; i < 15; i++) {
				mImg_loading[i]=add("loading/load_"+(i+1)+".png");
			}
			APPbitmap = new Bitmap[6];
			APPbitmap[0] = add("icons/icon0.png");
			APPbitmap[1] = add("icons/icon1.png");
			APPbitmap[2] = add("icons/icon2.png");
			APPbitmap[3] = add("icons/icon3.png");
			APPbitmap[4] = add("icons/icon4.png");
			APPbitmap[5] = add("icons/icon5.png");

			FBicon = add("facebook.png");
			Gplusicon = add("google.png");
			textto = add("textto.png");
			blastBones = add("blast.png");
			mImg_loadingtext = add("loading.png");
			mImg_bighwalk = new Bitmap[2];
			mImg_bighwalk[0] = add("virus2a.png");
			mImg_bighwalk[1] = add("virus2b.png");
			mImg_bighwalk1 = new Bitmap[2];
			mImg_bighwalk1[0] = add("big_walking_1.png");
			mImg_bighwalk1[1] = add("big_walking_2.png");
			mImg_bighwalk2 = new Bitmap[2];
			mImg_bighwalk2[0] = add("big_walking3.png");
			mImg_bighwalk2[1] = add("big_walking4.png");
			mImg_Head = new Bitmap[5][2];
			mImg_Head[0][0] = add("obj/santa_0.png");
			mImg_Head[0][1] = add("obj/santa_1.png");
			mImg_Head[1][0] = add("obj/big_walking_1.png");
			mImg_Head[1][1] = add("obj/big_walking_2.png");
			mImg_Head[2][0] = add("obj/big_walking3.png");
			mImg_Head[2][1] = add("obj/big_walking4.png");
			mImg_Head[3][0] = add("obj/virus1a.png");
			mImg_Head[3][1] = add("obj/virus1b.png");
			mImg_Head[4][0] = add("obj/virus2a.png");
			mImg_Head[4][1] = add("obj/virus2b.png");
			
			mImg_hole = add("hole.png");
			mImg_footer = add("circiuts.png");
			mImg_blastsanta = add("smashant.png");
			mImg_menusanta = add("big_walking_1.png");
			mImg_gamename = add("gamename.png");
			mImg_santapause = new Bitmap[2];
			mImg_santapause[0] = add("santapause_0.png");
			mImg_santapause[1] = add("play-button.png");
			
			mImg_Splay = add("santaplay.png");
			mImg_Sscore = add("options.png");
			mImg_options = add("options.png");
			mImg_options1 = add("headoptions.png");
			mImg_moreapps = add("more-apps-button.png");
			mImg_Smoreapp = add("moreapps.png");
			mImg_Sexit = add("santaexit.png");
			mImg_soundonoff=new Bitmap[2];
			mImg_soundonoff[0]=add("sound-on.png");
			mImg_soundonoff[1]=add("sound-off.png");
			mImg_vibrateoff=new Bitmap[2];
			mImg_vibrateoff[0]=add("vibration-on.png");
			mImg_vibrateoff[1]=add("vibration-off.png");
			mImg_scorebox= add("boxscore.png");
			mImg_lifebox = add("lifebox.png");
			mImg_lifedot =new Bitmap[2];
			mImg_lifedot[0]  = add("dot_01.png");
			mImg_lifedot[1]  = add("dot_02.png");
			mImg_round = new Bitmap [2][5];
			mImg_round[0][0] = add("obj/round_0.png");
			mImg_round[0][1] =  add("obj/round_1.png");
			mImg_round[0][2] =  add("obj/round_2.png");
			mImg_round[0][3] =  add("obj/round_3.png");
			mImg_round[0][4] =  add("obj/round_4.png");
			// The menu background and all six game backgrounds below share this one bitmap rather
			// than copies of it.
			mImg_MenuBG = mImg_BG;
			boxis = add("box.png");
			mImg_gift = new Bitmap[2];
			mImg_gift[0] = add("box1.png");
			mImg_gift[1] = add("box2.png");
			mStarAni = new StarAnimation[500];
			for (int i = 0; i < mStarAni.length; i++)
				mStarAni[i] = new StarAnimation();
			mImg_GameBg = new Bitmap[6];
			for (int i = 0; i < mImg_GameBg.length; i++) {
				mImg_GameBg[i] = mImg_BG;
			}
			
			mImg_Gameover = add1("game-over-font.png");
			mImg_Gameover1 = add1("replay-button.png");
			mImg_Gameover2 = add1("quit-button.png");
			mImg_GameHighscore = add1("gamehighbg.jpg");
			
			mImg_bones = new Bitmap[4];
			mImg_bones[0] = add("bones/5.png");
			mImg_bones[1] = add("bones/10.png");
			mImg_bones[2] = add("bones/15.png");
			mImg_bones[3] = add("bones/50.png");
			mBones = new Bones();
			// nextFloat is in [0,1), so nextFloat % 0.3 lies in [0,0.3), and the coin flip picks
			// the sign, giving an x in (-0.3,0.3). initGame later moves these pickups to y -1.5,
			// off screen.
			mBones.set(M.mRand.nextBoolean() ? Math.abs(M.mRand.nextFloat() % 0.3f) : -Math.abs(M.mRand.nextFloat() % 0.3f), 1.5f, 0.02f, 0.03f, -1,0);
			mGift = new Bones[40];
			for (int i = 0; i < mGift.length; i++) {
				mGift[i] = new Bones();
				mGift[i].set(M.mRand.nextBoolean() ? Math.abs(M.mRand.nextFloat() % 0.3f) : -Math.abs(M.mRand.nextFloat() % 0.3f), 1.5f, 0.02f, 0.03f, -1,0);
			}
			oneup = new oneup();
			oneup.set(M.mRand.nextBoolean() ? Math.abs(M.mRand.nextFloat() % 0.3f) : -Math.abs(M.mRand.nextFloat() % 0.3f), 1.5f, 0.02f, 0.03f, -1);
			witches = new oneup();
			witches.set(M.mRand.nextBoolean() ? Math.abs(M.mRand.nextFloat() % 0.3f) : -Math.abs(M.mRand.nextFloat() % 0.3f), 1.5f, 0.02f, 0.03f, -1);
			mImg_1up = add("1up.png");
			mImg_witch = add("witch/w1.png");
			mImg_witch1 = add("witch/w2.png");
			// initGame needs the pickups built above, and worldsize must run before any score is
			// drawn, because every drawNumber variant reads mTex_Font.
			initGame();
			worldsize();
			if(M.soundOn)
				M.playmenu(mContext,R.drawable.menubg);
			else
				M.menustop();
			// The game opens on the menu screen.
			M.GameScreen = 3;
		} catch (Exception e) {

		}

	}

	/**
	 * Resets score, lives, level and speed, and rebuilds the enemy slots for a new run. It is
	 * called before the loading screen from the menu, from the options button and from replay.
	 */
	void initGame() {
		Log.d("3", "started");
		smashcount=0;
		mLife=3;
		mLevel=1;
		levelcount=0;
		gameendcount=0;
		bombblast=false;
		yis=1.5f;
		ck=0;
		bomimgno=0;
		getno=-1;
		countcheck=0;
		lifecount=3;
		mScore = 0;
		speed=0.01f;
		lips_score=0;
		mBow = new Bow();
		mBow.set(-0.7f, 0.12f, 0);
		mArrow = new Bow();
		mArrow.setArrow(-0.68f, 0.12f, 0, 0, 0);
		mRavan_body = new Ravan();
		mRavan_Face = new Ravan();
		mRavan_body.setValue(0.8f,0);
		mRavan_Face.setValue(0.8f,0.28f);
		mRavan_kill = new Ravan[70];
		for (int i = 0; i < mRavan_kill.length; i++) {
			mRavan_kill[i] = new Ravan();
			// Each slot starts at y -1.4, below both the life-loss band (-1.13 to -1.1) and the
			// recycle band (-1.2 to -1.1). It is therefore neither counted nor costs a life, and
			// setHead treats it as free. abs(nextInt() % 3) gives a value from 0 to 2.
			mRavan_kill[i].setHead(0.5f+Math.abs(M.mRand.nextFloat() % 0.2f), -1.4f, 0.0f, false, Math.abs(M.mRand.nextInt() % 3), 0, 0, 0, false, 100,0,0);
		}
		mBlast = new Ravan[70];
			for (int i = 0; i < mBlast.length; i++) {
				mBlast[i] = new Ravan();
				
		}
			// Parks the three pickups at y -1.5, below the visible area, until GameLogic sets them
			// up again.
			mBones.set(0, -1.5f,0.02f, 0.03f, -1,0);
			oneup.set(0, -1.5f, 0.02f, 0.03f, -1);
			witches.set(0, -1.5f,0.02f, 0.03f, -1);
			soundkisssss=0;
			mLife=3;
		}

	/**
	 * Puts the bow and arrow back at their start positions without touching score or enemies.
	 */
	void gameReset() {
		Log.d("4", "started");
		mBow.set(-0.7f, 0.12f, 0);
		mArrow.setArrow(-0.68f, 0.12f, 0, 0, 0);

	  }
	/**
	 * Draws the screen chosen by M.GameScreen, then sets the two ad views' visibility for that
	 * screen.
	 */
	public void gameplay(Canvas gl) {

		switch (M.GameScreen) {
		case 2:
		case 10:
			drawGame(gl);
			break;
		case 3:
			drawMenu(gl);
			
			break;
		case 4:
			drawGameOver(gl);
			break;
		// Loading screen. loadingani climbs from -1.0 by 0.013 per frame and switches to play once
		// it passes 1.2, which takes about 170 frames. The spinner frame advances every 5 frames
		// and wraps through its 15 images.
		case 12:
			drawGamesound(gl);
			break;
		case 11:
			DrawTextureS(gl, mImg_gamename, 0.0f, 0.7f, 0.7f);
			DrawTextureS(gl, mImg_menusanta, 0.0f, 0.2f, 0.9f);
			loadintcount++;
			if (loadintcount % 5 == 0) 
				loadani++;
			loadingani += 0.013f;
			if (loadingani > 1.2f) {
				M.GameScreen = 2;
				loadingani = -1.0f;
			}
			DrawTextureS(gl, mImg_loading[loadani%15], 0.0f, -0.5f, 1.0f);
			
			
		default:
			break;
		}
		// adView is shown only on the menu, loading and pause screens; adView2 only on game over
		// and options. A message is sent only when the state must change.
		if (M.GameScreen!=3&&M.GameScreen!=11&&M.GameScreen!=10){
			int p =cam.adView.getVisibility(); 
			if (p==View.VISIBLE) {
				try {
					handler.sendEmptyMessage(View.INVISIBLE);
					
				} catch (Exception e) {
				}
			}
		}
		else{
			int p =cam.adView.getVisibility(); 
			if (p==View.INVISIBLE) {
				try {
					handler.sendEmptyMessage(View.VISIBLE);
					
				} catch (Exception e) {
				}
			}
		}	
		// adView2 is shown only on game over (4) and options (12).
		if (M.GameScreen!=4&&M.GameScreen!=12){
			int p =cam.adView2.getVisibility(); 
			if (p==View.VISIBLE) {
				try {
					handler2.sendEmptyMessage(View.INVISIBLE);
					
				} catch (Exception e) {
				}
			}
		}
		else{
			int p =cam.adView2.getVisibility(); 
			if (p==View.INVISIBLE) {
				try {
					handler2.sendEmptyMessage(View.VISIBLE);
					
				} catch (Exception e) {
				}
			}
		}	
	}

	

	/**
	 * Index 0 of each pair is the "on" image. The two toggles sit at world (0,0.4) and (0,0.2),
	 * the same points Handlesound tests.
	 */
	public void drawGamesound(Canvas gl) {
		DrawTexture(gl, mImg_options1, 0.0f, 0.7f);
		if (M.soundOn)
			DrawTextureS(gl, mImg_soundonoff[0], 0f, 0.4f, 0.8f);
		else
			DrawTextureS(gl, mImg_soundonoff[1], 0f, 0.4f, 0.8f);
		if (vibrateOn)
			DrawTextureS(gl, mImg_vibrateoff[0], 0f, 0.2f, 0.8f);
		else
			DrawTextureS(gl, mImg_vibrateoff[1], 0f, 0.2f, 0.8f);
	}

	/**
	 * The share icons at x 0.2 and 0.5 and the replay and quit buttons at (-0.35,-0.3) and
	 * (0.35,-0.3) match the hit tests in HandleGameOver.
	 */
	public void drawGameOver(Canvas gl) {
		DrawTexture(gl, mImg_Gameover, 0.0f, 0.7f);
		drawNumber6(gl, mScore + "", 0.00f, 0.4f);// SCORE
		DrawTexture(gl, textto, -0.45f, 0.0f);
		DrawTexture(gl, FBicon, 0.2f, 0.0f);
		DrawTexture(gl, Gplusicon, 0.5f, 0.0f);
		DrawTexture(gl, mImg_Gameover1, -0.35f, -0.3f);
		DrawTexture(gl, mImg_Gameover2, 0.35f, -0.3f);
	}

	/**
	 * Draws the menu and cycles the promoted app icon at (-0.7,-0.6), whose index appplinkno
	 * HandleMenu uses to pick the store page.
	 */
	public void drawMenu(Canvas gl) {

		DrawTextureS(gl, mImg_gamename, 0, 0.75f, 0.7f);
		DrawTextureS(gl, mImg_menusanta, 0, 0.3f, 0.9f);
		DrawTextureS(gl, mImg_Splay, 0.0f, -0.2f, 0.8f);
		DrawTextureS(gl, mImg_options, 0.0f, -0.4f, 0.8f);
		DrawTexture(gl, mImg_Sexit, 0.7f, -0.7f);
		// Blink phase. The icon is drawn only on every fifth frame, and after the third such frame
		// (frame 15) appch switches to the steady phase.
		if(!appch){
			counttime++;
			if(counttime%5==0){
				counta++;
				if(counta>2){
					counta=0;
					appch=true;
				}
				DrawTexture(gl, APPbitmap[appplinkno],-0.7f, -0.6f);
			}	
		}	
		// Steady phase. The icon is drawn on every frame, and each time countapp reaches a
		// multiple of 150 the next of the six icons (countapp2 % 6) is chosen and blinking starts
		// again.
		if(appch){
			countapp++;
			if(countapp%150==0){
				countapp2++;
				appplinkno=countapp2%6;
				appch=false;
			}
			DrawTexture(gl, APPbitmap[appplinkno],-0.7f, -0.6f);
			}	
		
	}
	int totalno = 4;
	int adviewch=0;
	float yis=0;
	boolean check=false;
	float scale=0.5f,witchScale=1.0f;
	/**
	 * Draws the play and pause screens. On screen 2, unless the witch effect is running, it also
	 * advances GameLogic and the pickups, and it moves the enemies.
	 */
	public void drawGame(Canvas gl) {
		
		if (M.GameScreen ==2) {
			if(!gameis){
				GameLogic();
				oneupcount1++;
				oneupcount2++;
				oneupcount3++;
				if(oneup.x>0.75)
					oneup.x=0.3f;
				if(mBones.x>0.75)
				mBones.x=0.3f;
				if(witches.x>0.75)
					witches.x=0.3f;
				// The pickups fall by their vy on every frame. The bonus pickup stays still while
				// bonesc shows its blast.
				oneup.y =oneup.y - oneup.vy;
				if(bonesc>=1000)
					mBones.y =mBones.y - mBones.vy; 
				witches.y =witches.y - witches.vy;
				// Side-to-side sway. With the counter at 1 to 19 the pickup moves right 0.01 per
				// frame, and at 20 to 29 it moves left, so the extra-life pickup drifts 0.19 -
				// 0.10 = 0.09 to the right per cycle. The checks above pull x back to 0.3 once it
				// passes 0.75.
				if(oneupcount1<20){
					oneup.x=oneup.x+0.010f;
				}else if(oneupcount1<30){
					oneup.x=oneup.x-0.010f;
					if(oneupcount1 ==29)
						oneupcount1=0;
				}
				if(oneupcount2<20){
					mBones.x=mBones.x+0.010f;
				}else if(oneupcount2<30){
					mBones.x=mBones.x-0.0105f;
					if(oneupcount2 ==29)
						oneupcount2=0;
				}
				if(oneupcount3<20){
					witches.x=witches.x+0.010f;
				}else if(oneupcount3<30){
					witches.x=witches.x-0.010f;
					if(oneupcount3 ==29)
						oneupcount3=0;
				}
			}
			DrawTextureS(gl, mImg_santapause[0], -0.8f, -0.7f, 0.8f);

		} else {
			DrawTextureS(gl, mImg_santapause[1], -0.00f, -0.00f,0.8f);
		}  
		// Live slots are drawn with a two-frame animation that flips every 5 frames through
		// santaani. Slots with img 1 use the big sprite.
		for (int i = 0; i < mRavan_kill.length; i++) {
			if (!mRavan_kill[i].isDead) {
			if (mRavan_kill[i].img == 1) {
						if(!press)
							DrawTextureS(gl, mImg_bighwalk[santaani%2], mRavan_kill[i].x , mRavan_kill[i].y,1.0f);
						else
							DrawTextureS(gl, mImg_bighwalk[santaani%2], mRavan_kill[i].x , mRavan_kill[i].y,0.8f);
				} else {
						DrawTextureS(gl, mImg_Head[mRavan_kill[i].headNo][santaani%2],mRavan_kill[i].x,mRavan_kill[i].y,1.0f);	
				}
			} else {
				// blastcount counts frames since the smash, and the blast image is shown for the
				// first 9 of them.
				mRavan_kill[i].blastcount++;
				if(mRavan_kill[i].blastcount<10)
					DrawTextureS(gl,mImg_blastsanta,mBlast[i].x,mBlast[i].y,1.0f);
				// After the witch is tapped, each dead slot adds 1 to gameendcount on every frame.
				// With 5 dead slots the count passes 100 after about 20 frames, and the game moves
				// to the game-over screen.
				if(bombblast){
					gameendcount++;
					if(gameendcount>100){
						M.playStop();
						if(M.soundOn)
							M.playmenu(mContext,R.drawable.menubg);
						else
							M.menustop();
						M.GameScreen=4;
						if (mHscore < mScore) 
							mHscore = mScore;
					}
				DrawTextureS(gl, mImg_witch1, witches.x, witches.y,1.0f);
				}else
				DrawTexture(gl, mImg_witch, witches.x, witches.y);
				
				// Score token for a smashed enemy. It slides left 0.09 per frame to x -0.8, rises
				// to y 0.85, then adds points over several frames before being parked far below
				// the screen.
				if(mGift[i].imgno!=-1){
					if(mGift[i].x>-0.8f){
						mGift[i].x-=0.09f;
					}

					else if(mGift[i].y<0.85f){
						mGift[i].y+=0.09f;
					}else if(mRavan_kill[i].img==1){
						mGift[i].score++;
						if(mGift[i].score<15)
							mScore = mScore +mGift[i].score;
						else{
							if(mGift[i].score!=0)
								mScore=mScore-5;
							mGift[i].score=0;
							mGift[i].y=-10000.8f;
						}

					}else{
						// Normal enemy, whose scount is 4. It adds 1+2+3+4 = 10 points over four
						// frames and resets on the fifth.
						if(mGift[i].score<mRavan_kill[i].scount){
							mGift[i].score++;
							mScore = mScore +mGift[i].score;	
						} else {
							mGift[i].score=0;
							mGift[i].y=-10000.8f;
						}
					}
				}
			}
			// Every slot falls by vy/1.5 per frame, live or dead, so smashed slots also reach the
			// recycle band and are freed. Only a slot with MoveType 1 and checkmove set holds its
			// height.
			if (M.GameScreen == 2) {
				if (mRavan_kill[i].MoveType == 1) {
					if (!mRavan_kill[i].checkmove)
						mRavan_kill[i].y -= (mRavan_kill[i].vy / 1.5);
				}else if(!mRavan_kill[i].isDead){
					mRavan_kill[i].y = mRavan_kill[i].y - mRavan_kill[i].vy/1.5f;
					

				}else{
					mRavan_kill[i].y = mRavan_kill[i].y - mRavan_kill[i].vy/1.5f;
				}
			}
		}

		DrawTexture(gl, mImg_hole, -0.6f,0.98f);
DrawTexture(gl, mImg_hole, 0.0f,0.98f);
DrawTexture(gl, mImg_hole, 0.6f,0.98f);
DrawTexture(gl, mImg_footer, 0.0f,-0.9f);
		DrawTextureS(gl, mImg_scorebox, -0.7f,-0.93f,1.0f);
		drawNumber(gl, mScore + "", -0.73f, -0.93f);
		DrawTextureS(gl, mImg_lifebox, 0.65f,-0.93f,1.0f);
		// Three empty life dots are drawn first, at x 0.47, 0.65 and 0.83, and then one filled dot
		// for each remaining life on top of them.
		for (int i = 0; i < 3; i++) 
		DrawTexture(gl, mImg_lifedot[0], 0.47f + 0.18f *i, -0.93f);
		for (int i = 0; i < mLife; i++) 
		DrawTexture(gl, mImg_lifedot[1], 0.47f + 0.18f *i, -0.93f);
if(!gameis){
	if(witches.imgno!=-1)
		DrawTexture(gl, mImg_witch, witches.x, witches.y);
}
if(oneup.imgno!=-1)
	DrawTexture(gl, mImg_1up, oneup.x, oneup.y);
		// While bonesc is below 4 the blast image is shown and display is cleared, so the value
		// image stays hidden until GameLogic sets display again.
		if (mBones.imgno != -1) {
			if(bonesc<4){
				display=false;
				DrawTexture(gl, blastBones, mBones.x, mBones.y);	
			}else if(display){
					DrawTexture(gl, mImg_bones[mBones.imgno], mBones.x, mBones.y);

			}
			if(bonesc!=1000){
				bonesc++;
			}
			if(bonesc>4&&bonesc<6){
				bonesc=1000;
				mBones.y=-1.5f;
			}
		}
		// Pause screen. scale rises 0.02 every second frame from 0.5, wrapping back to 0.5 once it
		// passes 0.8, about a 32-frame cycle.
		if(M.GameScreen==10){
		
			pausecount++;
			if(pausecount%2==0){
				scale=scale+0.02f;
			}
			if(scale>0.8){
				scale=0.5f;
			}
			DrawTextureS(gl, mImg_santapause[1], -0.00f, -0.00f, scale);
		}

		// Witch effect. witchScale steps by 0.2 per frame, and once it passes 2 it resets and
		// gameis clears, which lets GameLogic run again.
		if(gameis){
				witchScale += 0.2f;
			if(witchScale>2){
				witchScale=1.0f;
				gameis=false;
			}
			DrawTextureS(gl, mImg_witch, witches.x, witches.y, witchScale);
		}
	}

	/**
	 * Runs one frame of game rules: timers, pickup spawns, life loss, enemy recycling and level
	 * change, game over, enemy spawning, and per-level movement.
	 */
	void GameLogic() {
		levelcount++;
		if(levelcount%40==0)
			setcount++;
		counter++;
		// speed is the fall speed handed to new enemies. It rises 0.002 every 400 frames, so after
		// 2000 frames it is 0.02.
		if (counter % 400 == 0) {
			speed =speed+0.002f;
		}
		if(counter%5==0)
			santaani++;
		if(counter%5==0)
			santaani1++;
		if(counter%4==0)
			roundani++;
	
		// The bonus pickup reappears every 300 frames from the top with a random value image from
		// 0 to 2.
		if(counter%300==0){
			bonesc=1000;
			display=true;
			mBones.set(0.05f, 1.5f,0.005f, 0.02f, Math.abs(M.mRand.nextInt() % 3),0);
		}
		// The extra-life pickup is offered only if fewer than 2 lives remain on that exact frame.
		if(counter%780==0){
			if(mLife<2)
				oneup.set( 0.1f, 3.5f,0.005f, 0.02f, 1);
		}
		if(counter%1127==0){
			witches.set( -0.5f, 1.5f,-0.005f, 0.02f, 1);
		}
		// A live enemy reaching the band between -1.13 and -1.1 costs one life and is marked dead.
		// The break limits this to one life per frame.
		for(int j=0;j<mRavan_kill.length;j++){
			Log.d("1100score", ""+mRavan_kill.length);
			if(mRavan_kill[j].y<-1.1f&&mRavan_kill[j].y>-1.13f){
				if(!mRavan_kill[j].isDead){
					Log.d("1100score1", ""+mRavan_kill[j].y);
					mLife--;
					mRavan_kill[j].isDead=true;
					Log.d("11001re", ""+mRavan_kill[j].isDead);
					break;	
				}
			}
		}
		// This runs after life loss, so an enemy in the overlapping band has already been charged.
		// Moving the slot to -1.5 frees it for setHead and counts it toward the next level.
		for(int j=0;j<mRavan_kill.length;j++){
			if(mRavan_kill[j].y<-1.1f&&mRavan_kill[j].y>-1.2f){
				mRavan_kill[j].y=-1.5f;
				totalcount++;
				// Level 5 needs 20 recycled enemies rather than 10 before moving on.
				if(mLevel==5){
					if(totalcount>=20){
						mLevel=6;
						totalcount=0;
					}
				}
				else if(totalcount>9){
					// Levels 1 to 12 step up by one after 10 recycled enemies. The break stops the
					// scan, so other slots in the band are recycled on the next frame.
					if(mLevel<=12){
					switch(mLevel){
					case 1:
						mLevel=2;
						break;
					case 2:
						mLevel=3;
						break;
					case 3:
						mLevel=4;
						break;
					case 4:
						mLevel=5;
						break;
					case 5:
						mLevel=6;
						break;
					case 6:
						mLevel=7;
						break;
					case 7:
						mLevel=8;
						break;
					case 8:
						mLevel=9;
						break;
					case 9:
						mLevel=10;
						break;
					case 10:
						mLevel=11;
						break;
					case 11:
						mLevel=12;
						break;
					case 12:
						mLevel=13;
						break;
					case 13:
						mLevel=1;
						break;
					}							
					totalcount=0;
					break;
				}else{
					// Level 13 wraps back to level 1 after 10 recycled enemies.
					mLevel=1;
					totalcount=0;
					break;
				}	
				}
			}
		}
		// While the witch blast is running, running out of lives does not end the game; drawGame's
		// gameendcount ends it instead. The high score is kept only in memory.
		if(!bombblast)
		if(mLife==0){
			M.playStop();
			if(M.soundOn)
				M.playmenu(mContext,R.drawable.menubg);
			else
				M.menustop();
			M.GameScreen=4;
			if (mHscore < mScore) 
				mHscore = mScore;
		}
		// Levels 10 and 13 refill fixed lanes every 20 frames, and every other level spawns one
		// enemy every 40 frames.
		if(mLevel==10||mLevel==13){
			if(counter%20==0){
				if(mLevel==13)
					setHead13();
				else
					setHead10();
			}
		}else if (counter % 40 == 0)
			setHead();
		// Per-level movement applied to live slots. Levels 4, 6, 8 and 9 zigzag, level 2 uses
		// update0, and level 7 moves by which side of centre the enemy is on.
		if(mLevel==2){
			for (int i = 0; i <mRavan_kill.length; i++) {
				if(!mRavan_kill[i].isDead){
					mRavan_kill[i].update0();
				}
				}
		}
		if(mLevel==4){
			for (int i = 0; i <mRavan_kill.length; i++) {
				if(!mRavan_kill[i].isDead)
				mRavan_kill[i].ZigZag();
				}
		}
		// angle serves as a per-enemy frame clock, rising 3 per frame. Each range moves the enemy
		// left, up, right and down in turn. checkmove stops the normal fall while the loop runs
		// and lets it resume from 149 to 300 and again above 380.
		if(mLevel==5){
			for (int i = 0; i <mRavan_kill.length; i++) {
				mRavan_kill[i].angle= mRavan_kill[i].angle+3;
				if(!mRavan_kill[i].isDead){
				if(mRavan_kill[i].angle>50&&mRavan_kill[i].angle<70){
					mRavan_kill[i].checkmove = true;
					mRavan_kill[i].x=mRavan_kill[i].x-0.015f;
				}
				if(mRavan_kill[i].angle>=70&&mRavan_kill[i].angle<100){
					mRavan_kill[i].y=mRavan_kill[i].y+0.012f;
				}
				if(mRavan_kill[i].angle>=100&&mRavan_kill[i].angle<130){
					mRavan_kill[i].x=mRavan_kill[i].x+0.015f;

				}
				if(mRavan_kill[i].angle>=130&&mRavan_kill[i].angle<150){
					mRavan_kill[i].y=mRavan_kill[i].y-0.012f;
				}
				if(mRavan_kill[i].angle>=149&&mRavan_kill[i].angle<=300){
					mRavan_kill[i].checkmove = false;
				}
				if(mRavan_kill[i].angle>300&&mRavan_kill[i].angle<330){
					mRavan_kill[i].checkmove = true;
					mRavan_kill[i].x=mRavan_kill[i].x-0.015f;
				}
				if(mRavan_kill[i].angle>=330&&mRavan_kill[i].angle<360){
					mRavan_kill[i].y=mRavan_kill[i].y+0.012f;
				}
				if(mRavan_kill[i].angle>=360&&mRavan_kill[i].angle<390){
					mRavan_kill[i].x=mRavan_kill[i].x+0.015f;

				}
				if(mRavan_kill[i].angle>=390&&mRavan_kill[i].angle<420){
					mRavan_kill[i].y=mRavan_kill[i].y-0.012f;
				}
				if(mRavan_kill[i].angle>380){
					mRavan_kill[i].checkmove = false;
				}
				}
			}
		}
		if (mLevel == 6) {
			for (int i = 0; i < mRavan_kill.length; i++) {
				mRavan_kill[i].checkmove = false;
				if(!mRavan_kill[i].isDead){
				mRavan_kill[i].ZigZag();
				}
			}
		}
		if(mLevel==7){
			for (int i = 0; i <mRavan_kill.length; i++) {
				if(!mRavan_kill[i].isDead){
				if(mRavan_kill[i].x>0.1){
					mRavan_kill[i].walk3_1();
				}else if(mRavan_kill[i].x<-0.1){
					mRavan_kill[i].walk3_2();
				}
			}
			}
		}
		if (mLevel == 8) {
			for (int i = 0; i < mRavan_kill.length; i++) {
				if(!mRavan_kill[i].isDead)
				mRavan_kill[i].ZigZag();
			}
		}
		if (mLevel == 9) {
			for (int i = 0; i < mRavan_kill.length; i++) {
				if(!mRavan_kill[i].isDead)
				mRavan_kill[i].ZigZag();
			}
		}
		if (mLevel == 12) {
			for (int i = 0; i < mRavan_kill.length; i++) {
				
			}
		}
		if (mLevel == 13) {
			for (int i = 0; i < mRavan_kill.length; i++) {
				
			}
		}

	}
	/**
	 * Respawns only the first free slot (y below -1.2) at the top, y 0.8, in the lane and head
	 * type chosen by randomMethod, or by walk7 at level 7. The sixth argument is 2 at level 2, 1
	 * at level 5 and -1 otherwise, and level 13 sets no head.
	 */
	void setHead() {
		for (int i = 0; i <mRavan_kill.length; i++) {
			if(mRavan_kill[i].y<-1.2f){
				switch (mLevel) {
				case 1:
					randomMethod();
					mRavan_kill[i].setHead(laneX, 0.8f, speed, M.mRand.nextBoolean(),0,-1,0,0, false, 100,0,headNo);	
					break;
				case 2:
					randomMethod();
					mRavan_kill[i].setHead(laneX, 0.8f, speed, M.mRand.nextBoolean(),0,2,0,0, false, 100,0,headNo);	
					break;
				case 3:
					randomMethod();
					mRavan_kill[i].setHead(laneX, 0.8f, speed, M.mRand.nextBoolean(),0,-1,0,0, false, 100,0,headNo);	
					break;
				case 4:
					randomMethod();
					mRavan_kill[i].setHead(laneX, 0.8f, speed, M.mRand.nextBoolean(),0,-1,0,0, false, 100,0,headNo);	
					break;
				case 5:
					randomMethod();
					mRavan_kill[i].setHead(laneX, 0.8f, speed, M.mRand.nextBoolean(), 0,1,0,0, false, 100,0,headNo);	
					break;
				case 6:
					randomMethod();
					mRavan_kill[i].setHead(laneX, 0.8f, speed, M.mRand.nextBoolean(),0,-1,0,0, false, 100,0,headNo);	
					break;
				case 7:
					walk7();
					mRavan_kill[i].setHead(laneX, 0.8f, speed, M.mRand.nextBoolean(), 0,-1,0,0, false, 100,0,headNo);	
					break;
				case 8:
					randomMethod();
					mRavan_kill[i].setHead(laneX, 0.8f, speed, M.mRand.nextBoolean(),0,-1,0,0, false, 100,0,headNo);	
					break;
				case 9:
					randomMethod();
					mRavan_kill[i].setHead(laneX, 0.8f, speed, M.mRand.nextBoolean(),0,-1,0,0, false, 100,0,headNo);	
					break;
				case 10:
					randomMethod();
					mRavan_kill[i].setHead(laneX, 0.8f, speed, M.mRand.nextBoolean(),0,-1,0,0, false, 100,0,headNo);	
					break;
				case 11:
					randomMethod();
					mRavan_kill[i].setHead(laneX, 0.8f, speed, M.mRand.nextBoolean(), 0,-1,0,0, false, 100,0,headNo);	
					break;
				case 12:
					randomMethod();
					mRavan_kill[i].setHead(laneX, 0.8f, speed, M.mRand.nextBoolean(),0,-1,0,0, false, 100,0,headNo);	
					break;
				default:

					break;
				}
				// Every respawn here is a normal enemy, even in a slot that last held a big one.
				mRavan_kill[i].img=0;
				break;
			}		}
	}
	/**
	 * Refills slots 0 to 4 with fixed lanes: 0.6, -0.6, centre, -0.6, 0.6. Slot 2 becomes the big
	 * enemy, and resetting bigcount means it again needs three taps. headNo keeps whatever value
	 * it last had.
	 */
	void setHead10() {
		for (int i = 0; i <5; i++) {
			if(mRavan_kill[i].y<-1.2f){
				if(i==0){
					laneX=0.6f;
					mRavan_kill[i].setHead(laneX, 0.8f, speed, M.mRand.nextBoolean(),0,-1,0,0, false, 100,0,headNo);
				}
				if(i==1){
					laneX=-0.6f;
					mRavan_kill[i].setHead(laneX, 0.8f, speed, M.mRand.nextBoolean(),0,-1,0,0, false, 100,0,headNo);
				}
				if(i==2){
					laneX=-0.0f;
					mRavan_kill[i].setHead(laneX, 0.8f, speed, M.mRand.nextBoolean(),0,-1,0,0, false, 100,0,headNo);
					mRavan_kill[i].img=1;
					bigcount=0;
				}
				if(i==3){
					laneX=-0.6f;
					mRavan_kill[i].setHead(laneX, 0.8f, speed, M.mRand.nextBoolean(),0,-1,0,0, false, 100,0,headNo);
				}
				if(i==4){
					laneX=0.6f;
					mRavan_kill[i].setHead(laneX, 0.8f, speed, M.mRand.nextBoolean(),0,-1,0,0, false, 100,0,headNo);
				}
			}
		}
	}
	/**
	 * Refills only slots 0 to 2. The big enemy in slot 2 starts lower, at y 0.5.
	 */
	void setHead13() {
		for (int i = 0; i <3; i++) {
			if(mRavan_kill[i].y<-1.2f){
				if(i==0){
					laneX=0.6f;
					mRavan_kill[i].setHead(laneX, 0.8f, speed, M.mRand.nextBoolean(),0,-1,0,0, false, 100,0,headNo);
				}
				if(i==1){
					laneX=-0.6f;
					mRavan_kill[i].setHead(laneX, 0.8f, speed, M.mRand.nextBoolean(),0,-1,0,0, false, 100,0,headNo);
				}
				if(i==2){
					laneX=-0.0f;
					mRavan_kill[i].setHead(laneX, 0.5f, speed, M.mRand.nextBoolean(),0,-1,0,0, false, 100,0,headNo);
					mRavan_kill[i].img=1;
					bigcount=0;
				}
				if(i==3){
					laneX=-0.6f;
					mRavan_kill[i].setHead(laneX, 0.4f, speed, M.mRand.nextBoolean(),0,-1,0,0, false, 100,0,headNo);
				}
				if(i==4){
					laneX=0.6f;
					mRavan_kill[i].setHead(laneX, 0.4f, speed, M.mRand.nextBoolean(),0,-1,0,0, false, 100,0,headNo);
				}
			}
		}
	}

	public void randomMethod() {
		// nextInt() % 5 ranges from -4 to 4. Negative rolls hit default and keep the previous
		// lane. Example: -3 repeats the last laneX. headNo is always 0 to 3.
		int roll = M.mRand.nextInt() % 5;
		headNo = Math.abs(M.mRand.nextInt()%totalno);
		// Cases 1 and 2 both give the centre and cases 3 and 4 both give the right, so the rolls 0
		// to 4 give left, centre and right in the ratio 1:2:2.
		switch (roll) {
		case 0:
			laneX = -0.6f;
			break;
		case 1:
			laneX = -0.0f;
			break;
		case 2:
			laneX = 0.0f;
			break;
		case 3:
			laneX = 0.6f;
			break;
		case 4:
			laneX = 0.6f;
			break;
		default:
			break;
		}
	}
	/**
	 * nextInt() % 2 is -1, 0 or 1. 0 picks left and 1 picks right, while -1 keeps the previous
	 * laneX, so level 7 enemies start at the sides unless laneX was already centre.
	 */
	public void walk7() {
		int roll = M.mRand.nextInt() % 2;
		switch (roll) {
		case 0:
			laneX = -0.6f;
			break;
		case 1:
			laneX = 0.6f;
			break;
		case 2:
			laneX = 0.0f;
			break;
		case 3:
			laneX = 0.6f;
			break;
		case 4:
			laneX = 0.6f;
			break;
		default:
			break;
		}
	}
	
	/**
	 * Game-over taps, acted on only when the finger lifts: the two share icons, replay (initGame
	 * then the loading screen) and quit (the menu, with the plus-one button shown again).
	 */
	public void HandleGameOver(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		case MotionEvent.ACTION_UP:	
			if (CircRectsOverlap(0.20f, -0.0f, getwidth1(FBicon.getWidth() / 2), getheight1(FBicon.getHeight()/2), screen2worldX(event.getX()), screen2worldY(event.getY()), .05f)) {
				// loadAd starts a request, and show runs only if an ad is already loaded. An ad
				// requested by this tap can therefore appear on a later tap.
				cam.interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
				if(cam.interstitialAd.isLoaded())
				cam.interstitialAd.show();
				cam.fb();
			}
			if (CircRectsOverlap(0.5f, -0.0f,getwidth1(FBicon.getWidth() / 2), getheight1( FBicon.getHeight()/2), screen2worldX(event.getX()), screen2worldY(event.getY()), .05f)) {
				cam.interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
				if(cam.interstitialAd.isLoaded())
					cam.interstitialAd.show();
				cam.Gplus();

			}
			if (CircRectsOverlap(-0.35f, -0.3f,getwidth1(mImg_soundonoff[0].getWidth()/2), getheight1(mImg_soundonoff[0].getHeight()/3), screen2worldX(event.getX()), screen2worldY(event.getY()), .05f)) {
				M.menustop();
				if (M.soundOn)
					M.play(mContext, R.drawable.gamebg);
				else
					M.playStop();
				initGame();
				cam.interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
				if(cam.interstitialAd.isLoaded())
					cam.interstitialAd.show();
				M.GameScreen =11;
			}
			if (CircRectsOverlap(0.35f, -0.3f,getwidth1(mImg_soundonoff[0].getWidth()/2), getheight1(mImg_soundonoff[0].getHeight()/3), screen2worldX(event.getX()), screen2worldY(event.getY()), .05f)) {
				M.GameScreen = 3;
				cam.interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
				if(cam.interstitialAd.isLoaded())
					cam.interstitialAd.show();
				cam.mPlusOneButton.setVisibility(View.VISIBLE);
				if(M.soundOn)
					M.playmenu(mContext,R.drawable.menubg);
				else
					M.menustop();
			}

			break;
		}

	}

	/**
	 * Options taps. The sound toggle flips M.soundOn and restarts or stops the menu music to
	 * match; the vibration toggle flips vibrateOn.
	 */
	public void Handlesound(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_MOVE:
			break; 
		case MotionEvent.ACTION_UP:	
			if (CircRectsOverlap(0.0f, 0.4f,getwidth1(mImg_soundonoff[0].getWidth()/2), getheight1(mImg_soundonoff[0].getHeight()/3), screen2worldX(event.getX()), screen2worldY(event.getY()), .05f)) {
				
				cam.interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
				if(cam.interstitialAd.isLoaded())
					cam.interstitialAd.show();
				if (M.soundOn) {
					M.soundOn = false;
				} else
					M.soundOn = true;
				if (M.soundOn) 
					M.playmenu(mContext,R.drawable.menubg);
				else
					M.menustop();
			}
			if (CircRectsOverlap(0.0f, -0.4f,getwidthF(mImg_Sscore.getWidth()/2), getheight1(mImg_Sscore.getHeight()/2),  screen2worldX(event.getX()),  screen2worldY(event.getY()), .05f)) {
			}
			if (CircRectsOverlap(-0.0f, 0.2f,getwidth1(mImg_soundonoff[0].getWidth()/2), getheight1(mImg_soundonoff[0].getHeight()/3), screen2worldX(event.getX()), screen2worldY(event.getY()), .05f)) {
				cam.interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
				if(cam.interstitialAd.isLoaded())
					cam.interstitialAd.show();
				if (vibrateOn)
					vibrateOn = false;
				else
					vibrateOn = true;

			}

			break;
		}
	}

	/**
	 * Menu taps on lift: the promoted icon, play, options and exit. Both play and options call
	 * initGame, and play goes through the loading screen (11) before the game.
	 */
	public void HandleMenu(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			break;

		case MotionEvent.ACTION_MOVE:

			break;
		case MotionEvent.ACTION_UP:

			// The icon is tested on every frame, including blink frames where it is not drawn. The
			// package opened is the one for the icon index appplinkno.
			if (CircRectsOverlap(-0.70f, -0.6f,getwidth1(APPbitmap[0].getWidth()/2), getheight1(APPbitmap[0].getHeight()/2), screen2worldX(event.getX()), screen2worldY(event.getY()), .05f)) {
				String appPackageName = "";
			    switch(appplinkno)
			    {
			    case 0:
			        appPackageName = "iplay.transparentsmileysmasher";
			        break;
			    case 1:
			        appPackageName = "iplay.batzombieflap";
			        break;

			    case 2:
			        appPackageName = "iplay.transparenthighwayrace";
			        break;
			    case 3:
			        appPackageName = "iplay.smileyfruitsaga";
			        break;

			    case 4:
			        appPackageName = "iplay.realfootballtoss";
			        break;
			    case 5:
			        appPackageName = "iplay.smileyzombiesaga";
			        break;
			    }
                // Tries the market scheme first. If no activity can handle it, the same details
                // page is opened through the store's web address instead.
                try {
                    cam.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch(android.content.ActivityNotFoundException anfe) {
                	cam.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
			}
			if (CircRectsOverlap(0.0f, -0.2f,getwidth1(mImg_Splay.getWidth()/2), getheight1(mImg_Splay.getHeight()/2), screen2worldX(event.getX()), screen2worldY(event.getY()), .05f)) {
				M.menustop();
				cam.interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
				if(cam.interstitialAd.isLoaded())
					cam.interstitialAd.show();
				initGame();
				M.GameScreen =11;
				if(M.soundOn)
					M.play(mContext,R.drawable.gamebg);
				else
					M.playStop();
				cam.mPlusOneButton.setVisibility(View.INVISIBLE);
			}
			if (CircRectsOverlap(0.0f, -0.4f,getwidthF(mImg_options.getWidth()/2), getheight1(mImg_options.getHeight()/2), screen2worldX(event.getX()), screen2worldY(event.getY()), .05f)) {
				cam.interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
				if(cam.interstitialAd.isLoaded())
					cam.interstitialAd.show();
				M.GameScreen=12;
				
				initGame();
				if(!M.soundOn)
				M.playStop();
				cam.mPlusOneButton.setVisibility(View.INVISIBLE);
			}
			
			if (CircRectsOverlap(0.0f, -0.6f,getwidthF(mImg_Sscore.getWidth()/2), getheight1(mImg_Sscore.getHeight()/2),  screen2worldX(event.getX()),  screen2worldY(event.getY()), .05f)) {
			}
			// Exit stops all sound and finishes the host activity.
			if (CircRectsOverlap(0.7f, -0.7f,getwidthF(mImg_Sscore.getWidth()/2), getheight1(mImg_Sscore.getHeight()/3),  screen2worldX(event.getX()),  screen2worldY(event.getY()), .05f)) {
				cam.interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
				if(cam.interstitialAd.isLoaded())
					cam.interstitialAd.show();
				M.stop(mContext);
				cam.finish();

				
			}	
				break;
		}
	}

	/**
	 * Game and pause touches. DOWN and MOVE share one branch, so dragging smashes every enemy the
	 * finger passes over. Pickups react only to DOWN, and UP handles the pause button.
	 */
	public void HandleGame(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			// The phone vibrates on every DOWN and on every MOVE event while vibration is on.
			if (M.GameScreen == 2) {
				if (vibrateOn)
					vibrate();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					Log.d("game", "startgame");
					// The extra-life pickup raises lives to 2 only when fewer remain, but its
					// sound plays on any hit.
					if (CircRectsOverlap(oneup.x, oneup.y, getwidth1(mImg_1up.getWidth()/2), getheight1(mImg_1up.getHeight()/2), screen2worldX(event.getX()), screen2worldY(event.getY()),0.05f)) {
						if(mLife<2){
							mLife=2;
							oneup.y=-1.5f;
						}
						M.sound4(mContext, R.drawable.up);
					}
					// Tapping a visible witch starts the blast that ends the game after a delay
					// (see gameendcount in drawGame).
					if(witches.imgno!=-1)
					if (CircRectsOverlap(witches.x, witches.y, getwidth1(mImg_1up.getWidth()/2), getheight1(mImg_1up.getHeight()/2), screen2worldX(event.getX()), screen2worldY(event.getY()),0.05f)) {
						M.sound8(mContext, R.drawable.whitch);
						bombblast = true;
						gameis=true;
					}
					// Points by imgno, as its image shows: 0 gives 5, 1 gives 10, 2 gives 15, 3 gives 50.
					if (CircRectsOverlap(mBones.x, mBones.y, getwidth1(mImg_bones[0].getWidth()/2), getheight1(mImg_bones[0].getHeight()/2), screen2worldX(event.getX()), screen2worldY(event.getY()),0.05f)) {
						bonesc=0;
						M.sound4(mContext, R.drawable.up);
						if(mBones.imgno==0)
							mScore = mScore + 5;
						if(mBones.imgno==1)
							mScore = mScore + 10;
						if(mBones.imgno==2)
							mScore = mScore + 15;
						if(mBones.imgno==3)
							mScore = mScore + 50;
					}
				}
				// Every enemy is hit-tested against the size of head image 0, whatever its own
				// sprite.
				for (int i = 0; i < mRavan_kill.length; i++) {
					if (CircRectsOverlap(mRavan_kill[i].x, mRavan_kill[i].y, getwidth1(mImg_Head[0][santaani%2].getWidth()/2), getheight1(mImg_Head[0][santaani%2].getHeight()/3), screen2worldX(event.getX()), screen2worldY(event.getY()),0.05f)) {
                           
						// A big enemy counts only fresh presses, and the shared bigcount plays a
						// different sound for the first two. The third press kills it and launches
						// a token worth 100 net points.
						if (mRavan_kill[i].img == 1) {
							if (event.getAction() == MotionEvent.ACTION_DOWN) {
								bigcount++;
								if(bigcount<=2)
									M.sound9(mContext, R.drawable.bigsantatouch);
								else
									M.sound5(mContext, R.drawable.santatouch);
								press=true;
								if(bigcount==3){
									M.sound5(mContext, R.drawable.santatouch);
									if (!mRavan_kill[i].isDead) {
										
										mRavan_kill[i].blastcount = 0;
										mRavan_kill[i].isDead = true;

										mGift[i].x = mRavan_kill[i].x;
										mGift[i].y = mRavan_kill[i].y;
										mBlast[i].x = mRavan_kill[i].x;
										mBlast[i].y= mRavan_kill[i].y;
										mRavan_kill[i].MoveType = -1;
										smashcount++;
										mGift[i].imgno =1;
										mRavan_kill[i].scount=13;
									}
								}
							}
						}else{

						// A normal enemy dies on the first touch. mscount cycles 1 to 4 to add a
						// second sound variant on touches 2 to 4, and the token it launches is
						// worth 10 points.
						if (!mRavan_kill[i].isDead) {
							mscount++;
							if(mscount==1){
								
							}M.sound1(mContext, R.drawable.santatouch);
							if(mscount==2){
								M.sound5(mContext, R.drawable.santatouch);
								
							}
							if(mscount==3){
								M.sound6(mContext, R.drawable.santatouch);
								
							}
							if(mscount==4){
								M.sound7(mContext, R.drawable.santatouch);
								
							}
							if(mscount==4)
							mscount=0;
							mGift[i].x = mRavan_kill[i].x;
							mGift[i].y = mRavan_kill[i].y;
							mRavan_kill[i].blastcount = 0;
							mRavan_kill[i].isDead = true;
							
							mBlast[i].x = mRavan_kill[i].x;
							mBlast[i].y= mRavan_kill[i].y;
							mRavan_kill[i].MoveType = -1;
							smashcount++;
							mGift[i].imgno =0;
							mRavan_kill[i].scount=4;
							}
					    }
					}



				}
			}


			break;
		case MotionEvent.ACTION_UP:
			press=false;
			adcount++;
			if(adcount>100){
				adcount=0;
			}
			// On the pause screen only the centre button is live, and it resumes play and the game
			// music.
			if(M.GameScreen==10){
				if (CircRectsOverlap(-0.0f, -0.0f, getwidth1(mImg_santapause[1].getWidth()/2), getheight1(mImg_santapause[1].getHeight()/2), screen2worldX(event.getX()), screen2worldY(event.getY()),0.05f)){
						M.GameScreen = 2;
					if(M.soundOn)
						M.play(mContext,R.drawable.gamebg);
					else
						M.playStop();
				}
			}else{	
				// On the play screen the bottom-left button pauses the game and stops the music.
				if (CircRectsOverlap(-0.8f, -0.7f, getwidth1(mImg_santapause[0].getWidth()/2), getheight1(mImg_santapause[0].getHeight()/2),  screen2worldX(event.getX()),  screen2worldY(event.getY()), .05f)) {
					if (M.GameScreen == 2) {
						M.playStop();
						M.GameScreen = 10;
						cam.interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
						if(cam.interstitialAd.isLoaded())
							cam.interstitialAd.show();
					} else {
							M.GameScreen = 2;
						if(M.soundOn)
							M.play(mContext,R.drawable.gamebg);
						else
							M.playStop();
					}
				}
			}
			break;
		}
	}

	/**
	 * One 100 ms pulse through the system vibrator.
	 */
	private void vibrate() {
		Vibrator b = (Vibrator) mContext
				.getSystemService(Context.VIBRATOR_SERVICE);
		b.vibrate(100);
	}

	public void HandleOver(MotionEvent e) {
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			break;

		case MotionEvent.ACTION_UP:

			break;
		}

	}

	void DrawTextureR(Canvas gl, Bitmap m, float posX, float posY, float angle) {
		gl.drawBitmap(m, screenLeft(posX, m), screenTop(posY, m), null);
	}

	/**
	 * Draws m centred on the world point (posX, posY), using screenLeft and screenTop to turn it
	 * into a top-left pixel.
	 */
	void DrawTextureS(Canvas gl, Bitmap m, float posX, float posY, float Scal) {

		gl.drawBitmap(m, screenLeft(posX, m), screenTop(posY, m), null);

	}

	void DrawTextureS1(Canvas gl, Bitmap Tex, float x, float y, float Scal, float Scal1) {

	}

	void DrawTextFad(Canvas gl, Bitmap Tex, float x, float y, float f, float s) {

	}

	int adcount;
	/**
	 * An axis-aligned box test, not a circle test. It is true when the point lies within
	 * half-extents CRDX and CRDY of (CRX, CRY), each grown by radius. Callers pass getwidth1(w/2),
	 * a quarter of the sprite's world width. Example: a 96 px icon on a 480 px screen is 0.4 wide
	 * in world units but is hit within 0.1 + 0.05 = 0.15 of its centre.
	 */
	boolean CircRectsOverlap(double CRX, double CRY, double CRDX, double CRDY, double centerX, double centerY, double radius) {
		return Math.abs(centerX - CRX) <= (CRDX + radius) && Math.abs(centerY - CRY) <= (CRDY + radius);
	}

	/**
	 * True when two rectangles given by corner and size overlap with positive area; edges that
	 * only touch do not count.
	 */
	boolean Rect2RectIntersection(float ax, float ay, float adx, float ady, float bx, float by, float bdx, float bdy) {
		return ax + adx > bx&& ay + ady > by && bx + bdx > ax && by + bdy > ay;
	}

	/**
	 * True when the distance between the centres is less than the sum of the radii.
	 */
	boolean CirCir(double cx1, double cy1, double r1, double cx2, double cy2, double r2) {

		float bVectMag = (float) Math.sqrt(((cx1 - cx2) * (cx1 - cx2)) + ((cy1 - cy2) * (cy1 - cy2)));
		return bVectMag < (r1 + r2);
	}

	/**
	 * Subtracting 48 (the char '0') turns each digit into a font index, and other characters are
	 * skipped. Digits always start at world (-0.32, -0.93), 0.1 apart, inside the score box.
	 */
	void drawNumber(Canvas gl, String strs, float x, float y) {
		float dx = 0.1f;
		for (int i = 0; i < strs.length(); i++) {
			int k = strs.charAt(i) - 48;
			if (k >= 0 && k < mTex_Font.length)
				DrawTextureS(gl, mTex_Font4[k], -0.32f + i* dx, -0.93f, 0.4f);

		}
	}

	void drawNumber5(Canvas gl, String strs, float x, float y) {
		// The step is one glyph's world width. Example: 30 px glyphs on a 480 px screen give 2 ×
		// 30.03 / 480, about 0.125.
		float dx = getwidthF(mTex_Font[0].getWidth() + 0.03f);
		
		for (int i = 0; i < strs.length(); i++) {
			int k = strs.charAt(i) - 48;
			if (k >= 0 && k < mTex_Font.length)
				DrawTextureS(gl, mTex_Font4[k], 0.5f + i* dx, 0.93f, 0.4f);

		}
	}
	
	/**
	 * Like drawNumber5, but at the caller's y with the first digit at x -0.07; game over uses it
	 * for the final score.
	 */
	void drawNumber6(Canvas gl, String strs, float x, float y) {
		float dx = getwidthF(mTex_Font[0].getWidth() + 0.03f);
		
		for (int i = 0; i < strs.length(); i++) {
			int k = strs.charAt(i) - 48;
			if (k >= 0 && k < mTex_Font.length)
				DrawTextureS(gl, mTex_Font4[k], -0.07f + i* dx, y, 0.4f);

		}
	}


	void drawNumberB(Canvas gl, String str, float x, float y) {

	}

	void drawNumberm(Canvas gl, String str, float x, float y) {

	}

	void drawNumberBig(Canvas gl, String strs, float x, float y) {
		float dx = 0.1f;

		for (int i = 0; i < strs.length(); i++) {
			int k = strs.charAt(i) - 48;
			if (k >= 0 && k < mTex_Font.length)
				DrawTextureS(gl, mTex_Font4[k], -0.00f + i * dx, -0.6f, y);
		}
	}

	/**
	 * Routes touches by the same screen codes as gameplay; the loading screen (11) ignores them.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (M.GameScreen) {

		case 2:
			HandleGame(event);
			break;
		case 3:
			HandleMenu(event);
			break;
		case 4:
			HandleGameOver(event);
			break;
		case 12:
			Handlesound(event);
			break;
		case 10:
			HandleGame(event);
			break;
		default:
			break;

		}
		// Returning true claims the gesture, so MOVE and UP events keep arriving after DOWN.
		return true;
	}

	public void stop() {
		m_isRunning = false;
	}

	/**
	 * Restarts the music that belongs to the current screen: game music for play and loading, and
	 * menu music for menu and game over. Pause and options get no call.
	 */
	public void resume() {
		m_isRunning = true;
		if(M.GameScreen==10)
			M.GameScreen=10;
		if(M.GameScreen==2 || M.GameScreen== 11){
			if(M.soundOn)
				M.play(mContext,R.drawable.gamebg);
			else
				M.playStop();
		}
		if(M.GameScreen==3 || M.GameScreen==4){
			if(M.soundOn)
				M.playmenu(mContext,R.drawable.menubg);
			else
				M.menustop();
		}
	}

	public void destroy() {
		stop();
		m_thread.interrupt();
	}

	/**
	 * While m_isRunning is set, it keeps requesting redraws with no delay.
	 */
	public void run() {
		while (m_isRunning) {
			try {
				Thread.sleep(0);
			} catch (Exception e) {
				e.printStackTrace();
			}
			invalidate();
		}

	}
	/**
	 * Inverse of screenLeft/screenTop without the centring. With sw 480, x 360 maps to 0.5.
	 * Screen y 0, the top, maps to world +1.
	 */
	float screen2worldX(float screenX) {
		return ((screenX / sw) - 0.5f) * 2.0f;
	}

	float screen2worldY(float screenY) {
		return ((screenY / sh) - 0.5f) * -2.0f;
	}
	Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
			R.drawable.ic_launcher);

	void DrawTexture(Canvas gl, Bitmap m, float posX, float posY) {
		gl.drawBitmap(m, screenLeft(posX, m), screenTop(posY, m), null);
	}

	/**
	 * Converts a world x to the pixel left edge that centres m there. With sw 480 and worldX 0 a
	 * 40 px bitmap starts at 240 - 20 = 220, and worldX -1 puts its centre on the left edge.
	 */
	int screenLeft(float worldX, Bitmap m) {
		return (int) (sw / 2.0f * worldX + sw / 2.0f) - m.getWidth() / 2;
	}

	/**
	 * Converts a world y to the pixel top edge that centres m there, flipping the axis. With sh
	 * 800 and worldY 0.7 a 40 px bitmap starts at -280 + 400 - 20 = 100.
	 */
	int screenTop(float worldY, Bitmap m) {
		return (int) (-1.0f * worldY * (sh / 2.0f) + sh / 2.0f) - m.getHeight() / 2;
	}

	/**
	 * Same mapping as screenLeft and screenTop.
	 */
	int getX(float worldX, Bitmap m) {
		return (int) (sw / 2.0f * worldX + sw / 2.0f) - m.getWidth() / 2;
	}

	int getY(float worldY, Bitmap m) {
		return (int) (-1.0f * worldY * (sh / 2.0f) + sh / 2.0f) - m.getHeight() / 2;
	}

	/**
	 * Cuts the digit strip into ten equal slices, where slice i holds digit i. A 300 px strip
	 * gives 30 px glyphs, with slice i starting at 300 × i / 10 = 30i; integer division drops any
	 * remainder pixels at the right end. The two arrays are built identically from separate
	 * decodes.
	 */
	void worldsize() {
		mTex_Font = new Bitmap[10];
		Bitmap b = add("fontstrip2.png");
		for (int i = 0; i < mTex_Font.length; i++) {
			mTex_Font[i] = Bitmap.createBitmap(b, b.getWidth() * i / mTex_Font.length, 0, b.getWidth() / mTex_Font.length, b.getHeight(), null, true);
		}
		mTex_Font4 = new Bitmap[10];
		Bitmap b1 = add("fontstrip2.png");
		for (int i = 0; i < mTex_Font.length; i++) {
			mTex_Font4[i] = Bitmap.createBitmap(b1, b1.getWidth() * i/ mTex_Font.length, 0, b1.getWidth() / mTex_Font.length, b1.getHeight(), null, true);
		}
	}

	/**
	 * Opens an asset, decodes it and scales it for the display. Any failure, including a missing
	 * file, returns null with nothing logged.
	 */
	Bitmap add1(String ID) {
		Bitmap bitmap = null;
		try {
			InputStream in = mContext.getAssets().open(ID);
			bitmap = scaleToActualAspectRatio(BitmapFactory.decodeStream(in));
			in.close();

		} catch (Exception e) {

		}
		return bitmap;
	}

	Bitmap add(String ID) {
		Bitmap bitmap = null;
		try {
			InputStream in = mContext.getAssets().open(ID);
			bitmap = scaleToActualAspectRatio(BitmapFactory.decodeStream(in));
			in.close();

		} catch (Exception e) {

		}
		return bitmap;
	}

	/**
	 * Treats the string resource id as a file path, decodes that file and scales it, and returns
	 * null on any failure.
	 */
	Bitmap add3(int id) {
		Bitmap bitmap = null;
		try {
			bitmap = scaleToActualAspectRatio(BitmapFactory.decodeFile(mContext.getResources().getString(id)));

		} catch (Exception e) {

		}
		return bitmap;
	}

	class Point {
	}

	private ArrayList<Point> mPoints = new ArrayList<Point>();
	private Point mCurPoint = new Point();
	/**
	 * Converts a world point to the pixel it maps to, with no sprite offset.
	 */
	int XPos(float x) {
		return (int) ((1.0f + x) * sw / 2.0f);
	}

	int YPos(float y) {
		return (int) ((1.0f - y) * sh / 2.0f);
	}

	/**
	 * Converts a pixel size to a full world size: 120 px on a 480 px screen is 0.5. The "1"
	 * variants below give half that, and the "F" variants take floats.
	 */
	float getwidth(int width) {
		return width * 2 / sw;
	}

	float getheight(int height) {
		return height * 2 / sh;
	}

	float getwidth1(int width) {
		return width / sw;
	}

	float getheight1(int height) {

		return height / sh;
	}
	float getwidthF(float width) {
		return (2* width )/ sw;
	}

	float getheightF(float height) {

		return (2* height ) /sh;
	}

	/**
	 * Shrinks or grows the image to fit inside maxImageSize by height while keeping its aspect
	 * ratio. Example: 200x100 into 100x100 gives ratio min(0.5, 1) = 0.5, so the result is 100x50.
	 */
	public Bitmap scaleDown(Bitmap realImage, float maxImageSize, float height, boolean filter) {
		float ratio = Math.min(maxImageSize / realImage.getWidth(), height / realImage.getHeight());
		int _width = Math.round(realImage.getWidth() * ratio);
		int _height = Math.round(realImage.getHeight() * ratio);
		return Bitmap.createScaledBitmap(realImage, _width, _height, filter);
	}
}
