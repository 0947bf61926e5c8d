package com.prinelio.core;

public final class BuildConfig {
    /** Where the About screen's privacy policy link goes. */
    public static final String PRIVACY_POLICY_URL = "https://www.example.com/privacy";
    /** Where the About screen's terms and conditions link goes. */
    public static final String TERMS_AND_CONDITIONS_URL = "https://www.example.com/terms";
    /** Builds whose data needs a token show the About screen's update bar; this build's data does not. */
    public static final Boolean TOKEN_AUTH_REQUIRED = false;
}
