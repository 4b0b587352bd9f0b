package com.zalvevik.ZBHelpers;

import com.badlogic.gdx.Preferences;

import java.util.Random;

/**
 * Helper class to save and load data for the application
 */

public class PrefsLoader {
    /**
     * Must be assigned before any accessor below is called; every method reads or writes it
     * directly.
     */
    public static Preferences prefs;
    public static String token;
    public static boolean isLoggedIn;
    public static String fbid;
    public static String profile_url = "";

    public static void initialize() {
        // isLoggedIn must be set before this call; otherwise profile_url keeps its previous value.
        if (isLoggedIn) {
            profile_url = "https://graph.facebook.com/" + getFBId() + "/picture?type=square";
        }
    }

    /**
     * @return The Game PayLoad
     */

    public static String getPayLoad() {
        String data = prefs.getString("pdata", "");  //read the data from preference
        if (data.length() == 0) {
            // Generated once on first read, a value in 0..21314323 stored as decimal text. Later
            // calls return the same persisted value.
            data = (new Random().nextInt(21314324) + "");
            savePayLoad(data);
        }
        return data;
    }

    public static void savePayLoad(String data) {
        prefs.putString("pdata", data);  //update the payload
        prefs.flush();
    }

    /**
     * To store if the sound is to be played or not
     */
    public static void setSound(boolean sound) {
        prefs.putBoolean("sound", sound);
        prefs.flush();

    }

    /**
     * @return If music to be played or not
     */
    public static boolean getMusic() {
        return prefs.getBoolean("music", true);
    }

    /**
     * @return If sound to be played or not
     */

    public static boolean getSound() {
        return prefs.getBoolean("sound", true);
    }

    /**
     * To store if the Music is to be played or not
     */

    public static void setMusic(boolean music) {
        prefs.putBoolean("music", music);
        prefs.flush();

    }

    /**
     * To update the high score
     */
    public static void setHighScore(int val) {
        // The "highscore" key must equal encrypt of "score". On a mismatch both are reset to 0 and
        // val is discarded for this call. With a matching stored 10, val 12 updates both and val 8
        // changes nothing.
        if (AssetLoader.encrypt(prefs.getLong("score", 0)) == prefs.getLong("highscore", 0)) {   //Stored score must match its encrypted copy, otherwise reset both
            if (prefs.getLong("score", 0) < val) {
                prefs.putLong("highscore", AssetLoader.encrypt(val));
                prefs.putLong("score", val);
                prefs.flush();
            }
        } else {
            prefs.putLong("highscore", AssetLoader.encrypt(0));
            prefs.putLong("score", 0);
            prefs.flush();
        }
    }

    /**
     * @return The high score of player
     */
    public static int getHighScore() {
        // The value is stored as long and narrowed to int here.
        return (int) prefs.getLong("score", 0);
    }

    /**
     * To save the Facebook login user credential
     */
    public static void saveUser(String username, String userid, String token) {
        prefs.putString("username", username);
        System.out.println("Saved User!!!!!!!!!!!!!!-->" + username);
        // Built from the userid passed in, so it is usable before the flush below completes.
        profile_url = "https://graph.facebook.com/" + userid + "/picture?type=square";
        prefs.putString("userid", userid);
        prefs.flush();
        updateAccessToken(token);
    }

    public static String getAccessToken() {
        return prefs.getString("token", "");  //read the token from key token, return empty if not available
    }

    /**
     * @return the Facebook ID of person
     */
    public static String getFBId() {
        return prefs.getString("userid", "");
    }

    /**
     * @return Facebook display name of person
     */

    public static String getUserName() {
        return prefs.getString("username");

    }

    public static int getHighestMultiplier() {
        return prefs.getInteger("high_multiplier", 1);

    }

    public static void saveHighestMultiplier(int newMultiplier) {
        // This is not flushed here; it reaches storage with the next flush from any other setter.
        prefs.putInteger("high_multiplier", newMultiplier);

    }

    public static void updateAccessToken(String access_token) {
        // Tokens of two characters or fewer are ignored and the previously stored token is kept.
        if (access_token.length() > 2) {
            prefs.putString("token", access_token);
            prefs.flush();
        }
    }

    public static String getEmail() {
        return prefs.getString("Email", null);
    }

    public static void saveEmail(String email) {
        prefs.putString("Email", email);
        prefs.flush();
    }

    /**
     * @return coins saved for the player
     */
    public static int getCoins() {
        return prefs.getInteger("coins", 0);
    }

    /**
     * @return the skin select by the player
     */
    public static String getSkin() {
        return prefs.getString("skin", "car_white");
    }

    /**
     * @param coins Increment the number of the coins
     */
    public static void addCoins(int coins) {
        int preCoins = getCoins();
        // This is a read-modify-write of the stored count; a negative argument subtracts, and int
        // overflow wraps.
        prefs.putInteger("coins", preCoins + coins);
        prefs.flush();
    }

    /**
     * @param skinId Save skin id
     */
    public static void saveSkin(String skinId) {
        prefs.putString("skin", skinId);
        prefs.flush();
    }
}
