/*
 * Four states: three of progress, from none to all, and Error.
 */
package jp.selvedex.huddevelopkit.protocol.state;

/**
 * Progress of a command's packetising: nothing sent yet, part sent, all sent, or failed.
 */
public enum TransmitState {
    Never_Transmit, Transmit_Some_Data, Transmit_All_Data, Error
}
