#!/usr/bin/env bash
# Run by Maven (phase generate-sources): copies the source folders into OUT, leaving out the
# first-commit files named in the pom's excluded.sources list (paths under src/main/java), so
# that kotlinc and javac compile what builds already.
# usage: gather-sources.sh OUT "EXCLUDED LIST" SRC_DIR [SRC_DIR ...]
set -euo pipefail
out=$1 excluded=$2; shift 2
rm -rf "$out"; mkdir -p "$out"
for dir in "$@"; do [ -d "$dir" ] && cp -r "$dir"/. "$out"/; done
n=0
for f in $excluded; do
  [ -f "$out/$f" ] || { echo "gather-sources: excluded file not found: $f" >&2; exit 1; }
  rm -f "$out/$f"; n=$((n+1))
done
echo "gather-sources: $n files left out"
