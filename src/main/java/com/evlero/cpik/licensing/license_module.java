/*
 * Declares an empty public class with no fields or methods.
 */
package com.evlero.cpik.licensing;

public class license_module {
}
