/*
 * Keeps one shared set of four identification strings (model, product name, serial and version),
 * written by the setters and read back by the getters. Every instance method synchronizes on the
 * single instance. Each getter returns null until its setter has run, and clear or reset sets all
 * four back to null.
 */
package jp.selvedex.huddevelopkit.auth;

public class AuthStrings {
	private static AuthStrings instance = new AuthStrings();
	private String model;
	private String productName;
	private String serial;
	private String version;
	
	private AuthStrings() {
	}

	public synchronized static AuthStrings getInstance() {
		return instance;
	}

	// モデル名を設定する
    public synchronized void setModel(String newModel) {
    	model = newModel;
    }
    
    // 製品名を設定する
    public synchronized void setProductName(String newProductName) {
    	productName = newProductName;
    }
    
    // シリアル名を設定する
    public synchronized void setSerial(String newSerial) {
    	serial = newSerial;
    }
    
    // バージョンを設定する
    public synchronized void setVersion(String newVersion) {
    	version = newVersion;
    }
    
    // すべての認証情報文字列を初期化する
    public synchronized void clear() {
    	// clear only delegates to reset, so both empty the same fields.
    	reset();
    }
    
    public synchronized void reset() {
    	model = null;
    	productName = null;
    	serial = null;
    	version = null;
    }
    
	// モデル名を取得する
	public synchronized String getModel() {
    	return model;
    }
	
	 // 製品名を取得する
	public synchronized String getProductName() {
    	return productName;
    }
	
	// シリアル名を取得する
	public synchronized String getSerial() {
    	return serial;
    }

	 // バージョンを取得する
	public synchronized String getVersion() {
    	return version;
    }
}
