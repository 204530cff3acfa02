package com.elrorio.cpik.speech;

import com.evlero.cpik.speech.SwigSoundType;

/**
 * Enum for speech sound types
 */
public enum SoundType {

        /**
         * Constant order matters, because getSoundType returns the first constant in declaration
         * order whose wrapped value matches.
         */
        BUTTON_CLICK(SwigSoundType.ButtonClick), SPEED_LIMIT_WARNING(SwigSoundType.SpeedLimitWarning),
        AT_TURN_WARNING(SwigSoundType.AtTurnWarning), RESTRICTED(SwigSoundType.Restricted),
        WARNING(SwigSoundType.Warning), CP_WELCOME(SwigSoundType.CPWelcome),
        CP_WELCOME_LIVE(SwigSoundType.CPWelcomeLive), CP_WELCOME_PRO(SwigSoundType.CPWelcomePro),
        CP_WELCOME_LIVE_PRO(SwigSoundType.CPWelcomeLivePro), CP_WELCOME_TRUCK(SwigSoundType.CPWelcomeTruck),
        CP_WELCOME_LIVE_TRUCK(SwigSoundType.CPWelcomeLiveTruck), DETOUR(SwigSoundType.Detour),
        CANCEL_DETOUR(SwigSoundType.CancelDetour), AVOID_ROAD(SwigSoundType.AvoidRoad),
        AVOID_CANCEL(SwigSoundType.AvoidCancel), NEW_MESSAGE(SwigSoundType.MessageNew),
        MESSAGE_SENT(SwigSoundType.MessageSent), ARRIVED(SwigSoundType.Arrived),
        OFF_ROUTE(SwigSoundType.OffRoute), LONDON_CONGESTION(SwigSoundType.LondonCongestion),
        CONGESTION(SwigSoundType.Congestion), LOW_EMISSION(SwigSoundType.LowEmission),
        NO_SOUND(SwigSoundType.NoSound);


        /**
         * @return The underlying SwigSoundType value used for this defined enum
         */
        private SwigSoundType getValue() {
            return value;
        }

        /**
         * @param sound - The SwigSoundType value for the sound to convert
         * @return SoundType - Enum of SoundType which corresponds to the given sound, or NO_SOUND if none does
         */
        public static SoundType getSoundType(SwigSoundType sound) {
            // Linear scan over all constants with identity comparison. A null or unlisted
            // SwigSoundType falls through to NO_SOUND rather than throwing.
            for (SoundType soundType : SoundType.values()) {
                if (soundType.getValue() == sound) {
                    return soundType;
                }
            }
            return NO_SOUND;
        }

        /**
         * @param value SwigSoundType value to use
         */
        private SoundType(SwigSoundType value) {
            this.value = value;
        }

        /**
         * This is the wrapped native value. getValue is private, so outside code can map only from
         * Swig to this enum, through getSoundType.
         */
        private final SwigSoundType value;

}
