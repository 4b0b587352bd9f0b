/*
 * Holds the screen size, scale and the sound, music and ads switches, plus helpers that check
 * those switches before playing audio, change the running Game's screen and send HTTP GET
 * requests.
 */
package com.zalvevik.ZBHelpers;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.net.HttpRequestBuilder;

public class Constants {
	public static final float HEIGHT = 800, WIDTH = 480;
	public static float SCALE = 0.5f;
	public static boolean isSoundOn = true, isMusicOn = true, isAdsDisabled = false;
	/**
	 * Plays the sound once at volume v, but only while isSoundOn is set.
	 */
	public static void playSound(Sound sound, float v){
		if(isSoundOn) sound.play(v);
	}
	public static void loopSound(Sound sound, float v){
		if(isSoundOn) sound.loop(v);
	}
	public static void playSound(Sound sound){
		if(isSoundOn) sound.play();
	}
	/**
	 * The running application listener must be a Game, or the cast throws.
	 */
	public static void goToScreen(Screen screen){
		System.gc();
		((Game) Gdx.app.getApplicationListener()).setScreen(screen);
	}
	/**
	 * Starts the track only if music is on and it is not already playing, so repeated calls never
	 * restart it.
	 */
	public static void playMusic(Music music){
		if(isMusicOn){
			if(!music.isPlaying()){
				music.play();
			}
		}
	}
	public static void playMusic(Music music, float volume){
		if(isMusicOn){
			if(!music.isPlaying()){
				music.setVolume(volume);
				music.play();
			}
		}
	}
	/**
	 * Builds a GET request for URL and hands it to Gdx.net, which reports the response or failure
	 * to handler.
	 */
	public static void requestURL(String URL, Net.HttpResponseListener handler){
		Runnable request = new Runnable() {
			
			@Override
			public void run() {
				System.out.println("Netwrk Thread Running");
				HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
				Net.HttpRequest httpRequest = requestBuilder.newRequest().timeout(0).method(Net.HttpMethods.GET)
					    .url(URL).build();
					Gdx.net.sendHttpRequest(httpRequest, handler);
				}
			
		};
		new Thread(request).run();
	}
}
