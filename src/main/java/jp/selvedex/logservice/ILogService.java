/*
 * Defines a Binder IPC contract for a logging service, along with both ends of it. Callers obtain
 * an ILogService through Stub.asInterface, which returns the in-process object directly or wraps a
 * remote IBinder in Proxy. Proxy packs each call into a Parcel headed by the interface token and
 * sends it under a fixed transaction code. On the receiving side, Stub.onTransact checks that
 * token, reads the arguments in the same order and invokes the implementing subclass. Calls
 * without a result are one-way, except flush and deleteLog, so they return before the service runs
 * them. Callbacks travel as binders and are rebuilt with ILogServiceCallback.Stub.asInterface.
 */
package jp.selvedex.logservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Every method can throw RemoteException when the call crosses processes. When asInterface hands
 * back the Stub subclass in the same process, these are ordinary method calls with no marshalling.
 */
public interface ILogService extends IInterface {
   int getCount() throws RemoteException;

   void setLevel(int level) throws RemoteException;

   void logMessage(String message) throws RemoteException;

   void logTaggedMessage(String tag, String message) throws RemoteException;

   /**
    * Across processes, registration and unregistration are sent one-way, so the caller learns
    * nothing if the service rejects or fails them.
    */
   void registerCallback(ILogServiceCallback callback) throws RemoteException;

   void clear() throws RemoteException;

   void removeTag(String tag) throws RemoteException;

   void replaceTag(String tag, String value) throws RemoteException;

   void unregisterCallback(ILogServiceCallback callback) throws RemoteException;

   boolean isLevelEnabled(int level) throws RemoteException;

   List<String> getLogNames() throws RemoteException;

   void setProperty(String key, String value) throws RemoteException;

   boolean hasTag(String tag) throws RemoteException;

   /**
    * flush and deleteLog are the only void calls that the proxy sends as blocking calls. Across
    * processes they wait until the service has finished and rethrow whatever exception the reply
    * carries.
    */
   void flush() throws RemoteException;

   void deleteLog(String name) throws RemoteException;

   void setFilter(String key, String value) throws RemoteException;

   String getVersion() throws RemoteException;

   void startSession(String name) throws RemoteException;

   void configureSession(String key, String value) throws RemoteException;

   String getStatus() throws RemoteException;

   /**
    * Service-side base. A subclass implements the interface methods, and incoming transactions on
    * this binder are dispatched to them through onTransact.
    */
   abstract class Stub extends Binder implements ILogService {
	  private static final String DESCRIPTOR = "jp.selvedex.logservice.ILogService";
	  /**
	   * Wire codes shared by Stub and Proxy. A call is matched by number alone, so changing a
	   * value breaks communication with any peer built with the old number. The numbers are
	   * assigned independently of the order in which the methods are declared.
	   */
	  static final int TRANSACTION_setLevel = 1;
	  static final int TRANSACTION_getCount = 2;
	  static final int TRANSACTION_isLevelEnabled = 3;
	  static final int TRANSACTION_logMessage = 4;
	  static final int TRANSACTION_removeTag = 5;
	  static final int TRANSACTION_clear = 6;
	  static final int TRANSACTION_getLogNames = 7;
	  static final int TRANSACTION_hasTag = 8;
	  static final int TRANSACTION_registerCallback = 9;
	  static final int TRANSACTION_unregisterCallback = 10;
	  static final int TRANSACTION_deleteLog = 11;
	  static final int TRANSACTION_flush = 12;
	  static final int TRANSACTION_getVersion = 13;
	  static final int TRANSACTION_logTaggedMessage = 14;
	  static final int TRANSACTION_replaceTag = 15;
	  static final int TRANSACTION_setProperty = 16;
	  static final int TRANSACTION_setFilter = 17;
	  static final int TRANSACTION_configureSession = 18;
	  static final int TRANSACTION_startSession = 19;
	  static final int TRANSACTION_getStatus = 20;

