#!/usr/bin/env bash
# Build step that Gradle's Android plugin would do: puts the AARs' classes on the class paths
# (test-scope AARs into test-classes) and runs aapt for R and the resource package Robolectric loads.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/aar"
res_dirs=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar/$name"
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    case "$name" in
        androidx.test.*) out="$target/test-classes" ;;
        *) out="$target/classes" ;;
    esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    case "$name" in
        com.android.support.appcompat-v7-*|com.android.support.support-compat-*|\
        com.android.support.support-media-compat-*|com.android.support.coordinatorlayout-*)
            res_dirs+=(-S "$dir/res") ;;
    esac
done
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S "$base/src/main/res" "${res_dirs[@]}" \
    -A "$base/src/main/assets" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" \
    --extra-packages android.support.v7.appcompat:android.support.compat:android.support.mediacompat:android.support.coordinatorlayout
# aapt also writes com/dorrevan/Manifest.java for the custom permission; the app keeps its own copy.
rm -f "$target/generated-sources/r/com/dorrevan/Manifest.java"
