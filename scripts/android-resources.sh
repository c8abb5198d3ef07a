#!/usr/bin/env bash
# Unpacks the AARs that the pom fetched, puts their classes on the class path (target/classes),
# and runs Debian's aapt over the app's and the libraries' resources: it writes R.java for every
# R package the code or the libraries use, all with the same ids, and the resource apk that
# Robolectric reads (target/resources.ap_).
set -euo pipefail
aars=$1 target=$2
base=$(cd "$(dirname "$0")/.." && pwd)
work=$target/aar-unpacked gen=$target/generated-sources/r
rm -rf "$gen"
mkdir -p "$work" "$gen" "$target/classes"
res_args=() packages=(com.norrevex.fmskit com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679 mb.android.kits.ministryid com.google.android.exoplayer2.ui)
# Support-library builds (android.support.*) are rewritten to androidx by Jetifier (scripts/Jetify.java)
# into $aars as jetified-<name>.aar, then handled like every other AAR.
jetify_args=()
for aar in "$target"/support-aars/*.aar; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar) out=$aars/jetified-$(basename "$aar")
  if [ ! -f "$out" ] || [ "$aar" -nt "$out" ]; then
    rm -f "$work/jetified-$name/.unpacked" "$target/classes/.aar-jetified-$name"
    jetify_args+=("$aar" "$out")
  fi
done
if [ ${#jetify_args[@]} -gt 0 ]; then
  java -cp "$target/jetifier-libs/*" "$base/scripts/Jetify.java" "${jetify_args[@]}"
fi
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/$name
  if [ ! -f "$dir/.unpacked" ] || [ ! -f "$target/classes/.aar-$name" ]; then
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || true
    touch "$dir/.unpacked" "$target/classes/.aar-$name"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# aapt 1 rejects a format on attributes of the android: namespace (constraintlayout declares four).
for values in "$work"/constraintlayout-*/res/values/values.xml; do
  [ -f "$values" ] && sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"\/>/<attr name="\1"\/>/g' "$values"
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  ${assets[@]+"${assets[@]}"} \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"
