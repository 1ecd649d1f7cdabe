package com.zenlavio;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
