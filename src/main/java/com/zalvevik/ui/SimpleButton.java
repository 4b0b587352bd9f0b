/*
 * An image button that draws its up or down region and tracks one press from touch-down to
 * touch-up inside its rectangle. Touch coordinates must be in the same space as the bounds.
 */
package com.zalvevik.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class SimpleButton {
    private float x, y, width, height;
    private TextureRegion buttonUp, buttonDown;
    private Rectangle bounds;
    private boolean isPressed = false;

    public SimpleButton(float x, float y, float width, float height, TextureRegion buttonUp, TextureRegion buttonDown) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.buttonUp = buttonUp;
        this.buttonDown = buttonDown;
        // The hit area is fixed at construction and matches the drawn rectangle.
        bounds = new Rectangle(x, y, width, height);
    }

    public void draw(SpriteBatch batcher) {
        // The down image is shown from a touch-down inside the bounds until the next touch-up.
        batcher.draw(isPressed ? buttonDown : buttonUp, x, y, width, height);
    }

    public boolean isTouchDown(int screenX, int screenY) {
        // A touch-down outside the bounds leaves the pressed state unchanged.
        if (bounds.contains(screenX, screenY)) {
            isPressed = true;
            return true;
        }
        return false;
    }

    //True once when a pressed button is released inside it; a release always unpresses
    public boolean isTouchUp(int screenX, int screenY) {
        boolean released = isPressed && bounds.contains(screenX, screenY);
        isPressed = false;
        return released;
    }
}
