/*
 * Loads the game's textures, atlas regions, animations, sounds, music, fonts and UI skin into
 * static fields in one load call, so other classes read them directly; dispose later frees the
 * fonts, sounds, music and standalone textures. Most regions are flipped vertically, matching the
 * negative y scale given to the fonts, so sprites and text are drawn the same way up. Car and
 * truck regions are also gathered into car_images so a vehicle can be picked by index. A
 * reversible score scrambler built on modular exponentiation and a generic in-place shuffle sit
 * alongside the loading code.
 */
package com.zalvevik.ZBHelpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.Random;

public class AssetLoader {
	public static Texture logoTexture,texture,checkpoint_texture,explosion_texture,bg_texture,smoke_texture;
	public static TextureRegion logo,leaderboard,restart,pause,menu,ready,gameOver,highScore,scoreboard,star,noStar,road,car_white,checkpoint,
								share,car_green,car_blue,car_lblue,car_lgreen,car_orange,car_pink,car_purple,retry,playButtonUp,playButtonDown,
								upload,timer;
	public static Animation<TextureRegion> explosion_animation,smoke_animation;
	public static TextureRegion[] car_images,trucks,explosion_frames,smoke_frames;
	public static Sound coin,car_crash,start_car,car_drive_normal,high,button;
	public static Music menuMusic;
	public static Random random;
	public static TextureAtlas atlas,menu_atlas;
	private static TextureAtlas car_atlas,lxcar_atlas,truck_atlas;
	public static BitmapFont font,whiteFont,shadow;
	/**
	 * Picks which atlases supply the car colours in load; while true, several colour slots come
	 * from the lxcars atlas instead of newcarsize.
	 */
	private static boolean highCars = true;
	public static Skin skin;
	public static Sound select_sound,buy_sound,lock_sound,click_sound;
	public static String CurrentMenu = "menu";
	
