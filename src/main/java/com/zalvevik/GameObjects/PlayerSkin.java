/*
 * Purchasable player car skins backed by shared preferences. Each skin reads its unlocked flag
 * from preferences under its id. Buying a skin writes that flag, selects it on Car.skin, saves it
 * as the current skin and deducts coins. getSkins builds a new list of three fixed skins on every
 * call, so the unlock flags reflect preferences at that moment. The static list is built during
 * class initialisation, which reads PrefsLoader.prefs, so preferences must be loaded before
 * PlayerSkin is first used.
 */
package com.zalvevik.GameObjects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.zalvevik.ZBHelpers.PrefsLoader;

import java.util.ArrayList;
import java.util.List;

public class PlayerSkin {
    public String id;
    private TextureRegion image;
    private int price;
    private boolean isUnclocked=false;
    private String currency;
    public static List<PlayerSkin> list=getSkins();
    public int multiplier=10;

    public PlayerSkin(String id) {
        this.id = id;
        this.isUnclocked=PrefsLoader.prefs.getBoolean(id,false);

    }

    public TextureRegion getImage() {
        return image;
    }

    public void setImage(TextureRegion image) {
        this.image = image;
    }

    public boolean isUnclocked() {
        return isUnclocked;
    }

    public void setUnlocked(boolean unclocked) {
        isUnclocked = unclocked;
    }

    public void buySkin(){
        // With too few coins nothing changes and the caller gets no signal.
        if(PrefsLoader.getCoins()>=price){
            setUnlocked(true);
            unlockCharacter();
            Car.skin=id;
            PrefsLoader.saveSkin(id);
            PrefsLoader.addCoins(-price);
        }
        }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * White costs 0 with multiplier 10, brown costs 10000 with 20, and red costs 20000 with 30.
     */
    static public List<PlayerSkin> getSkins(){
        List<PlayerSkin> skins=new ArrayList<PlayerSkin>();
        int i,price=0;
        // Each loop runs once with i at 0, where i%7==0 holds, so the literal price is always the
        // one used.
        for(i=0;i<1;i++){
            PlayerSkin c=new PlayerSkin("car_white");
            price=(i%7==0)?0:price;
            c.multiplier=10;
            c.setPrice(price);
            skins.add(c);
        }
        for(i=0;i<1;i++){
            PlayerSkin c=new PlayerSkin("car_brown");
            price=(i%7==0)?10000:price;
            c.multiplier=20;
            c.setPrice(price);
            skins.add(c);
        }
        for(i=0;i<1;i++){
            PlayerSkin c=new PlayerSkin("car_red");
            price=(i%7==0)?20000:price;
            c.multiplier=30;
            c.setPrice(price);
            skins.add(c);
        }
        return skins;
    }

    public void unlockCharacter(){
        PrefsLoader.prefs.putBoolean(this.id,true);
        PrefsLoader.prefs.flush();
    }
    public void lockSkin(){
        PrefsLoader.prefs.putBoolean(this.id,false);
        PrefsLoader.prefs.flush();
        // Clears the selection for every Car, but the multiplier already copied into existing cars
        // is kept.
        Car.skin="";
    }
}