	  /**
	   * Attaching this object under the descriptor makes queryLocalInterface on this binder return
	   * it. That is how asInterface detects a caller in the same process.
	   */
	  public Stub() {
		 this.attachInterface(this, "jp.selvedex.logservice.ILogService");
	  }

	  /**
	   * Returns null for a null binder. Returns the implementation itself when the binder's local
	   * interface for this descriptor is an ILogService. Otherwise it returns a new Proxy that
	   * marshals every call.
	   */
	  public static ILogService asInterface(IBinder binder) {
		 Object service;
		 if(binder == null) {
			service = null;
		 } else {
			IInterface local = binder.queryLocalInterface("jp.selvedex.logservice.ILogService");
			if(local != null && local instanceof ILogService) {
			   service = (ILogService)local;
			} else {
			   service = new Proxy(binder);
			}
		 }

		 return (ILogService)service;
	  }

	  @Override
	  public IBinder asBinder() {
		 return this;
	  }

	  /**
	   * Runs on the service side for each incoming call. Each case checks the interface token,
	   * reads the arguments in the order Proxy wrote them and calls the subclass. Only cases whose
	   * proxy method waits for a reply write writeNoException and a result; one-way cases leave
	   * reply untouched. Returning true marks the code as handled, and unknown codes fall through
	   * to Binder's default handling.
	   */
	  @Override
	  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		 switch(code) {
		 case TRANSACTION_setLevel:
			// enforceInterface throws SecurityException if the parcel does not start with this
			// descriptor, so a mismatched transaction never reaches an implementation method.
			data.enforceInterface("jp.selvedex.logservice.ILogService");
			this.setLevel(data.readInt());
			return true;
		 case TRANSACTION_getCount:
			data.enforceInterface("jp.selvedex.logservice.ILogService");
			int count = this.getCount();
			// The no-exception marker must come first, because Proxy calls readException before it
			// reads the int.
			reply.writeNoException();
			reply.writeInt(count);
			return true;
		 case TRANSACTION_isLevelEnabled:
			data.enforceInterface("jp.selvedex.logservice.ILogService");
			boolean enabled = this.isLevelEnabled(data.readInt());
			reply.writeNoException();
			// Booleans travel as ints, with true sent as 1 and false as 0; the proxy treats any
			// nonzero value as true.
			reply.writeInt(enabled?1:0);
			return true;
		 case TRANSACTION_logMessage:
			data.enforceInterface("jp.selvedex.logservice.ILogService");
			this.logMessage(data.readString());
			return true;
		 case TRANSACTION_removeTag:
			data.enforceInterface("jp.selvedex.logservice.ILogService");
			this.removeTag(data.readString());
			return true;
		 case TRANSACTION_clear:
			data.enforceInterface("jp.selvedex.logservice.ILogService");
			this.clear();
			return true;
		 case TRANSACTION_getLogNames:
			data.enforceInterface("jp.selvedex.logservice.ILogService");
			List<String> names = this.getLogNames();
			reply.writeNoException();
			// A null list is written with a length of -1 and comes back as null from
			// createStringArrayList on the proxy side.
			reply.writeStringList(names);
			return true;
		 case TRANSACTION_hasTag:
			data.enforceInterface("jp.selvedex.logservice.ILogService");
			boolean found = this.hasTag(data.readString());
			reply.writeNoException();
			reply.writeInt(found?1:0);
			return true;
		 case TRANSACTION_registerCallback:
			data.enforceInterface("jp.selvedex.logservice.ILogService");
			// A null binder in the parcel becomes a null callback here. A binder from another
			// process becomes a callback Proxy, and a binder from this process is the registering
			// object itself.
			this.registerCallback(ILogServiceCallback.Stub.asInterface(data.readStrongBinder()));
			return true;
		 case TRANSACTION_unregisterCallback:
			data.enforceInterface("jp.selvedex.logservice.ILogService");
			this.unregisterCallback(ILogServiceCallback.Stub.asInterface(data.readStrongBinder()));
			return true;
		 case TRANSACTION_deleteLog:
			data.enforceInterface("jp.selvedex.logservice.ILogService");
			this.deleteLog(data.readString());
			// An empty success reply is written here because the proxy for this call uses a
			// blocking transact and reads it.
			reply.writeNoException();
			return true;
		 case TRANSACTION_flush:
			data.enforceInterface("jp.selvedex.logservice.ILogService");
			this.flush();
			reply.writeNoException();
			return true;
		 case TRANSACTION_getVersion:
			data.enforceInterface("jp.selvedex.logservice.ILogService");
			String version = this.getVersion();
			reply.writeNoException();
			reply.writeString(version);
			return true;
		 case TRANSACTION_logTaggedMessage:
			data.enforceInterface("jp.selvedex.logservice.ILogService");
			// The two strings are read in the order they were written, tag first and then message.
			// If either side changes that order, the arguments are silently swapped.
			this.logTaggedMessage(data.readString(), data.readString());
			return true;
		 case TRANSACTION_replaceTag:
			data.enforceInterface("jp.selvedex.logservice.ILogService");
			this.replaceTag(data.readString(), data.readString());
			return true;
		 case TRANSACTION_setProperty:
			data.enforceInterface("jp.selvedex.logservice.ILogService");
			this.setProperty(data.readString(), data.readString());
			return true;
		 case TRANSACTION_setFilter:
			data.enforceInterface("jp.selvedex.logservice.ILogService");
			this.setFilter(data.readString(), data.readString());
			return true;
		 case TRANSACTION_configureSession:
			data.enforceInterface("jp.selvedex.logservice.ILogService");
			this.configureSession(data.readString(), data.readString());
			return true;
		 case TRANSACTION_startSession:
			data.enforceInterface("jp.selvedex.logservice.ILogService");
			this.startSession(data.readString());
			return true;
		 case TRANSACTION_getStatus:
			data.enforceInterface("jp.selvedex.logservice.ILogService");
			String status = this.getStatus();
			reply.writeNoException();
			reply.writeString(status);
			return true;
		 // INTERFACE_TRANSACTION is the framework's query for the descriptor, and it is answered
		 // without a token check.
		 case INTERFACE_TRANSACTION:
			reply.writeString("jp.selvedex.logservice.ILogService");
			return true;
		 default:
			return super.onTransact(code, data, reply, flags);
		 }
	  }

