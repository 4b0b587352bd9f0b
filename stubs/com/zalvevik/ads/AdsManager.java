/*
 * Stand-in for the ad network's client: the network is not rebuilt here, so no ad is ever served or drawn.
 */
package com.zalvevik.ads;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class AdsManager {
    public static void requestAd() {
    }

    public void update() {
    }

    public void draw(SpriteBatch batch, ShapeRenderer shapeRenderer) {
    }
}
