#!/usr/bin/env bash
# Run by Maven (phase generate-sources): copies the source folders into OUT, which kotlinc and
# javac compile.
# usage: gather-sources.sh OUT SRC_DIR [SRC_DIR ...]
set -euo pipefail
out=$1; shift
rm -rf "$out"; mkdir -p "$out"
for dir in "$@"; do [ -d "$dir" ] && cp -r "$dir"/. "$out"/; done
