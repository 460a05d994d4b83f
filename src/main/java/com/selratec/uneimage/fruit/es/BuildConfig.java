package com.selratec.uneimage.fruit.es;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
