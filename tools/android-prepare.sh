#!/bin/bash
# Run by pom.xml (antrun, generate-sources). Needs: unzip, aapt, android-framework-res (Debian).
# Env: APP_PACKAGE FRAMEWORK_RES BASEDIR TARGET EXTRA_R_PACKAGES
set -euo pipefail

# 0. the sources that are built: src/main/java less the files named in build-excludes.txt,
#    plus the library stand-ins in stubs/android. Both compilers read this copy.
SRC="$TARGET/src-main"
rm -rf "$SRC"; mkdir -p "$SRC"
(cd "$BASEDIR/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) > "$TARGET/all-sources.txt"
grep -v '^\s*\(#\|$\)' "$BASEDIR/build-excludes.txt" | sort -u > "$TARGET/excluded-sources.txt" || true
comm -23 "$TARGET/all-sources.txt" "$TARGET/excluded-sources.txt" > "$TARGET/built-sources.txt"
(cd "$BASEDIR/src/main/java" && tar cf - -T "$TARGET/built-sources.txt") | (cd "$SRC" && tar xf -)
[ -d "$BASEDIR/stubs/android" ] && cp -r "$BASEDIR/stubs/android/." "$SRC/"
echo "sources: $(wc -l < "$TARGET/built-sources.txt") of $(wc -l < "$TARGET/all-sources.txt") built"
python3 "$BASEDIR/tools/pin-ids.py"
AARS="$TARGET/aars"            # .aar files copied by maven-dependency-plugin
OUT="$TARGET/aar"              # one folder per aar
GEN="$TARGET/generated-sources/r"
RCFG="$TARGET/generated-test-resources/robolectric"
rm -rf "$OUT" "$GEN" "$RCFG"; mkdir -p "$OUT" "$GEN" "$RCFG/com/android/tools" \
  "$TARGET/classes" "$TARGET/test-classes"

# 1. unpack each aar; merge its classes.jar (+ libs/*.jar) into target/classes or target/test-classes
for kind in main test; do
  dest="$TARGET/classes"; [ $kind = test ] && dest="$TARGET/test-classes"
  for f in "$AARS/$kind"/*.aar; do
    [ -e "$f" ] || continue
    d="$OUT/$kind/$(basename "$f" .aar)"; mkdir -p "$d"
    unzip -q -o "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$dest"
    done
  done
  rm -f "$dest/META-INF/MANIFEST.MF" "$dest/module-info.class"; rm -rf "$dest/META-INF/versions"
done

# 2. aapt: app res first (wins), then every library res folder as an overlay.
#    Library res is first rewritten for aapt v1 (tools/aapt1-res.py -> <aar>/res-aapt1).
LIBS=()
for d in "$OUT"/main/*/; do [ -d "$d/res" ] && LIBS+=("${d%/}"); done
aapt dump resources "$FRAMEWORK_RES" | grep -oE "spec resource 0x[0-9a-f]+ android:attr/[A-Za-z0-9_]+" \
  | sed 's#.*attr/##' | sort -u > "$OUT/framework-attrs.txt"
python3 "$BASEDIR/tools/aapt1-res.py" "$OUT/framework-attrs.txt" "$OUT/shim-res" "${LIBS[@]}"
S_ARGS=(-S "$BASEDIR/src/main/res" -S "$OUT/shim-res")
PKGS=()
for d in "${LIBS[@]}"; do
  S_ARGS+=(-S "$d/res-aapt1")
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && PKGS+=("$pkg")
done
PKGS+=(${EXTRA_R_PACKAGES//:/ })
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$APP_PACKAGE" | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" "${S_ARGS[@]}" \
  -I "$FRAMEWORK_RES" -J "$GEN" --extra-packages "$EXTRA" \
  -F "$TARGET/resources.ap_"
python3 "$BASEDIR/tools/trim-r.py" "$GEN" "${LIBS[@]}"

# 3. Robolectric (binary resources mode) finds the app through this file on the test class path.
#    Robolectric 4.18 reads android_merged_manifest, android_resource_apk, android_custom_package.
cat > "$RCFG/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
