/*
 * Stand-in for the vendor's native library "persimwear" (the PyLpc/URPC wear runtime), which
 * can't be had. It lets System.loadLibrary("persimwear") succeed and gives the native methods of
 * com.lanritro.persimwear.module.PyLpc and URPC a body: the runtime never becomes ready, a call
 * gets no reply and bytes from the watch are dropped.
 */
#include <jni.h>

JNIEXPORT void JNICALL
Java_com_lanritro_persimwear_module_PyLpc_nativeInit(JNIEnv *env, jclass cls, jstring dir) {
}

JNIEXPORT jboolean JNICALL
Java_com_lanritro_persimwear_module_PyLpc_nativeReady(JNIEnv *env, jclass cls) {
    return JNI_FALSE;
}

JNIEXPORT jstring JNICALL
Java_com_lanritro_persimwear_module_PyLpc_nativeExec(JNIEnv *env, jclass cls, jstring method,
                                                     jstring input) {
    return NULL;
}

JNIEXPORT void JNICALL
Java_com_lanritro_persimwear_module_URPC_nativeStartServer(JNIEnv *env, jclass cls, jstring pkg) {
}

JNIEXPORT void JNICALL
Java_com_lanritro_persimwear_module_URPC_nativeInput(JNIEnv *env, jclass cls, jbyteArray packet) {
}
