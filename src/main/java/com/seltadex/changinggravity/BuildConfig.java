package com.seltadex.changinggravity;

public final class BuildConfig {

  public static final boolean DEBUG = true;
}
