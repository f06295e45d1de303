package com.music.kazimkoyuncu;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
