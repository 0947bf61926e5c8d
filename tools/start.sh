#!/usr/bin/env bash
# The start command: builds, then runs the app under Robolectric the way a phone's launcher would.
# Usage: tools/start.sh [link]     e.g. tools/start.sh 'https://example.org/open/dashboard'
set -euo pipefail
cd "$(dirname "$0")/.."
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx8g -XX:+UseParallelGC}"
mvn -B -q test-compile
mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt
exec java -Xmx4g -Drobolectric.usePreinstrumentedJars=false -Djava.library.path=target/native \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" start.StartKt "$@"
