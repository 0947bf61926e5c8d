/*
 * Groups five empty nested holder classes, named after resource kinds, under one final class.
 */
package com.prinelio.config;

public final class R_2 {
	public static final class plurals {
	}
	public static final class color {
	}
	public static final class mipmap {
	}
	public static final class string {
	}
	public static final class drawable {
	}

}
