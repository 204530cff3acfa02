/*
 * Registered callbacks are only kept in the public list and never called, isLevelEnabled accepts
 * any level equal to or above the one given at construction, and getLogNames returns the caller's
 * own tag list rather than a copy.
 */
package hud;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import jp.selvedex.logservice.ILogService;
import jp.selvedex.logservice.ILogServiceCallback;

/**
 * Stands in for the other application's remote log service (ILogService), which the HUD kit's
 * LogServiceAdapter binds. It has a log level and a list of tag names to keep, and records the
 * tagged messages it receives as "tag: message". What the adapter never calls is refused.
 */
public class LogServiceStandIn extends ILogService.Stub {
    public final List<String> messages = new ArrayList<>();
    public final List<ILogServiceCallback> callbacks = new ArrayList<>();
    private final int level;
    private final ArrayList<String> tags;

    public LogServiceStandIn(int level, ArrayList<String> tags) {
        this.level = level;
        this.tags = tags;
    }

    @Override public boolean isLevelEnabled(int level) { return level >= this.level; }
    @Override public List<String> getLogNames() { return tags; }
    @Override public void logTaggedMessage(String tag, String message) { messages.add(tag + ": " + message); }
    @Override public void registerCallback(ILogServiceCallback callback) { callbacks.add(callback); }
    @Override public void unregisterCallback(ILogServiceCallback callback) { callbacks.remove(callback); }

    @Override public int getCount() { throw new UnsupportedOperationException(); }
    @Override public void setLevel(int level) { throw new UnsupportedOperationException(); }
    @Override public void logMessage(String message) { throw new UnsupportedOperationException(); }
    @Override public void clear() { throw new UnsupportedOperationException(); }
    @Override public void removeTag(String tag) { throw new UnsupportedOperationException(); }
    @Override public void replaceTag(String tag, String value) { throw new UnsupportedOperationException(); }
    @Override public void setProperty(String key, String value) { throw new UnsupportedOperationException(); }
    @Override public boolean hasTag(String tag) { throw new UnsupportedOperationException(); }
    @Override public void flush() { throw new UnsupportedOperationException(); }
    @Override public void deleteLog(String name) { throw new UnsupportedOperationException(); }
    @Override public void setFilter(String key, String value) { throw new UnsupportedOperationException(); }
    @Override public String getVersion() { throw new UnsupportedOperationException(); }
    @Override public void startSession(String name) { throw new UnsupportedOperationException(); }
    @Override public void configureSession(String key, String value) { throw new UnsupportedOperationException(); }
    @Override public String getStatus() { throw new UnsupportedOperationException(); }
}
