package com.prinelio.core;

public final class BuildConfig {
}
