/*
 * Stand-in for "c++_shared", the Android NDK's shared C++ runtime, which GZMSearchNative,
 * GZMRoutingService and GZMLocationServiceNative load before their engines. The stand-in engines
 * are plain C and need no C++ runtime, so this library is empty: it only lets those
 * System.loadLibrary("c++_shared") calls succeed on a JVM host.
 */
int standin_cxx_shared_present = 1;
