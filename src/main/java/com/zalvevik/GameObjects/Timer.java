/*
 * A countdown in whole seconds of wall-clock time. setTimer(30) followed by timeLeft 12.7 s later
 * gives 18, and the value goes negative after the timeout.
 */
package com.zalvevik.GameObjects;

public class Timer {
    int timeout;
    int timeToGo;
    long startTime;
    long timeNow;
    public void setTimer(int timeout){
        startTime= System.currentTimeMillis();
        this.timeout=timeout;
    }
    public int timeLeft(){
        timeNow=System.currentTimeMillis();
        timeToGo= (int) (timeout-((timeNow-startTime)/1000));
        return timeToGo;

    }

}
