package com.elrorio.cpik.speech;

/**
 * enum representing whether the voice is an on-device voice or not.
 *
 * @deprecated Use {@code VoiceInfo.VoiceStorage}.
 */
@Deprecated
public enum VoiceStorage {
    /** Download is in progress. */
    DOWNLOADING,
    /** Voice not present on device. */
    NEED_DOWNLOADING,
    /** Voice is present and available on device. */
    ON_DEVICE,
}
