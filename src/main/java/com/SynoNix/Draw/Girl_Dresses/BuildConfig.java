package com.SynoNix.Draw.Girl_Dresses;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
