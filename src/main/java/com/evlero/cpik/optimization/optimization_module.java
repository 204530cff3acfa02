/*
 * Empty class with no fields or methods; the native calls live in optimization_moduleJNI.
 */
package com.evlero.cpik.optimization;

public class optimization_module
{
}
