#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar, puts their classes in target/classes,
# and has Debian's aapt make every R class and the resource package Robolectric reads.
set -e
rm -rf target/aar-x target/r
mkdir -p target/aar-x target/r target/classes
RES="" PACKAGES=""
for aar in target/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=target/aar-x/$name
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d target/classes
    done
    [ -d "$dir/res" ] && RES="$RES -S $dir/res"
    if [ -s "$dir/R.txt" ]; then
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        PACKAGES="$PACKAGES${PACKAGES:+:}$package"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$PACKAGES" -J target/r -F target/app.ap_