	  private static class Proxy implements ILogService {
		 private IBinder remote;

		 Proxy(IBinder remote) {
			this.remote = remote;
		 }

		 @Override
		 public int getCount() throws RemoteException {
			// Both parcels come from a pool and are handed back in the finally block, so they are
			// recycled even when transact or readException throws.
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();

			int result;
			try {
			   data.writeInterfaceToken("jp.selvedex.logservice.ILogService");
			   // Flag 0 makes this a blocking two-way call. readException rethrows any exception
			   // the service recorded in the reply before the count is read.
			   this.remote.transact(TRANSACTION_getCount, data, reply, 0);
			   reply.readException();
			   result = reply.readInt();
			} finally {
			   reply.recycle();
			   data.recycle();
			}

			return result;
		 }

	  					     @Override
	  					     public void setLevel(int level) throws RemoteException {
	  						    Parcel data = Parcel.obtain();

	  						    try {
	  							   data.writeInterfaceToken("jp.selvedex.logservice.ILogService");
	  							   data.writeInt(level);
	  							   // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns once the
	  							   // call is queued without waiting for the service. No reply
	  							   // parcel is passed, and an exception thrown inside setLevel
	  							   // never reaches the caller.
	  							   this.remote.transact(TRANSACTION_setLevel, data, (Parcel)null, 1);
	  						    } finally {
	  							   data.recycle();
	  						    }

	  					     }

		 @Override
		 public void logMessage(String message) throws RemoteException {
			Parcel data = Parcel.obtain();

			try {
			   data.writeInterfaceToken("jp.selvedex.logservice.ILogService");
			   data.writeString(message);
			   this.remote.transact(TRANSACTION_logMessage, data, (Parcel)null, 1);
			} finally {
			   data.recycle();
			}

		 }

