/*
 * AIDL-style interface for IStepListener.aidl:
 *   interface IStepListener { void onStepChange(int time, int step); }
 */
package com.prinorix.module.step;

public interface IStepListener extends android.os.IInterface {

    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.prinorix.module.step.IStepListener {
        /**
         * Token each proxy call writes first and onTransact checks with enforceInterface.
         */
        private static final java.lang.String DESCRIPTOR = "com.prinorix.module.step.IStepListener";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.prinorix.module.step.IStepListener interface,
         * generating a proxy if needed.
         */
        public static com.prinorix.module.step.IStepListener asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A same-process binder yields the stub itself, so onStepChange is called directly; a
            // remote binder is wrapped in a Proxy.
            if (((iin != null) && (iin instanceof com.prinorix.module.step.IStepListener))) {
                return ((com.prinorix.module.step.IStepListener) iin);
            }
            return new com.prinorix.module.step.IStepListener.Stub.Proxy(obj);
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
                case TRANSACTION_onStepChange: {
                    data.enforceInterface(descriptor);
                    // The two ints are read in the order the proxy wrote them, time then step;
                    // reordering either side alone would swap the values.
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.onStepChange(_arg0, _arg1);
                    // Marks a normal return, so the proxy's readException does not throw.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Unhandled codes go to Binder.onTransact.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.prinorix.module.step.IStepListener {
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
            public void onStepChange(int time, int step) throws android.os.RemoteException {
                // Pooled parcels, recycled in finally even when transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Example: onStepChange(60, 1200) writes the token, then 60, then 1200, and
                    // the stub reads back 60 as time and 1200 as step.
                    _data.writeInt(time);
                    _data.writeInt(step);
                    // Flags 0 make this a two-way call: the thread waits until the listener's
                    // process has run onStepChange.
                    mRemote.transact(Stub.TRANSACTION_onStepChange, _data, _reply, 0);
                    // Rethrows an exception the listener's side wrote into the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * The single method code, used by both Proxy and onTransact.
         */
        static final int TRANSACTION_onStepChange = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    /**
     * On the receiving side this runs from onTransact; through the proxy a failed transaction
     * surfaces as RemoteException.
     */
    public void onStepChange(int time, int step) throws android.os.RemoteException;
}
