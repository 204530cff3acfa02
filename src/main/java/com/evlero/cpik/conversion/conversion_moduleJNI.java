/*
 * Native declarations that the conversion_module wrappers call directly.
 */
package com.evlero.cpik.conversion;

public class conversion_moduleJNI {
  public final static native long arr2voidb(byte[] jarg1);
  public final static native void freearrb(byte[] jarg1, long jarg2);
}
