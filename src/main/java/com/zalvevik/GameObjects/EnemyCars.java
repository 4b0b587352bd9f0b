/*
 * An opponent car that scrolls relative to the road. While intact, its screen speed is the road
 * speed minus its own cruise speed, so it drifts down when the road is faster and up when it is
 * slower. Each update rebuilds a tight crash box and a wide, flat overtake band from the image
 * size, so setImage must run before the first update. Going below height+500 or above -5000 sets a
 * flag that ScrollHandler uses to reset the car with a new shift, speed and image.
 */
package com.zalvevik.GameObjects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.zalvevik.ZBHelpers.AssetLoader;

public class EnemyCars extends Scrollable {
    private TextureRegion image;
    private boolean isCarCrashed = false;
    public boolean isOvertaken = false;
    private float defaultX;
    private float defaultY;
    private Road road;
    private Rectangle collider;
    private Rectangle overtake_collider;

    public EnemyCars(float x, float y, int width, int height, float scrollSpeed, Road road) {
        super(x, y, width, height, scrollSpeed);
        this.road = road;
        defaultX = x;
        defaultY = y;
        collider = new Rectangle();
        overtake_collider = new Rectangle();

    }

    @Override
    public void update(float delta) {
        if (!isCarCrashed) {
            // Road speed 800 with normal_speed 730 gives +70, so the car slides down the screen.
            velocity.y = road.getSpeedY() - normal_speed;
        } else {
            // A crashed car has velocity.y zeroed, so it stays where it is on screen.
            this.stop();

        }
        super.update(delta);
        // Inset 6 at the left and top and 3 at the right and bottom: a 40x80 image gives a 31x71
        // box starting 6 units in.
        collider.set(position.x + 6, position.y + 6, image.getRegionWidth() - 9, image.getRegionHeight() - 9);
        // Overhangs 15 units on each side and is a quarter of the height tall: a 40x80 image gives
        // a band 70 wide and 19.25 tall, starting 22 units down.
        overtake_collider.set(position.x - 15, position.y + 3 + (image.getRegionHeight() - 3) / 4, image.getRegionWidth() + 30, (image.getRegionHeight() - 3) / 4f);
        if (position.y > this.height+500) {
            isScrolledDown = true;
        }
        if(position.y <-5000){
            isScrolledup=true;
        }
    }

    public void onRestart(float speed) {
        this.isCarCrashed = false;
        // Sets velocity directly and leaves normal_speed at its last reset value.
        this.setImage(AssetLoader.car_images[AssetLoader.random.nextInt(12)]);
        position.y = defaultY;
        position.x = defaultX;
        velocity.y = speed;
    }

    public void reset(float newY, int shift, int speed) {
        super.reset(newY);
        this.isOvertaken = false;
        position.x = defaultX + shift;
        this.normal_speed = speed;

        this.setImage(AssetLoader.car_images[AssetLoader.random.nextInt(12)]);
    }


    public boolean collides(Car mycar) {
        // The box overlap is tested only when at least one of the three coordinate checks holds.
        // Otherwise the method returns false without testing.
        if (!(position.x < mycar.getTailX() || getTailX() > mycar.getX() || getTailY() > mycar.getY())) {

            return false;
        } else {

            return Intersector.overlaps(mycar.getBoundingRectangle(), collider);
        }

    }

    public boolean overtakes(Car mycar) {
        // Scores at most once per pass, because isOvertaken latches on the first overlap and only
        // reset clears it.
        if (!isOvertaken && (position.x < mycar.getTailX() || getTailX() > mycar.getX() || getTailY() > mycar.getY())) {
            isOvertaken = Intersector.overlaps(mycar.getBoundingRectangle(), overtake_collider);
            return isOvertaken;
        } else {
            return false;
        }

    }

    public boolean isCarCrashed() {
        return isCarCrashed;
    }

    public void setCarCrashed(boolean carCrashed) {
        this.isCarCrashed = carCrashed;
    }

    public Rectangle getBoundingRectangle() {
        return this.collider;
    }

    public float getDefaultX() {
        return defaultX;
    }

    public float getDefaultY() {
        return defaultY;
    }

    public TextureRegion getImage() {
        return image;
    }

    public void setImage(TextureRegion image) {
        this.image = image;
    }
}
