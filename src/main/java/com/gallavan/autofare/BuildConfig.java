package com.gallavan.autofare;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
