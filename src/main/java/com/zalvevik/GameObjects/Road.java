/*
 * A full-screen road tile that scrolls at its velocity and flags itself once its top passes its
 * own height, so ScrollHandler can stack it above its partner again.
 */
package com.zalvevik.GameObjects;

public class Road extends Scrollable {
    public Road(float x, float y, int width, int height, float scrollSpeed) {
        super(x, y, width, height, scrollSpeed);
        // Starts still. Its speed comes only from setSpeedY or onRestart.
        velocity.x=0;
        velocity.y=0;
        high_speed=1000+scrollSpeed;
    }

    public void onRestart(float y,float scrollSpeed){
        position.y=y;
        velocity.y=scrollSpeed;
    }

    @Override
    public void update(float delta) {
        super.update(delta);

        if (position.y > this.height) {
            isScrolledDown = true;
        }
   }
}
