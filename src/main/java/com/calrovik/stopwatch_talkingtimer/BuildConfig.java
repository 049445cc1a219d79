package com.calrovik.stopwatch_talkingtimer;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
