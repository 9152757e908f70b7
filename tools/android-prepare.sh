#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has
# copied every AAR of the dependency graph into TARGET/aar-files/main (compile/runtime scope)
# and TARGET/aar-files/test (test scope):
#  1. unzips each AAR into TARGET/aars/<name>/ and extracts each AAR's classes.jar (and libs/*.jar) into TARGET/classes (TARGET/test-classes for
#     test AARs), so that kotlinc, javac and surefire see them: Maven puts no AAR on a class path;
#  2. runs Debian's aapt2 (package aapt) over the app's res/ plus every AAR's res/, writing R.java for the app
#     package, for EXTRA_PACKAGES and for every AAR's own package into TARGET/generated-sources/r,
#     and the compiled resources into TARGET/resources.ap_, which Robolectric reads through
#     com/android/tools/test_config.properties.
#  3. keeps the first commit's own library R classes (OWN_R_DIR, e.g. src/main/java/androidx): their
#     packages get no generated R, and their numeric values are passed to aapt2 as stable ids.
#  4. packs ASSETS_DIR into the resources.
# usage: android-prepare.sh TARGET MANIFEST RES_DIR FRAMEWORK_RES_APK EXTRA_PACKAGES OWN_R_DIR ASSETS_DIR
set -euo pipefail
target=$1 manifest=$2 res=$3 framework=$4 extra=${5:-} own_r=${6:-} assets=${7:-}
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)

# the first commit's R classes: their packages and their ids (type/name = value), as aapt2 stable ids
own_pkgs=" " stable=$target/stable-ids.txt
: > "$stable"
if [ -n "$own_r" ]; then
  while IFS= read -r f; do
    own_pkgs="$own_pkgs$(sed -n 's/^package \([^;]*\);/\1/p' "$f") "
    awk -v pkg="$app_pkg" '
      /static final class [a-z]+ / { for (i = 1; i <= NF; i++) if ($i == "class") type = $(i + 1) }
      type != "styleable" && /public static final int [A-Za-z0-9_]+ = [0-9]+;/ {
        name = $5; value = $7; sub(/;/, "", value)
        printf "%s:%s/%s = 0x%08x\n", pkg, type, name, value }' "$f" >> "$stable"
  done < <(find "$own_r" -name R.java)
  sort -u -o "$stable" "$stable"
fi

command -v aapt2 >/dev/null || { echo "aapt2 not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install -y android-framework-res" >&2; exit 1; }

gen=$target/generated-sources/r
mkdir -p "$target/classes" "$target/test-classes" "$gen"
shopt -s nullglob

extract() { # dir-of-unpacked-aar destination
  local j
  for j in "$1"classes.jar "$1"libs/*.jar; do (cd "$2" && jar xf "$j"); done
  rm -f "$2/META-INF/MANIFEST.MF"
}

unpack() { # dir-of-.aar-files dir-to-unpack-into
  local f d
  rm -rf "$2"; mkdir -p "$2"
  for f in "$1"/*.aar; do
    d="$2/$(basename "$f" .aar)"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
  done
}
unpack "$target/aar-files/main" "$target/aars"
unpack "$target/aar-files/test" "$target/aars-test"

compiled=$target/aapt2-compiled
rm -rf "$compiled"; mkdir -p "$compiled"
overlays=()   # lowest priority first: libraries, then the app's own res/ last
pkgs=$extra
n=0
for d in "$target"/aars/*/; do
  n=$((n+1))
  extract "$d" "$target/classes"
  name=$(basename "$d")
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then
    aapt2 compile --dir "${d}res" -o "$compiled/$name.zip"
    overlays+=(-R "$compiled/$name.zip")
  fi
  # each library reads its own R class (holding its dependencies' ids too): generate it when the AAR has an R.txt
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -n1)
  if [ -n "$pkg" ] && [ -s "${d}R.txt" ] && [[ "$own_pkgs" != *" $pkg "* ]]; then pkgs="${pkgs:+$pkgs:}$pkg"; fi
done
for d in "$target"/aars-test/*/; do extract "$d" "$target/test-classes"; done

aapt2 compile --dir "$res" -o "$compiled/app.zip"
overlays+=(-R "$compiled/app.zip")

rm -rf "$gen"; mkdir -p "$gen"
aapt2 link -o "$target/resources.ap_" -I "$framework" --manifest "$manifest" \
  --auto-add-overlay "${overlays[@]}" --stable-ids "$stable" ${assets:+-A "$assets"} \
  --java "$gen" ${pkgs:+--extra-packages "$pkgs"}
echo "android-prepare: $n AARs; R classes for the app package and: ${pkgs//:/ }"
