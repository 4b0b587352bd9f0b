/*
 * Base for anything that scrolls. update moves position by velocity times delta. Subclasses set
 * isScrolledDown or isScrolledup when an object leaves the screen, so its owner can call reset
 * with a new y. stop and setSpeedY change only the y velocity.
 */
package com.zalvevik.GameObjects;

import com.badlogic.gdx.math.Vector2;

public class Scrollable {

	protected Vector2 position;
	protected Vector2 velocity;
    protected Vector2 OriginalPosition;
	protected int width;
	protected int height;
	protected boolean isScrolledDown;
    protected boolean isScrolledup;
    public boolean isScrolledup() {
        return isScrolledup;
    }

    public void setScrolledup(boolean scrolledup) {
        isScrolledup = scrolledup;
    }


    protected float normal_speed,high_speed;

	public Scrollable(float x, float y, int width, int height,
			float scrollSpeed) {
		position = new Vector2(x, y);
        OriginalPosition=new Vector2(x,y);
		velocity = new Vector2(0, scrollSpeed);
        // EnemyCars uses normal_speed as its cruise speed, and Road replaces high_speed.
        normal_speed=scrollSpeed;
        high_speed=scrollSpeed+500;
		this.width = width;
		this.height = height;
		isScrolledDown = false;
        isScrolledup=false;
	}

	public void update(float delta) {
		// cpy leaves velocity unscaled: velocity (0, 400) with delta 0.016 moves the object 6.4
		// down.
		position.add(velocity.cpy().scl(delta));
	}

	/**
	 * Clears both flags and moves only y. x and velocity are left as they are.
	 */
	public void reset(float newY) {
		isScrolledDown = false;
        isScrolledup=false;
		position.y = newY;
	}
	
	public void stop() {
        velocity.y = 0;
    }

	public boolean isScrolledDown() {
		return isScrolledDown;
	}

    public float getTailX(){
        return position.x + width;
    }

    public float getTailY(){
        return position.y + height;
    }

	public float getX() {
		return position.x;
	}

	public float getY() {
		return position.y;
	}

    public float getSpeedX() {
	    return velocity.x;
    }

    public void setSpeedY(float speedy){
        velocity.y=speedy;
    }

    public float getSpeedY() {
        return velocity.y;
    }

    public int getWidth() {
        return width;
    }
    
    public int getHeight() {
        return height;
    }
}
