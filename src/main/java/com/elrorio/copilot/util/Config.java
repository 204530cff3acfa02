/*
 * Declares JNI entry points that read and write integer, boolean and string settings addressed by
 * a namespace and key; calling one before its native library is loaded throws
 * UnsatisfiedLinkError.
 */
package com.elrorio.copilot.util;

public class Config
{
    static public native void setIntVal(String strNamespace, String strKey, int nVal);

    static public native void setBoolVal(String strNamespace, String strKey, boolean bVal);

    static public native void setStringVal(String strNamespace, String strKey, String strVal);

    static public native int getIntVal(String strNamespace, String strKey);
    
    static public native boolean getBoolVal(String strNamespace, String strKey);  
    
    static public native String getStringVal(String strNamespace, String strKey);
}
