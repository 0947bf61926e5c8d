/*
 * Final class that implements OkHttp's CookieJar interface, with an empty body.
 */
package okhttp3;

public final class d_2 implements CookieJar {}
