#!/bin/bash
# Generates R.java (app + extra packages + every AAR package) and the binary resources apk
# that Robolectric's BINARY resources mode loads, using Debian's aapt (aapt 1).
# usage: aapt-res.sh <basedir> <builddir>
set -euo pipefail
BASE=$1
T=$2
AAR=$T/aar/main

unz() { # unz <zip> <destdir>
  mkdir -p "$2"
  if command -v unzip >/dev/null; then
    unzip -qo "$1" -d "$2" || [ $? -le 1 ]    # 1 = warnings only (e.g. empty archive)
  else python3 -m zipfile -e "$1" "$2"; fi
}
fix_values() { # rewrite aapt2-only value syntax that aapt 1 rejects
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;            # <id name=x/>  -> <item type="id">
    s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;   # format on android: attrs
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
  '
}
# 1) unpack AARs copied by maven-dependency-plugin; classes go where the compilers/surefire look
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for f in "$T"/aar/files/$scope/*.aar; do
    [ -e "$f" ] || continue
    d=$T/aar/$scope/$(basename "$f" .aar)
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; unz "$f" "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unz "$j" "$out"; done
      # aapt 1 cannot read some aapt2-era value syntax; rewrite it (see fix_values)
      [ -d "$d/res" ] && fix_values "$d/res"
      touch "$d"
    fi
  done
  rm -f "$out/META-INF/MANIFEST.MF" "$out/module-info.class"
done
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
# packages of the app's own modules that import <module>.R
APP_EXTRA=(com.prinorix.commonui com.prinorix.commponent com.prinorix.feature.device
  com.prinorix.feature.health com.prinorix.feature.sport com.prinorix.feature.user
  com.prinorix.module.device com.prinorix.module.step)

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install android-framework-res" >&2; exit 1; }

RES_ARGS=()
[ -d "$BASE/src/main/res" ] && RES_ARGS+=(-S "$BASE/src/main/res")
LIB_PKGS=()
for d in "$AAR"/*/; do
  d=${d%/}
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  # a library needs its R class when it declares resources (non-empty R.txt)
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && LIB_PKGS+=("$pkg")
  fi
done
# aapt 1 rejects forward references (@id/x before any @+id/x is seen, common in aapt2-built AARs):
# declare every id used anywhere in one generated values file, passed as the last -S
IDS=$T/aar/ids-res
rm -rf "$IDS"; mkdir -p "$IDS/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for ((i=1; i<${#RES_ARGS[@]}; i+=2)); do grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "${RES_ARGS[$i]}" || true; done \
    | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS/values/ids.xml"
RES_ARGS+=(-S "$IDS")
EXTRA=$(printf '%s\n' "${APP_EXTRA[@]}" "${LIB_PKGS[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd:)

GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
APK=$T/resources.ap_
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")

aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" -I "$FW" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -J "$GEN" --output-text-symbols "$T" \
  --extra-packages "$EXTRA" \
  -F "$APK"

# Robolectric (BINARY resources mode) reads this from the test class path
CFG=$T/test-classes/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
PROPS
echo "aapt: R for $APP_PKG + $(echo "$EXTRA" | tr : '\n' | wc -l) extra packages; $APK"
