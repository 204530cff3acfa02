/*
 * Declares an empty public class with no fields or methods.
 */
package com.evlero.cpik.mapdata;

public class mapdata_module {
}