		 @Override
		 public void logTaggedMessage(String tag, String message) throws RemoteException {
			Parcel data = Parcel.obtain();

			try {
			   data.writeInterfaceToken("jp.selvedex.logservice.ILogService");
			   data.writeString(tag);
			   data.writeString(message);
			   this.remote.transact(TRANSACTION_logTaggedMessage, data, (Parcel)null, 1);
			} finally {
			   data.recycle();
			}

		 }

		 @Override
		 public void registerCallback(ILogServiceCallback callback) throws RemoteException {
			Parcel data = Parcel.obtain();

			try {
			   data.writeInterfaceToken("jp.selvedex.logservice.ILogService");
			   IBinder binder;
			   // A null callback is sent as a null binder, and Stub turns it back into a null
			   // argument on the service side.
			   if(callback != null) {
			      binder = callback.asBinder();
			   } else {
			      binder = null;
			   }

			   data.writeStrongBinder(binder);
			   this.remote.transact(TRANSACTION_registerCallback, data, (Parcel)null, 1);
			} finally {
			   data.recycle();
			}

		 }

		 /**
		  * Returns the remote binder rather than this proxy, so passing the interface onward sends
		  * the underlying service binder.
		  */
		 @Override
		 public IBinder asBinder() {
			return this.remote;
		 }

		 @Override
		 public void clear() throws RemoteException {
			Parcel data = Parcel.obtain();

			try {
			   data.writeInterfaceToken("jp.selvedex.logservice.ILogService");
			   this.remote.transact(TRANSACTION_clear, data, (Parcel)null, 1);
			} finally {
			   data.recycle();
			}

		 }

		 @Override
		 public void removeTag(String tag) throws RemoteException {
			Parcel data = Parcel.obtain();

			try {
			   data.writeInterfaceToken("jp.selvedex.logservice.ILogService");
			   data.writeString(tag);
			   this.remote.transact(TRANSACTION_removeTag, data, (Parcel)null, 1);
			} finally {
			   data.recycle();
			}

		 }

		 @Override
		 public void replaceTag(String tag, String value) throws RemoteException {
			Parcel data = Parcel.obtain();

			try {
			   data.writeInterfaceToken("jp.selvedex.logservice.ILogService");
			   data.writeString(tag);
			   data.writeString(value);
			   this.remote.transact(TRANSACTION_replaceTag, data, (Parcel)null, 1);
			} finally {
			   data.recycle();
			}

		 }

		 @Override
		 public void unregisterCallback(ILogServiceCallback callback) throws RemoteException {
			Parcel data = Parcel.obtain();

			try {
			   data.writeInterfaceToken("jp.selvedex.logservice.ILogService");
			   IBinder binder;
			   if(callback != null) {
			      binder = callback.asBinder();
			   } else {
			      binder = null;
			   }

			   data.writeStrongBinder(binder);
			   this.remote.transact(TRANSACTION_unregisterCallback, data, (Parcel)null, 1);
			} finally {
			   data.recycle();
			}

		 }

		 @Override
		 public boolean isLevelEnabled(int level) throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			boolean result = false;

			try {
			   data.writeInterfaceToken("jp.selvedex.logservice.ILogService");
			   data.writeInt(level);
			   this.remote.transact(TRANSACTION_isLevelEnabled, data, reply, 0);
			   reply.readException();
			   // Any nonzero int reads as true, which matches the 1 or 0 that Stub writes.
			   if(reply.readInt() != 0) {
			      result = true;
			   }
			} finally {
			   reply.recycle();
			   data.recycle();
			}

			return result;
		 }

		 @Override
		 public List<String> getLogNames() throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();

			java.util.ArrayList<String> result;
			try {
			   data.writeInterfaceToken("jp.selvedex.logservice.ILogService");
			   this.remote.transact(TRANSACTION_getLogNames, data, reply, 0);
			   reply.readException();
			   // createStringArrayList yields null when the service returned a null list, so
			   // callers must allow for a null result.
			   result = reply.createStringArrayList();
			} finally {
			   reply.recycle();
			   data.recycle();
			}