	public static void load(){
		random = new Random();
		// Atlases are created before any findRegion call below, and menu_atlas before the skin,
		// which takes its drawables from that atlas.
		atlas = new TextureAtlas(Gdx.files.internal("data/Texture/roadtexture.txt"));
		car_atlas = new TextureAtlas(Gdx.files.internal("data/Texture/newcarsize.txt"));
		lxcar_atlas = new TextureAtlas(Gdx.files.internal("data/Texture/lxcars.txt"));
		truck_atlas = new TextureAtlas(Gdx.files.internal("data/Texture/trucks.txt"));
		menu_atlas = new TextureAtlas(Gdx.files.internal("ui/spritesheet.atlas"));
		menuMusic = Gdx.audio.newMusic(Gdx.files.internal("sfx/loop.mp3"));
		// Looping is set once here, so the playMusic helpers only need to start the track.
		menuMusic.setLooping(true);
		skin = new Skin(Gdx.files.internal("ui/menuSkin.json"), menu_atlas);
		road = atlas.findRegion("road");
		road.flip(false, true);
		timer = atlas.findRegion("timer");
		timer.flip(false, true);
		pause = atlas.findRegion("pause");
		pause.flip(false, true);
		upload = atlas.findRegion("upload");
		upload.flip(false, true);
		
		//Cars textures
		if(highCars){
			car_white = car_atlas.findRegion("white");
			car_white.flip(false, true);
			car_green = lxcar_atlas.findRegion("dpink");
			car_blue = lxcar_atlas.findRegion("small");
			car_blue.flip(false, true);
			car_lgreen = car_atlas.findRegion("lgreen");
			car_lgreen.flip(false, true);
			car_lblue = lxcar_atlas.findRegion("lblue");
			car_orange = lxcar_atlas.findRegion("orange");
			car_pink = lxcar_atlas.findRegion("pink");
			car_purple = lxcar_atlas.findRegion("sred");
		}else{
			car_white = car_atlas.findRegion("white");
			car_white.flip(false, true);
			car_green = car_atlas.findRegion("green");
			car_green.flip(false, true);
			car_blue = car_atlas.findRegion("blue");
			car_blue.flip(false, true);
			car_lgreen = car_atlas.findRegion("lgreen");
			car_lgreen.flip(false, true);
			car_lblue = car_atlas.findRegion("lblue");
			car_lblue.flip(false, true);
			car_orange = car_atlas.findRegion("orange");
			car_orange.flip(false, true);
			car_pink = car_atlas.findRegion("pink");
			car_pink.flip(false, true);
			car_purple = car_atlas.findRegion("purple");
			car_purple.flip(false, true);
		}
		//Truck textures
		trucks = new TextureRegion[5];
		trucks[0] = truck_atlas.findRegion("semi");
		trucks[1] = truck_atlas.findRegion("truck");
		trucks[2] = truck_atlas.findRegion("schoolbus");
		trucks[3] = truck_atlas.findRegion("metro");
		trucks[4] = truck_atlas.findRegion("large");
		for(TextureRegion texture: trucks){
			texture.flip(false, true);
		}
		// Twelve slots: 0 to 6 are car colours and 7 to 11 are the trucks in the order above;
		// car_white is not included.
		car_images = new TextureRegion[12];
		car_images[0] = car_blue;
		car_images[1] = car_green;
		car_images[2] = car_lblue;
		car_images[3] = car_orange;
		car_images[4] = car_pink;
		car_images[5] = car_purple;
		car_images[6] = car_lgreen;
		car_images[7] = trucks[0];
		car_images[8] = trucks[1];
		car_images[9] = trucks[2];
		car_images[10] = trucks[3];
		car_images[11] = trucks[4];
		
		logoTexture = new Texture(Gdx.files.internal("data/logo.png"));
		logoTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		bg_texture = new Texture(Gdx.files.internal("ui/menu_bg.png"));
		bg_texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// The logo region spans 480 by 800, the same size as Constants.WIDTH and HEIGHT.
		logo = new TextureRegion(logoTexture, 0, 0, 480, 800);
		texture = new Texture(Gdx.files.internal("data/Texture/texture.png"));
		texture.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		checkpoint_texture = new Texture(Gdx.files.internal("data/images/checkpoint.png"));
		checkpoint_texture.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		
		explosion_texture = new Texture(Gdx.files.internal("data/anim/explosion.png"));
		explosion_texture.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		// The sheet is cut into a 9 by 9 grid of 100 px cells with i as the column (x) and j as
		// the row (y), so frames run down each column before moving right; for example index 10 is
		// i=1, j=1 at (100, 100).
		explosion_frames = new TextureRegion[9*9];
		int index = 0;
		for(int i = 0; i <= 8; i++){
			for(int j = 0; j <= 8; j++){
				explosion_frames[index++] = new TextureRegion(explosion_texture,i*100,j*100, 100, 100);
			}
		}
		// 81 frames at 0.06 s each take 4.86 s in one direction; ping-pong then plays them back in
		// reverse before repeating.
		explosion_animation = new Animation<TextureRegion>(0.06f, explosion_frames);
		explosion_animation.setPlayMode(PlayMode.LOOP_PINGPONG);
		smoke_texture = new Texture(Gdx.files.internal("data/anim/smoke.png"));
		smoke_texture.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		// Six columns by five rows of 100 px cells give 30 frames from a 600 by 500 area, about
		// 1.8 s each way at 0.06 s per frame.
		smoke_frames = new TextureRegion[6*5];
		index = 0;
		for(int i = 0; i <= 5; i++){
			for(int j = 0; j <= 4; j++){
				smoke_frames[index++] = new TextureRegion(smoke_texture,i*100,j*100, 100, 100);
			}
		}
		smoke_animation = new Animation<TextureRegion>(0.06f, smoke_frames);
		smoke_animation.setPlayMode(PlayMode.LOOP_PINGPONG);
		// Each region is x, y, width, height in pixels on texture.png, so these numbers must
		// follow that image's layout.
		leaderboard = new TextureRegion(texture, 0, 0, 65, 65);
		menu = new TextureRegion(texture, 65, 0, 65, 67);
		restart = new TextureRegion(texture, 132, 0, 65, 65);
		checkpoint = new TextureRegion(checkpoint_texture, 0, 0, 480, 125);
		share = new TextureRegion(texture, 195, 0, 60, 60);
		playButtonUp = new TextureRegion(texture, 0, 83, 29, 16);
		playButtonDown = new TextureRegion(texture, 29, 83, 29, 16);
		playButtonUp.flip(false, true);
		playButtonDown.flip(false, true);
		leaderboard.flip(false, true);
		menu.flip(false, true);
		
		ready = new TextureRegion(texture, 59, 83, 34, 7);
		ready.flip(false, true);
	    retry = new TextureRegion(texture, 59, 110, 33, 7);
		retry.flip(false, true);
		gameOver = new TextureRegion(texture, 59, 92, 46, 7);
		gameOver.flip(false, true);
		scoreboard = new TextureRegion(texture, 111, 83, 97, 37);
		scoreboard.flip(false, true);
		star = new TextureRegion(texture, 152, 70, 10, 10);
		noStar = new TextureRegion(texture, 165, 70, 10, 10);
		star.flip(false, true);
		noStar.flip(false, true);
		
		highScore = new TextureRegion(texture, 59, 101, 48, 7);
		highScore.flip(false, true);
		
		coin = Gdx.audio.newSound(Gdx.files.internal("data/sound/coin.wav"));
		car_crash = Gdx.audio.newSound(Gdx.files.internal("data/sound/crash.wav"));
		start_car = Gdx.audio.newSound(Gdx.files.internal("data/sound/car_start.wav"));
		car_drive_normal = Gdx.audio.newSound(Gdx.files.internal("data/sound/car driving normal.wav"));
		high = Gdx.audio.newSound(Gdx.files.internal("data/sound/high.wav"));
		button = Gdx.audio.newSound(Gdx.files.internal("data/sound/button_sound.mp3"));
		
		// Builds a 40 px font from the TTF; the generator is disposed straight after generateFont
		// because the font no longer needs it.
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("data/fonts/44v2.ttf"));
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.size = 40;
		parameter.shadowColor = Color.BLACK;
		font = generator.generateFont(parameter);
		generator.dispose();
		font.setColor(Color.WHITE);
		// The negative y scale flips the glyphs vertically, the same way the regions above are
		// flipped.
		font.getData().setScale(1, -1);
		whiteFont = new BitmapFont(Gdx.files.internal("data/fonts/whitetext.fnt"));
		whiteFont.getData().setScale(.1f, -.1f);
		shadow = new BitmapFont(Gdx.files.internal("data/fonts/shadow.fnt"));
		shadow.getData().setScale(.25f, -.25f);
		click_sound = Gdx.audio.newSound(Gdx.files.internal("sfx/click.mp3"));
		buy_sound = Gdx.audio.newSound(Gdx.files.internal("sfx/buy_sound.mp3"));
		lock_sound = Gdx.audio.newSound(Gdx.files.internal("sfx/lock_sound.mp3"));
		select_sound = Gdx.audio.newSound(Gdx.files.internal("sfx/select_sound.mp3"));
		// The preferences store has to be assigned before PrefsLoader.initialize runs, since
		// initialize is called right after it.
		PrefsLoader.prefs = Gdx.app.getPreferences("DriveSafe");
		PrefsLoader.initialize();
		}
	
	/**
	 * Expects load to have run first; each field used here is set there, and a field still null
	 * would throw.
	 */
	public static void dispose() {
		    shadow.dispose();
			coin.dispose();
			car_crash.dispose();
			start_car.dispose();
			car_drive_normal.dispose();
			high.dispose();
			menuMusic.dispose();
			bg_texture.dispose();
			click_sound.dispose();
			texture.dispose();
			logoTexture.dispose();
			checkpoint_texture.dispose();
			explosion_texture.dispose();
	        font.dispose();
	        select_sound.dispose();
	        buy_sound.dispose();
	        lock_sound.dispose();
	    }
	
	/**
	 * Key parts shared by encrypt and decrypt; each call sets them again before use.
	 */
	static long p, q, n, e, d, i, z;
	
	/**
	 * Scrambles only score%n and keeps the rest. With n = 31*37 = 1147, a score of 2 gives 2^7 =
	 * 128, so the result is 128; a score of 1149 gives 1149%1147 = 2, so the result is 1147 + 128
	 * = 1275.
	 */
	public static long encrypt(long score){
		  // choose two prime numbers
		  p = 31;
		  q = 37;
		  // calculate the modulus
		  n = p*q;
		  // choose an integer e such that e and (p-1)(q-1)
		  // are coprime
		  e = 7;
		  // d is the inverse of e, such that
		  // e*d = 1 (mod (p-1)*(q-1))
		  d = 463;
		  return score - score%n + modexp(score%n,e,n);   //only the part below n is encrypted, so a score of n or more decrypts back
		  
	}
	/**
	 * Computes msg^exp mod n by multiplying exp times and reducing after each step, so k stays
	 * below n; with exp 0 it returns 1, and decrypting with d = 463 takes 463 multiplications.
	 */
	public static long modexp(long msg, long exp, long n) {
		  long k=1;
		  for(long i=0; i<exp; i++){
		    k *= msg;
		    k %= n;
		  }
		  return k;
		}
	  /**
	   * Reverses encrypt using d: for 1275, 1275%1147 = 128 and 128^463 mod 1147 = 2, giving 1149.
	   * This works because (31-1)(37-1) = 1080 and 7*463 = 3241 = 3*1080 + 1. Unlike encrypt, it
	   * is an instance method.
	   */
	  public long decrypt(long code){
		  // choose two prime numbers
		  p = 31;
		  q = 37;
		  // calculate the modulus
		  n = p*q;
		  // choose an integer e such that e and (p-1)(q-1)
		  // are coprime
		  e = 7;
		  // d is the inverse of e, such that
		  // e*d = 1 (mod (p-1)*(q-1))
		  d = 463;
		  return code - code%n + modexp(code%n,d,n);
	  }
	/**
	 * Fisher–Yates shuffle in place: walking from the end, each slot i swaps with a random index
	 * from 0 to i. Arrays of length 0 or 1 are left unchanged, and it uses its own Random rather
	 * than the shared random field.
	 */
	public static <E> void shuffleArray(E[] ar)
	  {
	    Random rnd = new Random();
	    for (int i = ar.length - 1; i > 0; i--)
	    {
	      int index = rnd.nextInt(i + 1);
	      // Simple swap
	      E temp = ar[index];
	      ar[index] = ar[i];
	      ar[i] = temp;
	    }
	  }
	
	}
