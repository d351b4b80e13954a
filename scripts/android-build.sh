#!/usr/bin/env bash
# Android build steps that Maven lacks: puts the classes of each AAR on the class path, makes R and
# the resource apk with Debian's aapt, and tells Robolectric where the manifest and apk are.
set -euo pipefail
cd "$(dirname "$0")/.."
base="$PWD"
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
for tool in aapt unzip; do
    command -v "$tool" >/dev/null || { echo "missing $tool: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "missing $framework: apt-get install android-framework-res" >&2; exit 1; }

unpack() { # $1 aar folder, $2 classes folder; AARs also in $3 (if given) are skipped
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        name=$(basename "$aar" .aar)
        [ -n "${3:-}" ] && [ -f "$3/$name.aar" ] && continue
        out="$target/aar/$name"
        rm -rf "$out" && mkdir -p "$out" && unzip -q -o "$aar" -d "$out"
        for jar in "$out/classes.jar" "$out"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; fi
        done
    done
}
unpack "$target/aars/main" "$target/classes"
unpack "$target/aars/test" "$target/test-classes" "$target/aars/main"

res=() packages=()
for aar in "$target/aars/main"/*.aar; do
    out="$target/aar/$(basename "$aar" .aar)"
    if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then res+=(-S "$out/res"); fi
    if [ -s "$out/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res[@]}" -I "$framework" \
    -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/telolet.apk"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/telolet.apk
android_custom_package=com.qualavo.telolet
PROPS