			return result;
		 }

		 @Override
		 public void setProperty(String key, String value) throws RemoteException {
			Parcel data = Parcel.obtain();

			try {
			   data.writeInterfaceToken("jp.selvedex.logservice.ILogService");
			   data.writeString(key);
			   data.writeString(value);
			   this.remote.transact(TRANSACTION_setProperty, data, (Parcel)null, 1);
			} finally {
			   data.recycle();
			}

		 }

		 @Override
		 public boolean hasTag(String tag) throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			boolean result = false;

			try {
			   data.writeInterfaceToken("jp.selvedex.logservice.ILogService");
			   data.writeString(tag);
			   this.remote.transact(TRANSACTION_hasTag, data, reply, 0);
			   reply.readException();
			   if(reply.readInt() != 0) {
			      result = true;
			   }
			} finally {
			   reply.recycle();
			   data.recycle();
			}

			return result;
		 }

		 @Override
		 public void flush() throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();

			try {
			   data.writeInterfaceToken("jp.selvedex.logservice.ILogService");
			   // Unlike most void calls, this one is sent with flag 0 and a reply parcel. The
			   // caller therefore blocks until the service has run flush and sees any exception
			   // through readException.
			   this.remote.transact(TRANSACTION_flush, data, reply, 0);
			   reply.readException();
			} finally {
			   reply.recycle();
			   data.recycle();
			}

		 }

		 @Override
		 public void deleteLog(String name) throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();

			try {
			   data.writeInterfaceToken("jp.selvedex.logservice.ILogService");
			   data.writeString(name);
			   this.remote.transact(TRANSACTION_deleteLog, data, reply, 0);
			   reply.readException();
			} finally {
			   reply.recycle();
			   data.recycle();
			}

		 }

		 @Override
		 public void setFilter(String key, String value) throws RemoteException {
			Parcel data = Parcel.obtain();

			try {
			   data.writeInterfaceToken("jp.selvedex.logservice.ILogService");
			   data.writeString(key);
			   data.writeString(value);
			   this.remote.transact(TRANSACTION_setFilter, data, (Parcel)null, 1);
			} finally {
			   data.recycle();
			}

		 }

		 @Override
		 public String getVersion() throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();

			String result;
			try {
			   data.writeInterfaceToken("jp.selvedex.logservice.ILogService");
			   this.remote.transact(TRANSACTION_getVersion, data, reply, 0);
			   reply.readException();
			   // readString can yield null when the service returned a null version string.
			   result = reply.readString();
			} finally {
			   reply.recycle();
			   data.recycle();
			}

			return result;
		 }

		 @Override
		 public void startSession(String name) throws RemoteException {
			Parcel data = Parcel.obtain();

			try {
			   data.writeInterfaceToken("jp.selvedex.logservice.ILogService");
			   data.writeString(name);
			   this.remote.transact(TRANSACTION_startSession, data, (Parcel)null, 1);
			} finally {
			   data.recycle();
			}

		 }

		 @Override
		 public void configureSession(String key, String value) throws RemoteException {
			Parcel data = Parcel.obtain();

			try {
			   data.writeInterfaceToken("jp.selvedex.logservice.ILogService");
			   data.writeString(key);
			   data.writeString(value);
			   this.remote.transact(TRANSACTION_configureSession, data, (Parcel)null, 1);
			} finally {
			   data.recycle();
			}

		 }

		 @Override
		 public String getStatus() throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();

			String result;
			try {
			   data.writeInterfaceToken("jp.selvedex.logservice.ILogService");
			   this.remote.transact(TRANSACTION_getStatus, data, reply, 0);
			   reply.readException();
			   result = reply.readString();
			} finally {
			   reply.recycle();
			   data.recycle();
			}

			return result;
		 }

		 /**
		  * Not declared in ILogService; it only returns the descriptor string used as every call's
		  * token.
		  */
		 public String getDescriptor() {
			return "jp.selvedex.logservice.ILogService";
		 }
	  }
   }
}
