/*
 * AIDL-style interface for ISportInterface.aidl:
 *   interface ISportInterface {
 *       void startStep(IStepListener listener);
 *       void startLocation(ILocationListener listener);
 *       void forceForeground();
 *   }
 */
package com.prinorix.module.step;

public interface ISportInterface extends android.os.IInterface {

    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.prinorix.module.step.ISportInterface {
        /**
         * Token the proxy writes first in every call; enforceInterface checks it before any
         * argument is read.
         */
        private static final java.lang.String DESCRIPTOR = "com.prinorix.module.step.ISportInterface";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.prinorix.module.step.ISportInterface interface,
         * generating a proxy if needed.
         */
        public static com.prinorix.module.step.ISportInterface asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // Inside the service's own process the stub is returned directly, so calls are plain
            // method calls; a binder from another process is wrapped in a Proxy that parcels each
            // call.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.prinorix.module.step.ISportInterface))) {
                return ((com.prinorix.module.step.ISportInterface) iin);
            }
            return new com.prinorix.module.step.ISportInterface.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // A descriptor query is answered with this interface's token.
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_startStep: {
                    data.enforceInterface(descriptor);
                    com.prinorix.module.step.IStepListener _arg0;
                    // The listener arrives as a binder and is turned back into an IStepListener,
                    // so the service can call onStepChange back into the caller; a null binder
                    // gives a null listener.
                    _arg0 = com.prinorix.module.step.IStepListener.Stub.asInterface(data.readStrongBinder());
                    this.startStep(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startLocation: {
                    data.enforceInterface(descriptor);
                    com.prinorix.module.step.ILocationListener _arg0;
                    // Same path as startStep, but the binder becomes an ILocationListener, so each
                    // entity the service later passes reaches the caller through that interface's
                    // proxy.
                    _arg0 = com.prinorix.module.step.ILocationListener.Stub.asInterface(data.readStrongBinder());
                    this.startLocation(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_forceForeground: {
                    data.enforceInterface(descriptor);
                    // No arguments follow the token, so nothing more is read from the parcel.
                    this.forceForeground();
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Any other code goes to Binder.onTransact, which returns false for codes it
                    // does not handle.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.prinorix.module.step.ISportInterface {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void startStep(com.prinorix.module.step.IStepListener listener) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the listener's binder crosses the process boundary; a null listener is
                    // sent as a null binder and read back as null by the stub.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    // Flags 0 make the caller wait for the service's reply, and readException then
                    // rethrows any exception the service reported.
                    mRemote.transact(Stub.TRANSACTION_startStep, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startLocation(com.prinorix.module.step.ILocationListener listener) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Parceled exactly like startStep; only the transaction code differs.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_startLocation, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void forceForeground() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The parcel carries only the interface token.
                    mRemote.transact(Stub.TRANSACTION_forceForeground, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Parcels go back to the pool whatever the outcome of the transaction.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Consecutive codes from FIRST_CALL_TRANSACTION, one per method; Proxy and onTransact both
         * read them here, so both sides agree.
         */
        static final int TRANSACTION_startStep = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_startLocation = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_forceForeground = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    }

    /**
     * Implemented by a Stub subclass; callers in other processes reach it through Proxy.startStep
     * and onTransact.
     */
    public void startStep(com.prinorix.module.step.IStepListener listener) throws android.os.RemoteException;

    public void startLocation(com.prinorix.module.step.ILocationListener listener) throws android.os.RemoteException;

    /**
     * Takes no arguments and returns nothing, yet a remote caller still blocks until the
     * implementation returns.
     */
    public void forceForeground() throws android.os.RemoteException;
}
