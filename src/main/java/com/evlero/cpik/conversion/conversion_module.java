/*
 * Static wrappers that forward a byte array, and a long handle, to native code.
 */
package com.evlero.cpik.conversion;

public class conversion_module {
  public static long arr2voidb(byte[] jarr) {
    return conversion_moduleJNI.arr2voidb(jarr);
  }

  public static void freearrb(byte[] jarr, long b) {
    conversion_moduleJNI.freearrb(jarr, b);
  }

}
