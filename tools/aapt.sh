#!/usr/bin/env bash
# Makes R.java for the app and every library package, and the resource apk that Robolectric loads.
# Args: PROJECT_DIR AARS_DIR OUT_DIR
set -euo pipefail
proj=$1; aars=$2; out=$3
mkdir -p "$out/r" "$out/test-config/com/android/tools" "$proj/src/main/assets"
rm -f "$out/resources.ap_"
rc=0
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$proj/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$proj/src/main/res" \
  $(for d in $(cat "$aars/resdirs.txt"); do echo -S "$d"; done) \
  -A "$proj/src/main/assets" -J "$out/r" --custom-package com.wage_parity.fismobile \
  --extra-packages "$(cat "$aars/packages.txt")" -F "$out/resources.ap_" > "$out/aapt.log" 2>&1 || rc=$?
grep -v 'has no default translation' "$out/aapt.log" || true
[ $rc = 0 ] || exit $rc
cat > "$out/test-config/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$proj/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.wage_parity.fismobile
EOT
