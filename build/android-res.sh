#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class path, res/ and assets/ for aapt), makes R for
# the app and every AAR package with Debian's aapt, and writes Robolectric's test_config.properties.
set -euo pipefail
T=$1; B=$(cd "$T/.." && pwd)
X=$T/aar-x; rm -rf "$X" "$T/generated-sources/r" "$T/assets"; mkdir -p "$X" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/assets"
res=(-S "$B/src/main/res"); pkgs=()
if [ -d "$B/src/main/assets" ]; then cp -r "$B/src/main/assets/." "$T/assets/"; fi
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for aar in "$T/aar/$scope"/*.aar; do
    if [ ! -e "$aar" ] || { [ $scope = test ] && [ -e "$T/aar/main/$(basename "$aar")" ]; }; then continue; fi
    d=$X/$(basename "$aar" .aar); unzip -qo "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do if [ -e "$jar" ]; then unzip -qo "$jar" -d "$dest" -x 'META-INF/*'; fi; done
    if [ $scope = test ]; then continue; fi
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      res+=(-S "$d/res")
    fi
    if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$T/assets/"; fi
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A "$T/assets" \
  --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.photoflower.photo.frame.collage
P
