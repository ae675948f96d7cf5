#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes.jar into target/classes, and runs
# aapt over the app's res and every AAR's res: R for the app and each library package, and
# target/resources.ap_ with the manifest, which Robolectric reads through test_config.properties.
# Usage: android-resources.sh <framework-res.apk>   (run from the project's root by Maven)
set -euo pipefail
framework=$1
target=target
unpacked=$target/aar/unpacked
mkdir -p "$unpacked" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=(-S src/main/res)
packages=()
for aar in "$target"/aar/*.aar; do
	dir=$unpacked/$(basename "$aar" .aar)
	if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
		rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
		[ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
		touch "$dir"
	fi
	[ -d "$dir/res" ] && res_args+=(-S "$dir/res")
	packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$framework" \
	--extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.lanlator.emission
PROPS
