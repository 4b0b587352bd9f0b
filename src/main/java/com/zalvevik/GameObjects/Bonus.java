/*
 * A floating score marker that climbs one unit per update from its spawn point and hides after
 * travelling 30 units or passing above y 0.
 */
package com.zalvevik.GameObjects;

public class Bonus{
    private float x,y;
    private float speedX;
    private float speedY;
    private int score=0;
    private boolean isVisible=true;
    private float distance_moved=0;

    public Bonus(float posx, float posy, int score) {
        this.x = posx;
        this.y = posy;
        this.speedY = -1;
        this.score=score;
    }

    public void update(){
        y+=speedY;
        distance_moved+=Math.abs(speedY);
        // With speedY at -1 it hides on the 31st update, the first one where distance_moved
        // exceeds 30.
        if(distance_moved>30||y<0){
            isVisible=false;
        }
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
