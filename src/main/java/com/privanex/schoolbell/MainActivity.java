/*
 * Engine and ad state live in fields shared by the many helper classes that receive this activity.
 * Every scene change goes through mEngine.setScene with currentSceneName kept beside it, and back
 * handling reads that name. Consent results reach applyConsentState, which saves settings, may
 * enable analytics and starts the ad SDKs at most once. Each ad format is requested per network,
 * with the request flagged pending until that network reports initialization, and shown in a fixed
 * network order. All persisted fields go through loadSettings and saveSettings on one preferences
 * file.
 */
package com.privanex.schoolbell;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseCubicOut;

/**
 * The app's start: a game activity on a 480 by 800 camera. It shows the splash, then builds the
 * scenes, textures and sounds, keeps the settings in SharedPreferences and joins the ad, consent,
 * remote-config and analytics SDKs to the app's listeners.
 */
public final class MainActivity extends SimpleBaseGameActivity {

	/**
	 * Fixed portrait camera; FillResolutionPolicy stretches it to any screen, so all sprite
	 * positions use these coordinates.
	 */
	static final int CAMERA_WIDTH = 480;
	static final int CAMERA_HEIGHT = 800;

	// Three pages of 2 x 2 bells; from the second page on each row of two is a block opened by a reward.
	final int levelCount = 12;
	final int blockCount = 4;
	/**
	 * Persisted under "blockLevelUnlocked"; loadSettings reads it and saveSettings writes it.
	 */
	int blockLevelUnlocked = 0;
	int selectedItem = 0;
	// Number of the chosen bell's sound, mfx/schoolbell<bellSoundNumber>.ogg
	int bellSoundNumber = 1;

	MainMenuScene startScene;
	LevelScene levelScene;
	GameScene gameScene;
	LoadingScene loadingScene;
	PromoScene promoScene;
	/**
	 * onBackPressed compares against "startScene", while showGameScene and startInGameScene set
	 * "loadingInGameScene" and "gameScene"; each setScene call should update this name too.
	 */
	String currentSceneName = "splashScene";

	VertexBufferObjectManager vertexBufferObjectManager;
	Font mainFont;
	final EaseCubicOut textEasing = EaseCubicOut.getInstance();
	final float titleY = 150f;
	TextureRegion logoRegion, backgroundRegion, blankRegion, frameRegion, sightRegion, ropeRegion;
	TextureRegion panelIconRegion, spinnerRegion, backButtonRegion, blinkRegion, arrowRegion, hintRegion;
	TextureRegion homeButtonRegion, facebookButtonRegion, instagramButtonRegion, vibrationToggleRegion;
	TextureRegion playIndicatorRegion, touchSpriteRegion, playButtonSpriteRegion, threadStartSpriteRegion;
	TextureRegion optionSprite4Region, directButtonARegion, directButtonBRegion, directButtonCRegion;
	TextureRegion directButtonDRegion, directButtonERegion, directButtonFRegion, directButtonRegion;
	TextureRegion directButtonTwoRegion, directButtonThreeRegion;
	TiledTextureRegion iconTiledRegion;
	/**
	 * Filled by loadResources with one region per level, so its length equals levelCount.
	 */
	ITextureRegion[] itemRegions;
	Sound bellSound;
	Sound clapSound;
	// Labels of the start overlay: choices 0 and 1 answer it, 2 puts it off.
	final Object overlayData = new String[] {"I LIKE IT", "I DON'T", "ASK ME LATER"};

	MediaPlayer mediaPlayer;
	boolean soundPrepared = false;
	Vibrator vibrator;

	/**
	 * Opened in onCreate before loadSettings; every persisted field has its key named after the
	 * field.
	 */
	SharedPreferences preferences;
	boolean firstLaunch = true;
	int eulaState = 0;
	// 0 unknown, 1 personalized, 2 non-personalized
	int consentStatus = 0;
	boolean noAds = false;
	boolean vibrationEnabled = true;
	boolean hintSuppressed = false;
	boolean choiceMade = false;
	int interstitialCooldown = 0;

	/**
	 * onConsentInfoReady sets startupReady, onConsentFailed sets startupFailed, onDestroy sets
	 * startupCancelled, applyConsentState sets consentReady and onAdsInitialized sets adsReady.
	 */
	boolean waitingForConsent, startupReady, startupFailed, startupCancelled, adsReady, consentReady;
	f1.g_2 consentInformation;
	f1.d_2 consentForm;
	FirebaseAnalytics firebaseAnalytics;

