/*
 * Defines the Binder callback contract through which the log service notifies a client of log
 * events. Stub receives the calls inside the client, and Proxy sends them from the service's side.
 * As with ILogService, asInterface returns the local object or wraps a remote binder in Proxy.
 * None of the callbacks takes an argument, and the proxy sends each one one-way, so the service
 * never waits on a client handler and sees no failure from it.
 */
package jp.selvedex.logservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ILogServiceCallback extends IInterface {
   void onLogReady() throws RemoteException;

   void onLogFull() throws RemoteException;

   void onLogError() throws RemoteException;

   void onLogClosed() throws RemoteException;

   /**
    * Clients subclass this and pass an instance to registerCallback; its binder becomes the handle
    * the service calls back on.
    */
   abstract class Stub extends Binder implements ILogServiceCallback {
	  private static final String DESCRIPTOR = "jp.selvedex.logservice.ILogServiceCallback";
	  /**
	   * Codes must be identical in Stub and Proxy, and here they follow the order in which the
	   * methods are declared.
	   */
	  static final int TRANSACTION_onLogReady = 1;
	  static final int TRANSACTION_onLogFull = 2;
	  static final int TRANSACTION_onLogError = 3;
	  static final int TRANSACTION_onLogClosed = 4;

	  public Stub() {
		 this.attachInterface(this, "jp.selvedex.logservice.ILogServiceCallback");
	  }

	  public static ILogServiceCallback asInterface(IBinder binder) {
		 Object callback;
		 if(binder == null) {
			callback = null;
		 } else {
			IInterface local = binder.queryLocalInterface("jp.selvedex.logservice.ILogServiceCallback");
			if(local != null && local instanceof ILogServiceCallback) {
			   callback = (ILogServiceCallback)local;
			} else {
			   callback = new Proxy(binder);
			}
		 }

		 return (ILogServiceCallback)callback;
	  }

	  @Override
	  public IBinder asBinder() {
		 return this;
	  }

	  @Override
	  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		 switch(code) {
		 case TRANSACTION_onLogReady:
			data.enforceInterface("jp.selvedex.logservice.ILogServiceCallback");
			this.onLogReady();
			return true;
		 case TRANSACTION_onLogFull:
			data.enforceInterface("jp.selvedex.logservice.ILogServiceCallback");
			this.onLogFull();
			return true;
		 case TRANSACTION_onLogError:
			data.enforceInterface("jp.selvedex.logservice.ILogServiceCallback");
			this.onLogError();
			return true;
		 case TRANSACTION_onLogClosed:
			data.enforceInterface("jp.selvedex.logservice.ILogServiceCallback");
			this.onLogClosed();
			return true;
		 case INTERFACE_TRANSACTION:
			reply.writeString("jp.selvedex.logservice.ILogServiceCallback");
			return true;
		 default:
			return super.onTransact(code, data, reply, flags);
		 }
	  }

	  private static class Proxy implements ILogServiceCallback {
		 private IBinder remote;

		 Proxy(IBinder remote) {
			this.remote = remote;
		 }

		 @Override
		 public void onLogReady() throws RemoteException {
			Parcel data = Parcel.obtain();

			try {
			   data.writeInterfaceToken("jp.selvedex.logservice.ILogServiceCallback");
			   // Flag 1 sends the call one-way, so transact returns once it is queued, before the
			   // client's handler runs.
			   this.remote.transact(Stub.TRANSACTION_onLogReady, data, (Parcel)null, 1);
			} finally {
			   data.recycle();
			}

		 }

		 @Override
		 public IBinder asBinder() {
			// Returns the wrapped binder, so a callback proxy that is passed onward still refers
			// to the original client object.
			return this.remote;
		 }

		 @Override
		 public void onLogFull() throws RemoteException {
			Parcel data = Parcel.obtain();

			try {
			   data.writeInterfaceToken("jp.selvedex.logservice.ILogServiceCallback");
			   this.remote.transact(Stub.TRANSACTION_onLogFull, data, (Parcel)null, 1);
			} finally {
			   data.recycle();
			}

		 }

		 @Override
		 public void onLogError() throws RemoteException {
			Parcel data = Parcel.obtain();

			try {
			   data.writeInterfaceToken("jp.selvedex.logservice.ILogServiceCallback");
			   this.remote.transact(Stub.TRANSACTION_onLogError, data, (Parcel)null, 1);
			} finally {
			   data.recycle();
			}

		 }

		 @Override
		 public void onLogClosed() throws RemoteException {
			Parcel data = Parcel.obtain();

			try {
			   data.writeInterfaceToken("jp.selvedex.logservice.ILogServiceCallback");
			   this.remote.transact(Stub.TRANSACTION_onLogClosed, data, (Parcel)null, 1);
			} finally {
			   data.recycle();
			}

		 }

		 public String getDescriptor() {
			return "jp.selvedex.logservice.ILogServiceCallback";
		 }
	  }
   }
}
