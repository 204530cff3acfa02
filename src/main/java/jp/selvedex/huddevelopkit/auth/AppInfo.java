/*
 * Keeps one shared record of an app's name, version name, uuid and package name. Every accessor
 * locks that same instance, and each value stays null until set and returns to null on reset or
 * clear.
 */
package jp.selvedex.huddevelopkit.auth;

/**
 * The Class AppInfo.
 */
public class AppInfo {

	/**
	 * Created when the class loads, so getInstance never returns null.
	 */
	private static AppInfo instance = new AppInfo();
	
	public static synchronized AppInfo getInstance() {
		return instance;
	}

	private String appName;
	private String versionName;
	private String uuid;
	private String packageName;

	/**
	 * Private, so getInstance's object is the only instance.
	 */
	private AppInfo() {
		return;
	}

	public synchronized void reset() {
		appName = null;
		versionName = null;
		uuid = null;
		packageName = null;
	}

	/**
	 * Same effect as reset.
	 */
	public synchronized void clear() {
		reset();
	}

	public synchronized void setAppName(final String _appname) {
		appName = _appname;
	}

	public synchronized void setVersionName(final String _versionName) {
		versionName = _versionName;
	}

	public synchronized void setUuid(final String _uuid) {
		uuid = _uuid;
	}

	public synchronized void setPackageName(final String _packageName) {
		packageName = _packageName;
	}

	public synchronized String getAppName() {
		return appName;
	}

	public synchronized String getVersionName() {
		return versionName;
	}

	public synchronized String getUuid() {
		return uuid;
	}

	public synchronized String getPackageName() {
		return packageName;
	}
}
