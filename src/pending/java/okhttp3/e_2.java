/*
 * Final class that implements OkHttp's Dns interface, with an empty body.
 */
package okhttp3;

public final class e_2 implements Dns {}
