/*
 * A checkpoint banner that scrolls with the road, paired with a private car that drives up the
 * screen to trigger it. Until the inner car passes above y 150, the checkpoint stays parked with
 * isScrolledDown true and does not move. It then jumps to y -200 and scrolls down at the road's
 * speed. Once it passes its own height it resets, which puts the car back at y 720, starts a
 * 30-second timer and raises the level.
 */
package com.zalvevik.GameObjects;

public class Checkpoint extends Scrollable{
    private final int CARSPEED=-10;
    private final int CARSPOSITION=720;
    private Road road;
    private CheckPointCar car;
    private Timer timer;
    private int level;
    public Checkpoint(float x, float y, int width, int height,Road road) {
        super(x, y, width, height, road.getSpeedY());
        car=new CheckPointCar(5,CARSPOSITION,width,height,CARSPEED);
        this.road=road;
        // Starts parked, so the inner car has to arrive before the banner moves.
        isScrolledDown=true;
        timer=new Timer();
        level=0;
    }

    public Timer getTimer() {
        return timer;
    }

    public void update(float delta){
        velocity.y=road.getSpeedY();
        // The car moves opposite to the road at one sixtieth of its speed: road speed 600 gives
        // -10 units per second.
        car.setSpeedY(-road.getSpeedY()/60);
        car.update(delta);
        if(car.isReachedCheckpoint()&&isScrolledDown){
            position.y=-200;
            isScrolledDown=false;
        }
        if(!isScrolledDown) {
            super.update(delta);
            if(position.y>height)
            reset(-200);
        }
    }

    public float getCarX(){
        return car.getX();
    }
    public float getCarY(){
        return car.getY();
    }

    @Override
    public void reset(float newY) {
        super.reset(newY);
        isScrolledDown=true;
        car.reset(CARSPOSITION);
        timer.setTimer(30);
        // Level counts completed passes, because each reset comes from the banner leaving the
        // screen.
        level++;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    private class CheckPointCar extends Scrollable{
        private boolean reachedCheckpoint=false;
        public CheckPointCar(float x, float y, int width, int height, float scrollSpeed) {
            super(x, y, width, height, scrollSpeed);
        }

        @Override
        public void update(float delta) {
            if(!isReachedCheckpoint()) {
                super.update(delta);
                // Latched. Once true, the car stops moving until reset clears the flag.
                if(position.y<150)
                    reachedCheckpoint=true;
            }
        }

        public boolean isReachedCheckpoint() {
            return reachedCheckpoint;
        }

        @Override
        public void reset(float newY) {
            super.reset(newY);
            reachedCheckpoint=false;
        }
    }

}
