/*
 * Declares argument-less start, stop and reset callbacks.
 */
package jp.selvedex.huddevelopkit.usb;

/**
 * 内部のListener。
 *
 */
public interface Listener {
    void onStart();
    void onStop();
    void onReset();
}
