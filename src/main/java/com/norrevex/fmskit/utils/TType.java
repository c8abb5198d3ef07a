package com.norrevex.fmskit.utils;

/**
 * The product a form link is opened from; its value goes into shared form URLs.
 */
public enum TType {
    ministryOne(1);

    private final int value;

    TType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
