package com.welrevia.stl;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.welrevia.yournxtbet";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "yournxtbet";
    public static final int VERSION_CODE = 18;
    public static final String VERSION_NAME = "1.0.18";
    public static final String APP_NAME = "Your Nxt Bet";
    public static final String BASE_API_URL = "https://betting-api.example/api/";
    public static final long CONNECTION_TIMEOUT = 30L;
    public static final long READ_TIMEOUT = 30L;
}
