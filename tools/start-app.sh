#!/bin/bash
# Start the app under Robolectric from its launcher, with the backend stand-in on loopback, and drive
# it from a steps file; prints each screen's texts and writes a PNG per step.
# usage: tools/start-app.sh steps.txt [png-dir]      (rebuilds only when src/, stubs/ or pom.xml changed)
# steps: see tools/start-steps.txt (tap, type, swipe, pull, picture, back, wait, sms, ruler)
set -euo pipefail
cd "$(dirname "$0")/.."
if [ ! -f target/cp.txt ] || [ -n "$(find src stubs pom.xml build-excludes.txt -newer target/cp.txt -print -quit)" ]; then
  # two runs: excludeTypes=aar given to the build would also keep the AARs from being copied for aapt
  mvn -q test-compile >&2
  mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test -DexcludeTypes=aar >&2
  touch target/cp.txt
fi
# the JVM options the tests run with (surefire's argLine in pom.xml), e.g. the --add-opens an upload needs
exec java $(sed -n 's:.*<argLine>\(.*\)</argLine>.*:\1:p' pom.xml) \
  -cp "target/test-classes:target/classes:$(cat target/cp.txt)" com.solvirio.and.start.StartAppMain "${1:-tools/start-steps.txt}" "${@:2}"
