#!/bin/bash
# usage: build-tools/keep-out-update.sh [tree]  -- compile; add every file that fails ([ERROR] lines) to build-tools/keep-out.txt; repeat until it builds.
# Then: python3 build-tools/keep-out-reasons.py target/keep-out-errors.log writes each line's reason.
# Error lines (with javac's symbol lines) are appended to <tree>/target/keep-out-errors.log.
D=${1:-$PWD}
cd "$D" || exit 1
for i in $(seq 1 60); do
  mvn -B -o compile > target/iter.log 2>&1
  if grep -q 'BUILD SUCCESS' target/iter.log; then echo "iteration $i: build success"; exit 0; fi
  files=$(grep -E "^\[ERROR\]" target/iter.log | grep -oE "(file://)?$D/target/src-main/[^:]+\.(kt|java)" | sed -E "s#(file://)?$D/target/src-main/##" | sort -u)
  if [ -z "$files" ]; then echo "iteration $i: build failed outside the sources"; grep ERROR target/iter.log | head -30; exit 1; fi
  echo "iteration $i: keeping out $(echo "$files" | wc -l) more: $(echo $files | head -c 600)"
  grep -A2 -E "^\[ERROR\] (file://)?$D/target/src-main/" target/iter.log >> target/keep-out-errors.log
  echo "$files" >> build-tools/keep-out.txt
done
