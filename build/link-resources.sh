#!/usr/bin/env bash
# Usage: link-resources.sh [BUILD_DIR]   (default: target)
# Links the app's resources with Debian's aapt v1 (Maven's generate-sources phase runs it).
# - unpacks each AAR that Maven copied to target/aar/{main,test} and puts its classes on the class path
#   (main AARs into target/classes, test-only AARs into target/test-classes);
# - links src/main/res, the AARs' res and src/main/assets into target/resources.ap_;
# - writes one R class per library package under target/generated-sources/r (the app's own R is
#   src/main/java/com/dravalia/xtxyzs/R.java, whose ids res/values/public.xml pins);
# - writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
t=$(realpath -m "${1:-$base/target}")
fw=/usr/share/android-framework-res/framework-res.apk
app_pkg=com.dravalia.xtxyzs

mkdir -p "$t/aar-x" "$t/classes" "$t/test-classes" "$t/aapt"

# unpack AARS INTO DIR CLASSES: unzip each AAR once, its jars into CLASSES
unpack() {
    local dir=$1 classes=$2 aar name x
    for aar in "$t/aar/$dir"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        x=$t/aar-x/$name
        [ -f "$x/.done" ] && continue
        rm -rf "$x"
        unzip -qo "$aar" -d "$x"
        for jar in "$x"/classes.jar "$x"/libs/*.jar; do
            # exit code 11: an excluded name was not in this jar
            [ ! -e "$jar" ] || unzip -qqo "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' || [ $? -eq 11 ]
        done
        if [ -d "$x/res" ]; then
            # aapt v1 takes no <id> tag in values: write them as items
            { grep -rl '<id ' "$x/res" --include='*.xml' || true; } | xargs -r sed -i -E 's#<id (name="[^"]*")[^/]*/>#<item type="id" \1/>#g'
        fi
        touch "$x/.done"
    done
}
unpack main "$t/classes"
unpack test "$t/test-classes"

res_args=(-S "$base/src/main/res")
packages=()
for aar in "$t/aar/main"/*.aar; do
    [ -e "$aar" ] || continue
    x=$t/aar-x/$(basename "$aar" .aar)
    [ -d "$x/res" ] && res_args+=(-S "$x/res")
    if [ -s "$x/R.txt" ]; then
        packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
    fi
done

rm -rf "$t/aapt/gen"
mkdir -p "$t/aapt/gen"
aapt package -f -m --auto-add-overlay \
    -M "${MANIFEST:-$base/src/main/AndroidManifest.xml}" -I "$fw" \
    "${res_args[@]}" -A "$base/src/main/assets" \
    -J "$t/aapt/gen" --output-text-symbols "$t/aapt" \
    -F "$t/resources.ap_"

# Debian's aapt writes one flat R.java: give each library package its own copy.
rm -rf "$t/generated-sources/r"
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u); do
    [ "$pkg" = "$app_pkg" ] && continue
    out=$t/generated-sources/r/${pkg//.//}
    mkdir -p "$out"
    sed -E "s/^package [a-zA-Z0-9_.]+;/package $pkg;/" "$(find "$t/aapt/gen" -name R.java | head -1)" > "$out/R.java"
done

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$app_pkg
EOF