	// Remote config: defaults here, fetched values applied by ConfigApplyListener
	com.google.firebase.remoteconfig.a_2 remoteConfig;
	String maxAdContentRating = "T";
	/**
	 * Minimum gap in milliseconds between interstitials, checked by shouldShowInterstitial; 60000
	 * is one minute.
	 */
	long interstitialPeriod = 60000;
	/**
	 * directButtonMode and moreButtonModeSetting become openStore's mode in openApp and
	 * moreButtonMode.
	 */
	int directButtonMode = 0, moreButtonModeSetting = 0, minimumRatingForReview = 4;
	int homeInterstitialButtonMode = 0, homeInterstitialOfflineMode = 0, homeBannerOfflineMode = 0;
	String moreButtonOtherValue = "";
	boolean showMyReviewWindow = false, askForReviewDuringTheGame = false;
	boolean loadUnityAfterFiveSeconds = false, loadYandexAfterFiveSeconds = false, loadYandexWhenAdMobFailed = false;

	// Ads: AdMob first, then Unity, then Yandex
	boolean adsStarted, adsInitialized, yandexInitialized, adShowing, interstitialLoaded, unityAdLoaded;
	/**
	 * unityFallbackEnabled starts true and is cleared only by onUnityInitFailed.
	 */
	boolean unityFallbackEnabled = true, unityLoadPending, adMobRetryPending, showAdOnExit, adPending;
	boolean unityInterstitialPending, unityBannerPending, unityRewardedPending, unityBannerLoaded, yandexBannerLoaded;
	boolean fallbackAdReady, bannerForChildren = true;
	// A Yandex banner, interstitial, rewarded ad was asked for before Yandex started
	boolean yandexBannerPending, yandexInterstitialPending, yandexRewardedPending;
	// The AdMob interstitial, banner, rewarded ad failed to load
	boolean adMobInterstitialFailed, adMobBannerFailed, adMobRewardedFailed;
	int interstitialCounter = 0;
	/**
	 * prepareInterstitial sets adShownTime and shouldShowInterstitial compares against it; at 0
	 * the first check passes at once.
	 */
	long adShownTime = 0, adClosedTime = 0;
	final long requestInterval = 30000;
	float countdownTime = 0;
	v0.a_2 interstitialAd;
	C0.b_2 rewardedAd;
	InterstitialAd yandexInterstitial;
	RewardedAd fallbackRewardedAd;
	/**
	 * Created in onSetContentView; addBanner adds to it, so no banner can be attached before
	 * content is set.
	 */
	FrameLayout rootLayout;
	/**
	 * firstView holds the AdMob banner and secondView the Unity banner; each is built once and
	 * then reused.
	 */
	View firstView, secondView;
	BannerAdView bannerView;
	private SplashLogoCallback splash;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The first argument asks for full screen. Sound is enabled because loadResources creates
		// sounds through the engine's sound manager.
		final EngineOptions options = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new FillResolutionPolicy(), new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT));
		options.getAudioOptions().setNeedsSound(true);
		return options;
	}

	/** The render view fills a frame layout that also holds the banners. */
	@Override
	protected void onSetContentView() {
		// The frame layout lets addBanner stack banners above the full-size render view;
		// mRenderSurfaceView is set here so the engine has a view to draw into.
		rootLayout = new FrameLayout(this);
		mRenderSurfaceView = new RenderSurfaceView(this, mEngine);
		rootLayout.addView(mRenderSurfaceView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		setContentView(rootLayout);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Settings are read before anything else, because the consent and ad code reads
		// consentStatus and noAds.
		preferences = getSharedPreferences("settings", MODE_PRIVATE);
		loadSettings();
		// Kept for requestConsentUpdate, showConsentForm and applyConsentState.
		consentInformation = X0.N_2.a(this).c();
		new DelayedUiTask(this, 0).start();
	}

	@Override
	protected void onCreateResources() throws IOException {
		// Only the splash logo loads here; the same object is the logo's stream opener and, in
		// onCreateScene, the timer callback.
		splash = new SplashLogoCallback(this);
		logoRegion = region(splash);
	}

	@Override
	protected Scene onCreateScene() {
		final Scene scene = new Scene();
		scene.setBackground(new Background(1, 1, 1));
		// Centres a 256 by 128 logo: x = 480/2 - 128 = 112, y = 800/2 - 64 = 336.
		scene.attachChild(new Sprite(CAMERA_WIDTH / 2f - 128, CAMERA_HEIGHT / 2f - 64, 256, 128, logoRegion,
				getVertexBufferObjectManager()));
		// Calls splash once after 2 seconds of engine time; this two-argument timer does not
		// repeat.
		mEngine.registerUpdateHandler(new TimerHandler(2f, splash));
		return scene;
	}

	@Override
	protected void onDestroy() {
		startupCancelled = true;
		super.onDestroy();
	}

	/** Back on the main menu shows the house ad first when the config asks for it; closing it ends the app. */
	@Override
	public void onBackPressed() {
		// promoScene is touched only after the scene-name check, so a back press during the
		// splash, when the name is "splashScene", goes to the default handling.
		if (showAdOnExit && currentSceneName.equals("startScene") && promoScene.isAdReady()) {
			adPending = true;
			mEngine.setScene(promoScene);
			currentSceneName = "promoScene";
			runOnUiThread(new ResetTouchRunnable(this));
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * These defaults are what a first run sees; each key matches one in saveSettings.
	 */
	final void loadSettings() {
		firstLaunch = preferences.getBoolean("firstLaunch", true);
		eulaState = preferences.getInt("eulaState", 0);
		consentStatus = preferences.getInt("consentStatus", 0);
		blockLevelUnlocked = preferences.getInt("blockLevelUnlocked", 0);
		noAds = preferences.getBoolean("noAds", false);
		vibrationEnabled = preferences.getBoolean("vibrationEnabled", true);
		hintSuppressed = preferences.getBoolean("hintSuppressed", false);
		choiceMade = preferences.getBoolean("choiceMade", false);
		interstitialCooldown = preferences.getInt("interstitialCooldown", 0);
	}

	final void saveSettings() {
		// apply() writes in the background without blocking; all nine values are written every
		// time.
		preferences.edit().putBoolean("firstLaunch", firstLaunch).putInt("eulaState", eulaState)
				.putInt("consentStatus", consentStatus).putInt("blockLevelUnlocked", blockLevelUnlocked)
				.putBoolean("noAds", noAds).putBoolean("vibrationEnabled", vibrationEnabled)
				.putBoolean("hintSuppressed", hintSuppressed).putBoolean("choiceMade", choiceMade)
				.putInt("interstitialCooldown", interstitialCooldown).apply();
	}

	/**
	 * Loads a whole bitmap into its own texture and returns a region covering all of it, so every
	 * image gets a separate texture.
	 */
	private TextureRegion region(IInputStreamOpener opener) throws IOException {
		final BitmapTexture texture = new BitmapTexture(getTextureManager(), opener);
		texture.load();
		return TextureRegionFactory.extractFromTexture(texture);
	}

	/** Each opener class serves one gfx/ file. */
	final void loadResources() {
		try {
			// 512 by 512 font texture, bold default typeface at size 40, antialiased, white.
			mainFont = FontFactory.create(getFontManager(), getTextureManager(), 512, 512,
					Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 40f, true, Color.WHITE);
			mainFont.load();
			blankRegion = region(new RectangleImageOpener(this));
			backgroundRegion = region(new RectangleImageOpener(this));
			frameRegion = region(new CandleAssetOpener(this, 2));
			sightRegion = region(new BodyAssetOpener(this));
			ropeRegion = region(new BannerAdListener(this));
			panelIconRegion = region(new CandleAssetOpener(this, 0));
			spinnerRegion = region(new CandleAssetOpener(this, 1));
			final BitmapTexture keys = new BitmapTexture(getTextureManager(), new KeyImageOpener(this));
			keys.load();
			// Splits the key image into 2 columns by 1 row, giving two tiles.
			iconTiledRegion = TextureRegionFactory.extractTiledFromTexture(keys, 2, 1);
			backButtonRegion = region(new SlideImageOpener(this));
			blinkRegion = region(new SlideImageOpener(this));
			arrowRegion = region(new ArrowImageOpener(this));
			hintRegion = region(new FingerImageOpener(this));
			homeButtonRegion = region(new HomeAssetOpener(this));
			facebookButtonRegion = region(new InterstitialAdListener(this));
			instagramButtonRegion = region(new BalloonIconOpener(this, 1));
			vibrationToggleRegion = region(new BalloonIconOpener(this, 0));
			playIndicatorRegion = region(new PowerImageOpener(this));
			touchSpriteRegion = region(new AssetImageOpener(this, 0));
			playButtonSpriteRegion = region(new AssetImageOpener(this, 1));
			threadStartSpriteRegion = region(new ShareImageOpener(this));
			optionSprite4Region = region(new MenuImageOpener(this, 0));
			directButtonARegion = region(new AirHornOpener(this));
			directButtonBRegion = region(new NunchakuOpener(this));
			directButtonCRegion = region(new MagicWandOpener(this));
			directButtonDRegion = region(new StunGunImageOpener(this));
			directButtonERegion = region(new ItemAssetOpener(this, 0));
			directButtonFRegion = region(new ItemAssetOpener(this, 1));
			directButtonRegion = region(new MenuImageOpener(this, 1));
			directButtonTwoRegion = region(new AdsInitListener2(this));
			directButtonThreeRegion = region(new MainInitListener(this));
			// One image per level; index i goes to BodyImageOpener, giving regions 0 to 11.
			itemRegions = new ITextureRegion[levelCount];
			for (int i = 0; i < levelCount; i++) {
				itemRegions[i] = region(new BodyImageOpener(this, i));
			}
			// The sound names below resolve under mfx/, for example mfx/bell.ogg.
			SoundFactory.setAssetBasePath("mfx/");
			bellSound = SoundFactory.createSoundFromAsset(getSoundManager(), this, "bell.ogg");
			clapSound = SoundFactory.createSoundFromAsset(getSoundManager(), this, "clap.ogg");
		} catch (IOException e) {
			// A failure is only logged, and the regions and sounds after the failing step stay
			// null; playClickSound checks bellSound for null.
			Debug.e(e);
		}
	}

	final void createScenes() {
		startScene = new MainMenuScene(this);
		levelScene = new LevelScene(this);
		gameScene = new GameScene(this);
		loadingScene = new LoadingScene(this);
		promoScene = new PromoScene(this);
		// The config may have asked for the exit ad before the scenes were there.
		if (showAdOnExit) promoScene.adView.load();
	}

	static float hexToColor(String hex) {
		// Turns a two-digit hex channel into 0..1: "FF" gives 255/255 = 1.0 and "80" gives 128/255
		// ≈ 0.502. Longer strings give values above 1, and non-hex text throws
		// NumberFormatException.
		return Integer.parseInt(hex, 16) / 255f;
	}

	/**
	 * Stopping the engine halts updates and drawing; resumeGame restarts it and refreshes the
	 * banners for the scene now shown.
	 */
	final void pauseGame() {
		mEngine.stop();
	}

	final void resumeGame() {
		mEngine.start();
		updateAdViews(this);
	}

	/** Shows the main menu and asks for consent where it is still needed. */
	final void continueStartup() {
		// The scene and name are set before resumeGame, so updateAdViews sees the main menu and
		// may show a banner.
		mEngine.setScene(startScene);
		currentSceneName = "startScene";
		resumeGame();
		new DelayedUiThread(this).start();
	}

	/** First run: consent is asked now and the menu follows once ads and consent are ready. */
	final void onEulaFirstAccepted() {
		new DelayedUiThread(this).start();
		new SceneReadyThread(this).start();
	}

	/** The level selection scene. */
	final void applyScene() {
		// The hint stays hidden across restarts only once saveSettings has run after
		// onHintDismissed.
		levelScene.hintSprite.setVisible(!hintSuppressed);
		mEngine.setScene(levelScene);
	}

	final void refreshScene() {
		updateAdViews(this);
	}

	/** Leaving the game returns to the level selection. */
	final void resetGame() {
		// With this name, back presses skip the exit ad, which needs "startScene".
		currentSceneName = "optionsScene";
		applyScene();
		refreshScene();
	}

	final void hideCurrentScene() {
		runOnUiThread(new ViewUpdateTask(this, 0));
	}

	/** An interstitial due and loaded comes first, on a loading screen; otherwise the game at once. */
	final void showGameScene() {
		// Example: with noAds false, 70 seconds since adShownTime and a period of 60000 ms, any
		// loaded interstitial or a ready house ad routes through a loading scene; after only 30
		// seconds the game starts directly.
		if (!noAds && shouldShowInterstitial() && (interstitialAd != null || unityAdLoaded
				|| yandexInterstitial != null || promoScene.isAdReady())) {
			// The house ad gets the promo scene with its progress animation; the other networks
			// show over the plain loading scene.
			if (promoScene.isAdReady()) {
				promoScene.animateProgress();
				mEngine.setScene(promoScene);
			} else {
				mEngine.setScene(loadingScene);
			}
			currentSceneName = "loadingInGameScene";
			new DelayedStartThread(this, System.currentTimeMillis()).start();
		} else {
			startInGameScene();
		}
	}

	final void startInGameScene() {
		mEngine.setScene(gameScene);
		currentSceneName = "gameScene";
	}

	final boolean shouldShowInterstitial() {
		// With adShownTime 0 the first check passes. If the clock is set back, the difference can
		// be negative, and no interstitial is due until the full period has passed again.
		return System.currentTimeMillis() - adShownTime >= interstitialPeriod;
	}

	/** The start prompt counts as an interstitial for the period. */
	final void prepareInterstitial() {
		adShownTime = System.currentTimeMillis();
	}

	/** May run off the UI thread; the first loaded network shows. */
	final void showInterstitialAd() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Same order as showGameScene's check: interstitialAd, then a loaded Unity ad,
				// then yandexInterstitial, then the house ad; if none is ready, nothing happens.
				if (interstitialAd != null) {
					interstitialAd.show(MainActivity.this);
				} else if (unityAdLoaded) {
					new AdShowRunnable(MainActivity.this, 0).run();
				} else if (yandexInterstitial != null) {
					yandexInterstitial.show(MainActivity.this);
				} else if (promoScene.isAdReady()) {
					promoScene.adView.present(MainActivity.this);
				}
			}
		});
	}

	/** A rewarded ad is ready to show. */
	final boolean isRequestAllowed() {
		return rewardedAd != null || unityAdLoaded || fallbackAdReady;
	}

	final void restartAdTimer() {
		// 30000 ms becomes 30.0 seconds; the float division keeps fractions for other intervals.
		countdownTime = requestInterval / 1000f;
	}

	final void onHintDismissed() {
		// Not saved here; the hint stays hidden after a restart only once saveSettings runs.
		hintSuppressed = true;
	}

	final void refreshVibrationIcon() {
		// Only persists the settings; the icon's image is not changed here.
		saveSettings();
	}

	final void playClickSound() {
		// bellSound stays null if loadResources failed before reaching it, and clicks are then
		// silent.
		if (bellSound != null) bellSound.play();
	}

	final void showMessage(final String message) {
		// Toasts have to be made on the UI thread; this wrapper lets code on the game thread call
		// it.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(MainActivity.this, message, Toast.LENGTH_SHORT).show();
			}
		});
	}

	final void trackClick(String name, String detail) {
		// firebaseAnalytics exists only after applyConsentState found an allowed status, so
		// earlier events are dropped.
		if (firebaseAnalytics == null) return;
		final Bundle params = new Bundle();
		params.putString("detail", detail);
		firebaseAnalytics.logEvent(name, params);
	}

	final void logEvent(String name) {
		if (firebaseAnalytics != null) firebaseAnalytics.logEvent(name, null);
	}

	/** Mode 0 opens the store app, 1 the store's web page, 2 the configured other address. */
	private int openStore(String query, int mode) {
		final String url = mode == 2 && moreButtonOtherValue.length() > 0 ? moreButtonOtherValue
				: (mode == 0 ? "market://" : "https://play.google.com/store/apps/") + query;
		// An exception from startActivity, such as no app handling the address, is swallowed, and
		// the mode is returned either way.
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (Exception ignored) {
		}
		return mode;
	}

	final int moreButtonMode() {
		return openStore("dev?id=example", moreButtonModeSetting);
	}

	/** The store page of the app behind icon 0..8 of the main menu's bottom row. */
	final int openApp(int icon) {
		// The package suffix is icon + 1, so icon 0 gives 1 and icon 8 gives 9.
		return openStore("details?id=com.example.app" + (icon + 1), directButtonMode);
	}

	final void openRatePage() {
		// Always uses mode 0, the store app, whatever the remote config says.
		openStore("details?id=" + getPackageName(), 0);
	}

	// Consent

	final void requestConsentUpdate() {
		consentInformation.requestConsentInfoUpdate(this, new RectangleImageOpener(this), new KeyImageOpener(this));
	}

	final void loadConsentForm() {
		waitingForConsent = true;
	}

	final void showConsentForm() {
		// Does nothing until consentForm is set; the outcome goes to ConsentAcceptedListener.
		if (consentForm != null && consentInformation.b() == 2) consentForm.show(this, new ConsentAcceptedListener(this));
	}

	final void onConsentInfoReady() {
		startupReady = true;
		applyConsentState();
	}

	final void onConsentFailed() {
		// Clears waitingForConsent after a failure; this path never calls initializeAds.
		startupFailed = true;
		waitingForConsent = false;
	}

	final void applyConsentState() {
		waitingForConsent = false;
		consentReady = true;
		// Saving here persists consentStatus and the other settings as soon as consent is settled.
		saveSettings();
		// Only status 1 or 2 enables analytics; 0 and 3 do not, and an existing instance is kept
		// in either case.
		if (consentStatus > 0 && consentStatus < 3) firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		// initializeAds runs only when consentInformation.a() is true, and it guards itself
		// against a second call.
		if (consentInformation.a()) initializeAds();
	}

	// Ads

	final void initializeAds() {
		// adsStarted makes the SDK start-up run once per activity, even if consent is applied
		// again.
		if (adsStarted) return;
		adsStarted = true;
		com.google.android.gms.ads.MobileAds.initialize(this, new AdsInitListener(this));
		UnityAds.initialize(this, "schoolbell", false, new AdsInitListener2(this));
		com.yandex.mobile.ads.common.MobileAds.initialize(this, new MainInitListener(this));
		unityLoadPending = loadUnityAfterFiveSeconds;
		// Two separate callbacks on the main looper, each 5000 ms after ads start, the delay the
		// loadUnityAfterFiveSeconds and loadYandexAfterFiveSeconds settings refer to.
		new Handler(getMainLooper()).postDelayed(new UpdateRunnable(this), 5000);
		new Handler(getMainLooper()).postDelayed(new ActivityRunnable(this), 5000);
	}

	/** Five seconds after start-up: Yandex loads too when the config asks for it. */
	static void processPendingAction(MainActivity activity) {
		// Each loader returns early and marks itself pending if Yandex has not reported
		// initialization yet.
		if (activity.loadYandexAfterFiveSeconds) {
			activity.loadYandexInterstitial();
			activity.loadYandexBanner();
			activity.loadYandexRewarded();
		}
	}

	final void onAdsInitialized() {
		adsReady = true;
	}

	private void addBanner(View banner) {
		// Banners start invisible; updateAdViews decides which one to reveal.
		banner.setVisibility(View.INVISIBLE);
		rootLayout.addView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
	}

	/** The first loaded banner shows over the menu and the level selection only. */
	static void updateAdViews(final MainActivity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// ViewUpdateTask runs before the early return, so it runs even when no banner is
				// allowed.
				new ViewUpdateTask(activity, 0).run();
				final Scene scene = activity.mEngine.getScene();
				// Example: after disableBannersForChildren, a user with consentStatus 3 sees no
				// banner, even on the main menu.
				if (activity.noAds || (!activity.bannerForChildren && activity.consentStatus == 3)
						|| (scene != activity.startScene && scene != activity.levelScene)) return;
				// The load flags set the priority: adShowing first, then the Unity banner, then
				// the Yandex one; only the first match is shown.
				if (activity.adShowing) {
					new ShowViewTask(activity).run();
				} else if (activity.unityBannerLoaded) {
					new ShowSecondViewTask(activity).run();
				} else if (activity.yandexBannerLoaded) {
					new ShowPauseViewTask(activity).run();
				}
				new LayoutOrPurchaseTask(activity, 0).run();
			}
		});
	}

	final void loadAdMobInterstitial() {
		v0.a_2.load(this, "admob-interstitial", new SceneCallback(this));
	}

	final void loadAdMobRewarded() {
		C0.b_2.load(this, "admob-rewarded", new GameCallback(this));
	}

	final void loadAdMobBanner() {
		// The banner view is created and attached once; later calls only reload it.
		if (firstView == null) {
			final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
			adView.setAdUnitId("admob-banner");
			adView.setAdListener(new GameCallbacks(this));
			addBanner(adView);
			firstView = adView;
		}
		((com.google.android.gms.ads.AdView) firstView).loadAd();
	}

	final void onInterstitialLoaded() {
		adMobInterstitialFailed = false;
	}

	final void onInterstitialFailed() {
		interstitialLoaded = false;
		adMobInterstitialFailed = true;
		// Each load failure sets adMobRetryPending next to its own failure flag, so one retry flag
		// covers the interstitial, banner and rewarded formats.
		adMobRetryPending = true;
	}

	final void onBannerFailed() {
		adMobBannerFailed = true;
		adMobRetryPending = true;
	}

	final void onRewardedAdLoadFailed() {
		adMobRewardedFailed = true;
		adMobRetryPending = true;
	}

	final void onRewardedAdDismissed() {
		loadAdMobRewarded();
	}

	final void onUnityInitFailed() {
		unityFallbackEnabled = false;
	}

	final void loadUnityInterstitial() {
		// If Unity has not reported initialization, the request is only flagged as pending and
		// nothing loads.
		unityInterstitialPending = !adsInitialized;
		if (adsInitialized) UnityAds.load("video", new UnityAdsLoadListener(this));
	}

	final void loadUnityRewarded() {
		unityRewardedPending = !adsInitialized;
		if (adsInitialized) UnityAds.load("rewardedVideo", new AdLoadListener(this));
	}

	final void loadUnityBanner() {
		unityBannerPending = !adsInitialized;
		if (!adsInitialized) return;
		// As with the AdMob banner, the Unity banner view is built and attached once, then reused.
		if (secondView == null) {
			final BannerView banner = new BannerView(this, "banner");
			banner.setListener(new BannerAdListener(this));
			addBanner(banner);
			secondView = banner;
		}
		((BannerView) secondView).load();
	}

	final void onUnityBannerLoaded() {
		unityBannerLoaded = true;
	}

	final void onUnityAdFinished() {
		unityAdLoaded = false;
	}

	final void onYandexInitialized() {
		yandexInitialized = true;
	}

	final void loadYandexInterstitial() {
		yandexInterstitialPending = !yandexInitialized;
		if (yandexInterstitialPending) return;
		final InterstitialAdLoader loader = new InterstitialAdLoader(this);
		loader.setAdLoadListener(new InterstitialLoadListener(this));
		loader.loadAd("yandex-interstitial");
	}

	final void loadYandexBanner() {
		yandexBannerPending = !yandexInitialized;
		if (yandexBannerPending) return;
		if (bannerView == null) {
			bannerView = new BannerAdView(this);
			bannerView.setAdUnitId("yandex-banner");
			bannerView.setBannerAdEventListener(new BannerAdListener2(this));
			addBanner(bannerView);
		}
		bannerView.loadAd();
	}

	final void loadYandexRewarded() {
		yandexRewardedPending = !yandexInitialized;
		if (yandexRewardedPending) return;
		final RewardedAdLoader loader = new RewardedAdLoader(this);
		loader.setAdLoadListener(new RewardedLoadListener(this));
		loader.loadAd("yandex-rewarded");
	}

	final void onYandexInterstitialLoaded() {
		// Expects yandexInterstitial to be set already; otherwise this call throws
		// NullPointerException.
		yandexInterstitial.setAdEventListener(new InterstitialAdListener(this));
	}

	static void onYandexInterstitialClosed(MainActivity activity) {
		// Each close requests a fresh interstitial.
		activity.loadYandexInterstitial();
	}

	final void onYandexRewardedLoaded() {
		// Same rule: fallbackRewardedAd must be set before this call. Setting fallbackAdReady
		// makes isRequestAllowed true.
		fallbackRewardedAd.setAdEventListener(new RewardedEventListener(this));
		fallbackAdReady = true;
	}

	static void showFallbackRewardedAd(MainActivity activity) {
		// The ready flag clears before showing, so isRequestAllowed turns false unless rewardedAd
		// is set or a Unity ad is loaded.
		activity.fallbackAdReady = false;
		activity.fallbackRewardedAd.show(activity);
	}

	final void onYandexBannerLoaded() {
		yandexBannerLoaded = true;
	}

	final void handleAdError(String unitId, String errorMessage) {
		// Failures are only logged under the MYLOG tag.
		Log.d("MYLOG", unitId + ": " + errorMessage);
	}

	/** Remote config: show the house ad on exit. */
	final void enableAdOnExit() {
		// createScenes loads the house ad only if this flag is already set when it runs.
		showAdOnExit = true;
	}

	/** Remote config: no banners for children. */
	final void disableBannersForChildren() {
		// updateAdViews reads this together with consentStatus 3.
		bannerForChildren = false;
	}
}
