package engine;

import com.evlero.cpik.conversion.conversion_moduleJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's side of conversion_moduleJNI (com.evlero.cpik.conversion): a Java byte
 * array copied into native memory (a handle to the copy) and back.
 */
@Implements(value = conversion_moduleJNI.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowConversionModule {
    @Implementation
    protected static long arr2voidb(byte[] array) {
        return Engine.put(array.clone());
    }

    @Implementation
    protected static void freearrb(byte[] array, long handle) {
        byte[] copy = Engine.get(handle);
        System.arraycopy(copy, 0, array, 0, Math.min(copy.length, array.length));
        Engine.remove(handle);
    }
}
