/*
 * Empty class; the customer module's calls are declared in ui_moduleJNI.
 */
package com.evlero.cpik.customer;

public class ui_module {
}
