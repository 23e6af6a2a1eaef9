#!/usr/bin/env bash
# Does what the Android Gradle plugin would: unpacks each AAR (classes.jar onto the class path, res/ to aapt),
# runs Debian's aapt to make R for the app and the libraries plus the resources apk that Robolectric reads,
# and lays the app's sources out for the compilers, less the files named in build/excluded/*.txt.
# Argument: the build directory (Maven's project.build.directory).
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
rm -rf "$T/aar-res" "$T/app-src" "$T/generated-sources/r"
mkdir -p "$T/aar-res" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools" "$T/assets"

# AARs, copied to <build dir>/aars by maven-dependency-plugin
res_args=()
pkgs=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-res/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/classes"
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"

# Robolectric finds the resources and manifest through this file on the test class path
top=$(pwd)
case "$T" in /*) base="";; *) base="$top/";; esac
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$base$T/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$base$T/assets
android_custom_package=cn.cynovia.driver
PROPS

# Sources: the app, the stand-ins for libraries that are not served, and R; less the files still out
mkdir -p "$T/app-src"
cp -r src/main/java/. "$T/app-src/"
[ -d stubs/src ] && cp -r stubs/src/. "$T/app-src/"
cp -r "$T/generated-sources/r/." "$T/app-src/"
shopt -s globstar nullglob
while read -r pattern; do
  pattern=${pattern%%#*}; pattern=$(echo "$pattern" | xargs)
  [ -z "$pattern" ] && continue
  for f in "$T/app-src/"$pattern; do rm -rf "$f"; done
done < <(cat build/excluded/*.txt)
