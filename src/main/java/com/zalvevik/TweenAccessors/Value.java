/*
 * Holds one mutable float, starting at 1, read and written through its getter and setter.
 */
package com.zalvevik.TweenAccessors;

public class Value {

    private float val = 1;

    public float getValue() {
        return val;
    }

    public void setValue(float newVal) {
        val = newVal;
    }
}
