package engine;

import com.elrorio.cpik.guidance.ChevronDisplayType;
import com.elrorio.cpik.guidance.GuidanceMgr;
import com.evlero.cpik.guidance.EChevronDisplayType;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the engine's chevron display natives of the guidance API: GuidanceMgr's lookup of a
 * stored value (Mgr) and ChevronDisplayType's value (this), both the native EChevronDisplayType value.
 */
@Implements(value = ChevronDisplayType.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowChevronDisplay {
    @RealObject private ChevronDisplayType type;

    @Implementation
    protected int GetValue() {
        return ((EChevronDisplayType) Engine.call(type, "getValue")).swigValue();
    }

    @Implements(value = GuidanceMgr.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
    public static class Mgr {
        @Implementation
        protected static ChevronDisplayType GetChevronDisplaySetting(int value) {
            return (ChevronDisplayType) Engine.call(ChevronDisplayType.class, "getChevronDisplayType", EChevronDisplayType.swigToEnum(value));
        }
    }
}
