/*
 * Holds the player car's position, velocity and two collision rectangles, and moves them once per
 * frame by velocity times delta. Sideways steering only sets velocity.x. The rectangles are
 * rebuilt only in update, so they trail any setX until the next frame. The skin id is read from
 * preferences when the car is built, and that skin's score multiplier is copied from the skin
 * list.
 */
package com.zalvevik.GameObjects;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.zalvevik.ZBHelpers.AssetLoader;
import com.zalvevik.ZBHelpers.PrefsLoader;

public class Car {
    private Vector2 position;
    private Vector2 velocity;
    private Rectangle collider;
    private Rectangle overtake_collider;
    private boolean isCarCrashed;
    private float rotation;
    private int width;
    private int height;
    private float sideSpeed=180;
    public enum SpeedState{
        SpeedUp,SlowDown,Breaks,Normal
    }

    /**
     * Static, so every Car shares it, and PlayerSkin.buySkin and lockSkin also write it.
     */
    public static String skin="car_red";
    /**
     * Score added per overtake. It stays 10 when no skin id matches.
     */
    public int multiplier=10;
    public float pickup=0.02f;

    public Car(int x, int y, int width, int height) {
        this.position = new Vector2(x, y);
        this.velocity = new Vector2(0, 0);
        this.overtake_collider = new Rectangle();
        this.collider=new Rectangle();
        this.isCarCrashed=false;
        this.rotation=0;
        this.width = width;
        this.height = height;

        skin= PrefsLoader.getSkin();
        for(PlayerSkin pskin:PlayerSkin.getSkins()){
            // If several ids match ignoring case, the last one in the list sets the multiplier.
            if(pskin.id.equalsIgnoreCase(Car.skin)) {
                multiplier=pskin.multiplier;
            }
        }
    }

    public void update(float delta) {
        position.add(velocity.cpy().scl(delta));
        // Both boxes are inset 2 units on each side, so a 40x80 car at (100,200) gets a 36x76 box
        // at (102,202).
        overtake_collider.set(position.x+2,position.y+2,width-4,height-4);
        collider.set(position.x+2,position.y+2,width-4,height-4);

    }


    /**
     * Only x is restored and y stays as it was. The driving sound is also started looping with
     * argument 0.3.
     */
    public void reset(int x){
        position.x=x;
        velocity.x=0;
        velocity.y=0;
        this.isCarCrashed=false;
        this.rotation=0;
        AssetLoader.car_drive_normal.loop(0.3f);
    }

    public Vector2 getVelocity() {
        return velocity;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float getTailX() {
        return position.x + width;
    }

    public float getTailY() {
        return position.y + height;
    }

    public float getX() {
        return position.x;
    }

    public void setX(float x) {
        this.position.x=x;
    }

    public float getY() {
        return position.y;
    }

    public void stop() {
        velocity.y = 0;
        velocity.x=0;
    }

    public boolean isCarCrashed() {
        return isCarCrashed;
    }

    public void setCarCrashed(boolean carCrashed) {
        this.isCarCrashed=carCrashed;
    }

    public void moveRight() {
        // Adds a fixed 80 to sideSpeed. ScrollHandler sets sideSpeed to 20 at road speed 400,
        // which gives 100 units per second.
        this.velocity.x = sideSpeed+80;
    }

    public void moveLeft() {
        this.velocity.x = -sideSpeed-80;
    }

    public void move(float accel) {
        // Positive accel steers left. With sideSpeed 20, accel -0.5 gives velocity.x +10, a drift
        // to the right.
        this.velocity.x = -sideSpeed*accel;
    }

    public void moveStraight() {
        this.velocity.x = 0;
    }

    public Rectangle getBoundingRectangle() {
        return this.collider;
    }

    public Rectangle getOvertake_collider() {
        return overtake_collider;
    }

    public float getSideSpeed() {
        return sideSpeed;
    }

    public void setSideSpeed(float sideSpeed) {
        this.sideSpeed = sideSpeed;
    }
}
