#!/bin/bash
# Fast compile check without Maven, after one `mvn compile` (or `mvn test-compile`) has prepared target/:
# compiles target/src-main (refreshed from src/main/java less build-excludes.txt, plus stubs/android)
# with kotlinc (Compose plugin) then javac, into target/quick-classes. Prints the errors; exit 1 on any.
# Usage: tools/quick-compile.sh [--no-refresh]
set -uo pipefail
cd "$(dirname "$0")/.."
T=target; M2=${M2_REPO:-$HOME/.m2/repository}; KV=2.2.21
if [ "${1:-}" != "--no-refresh" ]; then
  rm -rf $T/src-main; mkdir -p $T/src-main
  (cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) > $T/all-sources.txt
  grep -v '^\s*\(#\|$\)' build-excludes.txt | sort -u > $T/excluded-sources.txt
  # TAKE_IN=FILE (optional): excluded files to compile anyway, to mend a set of files that only compiles whole
  [ -n "${TAKE_IN:-}" ] && { comm -23 $T/excluded-sources.txt <(sort -u "$TAKE_IN") > $T/ex.tmp; mv $T/ex.tmp $T/excluded-sources.txt; }
  comm -23 $T/all-sources.txt $T/excluded-sources.txt > $T/built-sources.txt
  (cd src/main/java && tar cf - -T ../../../$T/built-sources.txt) | (cd $T/src-main && tar xf -)
  [ -d stubs/android ] && cp -r stubs/android/. $T/src-main/
fi
{ [ -f $T/compile-cp.txt ] && [ $T/compile-cp.txt -nt pom.xml ]; } || mvn -q dependency:build-classpath -Dmdep.outputFile=$T/compile-cp.txt -Dmdep.includeScope=compile -DexcludeTypes=aar >/dev/null
ANDROID=$(ls $M2/org/robolectric/android-all/*/android-all-*.jar | head -1)
CP="$T/aar-classes:$(cat $T/compile-cp.txt):$ANDROID"
if [ ! -d $T/aar-classes ] || [ pom.xml -nt $T/aar-classes ]; then
  rm -rf $T/aar-classes  # the AAR classes that android-prepare.sh merged into target/classes
  mkdir -p $T/aar-classes; for j in $T/aar/main/*/classes.jar $T/aar/main/*/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d $T/aar-classes; done
  rm -rf $T/aar-classes/META-INF/versions $T/aar-classes/module-info.class
fi
KC="$M2/org/jetbrains/kotlin/kotlin-compiler-embeddable/$KV/kotlin-compiler-embeddable-$KV.jar:$M2/org/jetbrains/kotlin/kotlin-stdlib/$KV/kotlin-stdlib-$KV.jar:$M2/org/jetbrains/kotlin/kotlin-script-runtime/$KV/kotlin-script-runtime-$KV.jar:$M2/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$M2/org/jetbrains/kotlin/kotlin-daemon-embeddable/$KV/kotlin-daemon-embeddable-$KV.jar:$M2/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$M2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$M2/org/jetbrains/annotations/13.0/annotations-13.0.jar"
OUT=$T/quick-classes; rm -rf $OUT; mkdir -p $OUT
rc=0
if [ -n "$(find $T/src-main -name '*.kt' -print -quit)" ]; then
  java -Xmx4g -Xss4m -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn -Xnullability-annotations=@android.annotation:ignore \
    -Xplugin=$M2/org/jetbrains/kotlin/kotlin-compose-compiler-plugin-embeddable/$KV/kotlin-compose-compiler-plugin-embeddable-$KV.jar \
    -cp "$CP" -d $OUT $T/src-main $T/generated-sources/r 2>&1 | grep -v '^warning:' | sed "s#file://$PWD/##" > $T/kotlin-errors.txt
  grep -q '^e: \|error:' $T/kotlin-errors.txt && { cat $T/kotlin-errors.txt; rc=1; }
fi
if [ $rc = 0 ]; then
  find $T/src-main $T/generated-sources/r -name '*.java' > $T/java-files.txt
  javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 --release 17 -proc:none -d $OUT -cp "$OUT:$CP" @$T/java-files.txt 2>&1 | grep -v '^Note:' > $T/java-errors.txt
  grep -q 'error:' $T/java-errors.txt && { cat $T/java-errors.txt; rc=1; }
fi
exit $rc
