/*
 * AIDL-style interface for ILocationListener.aidl:
 *   interface ILocationListener { void onLocationChange(int time, in LocationEntity entity); }
 */
package com.prinorix.module.step;

public interface ILocationListener extends android.os.IInterface {

    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.prinorix.module.step.ILocationListener {
        /**
         * Interface token the proxy writes first and onTransact checks; both ends must use this
         * same string or enforceInterface rejects the call.
         */
        private static final java.lang.String DESCRIPTOR = "com.prinorix.module.step.ILocationListener";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.prinorix.module.step.ILocationListener interface,
         * generating a proxy if needed.
         */
        public static com.prinorix.module.step.ILocationListener asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A binder from this same process returns the stub itself, so calls reach
            // onLocationChange without parceling; any other binder is wrapped in a Proxy.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.prinorix.module.step.ILocationListener))) {
                return ((com.prinorix.module.step.ILocationListener) iin);
            }
            return new com.prinorix.module.step.ILocationListener.Stub.Proxy(obj);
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
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_onLocationChange: {
                    data.enforceInterface(descriptor);
                    // Reads follow the proxy's write order: the int time, then an int presence
                    // flag, then the LocationEntity fields only when the flag is nonzero.
                    int _arg0 = data.readInt();
                    com.prinorix.module.step.LocationEntity _arg1;
                    // Flag 0 means the caller passed null; for example, sending (5, null) arrives
                    // here as _arg0 = 5 and _arg1 = null.
                    if ((0 != data.readInt())) {
                        _arg1 = com.prinorix.module.step.LocationEntity.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    this.onLocationChange(_arg0, _arg1);
                    // Marks a normal return, so the proxy's readException does not throw.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Unknown codes go to Binder, which handles its own system transactions and
                    // returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.prinorix.module.step.ILocationListener {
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
            public void onLocationChange(int time, com.prinorix.module.step.LocationEntity entity) throws android.os.RemoteException {
                // Both parcels come from the platform pool and go back in the finally block, even
                // when transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(time);
                    if ((entity != null)) {
                        _data.writeInt(1);
                        entity.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 make this a two-way call that blocks until the listener's process
                    // has run onLocationChange.
                    mRemote.transact(Stub.TRANSACTION_onLocationChange, _data, _reply, 0);
                    // Rethrows any exception the remote side wrote into the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * The one method code, shared by Proxy.onLocationChange and onTransact.
         */
        static final int TRANSACTION_onLocationChange = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    public void onLocationChange(int time, com.prinorix.module.step.LocationEntity entity) throws android.os.RemoteException;
}
