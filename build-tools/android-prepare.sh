#!/usr/bin/env bash
# Run by maven-antrun-plugin in generate-sources (after maven-dependency-plugin copied the AARs).
#  1. unpacks target/aars/main/*.aar into target/aar/<name>/ and explodes each classes.jar (+ libs/*.jar)
#     into target/classes; test-only AARs (target/aars/test) go to target/test-classes;
#  2. compiles src/main/res and every AAR's res/ with Debian's aapt2 (one `aapt2 compile` per folder), then
#     links them in one `aapt2 link` against framework-res.apk (API 29), libraries and app as overlays (-R,
#     the app last so it wins): R.java for the app package and for every library package (--extra-packages)
#     into target/generated-sources/r, and the resource APK target/aapt/resources.ap_ for Robolectric.
#  0. copies src/main/java and stubs/ (except stubs/server) to target/src-main, leaving out the files listed in build-tools/keep-out.txt
#     (first-commit files that don't compile yet); kotlinc and javac compile that copy.
# usage: android-prepare.sh <basedir> <builddir> [framework-res.apk] [extra R packages, colon-separated]
#   (the 4th argument names packages of former app modules whose code imports <pkg>.R)
set -euo pipefail
BASE=$1
OUT=$2
FRAMEWORK=${3:-/usr/share/android-framework-res/framework-res.apk}
EXTRA_APP_PKGS=${4:-}
MANIFEST=$BASE/src/main/AndroidManifest.xml
AAR_DIR=$OUT/aar                  # unpacked AARs
LIBRES=$OUT/aapt/libres           # patched copies of the libraries' res/ folders
GEN=$OUT/generated-sources/r

# ---------- 0. sources ----------
SRC=$OUT/src-main
rm -rf "$SRC"; mkdir -p "$SRC"
cp -r "$BASE/src/main/java/." "$SRC/"
# stubs/server is the stand-in REST server, test code (a test source root in pom.xml)
if [ -d "$BASE/stubs" ]; then
  for d in "$BASE"/stubs/*; do [ "$d" = "$BASE/stubs/server" ] || cp -r "$d" "$SRC/"; done
fi
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASE/build-tools/keep-out.txt" | while read -r f; do
  if [ -n "$f" ]; then rm -rf "${SRC:?}/$f"; fi
done

# ---------- 1. AARs -> class folders ----------
rm -rf "$AAR_DIR" "$LIBRES" "$GEN"
mkdir -p "$AAR_DIR" "$LIBRES" "$GEN" "$OUT/classes" "$OUT/test-classes"
explode() {  # <aar> <unpack-dir> <classes-dir>
  mkdir -p "$2"
  unzip -qq -o "$1" -d "$2"
  for j in "$2"/classes.jar "$2"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -d "$3"; fi
  done
}
for aar in "$OUT"/aars/main/*.aar; do
  explode "$aar" "$AAR_DIR/$(basename "$aar" .aar)" "$OUT/classes"
done
for aar in "$OUT"/aars/test/*.aar; do
  if [ -f "$aar" ]; then explode "$aar" "$OUT/aar-test/$(basename "$aar" .aar)" "$OUT/test-classes"; fi
done
rm -f "$OUT/classes/module-info.class" "$OUT/test-classes/module-info.class"

# ---------- 2. resources ----------
COMPILED=$OUT/aapt/compiled         # one aapt2 compile output (zip of .flat files) per res folder
rm -rf "$COMPILED"; mkdir -p "$COMPILED"
app_pkg=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
cp -r "$BASE/src/main/res" "$LIBRES/0-app"       # the app's own res gets the same fixes
LIBS=()
PKGS=()
for d in "$AAR_DIR"/*/; do
  name=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # an R class is needed only for libraries that declare or use resources (non-empty R.txt)
  if [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && [ -s "$d/R.txt" ]; then PKGS+=("$pkg"); fi
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$LIBRES/$name"
  LIBS+=("$name")
done

# rewrites on the copies (see aapt2-compat.pl): <macro> (unknown to aapt2 2.19) and framework names
# newer than API 29 (lStar, clipToOutline, @android:color/system_*, ...)
PUBLIC=$OUT/aapt/framework-public.txt
if [ ! -s "$PUBLIC" ] || [ "$FRAMEWORK" -nt "$PUBLIC" ]; then
  aapt2 dump resources "$FRAMEWORK" | perl -ne 'print "$1\n" if /^\s+resource 0x\S+ (\S+) PUBLIC/' | sort -u > "$PUBLIC"
fi
# the manifest aapt2 links is a rewritten copy too (API 30+ android: attributes such as dataExtractionRules
# would fail the link); Robolectric still reads src/main/AndroidManifest.xml (test_config.properties)
LINK_MANIFEST_DIR=$OUT/aapt/manifest
rm -rf "$LINK_MANIFEST_DIR"; mkdir -p "$LINK_MANIFEST_DIR"
cp "$MANIFEST" "$LINK_MANIFEST_DIR/AndroidManifest.xml"
perl "$(dirname "$0")/aapt2-compat.pl" "$PUBLIC" "$LIBRES/0-app/values/zz_compat_attrs.xml" "$LIBRES" "$LINK_MANIFEST_DIR"

[ -n "$EXTRA_APP_PKGS" ] && IFS=: read -r -a more <<< "$EXTRA_APP_PKGS" && PKGS+=("${more[@]}")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")

# (mvn -q hides this script's output: aapt2's messages are kept in target/aapt/aapt2.log)
LOG=$OUT/aapt/aapt2.log
: > "$LOG"
fail() { cat "$LOG" >&2; echo "android-prepare: $1 failed, see $LOG" >&2; exit 1; }
# compile: one zip of .flat files per folder (app included); --no-crunch: Robolectric doesn't need crunched PNGs
for name in 0-app "${LIBS[@]}"; do
  aapt2 compile --no-crunch --dir "$LIBRES/$name" -o "$COMPILED/$name.zip" >> "$LOG" 2>&1 || fail "aapt2 compile $name"
done
# link: every folder is an overlay (-R); for a name defined twice the LAST -R wins, so the app goes last.
# --auto-add-overlay lets overlays add names that no base input defines (there is no base input).
R_ARGS=()
for name in "${LIBS[@]}"; do R_ARGS+=(-R "$COMPILED/$name.zip"); done
R_ARGS+=(-R "$COMPILED/0-app.zip")
# --warn-manifest-validation: aapt2 2.19 predates API 30 and rejects <queries> ("unexpected element") otherwise
aapt2 link --auto-add-overlay --no-version-vectors --warn-manifest-validation \
  --manifest "$LINK_MANIFEST_DIR/AndroidManifest.xml" -I "$FRAMEWORK" "${ASSETS[@]}" \
  --java "$GEN" --extra-packages "$EXTRA" \
  -o "$OUT/aapt/resources.ap_" "${R_ARGS[@]}" >> "$LOG" 2>&1 || fail "aapt2 link"

echo "android-prepare: $(ls "$OUT"/aars/main | wc -l) AARs, $(( ${#LIBS[@]} + 1 )) res folders, R for $app_pkg + $(printf '%s\n' "${PKGS[@]}" | sort -u | wc -l) library packages"
