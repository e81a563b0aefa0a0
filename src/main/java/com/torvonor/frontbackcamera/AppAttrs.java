package com.torvonor.frontbackcamera;

public final class AppAttrs {

    public static final class Styleable {
        public static final int[] CircularButton = R.styleable.CircularButton;
    }
}
