#!/bin/bash
# Android build steps Maven cannot do itself; run by the pom (maven-antrun-plugin, generate-sources).
#   $1 = ${project.basedir}   $2 = ${project.build.directory}   $3 = app package (com.ralvedex.Main)
#   $4 = further packages of the app's own code that get an R (colon-separated, may be empty)
# Needs Debian packages: unzip aapt android-framework-res
# Input : target/aar/main/*.aar   compile/runtime-scope AARs (maven-dependency-plugin copy-dependencies)
#         target/aar/test/*.aar   test-scope AARs (androidx.test:monitor, espresso-idling-resource)
# Output: target/aar/x/<name>/            each AAR unpacked
#         target/classes/**               classes.jar + libs/*.jar of every main AAR (javac + surefire see them)
#         target/test-classes/**          classes.jar + libs/*.jar of every test AAR
#         target/generated-sources/r/**/R.java   app R + one R per library package, final int ids
#         target/resources.ap_            binary resource APK (resources.arsc + compiled XML + src/main/assets) for Robolectric
#         target/test-classes/com/android/tools/test_config.properties   tells Robolectric where they are
set -euo pipefail
BASE=$1; OUT=$2; APP_PKG=$3; OWN_PKGS=${4:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
for t in unzip "$AAPT"; do
  command -v "$t" >/dev/null || { echo "$t not found: apt-get install -y unzip aapt android-framework-res" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
shopt -s nullglob

unpack() {  # unpack <aar> -> prints dir
  local aar=$1 d=$OUT/aar/x/$(basename "$1" .aar)
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"; touch "$d/.done"
  fi
  echo "$d"
}
add_classes() {  # add_classes <aar dir> <dest>
  local j x rc
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    x=(); if unzip -Z1 "$j" | grep '^META-INF/' >/dev/null; then x=(-x 'META-INF/*'); fi
    rc=0; unzip -qq -o "$j" "${x[@]}" -d "$2" || rc=$?
    [ $rc -eq 0 ] || [ $rc -eq 11 ] || exit $rc   # 11: nothing left to extract (jar holds only META-INF)
  done
}
manifest_pkg() { tr '\n' ' ' < "$1/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p'; }

mkdir -p "$OUT/classes" "$OUT/test-classes"
res_args=(-S "$BASE/src/main/res")
pkgs=()
for aar in "$OUT"/aar/main/*.aar; do
  d=$(unpack "$aar")
  add_classes "$d" "$OUT/classes"
  has_res=no; [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && has_res=yes
  [ $has_res = yes ] && res_args+=(-S "$d/res")
  # an R class for every library that has resources or whose R.txt lists some (its code may use its own R)
  if [ $has_res = yes ] || [ -s "$d/R.txt" ]; then pkgs+=("$(manifest_pkg "$d")"); fi
done
for aar in "$OUT"/aar/test/*.aar; do
  add_classes "$(unpack "$aar")" "$OUT/test-classes"
done
asset_args=(); ASSETS=$BASE/src/main/assets
if [ -d "$ASSETS" ]; then asset_args=(-A "$ASSETS"); fi
extra=$(printf '%s\n' "${pkgs[@]}" ${OWN_PKGS//:/ } | grep -vx "$APP_PKG" | sort -u | paste -sd: - || true)

rm -rf "$OUT/generated-sources/r"; mkdir -p "$OUT/generated-sources/r"
echo "aapt: R for $APP_PKG + library packages: $extra"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  -I "$FRAMEWORK" \
  -J "$OUT/generated-sources/r" \
  ${extra:+--extra-packages "$extra"} \
  -F "$OUT/resources.ap_"

mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
if [ -d "$ASSETS" ]; then
  echo "android_merged_assets=$ASSETS" >> "$OUT/test-classes/com/android/tools/test_config.properties"
fi
