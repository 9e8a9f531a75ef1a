#!/bin/bash
# Old-style Android build steps that Maven has no plugin for.
#
#   android-prep.sh main <project.basedir> <project.build.directory>
#     - unpacks every AAR that maven-dependency-plugin:copy-dependencies put in
#       target/aar-files/ into target/aars/<name>/
#     - extracts each AAR's classes.jar and libs/*.jar into target/classes
#       (so javac and surefire see them: target/classes is on both class paths)
#     - runs aapt (v1) over src/main/res, stubs/android/res + every AAR's res/ and writes
#         target/generated-sources/r/**/R.java (app package + each library package)
#         target/resources.ap_          (binary resources apk for Robolectric)
#
#   android-prep.sh test <project.basedir> <project.build.directory>
#     - same unpacking for test-only AARs (target/test-aar-files/, e.g.
#       androidx.test:monitor from Robolectric) into target/test-classes
set -euo pipefail
MODE=${1:?mode main|test}
BASE=${2:?basedir}
BUILD=${3:?build dir}
FRAMEWORK="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
AAPT="${AAPT:-aapt}"

extract() { # extract <zip> <destdir>
  local zip=$1 dest=$2
  mkdir -p "$dest"
  unzip -qo "$zip" -d "$dest"
}

unpack_aars() { # unpack_aars <aar-files dir> <aars dir> <classes dir>
  local src=$1 aars=$2 classes=$3 f name d j
  mkdir -p "$aars" "$classes"
  [ -d "$src" ] || return 0
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar)
    d="$aars/$name"
    rm -rf "$d"
    extract "$f" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      extract "$j" "$classes"
    done
  done
  # jar manifests/signatures of the libraries must not end up in our output
  rm -f "$classes"/META-INF/MANIFEST.MF "$classes"/META-INF/*.SF "$classes"/META-INF/*.RSA "$classes"/META-INF/*.DSA
}

run_aapt() {
  local aars="$BUILD/aars" gen="$BUILD/generated-sources/r" apk="$BUILD/resources.ap_" d pkg
  rm -rf "$gen"; mkdir -p "$gen"
  local res_args=(-S "$BASE/src/main/res" -S "$BASE/stubs/android/res") pkgs=(com.allen.library)
  for d in "$aars"/*/; do
    d=${d%/}
    [ -f "$d/AndroidManifest.xml" ] || continue
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      res_args+=(-S "$d/res")
    fi
    # Only libraries whose code uses their own R (non-empty R.txt) need an R class.
    if [ -s "$d/R.txt" ]; then
      pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
      [ -n "$pkg" ] && pkgs+=("$pkg")
    fi
  done
  local extra
  extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
  local assets_args=()
  [ -d "$BASE/src/main/assets" ] && assets_args=(-A "$BASE/src/main/assets")
  "$AAPT" package -f -m --auto-add-overlay --no-crunch \
    -M "$BASE/src/main/AndroidManifest.xml" \
    -I "$FRAMEWORK" \
    "${res_args[@]}" "${assets_args[@]}" \
    --extra-packages "$extra" \
    -J "$gen" \
    -F "$apk"
}

case "$MODE" in
  main)
    unpack_aars "$BUILD/aar-files" "$BUILD/aars" "$BUILD/classes"
    run_aapt
    ;;
  test)
    unpack_aars "$BUILD/test-aar-files" "$BUILD/test-aars" "$BUILD/test-classes"
    ;;
  *) echo "unknown mode $MODE" >&2; exit 2 ;;
esac
