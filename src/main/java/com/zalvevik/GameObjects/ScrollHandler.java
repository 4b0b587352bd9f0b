/*
 * Runs the scrolling world each frame. Two road tiles leapfrog to form an endless road, seven
 * enemy cars are recycled when they leave range, and the road speed follows the newest entry on
 * the speedStates stack. update moves the roads, then the cars, then adjusts speed unless a crash
 * happened. collides is called separately to find crashes and overtakes; overtakes add score and
 * spawn Bonus markers through GameWorld. The road speed is the one value every enemy reads to work
 * out its screen speed.
 */
package com.zalvevik.GameObjects;

import com.zalvevik.GameWorld.GameWorld;
import com.zalvevik.ZBHelpers.AssetLoader;
import com.zalvevik.ZBHelpers.Constants;

import java.util.ArrayList;
import java.util.Random;

public class ScrollHandler {
    private Car mycar;
    private Road road;
    public static final int ROAD_FIXED_POSITION =0;
    public static int SCROLL_SPEED = 400;
    public static final int CARSPEED = 300;
    private EnemyCars[] cars;
    private boolean isCarCrashed=false;
    private int gameWidth;
    private int gameHeight;
    private int shift = 0;
    public float roadSpeedY;
    private Car.SpeedState currentSpeedState = Car.SpeedState.Normal;
    float pickup;
    int index_for_cars;
    private Integer[] car_speeds;
    private Integer[] car_heights;
    private Integer[] indices = {1, 2, 3, 4, 5, 6, 0};
    private ArrayList<Car.SpeedState> speedStates;
    private Road second_road;
    private float acceleration_friction = 0;
    private GameWorld gameWorld;
    private Random random = AssetLoader.random;
    int speed;

    public ScrollHandler(GameWorld gameWorld) {
        this.gameWorld = gameWorld;
        mycar = gameWorld.getMycar();
        gameHeight = (gameWorld.getMidPointY()) * 2;
        gameWidth = gameWorld.getGameWidth();
        // Speeds and spawn heights are paired by index but shuffled separately, so any speed can
        // meet any height.
        car_speeds = new Integer[7];
        car_heights = new Integer[7];
        car_speeds[0] = CARSPEED + 430;
        car_speeds[1] = CARSPEED + 400;
        car_speeds[2] = CARSPEED + 650;
        car_speeds[3] = CARSPEED + 580;
        car_speeds[4] = CARSPEED + 450;
        car_speeds[5] = CARSPEED + 700;
        car_speeds[6] = CARSPEED + 750;
        car_heights[0] = -gameHeight - 2500;
        car_heights[1] = -gameHeight - 3000;
        car_heights[2] = -gameHeight - 50;
        car_heights[3] = -gameHeight;
        car_heights[4] = -gameHeight - 2000;
        car_heights[5] = -gameHeight + 400;
        car_heights[6] = -gameHeight - 1500;
        AssetLoader.shuffleArray(car_speeds);
        AssetLoader.shuffleArray(car_heights);

        speedStates=new ArrayList<>();
        speedStates.add(Car.SpeedState.Normal);


        // The first tile starts one screen above the second, so together they cover -gameHeight to
        // gameHeight.
        road = new Road(ROAD_FIXED_POSITION, -gameHeight, gameWidth, gameHeight, SCROLL_SPEED);
        second_road = new Road(ROAD_FIXED_POSITION, 0, gameWidth, gameHeight, SCROLL_SPEED);
        cars = new EnemyCars[7];
        cars[0] = new EnemyCars(gameWidth / 2 - 130, car_heights[0] - random.nextInt(100), gameWidth, gameHeight, car_speeds[0], this.road);
        cars[1] = new EnemyCars(gameWidth / 2 - 50, car_heights[1] - random.nextInt(100), gameWidth, gameHeight, car_speeds[1], this.road);
        cars[2] = new EnemyCars(gameWidth / 2 + 0, car_heights[2] - random.nextInt(100), gameWidth, gameHeight, car_speeds[2], this.road);
        cars[3] = new EnemyCars(gameWidth / 2 + 50, car_heights[3] - random.nextInt(100), gameWidth, gameHeight, car_speeds[3], this.road);
        cars[4] = new EnemyCars(gameWidth / 2 + 100, car_heights[4] - random.nextInt(100), gameWidth, gameHeight, car_speeds[4], this.road);
        cars[5] = new EnemyCars(gameWidth / 2 - 180, car_heights[5], gameWidth, gameHeight, car_speeds[5], this.road);
        cars[6] = new EnemyCars(gameWidth / 2 - 100, car_heights[6] - random.nextInt(100), gameWidth, gameHeight, car_speeds[6], this.road);
        for (EnemyCars car : cars) {
            car.setImage(AssetLoader.car_images[random.nextInt(12)]);
        }

    }

    public Road getRoad() {
        return road;
    }

    public void setRoad(Road road) {
        this.road = road;
    }

    public Road getSecond_road() {
        return second_road;
    }

    public void setSecond_road(Road second_road) {
        this.second_road = second_road;
    }

    public void updateReady(float delta) {

    }

