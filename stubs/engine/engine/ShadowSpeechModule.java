package engine;

import com.evlero.cpik.speech.speech_moduleJNI;
import com.evlero.cpik.speech.SwigCallbackMgrSpeech;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's side of speech_moduleJNI (com.evlero.cpik.speech): the natives the jobs reach.
 * A native without an implementation here still throws UnsatisfiedLinkError.
 */
@Implements(value = speech_moduleJNI.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowSpeechModule {
    @Implementation
    protected static void swig_module_init() {}

    /** A new native callback manager: a handle that director_connect ties to its Java object. */
    @Implementation
    protected static long new_SwigCallbackMgrSpeech() {
        return Engine.put(null);
    }

    @Implementation
    protected static void SwigCallbackMgrSpeech_director_connect(SwigCallbackMgrSpeech self, long cPtr, boolean memOwn, boolean weakGlobal) {
        Engine.bind(cPtr, self);
    }

    @Implementation
    protected static void SwigCallbackMgrSpeech_change_ownership(SwigCallbackMgrSpeech self, long cPtr, boolean takeOrRelease) {}

    @Implementation
    protected static void delete_SwigCallbackMgrSpeech(long cPtr) {
        Engine.remove(cPtr);
    }
}
