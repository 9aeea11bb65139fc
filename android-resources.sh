#!/usr/bin/env bash
# Unpacks the AARs that Maven fetched into target/aar: their classes go onto the class path
# (target/classes, and target/aar/test/classes for the test-only ones), their res/ and package
# names go to Debian's aapt, which writes R for the app and every library and the resource apk.
set -euo pipefail
target=${1:-target}
base=$(cd "$(dirname "$0")" && pwd)
aar=$target/aar
mkdir -p "$target/classes" "$aar/test/classes" "$target/generated-sources/r"

unpack() {  # unpack <aar file> <classes dir>
    local dir=$aar/unpacked/$(basename "$1" .aar)
    if [[ ! -d $dir ]]; then
        mkdir -p "$dir"
        unzip -qo "$1" -d "$dir"
        # aapt rejects <id name="x"/> in values.xml
        [[ -f $dir/res/values/values.xml ]] && sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' "$dir/res/values/values.xml"
    fi
    [[ -f $dir/classes.jar ]] && unzip -qo "$dir/classes.jar" -d "$2"
    return 0
}

res_args=() packages=()
for f in "$aar"/*.aar; do
    unpack "$f" "$target/classes"
    dir=$aar/unpacked/$(basename "$f" .aar)
    if [[ -d $dir/res ]] && [[ -n $(ls -A "$dir/res") ]]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
for f in "$aar"/test/*.aar; do unpack "$f" "$aar/test/classes"; done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -J "$target/generated-sources/r" \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" \
    --extra-packages "$extra" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F "$target/idpaytek.ap_"