    public void update(float delta) {

        road.update(delta);
        second_road.update(delta);

        // Steering speed follows road speed: road 400 gives sideSpeed 20, so moveRight reaches
        // 100.
        mycar.setSideSpeed(road.getSpeedY() / 20);
        // The last pushed state wins. Removing it with removeSpeedStateFromList falls back to the
        // one before it.
        currentSpeedState = speedStates.get(speedStates.size() - 1);
        // At most one tile is recycled per frame, stacked directly above the other: with
        // second_road at y 0 and height 800, road moves to -800.
        if (road.isScrolledDown()) {
            road.reset(second_road.getY() - road.height);

        } else if (second_road.isScrolledDown()) {

            second_road.reset(road.getY() - second_road.height);
        }
        // Called for its side effect, which clamps the player car inside the lane bounds.
        if (isCarOutOfRoad()) {

        }
        // One shift, 0 to 49 units right of the default lane, is shared by every car reset this
        // frame.
        shift = random.nextInt(50);
        index_for_cars = 0;
        for (EnemyCars car : cars) {
            car.update(delta);
            if ((car.isScrolledDown()||car.isScrolledup())) {
                if(car.isScrolledDown()) {
                    // Reshuffles only when the first car recycled this frame left downward.
                    if (index_for_cars == 0) {

                        AssetLoader.shuffleArray(car_speeds);
                        AssetLoader.shuffleArray(car_heights);
                    }
                    // A car that passes below scores a point. Cars lost off the top are reset
                    // without scoring.
                    addScore(1);
                }
                // Cars recycled in the same frame take consecutive slots, so they never share a
                // speed or a height.
                car.reset(car_heights[index_for_cars], shift, car_speeds[index_for_cars]);
                index_for_cars++;


            }
        }
        if (!this.isCarCrashed) {
            updateCarSpeed(delta);
        }
    }

    public void stop() {
        this.road.stop();
        this.second_road.stop();

    }

    public boolean collides() {
        boolean isCollided=false;
        for (EnemyCars car : cars) {
            // Every car is checked, so several can crash in one frame, and overtakes are still
            // scored in a crash frame.
            if (car.collides(mycar)) {
                mycar.setCarCrashed(true);
                car.setCarCrashed(true);
                this.stop();
                isCollided = true;
                Constants.playSound(AssetLoader.car_crash);

            }

            if (car.overtakes(mycar)) {
                // Adds the skin multiplier and drops a Bonus at the player's position showing the
                // same amount.
                addScore(mycar.multiplier);
                gameWorld.getBonuses().add(new Bonus(mycar.getX(),mycar.getY(),mycar.multiplier));
            }
        }

        if(isCollided) {
            isCarCrashed=true;
            return true;
        }
        return false;
    }

    private void addScore(int increment) {
        gameWorld.addScore(increment);
    }

    public void onRestart() {
        isCarCrashed=false;
        this.currentSpeedState = Car.SpeedState.Normal;
        speedStates.clear();speedStates.add(Car.SpeedState.Normal);
        // Restores the constructor layout: road at -height, second_road at 0, both at
        // SCROLL_SPEED.
        road.onRestart(-road.height,SCROLL_SPEED);
        second_road.onRestart(0,SCROLL_SPEED);
        for (EnemyCars car :cars){
            // Enemies get velocity CARSPEED, which their next update replaces with road speed
            // minus normal_speed.
            car.onRestart(CARSPEED);

        }
        // The player restarts 60 units right of centre.
        mycar.reset(gameWidth/2+60);

    }


    public void updateCarSpeed(float delta) {
        roadSpeedY = road.getSpeedY();
        int high_speed = SCROLL_SPEED + 1000;

        if (currentSpeedState == Car.SpeedState.SpeedUp) {
            acceleration_friction += delta;
            pickup= mycar.pickup;
            // Integer division turns the ratio into steps. Below 1000, pickup becomes 0 and each
            // frame adds 4. From 1000 to 1999, pickup stays 0.02 and each step adds 3.
            pickup*=(int)roadSpeedY/1000;
            speed=4-((int)roadSpeedY/1000);
            if(acceleration_friction>pickup){
                roadSpeedY += speed;
                acceleration_friction = 0;
            }
            // Capped at SCROLL_SPEED+1000, which is 1400 at the default 400.
            if (roadSpeedY > high_speed)
                roadSpeedY = high_speed;
        } else if (currentSpeedState == Car.SpeedState.Breaks) {
            // Braking drops 20 per frame regardless of delta, and anything under 30 snaps to 3.
            roadSpeedY -= 20;
            if (roadSpeedY < 30)
                roadSpeedY = 3;
        } else {
            // The accumulator is shared with SpeedUp, so leftover time carries across a state
            // change. Coasting loses 1 per 0.05 s but never falls below SCROLL_SPEED.
            acceleration_friction += delta;
            if(acceleration_friction>0.05f) {
                roadSpeedY -= 1;
                acceleration_friction=0;
            }
            if(roadSpeedY<SCROLL_SPEED)
                roadSpeedY=SCROLL_SPEED;
        }

        road.setSpeedY(roadSpeedY);
        second_road.setSpeedY(roadSpeedY);
    }

    public boolean isCarOutOfRoad() {
        // Keeps x between 14% and 77% of the width: with width 480, x is clamped to 67..370.
        if (mycar.getX() > gameWidth - gameWidth * 23 / 100) {
            mycar.setX(gameWidth - gameWidth * 23 / 100);
            return true;
        } else if (mycar.getX() < gameWidth * 14 / 100) {
            mycar.setX(gameWidth * 14 / 100);
            return true;
        } else {

            return false;
        }
    }

    public void removeSpeedStateFromList(Car.SpeedState last) {
        if(speedStates.contains(last)) {
            // Removes only the latest occurrence, so a state pushed twice needs two removals.
            speedStates.remove(speedStates.lastIndexOf(last));
        }
    }

    public EnemyCars[] getCars() {
        return cars;
    }

    public ArrayList<Car.SpeedState> getSpeedStates() {
        return speedStates;
    }

    public Car.SpeedState getCurrentSpeedState() {
        return currentSpeedState;
    }
}
