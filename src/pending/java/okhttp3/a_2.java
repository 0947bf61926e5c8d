/*
 * Final class that implements OkHttp's Authenticator interface, with an empty body.
 */
package okhttp3;

public final class a_2 implements Authenticator {}
