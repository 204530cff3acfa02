package services;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the device's network, which the test host does not give the program: every http
 * and https connection the program opens is refused at once, as on a device without a connection,
 * so requests to outside services (Facebook, HockeyApp) end in the code's failure path and nothing
 * leaves the machine. It records the URLs it refused.
 */
public final class NoNetwork {
    private static final List<String> refused = new CopyOnWriteArrayList<>();
    private static boolean installed;

    private NoNetwork() {}

    public static synchronized void install() {
        if (installed)
            return;
        final URLStreamHandler none = new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                refused.add(url.toString());
                // The throw comes from openConnection itself, unlike the JDK's http handler, which
                // returns a connection that fails only when it connects.
                throw new UnknownHostException(url.getHost());
            }
        };
        URL.setURLStreamHandlerFactory(protocol -> protocol.equals("http") || protocol.equals("https") ? none : null);
        installed = true;
    }

    public static List<String> refused() {
        return new ArrayList<>(refused);
    }
}
