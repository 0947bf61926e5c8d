#!/bin/sh
# Builds the stand-in JNI libraries (see each .c file's header) into OUTDIR as lib<name>.so.
# Usage: stubs/native/build.sh OUTDIR        Needs gcc, a JDK (JAVA_HOME or javac on PATH) and
# the zstd headers and library (Debian: apt-get install libzstd-dev).
set -eu
out=${1:?usage: build.sh OUTDIR}
here=$(cd "$(dirname "$0")" && pwd)
if [ -z "${JAVA_HOME:-}" ] || [ ! -f "$JAVA_HOME/include/jni.h" ]; then
  JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
fi
inc="-I$JAVA_HOME/include -I$JAVA_HOME/include/linux -I$here/common"
mkdir -p "$out"
cc() { # name, extra link flags...
  name=$1; shift
  gcc -shared -fPIC -O2 -std=gnu11 -Wall -Wno-unused-function $inc \
      -o "$out/lib$name.so" "$here/$name/$name.c" "$@"
}
cc gozstd -lzstd
cc gosearch -lm -lpthread
cc goroute -lm -lpthread
cc goips
cc c++_shared
