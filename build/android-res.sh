#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after dependency:copy-dependencies copied the
# AARs to target/aar-files/{main,test}.
#  1. unzip every AAR to target/aar/<name>/
#  2. each AAR's classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes
#     (test-only AARs): javac, kotlinc and surefire have those folders on their classpath already
#  3. aapt: app res + all AAR res -> R.java for the app and every AAR package + resources.ap_
set -euo pipefail
BASE=$1            # ${project.basedir}
T=$2               # ${project.build.directory}
FRAMEWORK=$3       # ${framework.res}
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/aapt"

unpack() {   # $1 = aar-files subdir, $2 = classes dir
  local aar n d
  for aar in "$T/aar-files/$1"/*.aar; do
    [ -e "$aar" ] || continue
    n=$(basename "$aar" .aar); d="$T/aar/$1/$n"
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2"
    for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$2"; done
  done
  return 0
}
unpack main "$T/classes"
unpack test "$T/test-classes"

# ARouter and SmartRefreshLayout's kernel still name support-library classes; point them at AndroidX,
# in their runtime and in ARouter's annotation processor (javac's processor path, copied to target/apt-jars)
rm -rf "$T/apt/classes"; mkdir -p "$T/apt/classes"
for j in "$T"/apt-jars/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$T/apt/classes"; done
python3 "$BASE/build/jetify.py" "$T/classes/com/alibaba" "$T/classes/com/scwang" "$T/apt/classes/com/alibaba/android"

# aapt (v1) does not know some aapt2-era syntax that AAR values files use; fix the copies:
#  - <id name="x"/>                        -> <item type="id" name="x"/>
#  - <attr format="float" name="android:alpha"/> inside declare-styleable ("already defined") -> drop format
for f in "$T"/aar/main/*/res/values*/*.xml; do
  [ -e "$f" ] || continue
  sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    "$f"
done
#  - @id/x used before the @+id/x that defines it (aapt2 collects ids first, aapt1 fails) -> @+id/x
for f in "$T"/aar/main/*/res/{layout,menu,xml}*/*.xml; do
  [ -e "$f" ] && sed -i -e 's#"@id/#"@+id/#g' "$f"
done

RES_ARGS=(-S "$BASE/src/main/res")     # first -S wins on conflicts
PKGS=(com.bratetia.player com.bribetec.stateswitchlayout)
for d in $(ls -d "$T"/aar/main/*/ | sort); do
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && PKGS+=("$p")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")

"$AAPT" package -f -m --auto-add-overlay --no-crunch \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" \
  -F "$T/aapt/resources.ap_" \
  --extra-packages "$EXTRA" \
  "${ASSETS[@]}" "${RES_ARGS[@]}"
